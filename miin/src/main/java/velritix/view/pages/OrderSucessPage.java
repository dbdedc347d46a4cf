/*
 * Loads the ordered product for the order success view. loadPageDate parses the pid request
 * parameter, fetches that product through a new ShopProductEntryService and stores it under
 * ShopProduct. pid must be present and numeric, because Integer.parseInt throws
 * NumberFormatException otherwise and ends the step before anything is stored. The other lifecycle
 * steps are empty, and the remaining fields are only reachable through accessors.
 */
package velritix.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import velritix.domain.ArticleAdminDomain;
import velritix.entryDomain.dao.ShopProduct;
import velritix.entryDomain.service.ShopProductEntryService;
import velritix.view.pages.base.CmsBasePage;

public class OrderSucessPage extends CmsBasePage implements PageInterface {

    private ArticleAdminDomain articledomain;
    /**
     * Held only for the accessor pair: no lifecycle step assigns it, so it stays null until
     * setPageComponetList runs.
     */
    private List<WebPageComponent> pageComponetList;
    private WebPageComponent indexFocusBanner;

    public OrderSucessPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

    /**
     * @return the pageComponetList
     */
    @Override
    public List<WebPageComponent> getPageComponetList() {
        return pageComponetList;
    }

    /**
     * @param pageComponetList the pageComponetList to set
     */
    @Override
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

        if (this.getParam("pid") == null) {
        }
        ShopProduct entry = null;
        ShopProductEntryService service = new ShopProductEntryService();
        // The parsed pid goes straight to service.get; for example, pid=5 requests product 5.
        int catid = Integer.parseInt(this.getParam("pid"));
        entry = service.get(catid);
        // Uses the same attribute name as OrderFormPage's data step, so both pages expose the
        // product to their templates as ShopProduct.
        this.setAttribute("ShopProduct", entry);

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
