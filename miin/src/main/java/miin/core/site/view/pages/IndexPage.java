/*
 * Index page built on CmsBasePage. Its loadPageDate only replaces the component list with a new
 * empty ArrayList, and loadPageConfig, setTemplete, showPageDate, out and editTemplete have empty
 * bodies. The article domain and focus banner are held only through their getters and setters, and
 * none of the page hooks shown here reads them.
 */
package miin.core.site.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.site.domain.ArticleAdminDomain;
import miin.core.site.view.pages.base.CmsBasePage;

public class IndexPage extends CmsBasePage implements PageInterface {

    /**
     * Stays null unless setArticledomain is called, because neither the constructor nor any hook
     * assigns it.
     */
    private ArticleAdminDomain articledomain;
    //组件列表
    private List<WebPageComponent> pageComponetList;
    /**
     * Set only through setIndexFocusBanner. It is not added to pageComponetList by loadPageDate.
     */
    private WebPageComponent indexFocusBanner;

    public IndexPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

    @Override
    public void loadPageDate() {

        // Each call discards any list passed in earlier through setPageComponetList, so the setter
        // must run after this hook to take effect.
        this.pageComponetList = new ArrayList<WebPageComponent>();
    }

    @Override
    public void loadPageConfig() {
    }

    @Override
    public void setTemplete(String templetePath) {
    }

    @Override
    public void showPageDate() {
    }

    @Override
    public void out(String msg) {
    }

    @Override
    public void editTemplete(String msg) {
    }

    @Override
    public List<WebPageComponent> getPageComponetList() {
        // Returns null until loadPageDate or the setter has run.
        return pageComponetList;
    }

    @Override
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
}
