/*
 * Loads one shop product for the order form. loadPageDate reads the pid request parameter, fetches
 * the product through a new ShopProductEntryService and stores it under the attribute name
 * ShopProduct for the template. Without a pid nothing is stored, so the template has to handle a
 * missing ShopProduct. The other lifecycle steps are empty, and the article domain, component list
 * and banner fields are only reachable through their accessors.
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

public class OrderFormPage extends CmsBasePage implements PageInterface {

    /**
     * No step of this page assigns the article domain, banner or component list fields, so they
     * keep whatever the setters last put in them and start as null.
     */
    private ArticleAdminDomain articledomain;
    private List<WebPageComponent> pageComponetList;
    private WebPageComponent indexFocusBanner;

    public OrderFormPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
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

        // A null pid ends the step here, before parseInt would throw on it, and leaves ShopProduct
        // unset.
        if (this.getParam("pid") == null) {
            return;
        }
        ShopProduct entry = null;
        ShopProductEntryService service = new ShopProductEntryService();
        // pid must be an integer. A non-numeric pid makes parseInt throw
        // NumberFormatException.
        int catid = Integer.parseInt(this.getParam("pid"));
        entry = service.get(catid);
        // The service result is stored as returned, without a null check, so an unknown pid hands
        // the template whatever get yields for that id.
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
