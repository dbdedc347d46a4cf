/*
 * Single-article page whose loadPageDate reads the "aid" parameter, fetches the matching item
 * through a newly constructed article service and stores it as CmsArticleView. Every other
 * interface method, including loadPageConfig, throws UnsupportedOperationException, so
 * loadPageDate is the only method of this page that can be called without an exception.
 */
package miin.core.site.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.site.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.site.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.site.view.pages.base.CmsBasePage;

/**文章读取
 */
public class ProductPage extends CmsBasePage implements PageInterface {

    public ProductPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

    @Override
    public void loadPageDate() {
        MiinSysConfigValidatyItem entry = null;
        MiinSysConfigValidatyEntryService service
                = new MiinSysConfigValidatyEntryService();
        // There is no null check as in the list page. A missing or non-numeric aid throws
        // NumberFormatException, and no attribute is set.
        int aid = Integer.parseInt(this.getParam("aid"));
        entry = service.get(aid);
        // A numeric aid with no matching item stores null, and no info message is set.
        this.setAttribute("CmsArticleView", entry);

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
        // Unlike in the list page, this hook throws, so a caller that runs loadPageConfig before
        // loadPageDate fails here.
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
