/*
 * Page object whose configuration, template and output hooks are empty, so the only work happens
 * in loadPageDate, which resets the component list. The article domain and focus banner fields are
 * plain holders set and read through their accessors, and nothing in this class reads them itself.
 */
package draneTra.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import draneTra.domain.ArticleAdminDomain;
import draneTra.view.pages.base.CmsBasePage;

public class IndexPage extends CmsBasePage implements PageInterface {

    public IndexPage(HttpServletRequest srequest, HttpServletResponse sresponse, JspWriter jspwriter) {
        super(srequest, sresponse, jspwriter);
    }
    private ArticleAdminDomain articledomain;
    private List<WebPageComponent> pageComponetList;
    private WebPageComponent indexFocusBanner;

    public List<WebPageComponent> getPageComponetList() {
        return pageComponetList;
    }

    public void setPageComponetList(List<WebPageComponent> pageComponetList) {
        this.pageComponetList = pageComponetList;
    }

    @Override
    public void loadPageConfig() {
    }

    @Override
    public void setTemplete(String templetePath) {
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
    public void loadPageDate() {
        // Each call replaces the list with a new empty ArrayList, so any list passed earlier to
        // setPageComponetList is dropped and getPageComponetList then returns an empty list.
        pageComponetList = new ArrayList<>();
    }

    @Override
    public void showPageDate() {
        //设置属性,交给JSP标签输出
    }

    /**
     * msg is ignored and nothing is written to the JSP writer.
     */
    public void out(String msg) {
    }

    @Override
    public void editTemplete(String msg) {
    }
}
