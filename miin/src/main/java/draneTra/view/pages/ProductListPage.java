/*
 * Loads one category and its item list for a list page, keyed by the catid request parameter, and
 * exposes both as attributes for the JSP. Only loadPageDate and the empty loadPageConfig can be
 * called safely; every other page hook throws UnsupportedOperationException, so callers must not
 * use the component list, template, edit or show methods of this page.
 */
package draneTra.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import draneTra.entryDomain.dao.ImgItem;
import draneTra.entryDomain.dao.ImgItemCat;
import draneTra.entryDomain.service.ImgItemCatEntryService;
import draneTra.entryDomain.service.ImgItemEntryService;
import draneTra.view.pages.base.CmsBasePage;

public class ProductListPage extends CmsBasePage implements PageInterface {

    public ProductListPage(HttpServletRequest srequest, HttpServletResponse sresponse, JspWriter jspwriter) {
        super(srequest, sresponse, jspwriter);
    }

    @Override
    public void loadPageDate() {
        // Without catid neither attribute is set, so the JSP finds no CmsArticleCatView or
        // catArticleList.
        if (this.getParam("catid") == null) {
            return;
        }

        ImgItemCat entry = null;
        ImgItemCatEntryService service = new ImgItemCatEntryService();
        // catid must be numeric; otherwise parseInt throws NumberFormatException
        // before either service is used.
        int catid = Integer.parseInt(this.getParam("catid"));
        // No null check follows, so the item list is still fetched for an id whose category lookup
        // returned nothing.
        entry = (ImgItemCat) service.get(catid);
        this.setAttribute("CmsArticleCatView", entry);
        ImgItemEntryService serviceArticle = new ImgItemEntryService();
        // The list is fetched with the same parsed catid and stored as catArticleList next to the
        // category.
        List<ImgItem> alist = serviceArticle.getListByCatId_cat_listPage_cache(catid);
        this.setAttribute("catArticleList", alist);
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
