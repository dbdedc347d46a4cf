/*
 * Loads a category and its articles for a product list view. loadPageDate reads "catid" from the
 * request, fetches the category through a newly created MiinSysConfigValidatyCatEntryService and
 * the category's article list through a newly created MiinSysConfigValidatyEntryService, and
 * stores them as the "CmsArticleCatView" and "catArticleList" attributes for the template. The
 * category key is the same one the controller's cat() and a() use.
 */
package miin.core.imgLib.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.imgLib.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.imgLib.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.imgLib.view.pages.base.CmsBasePage;

/**
 *
 * 产品列表页面 MB
 */
public class ProductListPage extends CmsBasePage implements PageInterface {
    
    public ProductListPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
        
    }
    
    @Override
    public void loadPageDate() {
        // A missing "catid" leaves the page without category data.
        if (this.getParam("catid") == null) {
            return;
        }
        MiinSysConfigValidatyCat entry = null;
        MiinSysConfigValidatyCatEntryService service = new MiinSysConfigValidatyCatEntryService();
        // Integer.parseInt throws NumberFormatException when "catid" is not numeric,
        // after the service has been created.
        int catid = Integer.parseInt(this.getParam("catid"));
        // The category is stored even when the service returns null, so the template has to handle
        // an unknown id.
        entry = (MiinSysConfigValidatyCat) service.get(catid);
        this.setAttribute("CmsArticleCatView", entry);
        
        //并获取该分类文章列表
        MiinSysConfigValidatyEntryService serviceArticle = new MiinSysConfigValidatyEntryService();
        // The list is fetched by the parsed id whether or not the category was found; catid=5 with
        // no category still queries the articles for 5.
        List<MiinSysConfigValidatyItem> alist = serviceArticle.getListByCatId_cat_listPage_cache(catid);
        this.setAttribute("catArticleList", alist);
        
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
    }
    
}
