/*
 * Sends each request to one of four handlers, chosen by the act parameter. Each handler reads
 * numeric ids from the request and fetches records through singleton entry services. It stores the
 * records in the attribute map under the names the templates read, then forwards to a JSP in the
 * "default" template space. The cat, a and aAjax handlers forward to their template before
 * checking the lookup. So when a record is missing, forwardUrl is called a second time, with the
 * info page, after an info message has been stored.
 */
package miin.core.friendLink.view.mvc;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.friendLink.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.friendLink.entryDomain.service.MiinSysConfigValidatyEntryService;

public  class ShopViewControler extends MiinBaseContraler {

         /**
          * Built in the constructor from the same request and response passed to the base
          * controller; the setter can replace it afterwards.
          */
         private SecurityControler securityControler;

         public ShopViewControler(HttpServletRequest request, HttpServletResponse response) {
                  super(request, response);
                  securityControler = new SecurityControler(request, response);

         }

         public void excute() {
                  // A null or unrecognised act matches no branch, so the method returns without
                  // forwarding. Each branch tests for null first because calling equals on a null
                  // act would throw.
                  String act = this.getParam("act");

                  if (act != null && act.equals("index")) {
                           index();
                  } else if (act != null && act.equals("cat")) {
                           cat();
                  } else if (act != null && act.equals("a")) {
                           a();
                  } else if (act != null && act.equals("aAjax")) {
                           aAjax();
                  }
         }

         public SecurityControler getSecurityControler() {
                  return securityControler;
         }

         public void setSecurityControler(SecurityControler securityControler) {
                  this.securityControler = securityControler;
         }

         public void index() {
                  String templeteSpace = "default";

                  String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/index.jsp";
                  forwardUrl(templetePath);

         }

         public void cat() {
                  // Integer.parseInt throws NumberFormatException when cid is absent or not
                  // numeric. For example, cid "7" gives 7, but "" or "x" aborts before any lookup
                  // or forward.
                  int cid = Integer.parseInt(this.getParam("cid"));
                  MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
                  MiinSysConfigValidatyCat itemCat = (MiinSysConfigValidatyCat) catdao.get(cid);

                  this.putAttributeMap("CmsArticleCatView", itemCat);

                  String templeteSpace = "default";
                  String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/articleList.jsp";
                  // The list template is forwarded to before the result is checked. A null
                  // category then stores the not-found message with the id and calls forwardUrl
                  // again with the info page.
                  this.forwardUrl(templetePath);
                  System.out.println("Go to page:" + templetePath);
                  if (itemCat == null) {
                           this.putAttributeMap("info", "文章分类不存在！ＩＤ：" + cid);
                           this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");

                  }
         }

         public void a() {
                  // Needs both aid and cid. If either is missing or not numeric, parseInt throws
                  // before the matching lookup.
                  int aid = Integer.parseInt(this.getParam("aid"));
                  MiinSysConfigValidatyEntryService udao = MiinSysConfigValidatyEntryService.getInstance();
                  MiinSysConfigValidatyItem item = udao.get(aid);

                  this.putAttributeMap("CmsArticleView", item);

                  int cid = Integer.parseInt(this.getParam("cid"));
                  MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
                  MiinSysConfigValidatyCat itemCat = (MiinSysConfigValidatyCat) catdao.get(cid);
                  this.putAttributeMap("CmsArticleCatView", itemCat);

                  String templeteSpace = "default";
                  String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/article.jsp";
                  this.forwardUrl(templetePath);
                  System.out.println("Go to page:" + templetePath);
                  // Only a missing article leads to the info page; a missing category is just
                  // stored as null under CmsArticleCatView.
                  if (item == null) {
                           this.putAttributeMap("info", "文章不存在！ＩＤ：" + aid);
                           this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");

                  }
         }

         public void aAjax() {
                  // Works like a() but reads only aid and stores no category, forwarding to the
                  // ajax article template instead.
                  int aid = Integer.parseInt(this.getParam("aid"));
                  MiinSysConfigValidatyEntryService udao = MiinSysConfigValidatyEntryService.getInstance();
                  MiinSysConfigValidatyItem item = udao.get(aid);

                  this.putAttributeMap("CmsArticleView", item);



                  String templeteSpace = "default";
                  String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/articeAjax.jsp";
                  this.forwardUrl(templetePath);
                  System.out.println("Go to page:" + templetePath);
                  if (item == null) {
                           this.putAttributeMap("info", "文章不存在！ＩＤ：" + aid);
                           this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");

                  }

         }

}
