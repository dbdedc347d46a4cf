/*
 * Looks up one article by the aid request parameter and stores it under CmsArticleView, the key
 * the controller's a and aAjax handlers also use. Apart from loadPageDate, every interface method,
 * loadPageConfig included, throws UnsupportedOperationException.
 */
package miin.core.site.templete.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.site.templete.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.site.templete.view.pages.base.CmsBasePage;

public class ProductPage extends CmsBasePage implements PageInterface {

    public ProductPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

    @Override
    public void loadPageDate() {

        MiinSysConfigValidatyItem entry = null;
        MiinSysConfigValidatyEntryService service = new MiinSysConfigValidatyEntryService();

        // There is no null check before parsing, so a missing or non-integer aid throws
        // NumberFormatException and no attribute is set, whereas ProductListPage returns early
        // when its parameter is absent.
        int aid = Integer.parseInt(this.getParam("aid"));
        entry = service.get(aid);
        // The result is stored even when null, so the view sees an absent article as a null
        // attribute.
        setAttribute("CmsArticleView", entry);
    }

    @Override
    public void editTemplete(String msg) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<WebPageComponent> getPageComponetList() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void loadPageConfig() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setPageComponetList(List<WebPageComponent> pageComponetList) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setTemplete(String templetePath) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void showPageDate() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
