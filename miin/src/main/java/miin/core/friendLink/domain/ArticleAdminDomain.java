/*
 * Wraps ItemAdminControler for use from a JSP page. The constructor builds the controller from the
 * same request and response, plus an entry service and a web UI over the page's JspWriter.
 * doControll hands the request to the controller. The out and alertJs methods write text or a
 * script alert directly to the page.
 */
package miin.core.friendLink.domain;

import com.galvano.miin.framework.docio.WebDocIO;
import com.galvano.miin.framework.webui.EntryDomainWebUi;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.friendLink.admin.controler.item.ItemAdminControler;
import miin.core.friendLink.domain.core.CmsBaseDomain;
import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.friendLink.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ArticleAdminDomain extends CmsBaseDomain{

    //controller
    private ItemAdminControler controller;
    //entryService
    private MiinSysConfigValidatyEntryService entryService;
    //docIo
    private WebDocIO docIo;
    //outstream

    private JspWriter out;
    //web/actionUI
    private EntryDomainWebUi entryWebUi;
   
    //private entrybean
    private MiinSysConfigValidatyItem entry=new MiinSysConfigValidatyItem();

   
    /**
     * super runs first, then the controller is built, and building it registers all its page
     * mappings.
     */
    public ArticleAdminDomain(HttpServletRequest request,HttpServletResponse response,JspWriter out) {
        super(request,response,out);
       
        controller=new ItemAdminControler(request,response);
        entryService=new MiinSysConfigValidatyEntryService();
        
         

        this.out=out;
         
         entryWebUi=new EntryDomainWebUi(out);
        
       init();
    }

    
    
    
    public EntryDomainWebUi getEntryWebUi() {
        return entryWebUi;
    }

    public void setEntryWebUi(EntryDomainWebUi entryWebUi) {
        this.entryWebUi = entryWebUi;
    }

    public ItemAdminControler getController() {
        return controller;
    }

    public void setController(ItemAdminControler controller) {
        this.controller = controller;
    }

   

    public JspWriter getOut() {
        return out;
    }

    public void setOut(JspWriter out) {
        this.out = out;
    }

   

    
    
    public MiinSysConfigValidatyEntryService getEntryService() {
        return entryService;
    }

    public void setEntryService(MiinSysConfigValidatyEntryService entryService) {
        this.entryService = entryService;
    }

    public WebDocIO getDocIo() {
        return docIo;
    }

    public void setDocIo(WebDocIO docIo) {
        this.docIo = docIo;
    }

    public MiinSysConfigValidatyItem getEntry() {
        return entry;
    }

    public void setEntry(MiinSysConfigValidatyItem entry) {
        this.entry = entry;
    }


    public void doControll() throws Exception{
        // Exceptions from the permission check or from any handler propagate to the calling page.
        this.controller.excute();
    }
    private  void init(){
       
    }
    
    public void out(String msg) throws IOException{
        this.out.println(msg);
    }
    
    public void alertJs(String msg) throws IOException{
        // String.valueOf turns a null msg into the text "null" before escaping; for example it's
        // becomes alert('it\'s').
        String js_alert="<script type=\"text/javascript\">alert('"+escapeJs(String.valueOf(msg))+"');</script>";
        this.out.println(js_alert);
      
    }

    // escape text for use inside a single-quoted js string in an html page
    private static String escapeJs(String text){
        // Backslashes are replaced first so that the backslashes added by later replacements are
        // not doubled again. Angle brackets become \x3C and \x3E, so "</script>" in a message
        // cannot end the script element; "a<b" turns into a\x3Cb.
        return text.replace("\\","\\\\").replace("'","\\'").replace("\"","\\\"")
                .replace("\r","\\r").replace("\n","\\n").replace("<","\\x3C").replace(">","\\x3E");
    }
}
