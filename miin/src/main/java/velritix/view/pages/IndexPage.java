/*
 * Index page object that follows the six numbered PageInterface steps, of which only the data step
 * does work. loadPageDate replaces pageComponetList with a new empty list and discards any list
 * set earlier through the setter. The article domain and focus banner fields are only read and
 * written through their accessors, and nothing in the class fills them. Parameter and attribute
 * helpers come from CmsBasePage, which also receives the request, response and JSP writer.
 */
package velritix.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import velritix.domain.ArticleAdminDomain;
import velritix.view.pages.base.CmsBasePage;

public class IndexPage extends CmsBasePage implements PageInterface {

    private ArticleAdminDomain articledomain;
    /**
     * Starts null and stays null until loadPageDate or setPageComponetList assigns it, so the
     * getter returns null before step 3 has run.
     */
    private List<WebPageComponent> pageComponetList;
    private WebPageComponent indexFocusBanner;

    public IndexPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

    /**
     * @return the pageComponetList
     */
    public List<WebPageComponent> getPageComponetList() {
        return pageComponetList;
    }

    /**
     * @param pageComponetList the pageComponetList to set
     */
    public void setPageComponetList(List<WebPageComponent> pageComponetList) {
        this.pageComponetList = pageComponetList;
    }

    /**
     * @return the articledomain
     */
    public ArticleAdminDomain getArticledomain() {
        return articledomain;
    }

    /**
     * @param articledomain the articledomain to set
     */
    public void setArticledomain(ArticleAdminDomain articledomain) {
        this.articledomain = articledomain;
    }

    /**
     * @return the indexFocusBanner
     */
    public WebPageComponent getIndexFocusBanner() {
        return indexFocusBanner;
    }

    /**
     * @param indexFocusBanner the indexFocusBanner to set
     */
    public void setIndexFocusBanner(WebPageComponent indexFocusBanner) {
        this.indexFocusBanner = indexFocusBanner;
    }

    @Override
    public void loadPageConfig() {
        //1、获取页面配置数据
    }

    @Override
    public void setTemplete(String templetePath) {
        //2、确定将要解码，调用的模板页面
    }

    @Override
    public void loadPageDate() {
        //3、获取模板页面需要用到的数据，并且设置到request范围内
        pageComponetList = new ArrayList<WebPageComponent>();

    }

    @Override
    public void showPageDate() {
        //4、获取通过script获取的动态数据
    }

    @Override
    public void out(String msg) {
        //5、第二次解码JSP
    }

    @Override
    public void editTemplete(String msg) {
        //6、处理页面模板和数据的效果，一般直接使用EL、JSTL标签处理
    }
}
