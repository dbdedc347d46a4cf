/*
 * Home page object that keeps a component list, a focus-banner component and an
 * ArticleAdminDomain, each exposed through a getter and setter. Of the page lifecycle methods,
 * only loadPageDate does any work; every other hook has an empty body.
 */
package miin.core.comments.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.comments.domain.ArticleAdminDomain;
import miin.core.comments.view.pages.base.CmsBasePage;

/**
 * 系统首页
 */
public class IndexPage extends CmsBasePage implements PageInterface {

    /**
     * Nothing in this class assigns it except the setter, so it stays null until a caller sets it.
     */
    private ArticleAdminDomain articledomain;
    private List<WebPageComponent> pageComponetList;
    private WebPageComponent indexFocusBanner;

    public IndexPage(HttpServletRequest req, HttpServletResponse resp, JspWriter jspOut) {
        super(req, resp, jspOut);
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

    public void loadPageConfig() {
    }

    public void setTemplete(String templetePath) {
    }
    
    /**
     * Each call replaces the list with a new empty ArrayList, so any list passed to
     * setPageComponetList earlier is dropped.
     */
    public void loadPageDate() {
        pageComponetList = new ArrayList<>();
    }
    
    public void showPageDate() {
        
    }

    public void out(String msg) {
    }
    
    public void editTemplete(String msg) {
    }
}
