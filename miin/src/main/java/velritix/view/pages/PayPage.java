/*
 * Loads a product category and its product list for the pay view. loadPageDate requires a catid
 * parameter. With one, it fetches the category through ShopProductCatEntryService and that
 * category's products through getListByCatId_cat_listPage_cache, storing them under
 * CmsArticleCatView and catArticleList. Both lookups use the same parsed id, and without catid
 * neither attribute is set. The other lifecycle steps are empty, and the remaining fields exist
 * for their accessors.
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
import velritix.entryDomain.dao.ShopProductCat;
import velritix.entryDomain.service.ShopProductCatEntryService;
import velritix.entryDomain.service.ShopProductEntryService;
import velritix.view.pages.base.CmsBasePage;

public class PayPage extends CmsBasePage implements PageInterface {

    private ArticleAdminDomain articledomain;
    private List<WebPageComponent> pageComponetList;
    private WebPageComponent indexFocusBanner;

    public PayPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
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

        // An absent catid ends the step before parseInt and leaves both attributes unset.
        if (this.getParam("catid") == null) {
            return;
        }
        ShopProductCat entry = null;
        ShopProductCatEntryService service = new ShopProductCatEntryService();
        // parseInt throws NumberFormatException on a non-numeric catid, before either service is
        // called.
        int catid = Integer.parseInt(this.getParam("catid"));
        entry = service.get(catid);
        this.setAttribute("CmsArticleCatView", entry);

        ShopProductEntryService productService = new ShopProductEntryService();
        // The list query runs whatever the category lookup returned, since entry is not checked;
        // for example, catid=3 stores category 3 and the list the service gives for 3.
        List<ShopProduct> alist = productService.getListByCatId_cat_listPage_cache(catid);
        this.setAttribute("catArticleList", alist);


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
