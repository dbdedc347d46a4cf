/*
 * Loads the data for a category listing page. It reads catid, fetches the category and the item
 * list for that id through newly created service instances, and stores both as attributes for the
 * view. loadPageConfig does nothing. The remaining PageInterface methods throw
 * UnsupportedOperationException, so loadPageDate is the only one that does work.
 */
package miin.core.friendLink.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.friendLink.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.friendLink.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.friendLink.view.pages.base.CmsBasePage;

public  class ProductListPage extends CmsBasePage implements PageInterface {

         public ProductListPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
                  super(request, response, out);
         }

         public void loadPageConfig() {
           
         }

         public void loadPageDate() {

                  if (this.getParam("catid") == null) {
                  }
                  MiinSysConfigValidatyCat entry = null;
                  MiinSysConfigValidatyCatEntryService service = new MiinSysConfigValidatyCatEntryService();
                  // catid must be present and numeric. A null or non-numeric value makes parseInt
                  // throw NumberFormatException before any attribute is set; for example, catid=5
                  // parses to 5 and is used for both lookups.
                  int catid = Integer.parseInt(this.getParam("catid"));
                  entry = (MiinSysConfigValidatyCat) service.get(catid);
                  this.setAttribute("CmsArticleCatView", entry);


                  MiinSysConfigValidatyEntryService serviceArticle = new MiinSysConfigValidatyEntryService();
                  // The same catid selects the items. The list is exposed as catArticleList, next
                  // to the category stored under CmsArticleCatView.
                  List<MiinSysConfigValidatyItem> alist = serviceArticle.getListByCatId_cat_listPage_cache(catid);
                  this.setAttribute("catArticleList", alist);

         }

         /**
          * Throws UnsupportedOperationException, as do every accessor and method below it, so
          * calling any of them fails.
          */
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
