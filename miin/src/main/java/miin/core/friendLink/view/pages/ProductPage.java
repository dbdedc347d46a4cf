/*
 * Loads one item for a detail page. It reads the numeric aid parameter, fetches the item through a
 * new service instance, and stores it as the CmsArticleView attribute. Every other PageInterface
 * method here, including loadPageConfig, throws UnsupportedOperationException. A caller that runs
 * loadPageConfig before loadPageDate therefore fails before any data is loaded.
 */
package miin.core.friendLink.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.friendLink.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.friendLink.view.pages.base.CmsBasePage;

public  class ProductPage extends CmsBasePage implements PageInterface {

         public ProductPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
                  super(request, response, out);
         }

         /**
          * Unlike ProductListPage, this class throws on configuration loading instead of doing
          * nothing.
          */
         public void loadPageConfig() {
                 throw new UnsupportedOperationException("Not supported yet.");
         }

         public void loadPageDate() {
                  MiinSysConfigValidatyItem entry = null;

                  MiinSysConfigValidatyEntryService service = new MiinSysConfigValidatyEntryService();
                  // A missing or non-numeric aid makes parseInt throw NumberFormatException, so no
                  // attribute is set. For example, aid=42 parses to 42 and is passed straight to
                  // get.
                  int aid = Integer.parseInt(this.getParam("aid"));
                  entry = service.get(aid);

                  this.setAttribute("CmsArticleView", entry);
         }

         public void showPageDate() {
                  throw new UnsupportedOperationException("Not supported yet.");
         }

         public void editTemplete(String msg) {
                 throw new UnsupportedOperationException("Not supported yet.");
         }

         public List<WebPageComponent> getPageComponetList() {
                 throw new UnsupportedOperationException("Not supported yet.");
         }

         public void setPageComponetList(List<WebPageComponent> pageComponetList) {
                 throw new UnsupportedOperationException("Not supported yet.");
         }

         public void setTemplete(String templetePath) {
                 throw new UnsupportedOperationException("Not supported yet.");
         }

}
