/*
 * Loads a category and the item list belonging to it into page attributes for a list template.
 * loadPageDate reads the "catid" parameter, fetches the category through one service and its items
 * through another, and stores both under fixed attribute keys. loadPageConfig does nothing, and
 * every other interface method throws UnsupportedOperationException, so this page object only
 * serves data loading.
 */
package miin.core.comments.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.comments.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.comments.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.comments.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.comments.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.comments.view.pages.base.CmsBasePage;

/**
 * 文章类列表
 */
public class ProductListPage extends CmsBasePage implements PageInterface {

    public ProductListPage(HttpServletRequest req, HttpServletResponse resp, JspWriter jspOut) {
        super(req, resp, jspOut);
    }

    public void loadPageDate() {
        // When catid is absent the method returns before setting either attribute, so the template
        // finds neither "CmsArticleCatView" nor "catArticleList".
        if (this.getParam("catid") == null) {
            return;
        }
        
        MiinSysConfigValidatyCat entry = null;
        // A new service instance is created on each call here, whereas the controller uses
        // getInstance().
        MiinSysConfigValidatyCatEntryService service = new MiinSysConfigValidatyCatEntryService();

        // A non-numeric catid throws NumberFormatException from Integer.parseInt.
        int catid = Integer.parseInt(this.getParam("catid"));
        entry = (MiinSysConfigValidatyCat) service.get(catid);
        
        // The category is stored as returned, with no null check, so an unknown id leaves whatever
        // the service returned under this key.
        setAttribute("CmsArticleCatView", entry);
        
        MiinSysConfigValidatyEntryService serviceArticle = new MiinSysConfigValidatyEntryService();              
        // The parsed catid is used again for the item list; for catid=3 both attributes refer to
        // category 3.
        List<MiinSysConfigValidatyItem> alist = serviceArticle.getListByCatId_cat_listPage_cache(catid);        
        setAttribute("catArticleList", alist);
    }

    public void editTemplete(String msg) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<WebPageComponent> getPageComponetList() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void loadPageConfig() {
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
