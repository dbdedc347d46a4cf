/*
 * Loads one product and its description text for the product view. loadPageDate parses the aid
 * parameter and fetches the product. It then passes the product, along with the web application's
 * real root path, to ProductContentFileUpdateUtil, which loads its content as UTF-8. The content
 * goes under productDescription and the product under ShopProductView. A failure while loading
 * content is logged and skips only the description, so the product is still stored.
 */
package velritix.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import quatevia.view.pages.ArticlePage;

import velritix.admin.fileManager.ProductContentFileUpdateUtil;
import velritix.entryDomain.dao.ShopProduct;
import velritix.entryDomain.service.ShopProductEntryService;
import velritix.view.pages.base.CmsBasePage;

public class ProductPage extends CmsBasePage implements PageInterface {

    public ProductPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

    @Override
    public void loadPageDate() {
        ShopProduct entry = null;
        ShopProductEntryService service = new ShopProductEntryService();
        // aid is required, because parseInt throws NumberFormatException when it is absent or
        // non-numeric, before any lookup.
        int aid = Integer.parseInt(this.getParam("aid"));
        entry = service.get(aid);
        // getRealPath("/") gives the filesystem path of the web application root, which
        // ProductContentFileUpdateUtil is built with; the servlet API returns null when no such
        // path is available.
        String realPath = this.getRequest().getSession().getServletContext().getRealPath("/");
        ProductContentFileUpdateUtil fileUtil = new ProductContentFileUpdateUtil(realPath);
        String content = null;

        try {
            content = fileUtil.loadContent(entry, "utf-8");
            this.setAttribute("productDescription", content);
        } catch (Exception ex) {
            // Any exception from loadContent lands here. It is logged at SEVERE through the logger
            // named for ArticlePage and leaves productDescription unset.
            Logger.getLogger(ArticlePage.class.getName()).log(Level.SEVERE, null, ex);
        }


        // Set after the try block, so the product is stored whether or not its content loaded.
        this.setAttribute("ShopProductView", entry);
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
        throw new UnsupportedOperationException("Not supported yet.");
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
