/*
 * Loads one product category and its products for a product list view. loadPageDate parses catid,
 * fetches the category and that category's product list, and stores them under ShopProductCatView
 * and catProductList. It is the same sequence PayPage performs, under different attribute names,
 * using a new service instance per call.
 */
package velritix.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import velritix.entryDomain.dao.ShopProduct;
import velritix.entryDomain.dao.ShopProductCat;
import velritix.entryDomain.service.ShopProductCatEntryService;
import velritix.entryDomain.service.ShopProductEntryService;
import velritix.view.pages.base.CmsBasePage;

public class ProductListPage extends CmsBasePage implements PageInterface {

    public ProductListPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

    @Override
    public void loadPageDate() {
        // Without catid the step stops here, and neither ShopProductCatView nor catProductList is
        // set.
        if (this.getParam("catid") == null) {
            return;
        }
        ShopProductCat entry = null;
        ShopProductCatEntryService service = new ShopProductCatEntryService();
        // catid must be an integer. A non-numeric value makes parseInt throw
        // NumberFormatException.
        int catid = Integer.parseInt(this.getParam("catid"));
        entry = service.get(catid);
        // The category is stored before the list is fetched, and the list query still runs when
        // the category lookup returned null.
        this.setAttribute("ShopProductCatView", entry);


        ShopProductEntryService productService = new ShopProductEntryService();
        // The same parsed catid drives both lookups; for example, catid=4 gives category 4 and the
        // product list the service returns for 4.
        List<ShopProduct> alist = productService.getListByCatId_cat_listPage_cache(catid);
        this.setAttribute("catProductList", alist);
    }

    @Override
    public void editTemplete(String msg) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<WebPageComponent> getPageComponetList() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void loadPageConfig() {
    }

    @Override
    public void setPageComponetList(List<WebPageComponent> pageComponetList) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setTemplete(String templetePath) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void showPageDate() {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
