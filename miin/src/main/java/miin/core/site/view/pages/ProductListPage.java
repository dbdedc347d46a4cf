/*
 * Article-list page that puts a category and its articles into request attributes for the
 * template. loadPageDate reads the "catid" parameter, fetches the category through a newly
 * constructed category service and stores it as CmsArticleCatView. It then fetches that category's
 * article list through the article service and stores it as catArticleList. loadPageConfig does
 * nothing, and every other interface method throws UnsupportedOperationException, so callers must
 * not use the component or template hooks on this page.
 */
package miin.core.site.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.site.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.site.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.site.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.site.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.site.view.pages.base.CmsBasePage;

/**文章读取
 */
public class ProductListPage extends CmsBasePage implements PageInterface {

    public ProductListPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

    @Override
    public void loadPageDate() {
        // With no catid parameter, the method returns without setting either attribute, so the
        // template sees neither CmsArticleCatView nor catArticleList.
        if (this.getParam("catid") == null) {
            return;
        }

        MiinSysConfigValidatyCat entry = null;
        // Unlike the controller's getInstance() calls, this page constructs its own service
        // objects on each load.
        MiinSysConfigValidatyCatEntryService service
                = new MiinSysConfigValidatyCatEntryService();
        // Integer.parseInt throws NumberFormatException when catid is not numeric.
        int catid = Integer.parseInt(this.getParam("catid"));
        // The result is stored even when null, so a numeric catid with no matching category still
        // reaches the article-list query.
        entry = (MiinSysConfigValidatyCat) service.get(catid);
        this.setAttribute("CmsArticleCatView", entry);

        MiinSysConfigValidatyEntryService serviceArticle
                = new MiinSysConfigValidatyEntryService();

        // The list lookup uses the same catid, so catid=5 stores category 5 and the articles
        // returned for category 5.
        List<MiinSysConfigValidatyItem> alist = serviceArticle.getListByCatId_cat_listPage_cache(catid);
        this.setAttribute("catArticleList", alist);

    }

    @Override
    public void editTemplete(String msg) {
        // This and the other throwing methods make any caller that invokes them fail with
        // UnsupportedOperationException.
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
