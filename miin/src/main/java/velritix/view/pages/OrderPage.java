/*
 * Creates a shop order from a submitted order form. saveOrder checks the orderProductid parameter
 * and loads that product, then lets ShopOrderFormFacade build a ShopOrder from the request. It
 * fills in the time, a generated member key, the initial state, the checkout flag, the price and
 * the product name, then saves the order. After the save, the order is read back by that key and
 * exposed as ShopOrder, with a message under info. Each early exit sets only info.
 */
package velritix.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.sql.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import velritix.entryDomain.dao.ShopOrder;
import velritix.entryDomain.dao.ShopOrderFormFacade;
import velritix.entryDomain.dao.ShopProduct;
import velritix.entryDomain.service.ShopOrderEntryService;
import velritix.entryDomain.service.ShopProductEntryService;
import velritix.view.pages.base.CmsBasePage;

public class OrderPage extends CmsBasePage implements PageInterface {

    /**
     * The facade and service are created once per page instance and reused by every saveOrder call
     * on it.
     */
    private ShopOrderFormFacade formFacede = new ShopOrderFormFacade();
    private ShopOrderEntryService entryService = new ShopOrderEntryService();
    private List<WebPageComponent> pageComponetList;

    public OrderPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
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

    public void saveOrder() {

        if (this.getParam("orderProductid") == null) {
            this.setAttribute("info", "未指定产品");
            return;
        }
        ShopProduct product = null;
        ShopProductEntryService service = new ShopProductEntryService();
        // orderProductid must be an integer, because parseInt throws NumberFormatException on
        // non-numeric text.
        int pid = Integer.parseInt(this.getParam("orderProductid"));
        product = service.get(pid);
        if (product == null) {
            this.setAttribute("info", "产品不存在，ID：" + pid);
            return;
        }
        ShopOrder item = formFacede.formToEntry_add(this.getRequest());
        Date date = new Date(System.currentTimeMillis());
        item.setOrderTime(date);
        // The key joins the product id and the current milliseconds; for example, pid 12 at 1000
        // ms gives P12T1000. Two orders for the same product in the same millisecond get the same
        // key.
        String orderMember = "P" + pid + "T" + System.currentTimeMillis();
        item.setOrderMember(orderMember);
        item.setOrderState("待处理");
        item.setBcheckout(false);
        // A null product has already been rejected above, before the form is parsed and before
        // anything is saved.
        item.setPrice(product.getPrice());

        item.setOrderProductName(product.getTitle());


        // The success message is set before add runs, so it is already in place if add or the
        // lookup after it throws.
        this.setAttribute("info", "添加成功，" + item.getOrderProductName() + "!");

        entryService.add(item);
        // The order is looked up again by the generated orderMember key, and that stored record is
        // what the template receives as ShopOrder.
        ShopOrder osaved = entryService.getByOOrderMember(orderMember);
        this.setAttribute("ShopOrder", osaved);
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

    @Override
    public void loadPageDate() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
