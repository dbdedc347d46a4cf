/*
 * Loads one item by the aid request parameter, reads its stored HTML content from files under the
 * web application's root directory, and exposes both as attributes for the JSP. Content loading
 * sits in its own try block, so a failure is logged and the item fields still reach the page.
 * Every page hook other than loadPageDate throws UnsupportedOperationException.
 */
package draneTra.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import draneTra.admin.fileManager.ProductContentFileUtil;
import draneTra.entryDomain.dao.ImgItem;
import draneTra.entryDomain.service.ImgItemEntryService;
import draneTra.view.pages.base.CmsBasePage;

public class ProductPage extends CmsBasePage implements PageInterface {

    public ProductPage(HttpServletRequest srequest, HttpServletResponse sresponse, JspWriter jspwriter) {
        super(srequest, sresponse, jspwriter);
    }

    @Override
    public void loadPageDate() {
        ImgItem entry;
        entry = null;
        ImgItemEntryService service = new ImgItemEntryService();
        // aid is required and must be numeric; otherwise parseInt throws NumberFormatException
        // before any lookup.
        int aid = Integer.parseInt(this.getParam("aid"));
        entry = service.get(aid);  //读取文章字段
        //根据路径加载内容
        String realPath = this.getRequest().getSession().getServletContext().getRealPath("/");
        ProductContentFileUtil fileUtil = new ProductContentFileUtil(realPath);
        String content = null;
        try {
            content = fileUtil.loadContent(entry,"utf-8");
            this.setAttribute("aritcleContent", content);  //HTML页面到内容
        } catch (Exception ex) {
            this.getRequest().getSession().getServletContext().log("Could not load product content for aid " + aid, ex);
        }

        // Set after the try block so the item is exposed whether or not its content loaded.
        this.setAttribute("CmsArticleView", entry);  //文章字段
    }

    @Override
    public void showPageDate() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void loadPageConfig() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public List<WebPageComponent> getPageComponetList() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setPageComponetList(List<WebPageComponent> pageComponetList) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void editTemplete(String msg) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setTemplete(String string) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
