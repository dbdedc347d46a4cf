package miin.core.tags.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.tags.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.tags.view.pages.base.CmsBasePage;

/**
 * Loads a single item for the "aid" parameter into the "CmsArticleView" page attribute. Every
 * other PageInterface method throws UnsupportedOperationException, including loadPageConfig, so
 * only loadPageDate can be called on this page.
 */
public class ProductPage extends CmsBasePage implements PageInterface{
      
     public ProductPage(HttpServletRequest request,
            HttpServletResponse response, JspWriter out) {
        super(request, response, out);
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
        // Unlike the listing page, config loading throws here, so a lifecycle that runs config
        // before data fails at this point.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void loadPageDate() {
        MiinSysConfigValidatyItem entry=null;

        MiinSysConfigValidatyEntryService service=new MiinSysConfigValidatyEntryService();
        // "aid" is required. A missing or non-numeric value makes parseInt throw
        // NumberFormatException before the attribute is set.
        int aid=Integer.parseInt(this.getParam("aid"));
        entry=service.get(aid);
        // A null result is stored as it is; no not-found message is added, unlike the controller's
        // handlers.
        this.setAttribute("CmsArticleView", entry);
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
