/*
 * Supplies the full product list for an order form. loadPageDate reads no request parameters, asks
 * a new ShopProductEntryService for getListAll and stores the result under ShopProductList. The
 * remaining lifecycle steps are empty, and the component list is held only for its accessors.
 */
package velritix.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import velritix.entryDomain.dao.ShopProduct;
import velritix.entryDomain.service.ShopProductEntryService;
import velritix.view.pages.base.CmsBasePage;

public class OrderFormPageProductListAll extends CmsBasePage implements PageInterface {

    private List<WebPageComponent> pageComponetList;

    public OrderFormPageProductListAll(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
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


        ShopProductEntryService productService = new ShopProductEntryService();
        // No request parameter narrows this query, so every request gets the same full list,
        // unlike PayPage and ProductListPage, which filter by catid.
        List<ShopProduct> alist = productService.getListAll();
        this.setAttribute("ShopProductList", alist);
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
