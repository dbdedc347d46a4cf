/*
 * Page-side admin object for product articles, built from a JSP's request, response and writer.
 * The constructor passes these to CmsBaseDomain and builds a ProductAdminControler on the same
 * request and response. It also builds an ImgItemEntryService and an EntryDomainWebUi on the same
 * writer. doControll hands control to that controller. out and alertJs print straight to the
 * stored JspWriter.
 */
package draneTra.domain;

import com.galvano.miin.framework.docio.WebDocIO;
import com.galvano.miin.framework.webui.EntryDomainWebUi;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import draneTra.admin.controler.product.ProductAdminControler;
import draneTra.domain.core.CmsBaseDomain;
import draneTra.entryDomain.dao.ImgItem;
import draneTra.entryDomain.service.ImgItemEntryService;

public class ArticleAdminDomain  extends CmsBaseDomain{
   private ProductAdminControler controller;
   private  ImgItemEntryService entryService;
   /**
    * The constructor does not set this; it stays null until setDocIo is called.
    */
   private WebDocIO docIo;
   private JspWriter out;
   private EntryDomainWebUi entryWebUi;
   /**
    * Starts as an empty ImgItem, so getEntry returns a non-null object unless setEntry replaces it
    * with null.
    */
   private ImgItem entry=new ImgItem();
   
  
    
     public ArticleAdminDomain(HttpServletRequest request,HttpServletResponse response,JspWriter out) {
         super(request,response,out);
        this.controller=new ProductAdminControler(request,response);
        this.entryService=new ImgItemEntryService();
        // Kept here for out and alertJs; setOut changes only this field, while entryWebUi keeps
        // the writer given to the constructor.
        this.out=out;
        this.entryWebUi=new EntryDomainWebUi(out);
      
       init();
    }

    public EntryDomainWebUi getEntryWebUi() {
        return entryWebUi;
    }

    public void setEntryWebUi(EntryDomainWebUi entryWebUi) {
        this.entryWebUi = entryWebUi;
    }
   
     
    public ProductAdminControler getController() {
        return controller;
    }

    public void setController(ProductAdminControler controller) {
        this.controller = controller;
    }

    public JspWriter getOut() {
        return out;
    }

    public void setOut(JspWriter out) {
        this.out = out;
    }

    public ImgItemEntryService getEntryService() {
        return entryService;
    }

    public void setEntryService(ImgItemEntryService entryService) {
        this.entryService = entryService;
    }

    public WebDocIO getDocIo() {
        return docIo;
    }

    public void setDocIo(WebDocIO docIo) {
        this.docIo = docIo;
    }

    public ImgItem getEntry() {
        return entry;
    }

    public void setEntry(ImgItem entry) {
        this.entry = entry;
    }

 /**
  * The controller was built on this page's request and response, so excute acts on the current
  * request; any exception it throws propagates to the caller.
  */
 public void doControll() throws Exception{
    controller.excute();
}
    
      private void init(){
      
      }
      public void out(String msg) throws IOException{
        out.println(msg);
     }
      
      
      /**
       * Puts msg inside a single-quoted string in an alert call and prints the script tag to the
       * page.
       */
      public void alertJs(String msg) throws IOException{
           String js_alert="<script type=\"text/javascript\">alert('"+msg+"');</script>"; 
           out.println(js_alert);  
    }
   

}
