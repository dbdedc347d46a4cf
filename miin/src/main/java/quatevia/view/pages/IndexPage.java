/*
 * A page type whose interface hooks are empty. Its only work is loadPageDate starting a fresh,
 * empty component list. It also carries an article admin domain and a focus banner component, set
 * and read only through accessors.
 */
package quatevia.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import quatevia.domain.ArticleAdminDomain;
import quatevia.view.pages.base.CmsBasePage;

public class IndexPage extends CmsBasePage implements PageInterface {

    private ArticleAdminDomain articledomain;
    private List<WebPageComponent> pageComponetList;
    private WebPageComponent indexFocusBanner;

    public IndexPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

    public List<WebPageComponent> getPageComponetList() {
        return pageComponetList;
    }

    public void setPageComponetList(List<WebPageComponent> pageComponetList) {
        this.pageComponetList = pageComponetList;
    }

    public ArticleAdminDomain getArticledomain() {
        return articledomain;
    }

    public void setArticledomain(ArticleAdminDomain articledomain) {
        this.articledomain = articledomain;
    }

    public WebPageComponent getIndexFocusBanner() {
        return indexFocusBanner;
    }

    public void setIndexFocusBanner(WebPageComponent indexFocusBanner) {
        this.indexFocusBanner = indexFocusBanner;
    }

    /**
     * These hooks do nothing, so the page framework can call them in any order without effect.
     */
    public void loadPageConfig() {
    }

    public void setTemplete(String templetePath) {
    }

    public void loadPageDate() {

        // Each call replaces the list with a new empty ArrayList, discarding anything passed
        // earlier to setPageComponetList.
        pageComponetList = new ArrayList<WebPageComponent>();
    }

    public void showPageDate() {
    }

    public void out(String msg) {
    }

    public void editTemplete(String msg) {
    }
}
