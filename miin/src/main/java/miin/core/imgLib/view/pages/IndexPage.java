/*
 * Page object for an index view built on CmsBasePage, holding an article domain, a list of page
 * components and a single focus-banner component, each readable and settable through accessors.
 * loadPageDate replaces the component list with a new empty ArrayList, so any list set before that
 * call is discarded.
 */
package miin.core.imgLib.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.imgLib.domain.ArticleAdminDomain;
import miin.core.imgLib.view.pages.base.CmsBasePage;

public class IndexPage extends CmsBasePage implements PageInterface {

    private ArticleAdminDomain articledomain;
    /**
     * Null until loadPageDate or setPageComponetList assigns it.
     */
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

    public void loadPageConfig() {

    }

    public void setTemplete(String templetePath) {
    }

    public void loadPageDate() {
        // Each call creates a fresh list, so components have to be added after this call for them
        // to remain.
        pageComponetList = new ArrayList<WebPageComponent>();
    }

    public void showPageDate() {
    }

    public void out(String msg) {
    }

    public void editTemplete(String msg) {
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
}
