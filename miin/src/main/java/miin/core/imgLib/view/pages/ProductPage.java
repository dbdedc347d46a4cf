/*
 * Loads one article for a product content view. loadPageDate parses "aid" from the request,
 * fetches the item through a newly created MiinSysConfigValidatyEntryService, and stores it as the
 * "CmsArticleView" attribute, the same key the controller's a() and aAjax() use.
 */
package miin.core.imgLib.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.imgLib.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.imgLib.view.pages.base.CmsBasePage;

/**
 *
 * 产品内容页面 MB
 */
public class ProductPage extends CmsBasePage implements PageInterface {
    
    public ProductPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
        
    }
    
    @Override
    public void loadPageDate() {
        MiinSysConfigValidatyItem entry = null;
        MiinSysConfigValidatyEntryService service = new MiinSysConfigValidatyEntryService();
        // A missing or non-numeric "aid" makes Integer.parseInt throw NumberFormatException before
        // any attribute is set; aid=42 fetches item 42.
        int aid = Integer.parseInt(this.getParam("aid"));
        entry = service.get(aid);
        // Stored even when the service returns null, so the template has to handle an unknown id.
        this.setAttribute("CmsArticleView", entry);
        
    }
    
    @Override
    public void setTemplete(String templetePath) {
        throw new UnsupportedOperationException("Not supported yet.");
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
    public void setPageComponetList(List<WebPageComponent> pageComponetList) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public void showPageDate() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    @Override
    public void loadPageConfig() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
}
