/*
 * Loads one item into the "CmsArticleView" page attribute, using the numeric "aid" request
 * parameter. Only loadPageDate is implemented; every other interface method, loadPageConfig
 * included, throws UnsupportedOperationException.
 */
package miin.core.comments.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.comments.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.comments.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.comments.view.pages.base.CmsBasePage;

/**
 * 商品内容页
 */
public class ProductPage extends CmsBasePage implements PageInterface {

    public ProductPage(HttpServletRequest req, HttpServletResponse resp, JspWriter jspOut) {
        super(req, resp, jspOut);
    }

    public void loadPageDate() {
        MiinSysConfigValidatyItem entry = null;
        MiinSysConfigValidatyEntryService service = new MiinSysConfigValidatyEntryService();

        // Unlike ProductListPage there is no guard for a missing parameter, so a null or
        // non-numeric aid throws NumberFormatException and no attribute is set.
        int aid = Integer.parseInt(this.getParam("aid"));
        entry = service.get(aid);
        // The lookup result is stored without a null check, so the template has to handle an
        // absent item itself.
        setAttribute("CmsArticleView", entry);
    }
  
    
    public void editTemplete(String msg) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<WebPageComponent> getPageComponetList() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void loadPageConfig() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setPageComponetList(List<WebPageComponent> pageComponetList) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setTemplete(String templetePath) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void showPageDate() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
