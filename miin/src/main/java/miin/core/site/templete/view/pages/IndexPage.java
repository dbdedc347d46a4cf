/*
 * A page object whose interface methods are mostly empty and which only holds state set by
 * callers: a component list, a focus-banner component and an article domain. The component list
 * stays null until setPageComponetList or loadPageDate assigns it.
 */
package miin.core.site.templete.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.site.templete.domain.ArticleAdminDomain;
import miin.core.site.templete.view.pages.base.CmsBasePage;

public class IndexPage extends CmsBasePage implements PageInterface {

    private List<WebPageComponent> pageComponetList;
    /**
     * Only stored and returned; no method here reads it.
     */
    private WebPageComponent indexFocusBanner;

    public IndexPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

    @Override
    public void editTemplete(String msg) {

    }

    @Override
    public List<WebPageComponent> getPageComponetList() {
        return pageComponetList;
    }

    @Override
    public void loadPageConfig() {

    }

    @Override
    public void setPageComponetList(List<WebPageComponent> pageComponetList) {
        this.pageComponetList = pageComponetList;
    }

    @Override
    public void setTemplete(String templetePath) {

    }

    @Override
    public void showPageDate() {

    }

    private ArticleAdminDomain articledomain;//文章 业务方法 管理域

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

    public void loadPageDate() {
        // Replaces any list set earlier with a new empty one, so calling this after
        // setPageComponetList discards those components.
        this.pageComponetList = new ArrayList<>();
    }

    public void out(String msg) {

    }
}
