/*
 * Holds a page's component list, article domain and focus banner component through getters and
 * setters. Of the page lifecycle methods, only loadPageDate does any work. It replaces the
 * component list with a new empty ArrayList, and the template, config, show and output hooks do
 * nothing.
 */
package miin.core.tags.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.tags.domain.ArticleAdminDomain;
import miin.core.tags.view.pages.base.CmsBasePage;

public class IndexPage extends CmsBasePage implements PageInterface{

    private ArticleAdminDomain articledomain;
    /**
     * This stays null until loadPageDate or setPageComponetList assigns it.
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

    @Override
    public void editTemplete(String msg) {
    }
@Override
    public void loadPageConfig() {
    }

    public void setTemplete(String templetePath) {
    }

    /**
     * Each call discards the current list. Components given through setPageComponetList before
     * this call are lost, and afterwards the getter returns an empty list.
     */
    public void loadPageDate() {
        this.pageComponetList = new ArrayList<>();
    }

    @Override
    public void showPageDate() {
    }

    public void out(String msg) {
    }
}
