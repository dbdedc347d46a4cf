/*
 * Fills request attributes for an article-list page from the catid parameter. loadPageDate reads
 * the category and its article list through two services it creates itself, and stores them as
 * CmsArticleCatView and catArticleList for the view to render. Both lookups use the same parsed
 * catid.
 */
package quatevia.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import quatevia.entryDomain.dao.CmsArticle;
import quatevia.entryDomain.dao.CmsArticleCat;
import quatevia.entryDomain.service.CmsArticleCatEntryService;
import quatevia.entryDomain.service.CmsArticleEntryService;
import quatevia.view.pages.base.CmsBasePage;

/**
 * Only loadPageDate and loadPageConfig run; the other page methods throw
 * UnsupportedOperationException.
 */
public class ArticleListPage extends CmsBasePage implements PageInterface {

    /**
     * Passes request, response and writer to CmsBasePage, which supplies the getParam and
     * setAttribute calls used below.
     */
    public ArticleListPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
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

    /**
     * Has an empty body, so calling it leaves the page state unchanged.
     */
    @Override
    public void loadPageConfig() {
    }

    @Override
    public void loadPageDate() {

        // With no catid the method returns before setting anything, so neither CmsArticleCatView
        // nor catArticleList exists for that request.
        if (this.getParam("catid") == null) {
            return;
        }

        // 获取页面参数
        CmsArticleCat entry = null;
        // Built with new on every call, while CmsViewControler obtains its services through
        // getInstance.
        CmsArticleCatEntryService service = new CmsArticleCatEntryService();
        // A non-numeric catid throws NumberFormatException here, before any lookup.
        int catid = Integer.parseInt(this.getParam("catid"));

        // 读取文章分类
        entry = (CmsArticleCat) service.get(catid);

        // 设置文章分类信息
        this.setAttribute("CmsArticleCatView", entry);

        // 读取分类下文章列表
        CmsArticleEntryService serviceArticle = new CmsArticleEntryService();
        // The article list uses the same catid and is set even when the category lookup returned
        // null.
        List<CmsArticle> alist = serviceArticle.getListByCatId_cat_listPage_cache(catid);

        // 在页面上显示文章列表
        this.setAttribute("catArticleList", alist);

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
