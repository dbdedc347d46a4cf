/*
 * Loads a category and its article list for the catid request parameter and stores both as request
 * attributes for a view to render. Only loadPageDate and the empty loadPageConfig return normally;
 * every other interface method throws UnsupportedOperationException.
 */
package miin.core.site.templete.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.site.templete.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.site.templete.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.site.templete.view.pages.base.CmsBasePage;

public class ProductListPage extends CmsBasePage implements PageInterface {

    public ProductListPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

    public void loadPageDate() {

        // Without catid the method returns before creating any service, leaving both attributes
        // unset.
        if (this.getParam("catid") == null) {
            return;
        }
        MiinSysConfigValidatyCat entry = null;
        // Services are created with new here, while the controller obtains them through
        // getInstance.
        MiinSysConfigValidatyCatEntryService service = new MiinSysConfigValidatyCatEntryService();
        // Throws NumberFormatException when "catid" is not an integer, before any
        // attribute is set.
        int catid = Integer.parseInt(this.getParam("catid"));
        entry = (MiinSysConfigValidatyCat) service.get(catid);
        // Stored under the same key the controller's cat handler uses, whether or not the lookup
        // found a category.
        setAttribute("CmsArticleCatView", entry);

        MiinSysConfigValidatyEntryService serviceArticle = new MiinSysConfigValidatyEntryService();
        // The list is fetched with the same parsed catid, so this call runs whatever the category
        // lookup returned.
        List<MiinSysConfigValidatyItem> alist = serviceArticle.getListByCatId_cat_listPage_cache(catid);
        setAttribute("catArticleList", alist);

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
