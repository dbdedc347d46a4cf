/*
 * Fills page attributes for a category listing from the "catid" parameter. It stores the category
 * under "CmsArticleCatView" and its items under "catArticleList". Apart from loadPageDate and the
 * no-op loadPageConfig, every PageInterface method throws UnsupportedOperationException, so
 * callers can only use the load step.
 */
package miin.core.tags.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.tags.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.tags.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.tags.view.pages.base.CmsBasePage;

public class ProductListPage extends CmsBasePage implements PageInterface{
     
    public ProductListPage(HttpServletRequest request,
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
    }

    @Override
    public void loadPageDate() {
        // When "catid" is absent, the method returns early and neither attribute is set. A present
        // but non-numeric value still reaches parseInt below.
        if(this.getParam("catid")==null){
            return;
        }
        MiinSysConfigValidatyCat entry=null;

        // A new service object is built on each call, whereas the controller obtains it through
        // getInstance.
        MiinSysConfigValidatyCatEntryService service=new MiinSysConfigValidatyCatEntryService();
        // catid must be a decimal integer; a non-numeric value makes parseInt throw
        // NumberFormatException.
        int catid=Integer.parseInt(this.getParam("catid"));
        entry=(MiinSysConfigValidatyCat)service.get(catid);
        // The category may be null when no record matches. It is stored as it is, and the item
        // list is still looked up for the same id.
        this.setAttribute("CmsArticleCatView", entry);
        MiinSysConfigValidatyEntryService serviceArticle=new MiinSysConfigValidatyEntryService();
       List<MiinSysConfigValidatyItem> alist=serviceArticle.getListByCatId_cat_listPage_cache(catid);
       this.setAttribute("catArticleList",alist);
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
