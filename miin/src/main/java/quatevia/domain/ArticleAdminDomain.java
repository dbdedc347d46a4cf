/*
 * Per-request admin page object for articles: the constructor wires an ArticleAdminControler, an
 * entry service and an EntryDomainWebUi from the request, response and JSP writer, and doControll
 * hands the request to the controller. The rest are accessors plus helpers that print to the page
 * writer.
 */
package quatevia.domain;

import com.galvano.miin.framework.docio.WebDocIO;
import com.galvano.miin.framework.webui.EntryDomainWebUi;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import quatevia.admin.controler.article.ArticleAdminControler;
import quatevia.domain.core.CmsBaseDomain;
import quatevia.entryDomain.dao.CmsArticle;
import quatevia.entryDomain.service.CmsArticleEntryService;

public class ArticleAdminDomain extends CmsBaseDomain
{
   private ArticleAdminControler controller;
   private CmsArticleEntryService entryService;
   /**
    * Not set by the constructor; stays null until setDocIo is called.
    */
   private WebDocIO docIo;
   private JspWriter out;
   private EntryDomainWebUi entryWebUi;
   /**
    * Starts as an empty article so getEntry returns an article even before setEntry is called.
    */
   private CmsArticle entry = new CmsArticle();

   public ArticleAdminDomain(HttpServletRequest request, HttpServletResponse response, JspWriter out)
   {
      super(request, response, out);
      controller = new ArticleAdminControler(request, response);
      entryService = new CmsArticleEntryService();
      this.out = out;
      // entryWebUi keeps this writer; a later setOut changes only the field used by out and
      // alertJs.
      entryWebUi = new EntryDomainWebUi(out);

      init();
   }

   public EntryDomainWebUi getEntryWebUi()
   {
      return entryWebUi;
   }

   public void setEntryWebUi(EntryDomainWebUi entryWebUi)
   {
      this.entryWebUi = entryWebUi;
   }

   public ArticleAdminControler getController()
   {
      return controller;
   }

   public void setController(ArticleAdminControler controller)
   {
      this.controller = controller;
   }

   public JspWriter getOut()
   {
      return out;
   }

   public void setOut(JspWriter out)
   {
      this.out = out;
   }

   public CmsArticleEntryService getEntryService()
   {
      return entryService;
   }

   public void setEntryService(CmsArticleEntryService entryService)
   {
      this.entryService = entryService;
   }

   public WebDocIO getDocIo()
   {
      return docIo;
   }

   public void setDocIo(WebDocIO docIo)
   {
      this.docIo = docIo;
   }

   public CmsArticle getEntry()
   {
      return entry;
   }

   public void setEntry(CmsArticle entry)
   {
      this.entry = entry;
   }

   public void doControll() throws Exception
   {
      controller.excute();
   }

   private void init()
   {

   }

   public void out(String msg) throws IOException{
      out.println(msg);
   }
   
   /**
    * Backslashes are doubled first, so the backslashes added for quotes and line breaks are not
    * doubled again; "</" becomes "<\/" so a message holding </script> cannot close the script tag
    * early. A null message prints as null, and it's becomes it\'s.
    */
   public void alertJs(String msg) throws IOException{
      // escape the message so it stays inside the JS string literal
      String safeMsg = String.valueOf(msg).replace("\\", "\\\\").replace("'", "\\'")
            .replace("\r", "\\r").replace("\n", "\\n").replace("</", "<\\/");
      String js_alert = "<script type=\"text/javascript\">alert('"+safeMsg+"');</script>";
      out.println(js_alert);
   }
   
         
}
