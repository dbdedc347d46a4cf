package miin.core.tags.domain;

import com.galvano.miin.framework.docio.WebDocIO;
import com.galvano.miin.framework.webui.EntryDomainWebUi;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.tags.admin.controler.item.ItemAdminControler;
import miin.core.tags.domain.core.CmsBaseDomain;
import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.tags.entryDomain.service.MiinSysConfigValidatyEntryService;

/**
 * Page-side wrapper that hands request dispatch to an ItemAdminControler and writes output through
 * the JSP writer.
 */
public class ArticleAdminDomain extends CmsBaseDomain{

    private ItemAdminControler controller;
    private MiinSysConfigValidatyEntryService entryService;
    private WebDocIO docIo;
    private JspWriter out;
    private EntryDomainWebUi entryWebUi;

    private MiinSysConfigValidatyItem entry=new MiinSysConfigValidatyItem();

    public ArticleAdminDomain(HttpServletRequest request, HttpServletResponse response,JspWriter out) {
        super(request, response,out);
        // The controller shares this page's request and response, so its parameters, attributes
        // and forwards apply to the same request.
        controller=new ItemAdminControler(request,response);
        entryService=new MiinSysConfigValidatyEntryService();
        this.out=out;
        this.entryWebUi=new EntryDomainWebUi(out);
        init();
    }

    /**
     * @return the entryWebUi
     */
    public EntryDomainWebUi getEntryWebUi() {
        return entryWebUi;
    }

    /**
     * @param entryWebUi the entryWebUi to set
     */
    public void setEntryWebUi(EntryDomainWebUi entryWebUi) {
        this.entryWebUi = entryWebUi;
    }

    /**
     * @return the controller
     */
    public ItemAdminControler getController() {
        return controller;
    }

    /**
     * @param controller the controller to set
     */
    public void setController(ItemAdminControler controller) {
        this.controller = controller;
    }

    /**
     * @return the out
     */
    public JspWriter getOut() {
        return out;
    }

    /**
     * @param out the out to set
     */
    public void setOut(JspWriter out) {
        this.out = out;
    }

    /**
     * @return the entryService
     */
    public MiinSysConfigValidatyEntryService getEntryService() {
        return entryService;
    }

    /**
     * @param entryService the entryService to set
     */
    public void setEntryService(MiinSysConfigValidatyEntryService entryService) {
        this.entryService = entryService;
    }

    /**
     * @return the docIo
     */
    public WebDocIO getDocIo() {
        return docIo;
    }

    /**
     * @param docIo the docIo to set
     */
    public void setDocIo(WebDocIO docIo) {
        this.docIo = docIo;
    }

    /**
     * @return the entry
     */
    public MiinSysConfigValidatyItem getEntry() {
        return entry;
    }

    /**
     * @param entry the entry to set
     */
    public void setEntry(MiinSysConfigValidatyItem entry) {
        this.entry = entry;
    }
    
    
    /**
     * Runs the act dispatch. Any exception from a handler propagates to the calling page.
     */
    public void doControll() throws Exception{
        this.controller.excute();
    }

    private void init(){

    }

    public void out(String msg) throws IOException{
        out.println(msg);
    }

    public void alertJs(String msg) throws IOException{
        // The message is escaped before it goes inside the single-quoted alert argument. For
        // example, It's becomes It\'s.
        String js_alert="<script type=\"text/javascript\">alert('"+escapeJs(msg)+"');</script>";
        out.println(js_alert);
    }

    // Escapes text for use inside a single-quoted JavaScript string in a script block
    private static String escapeJs(String msg){
        // A null message returns null, which the string concatenation in alertJs renders as the
        // text null.
        if(msg==null) return null;
        // Backslashes are escaped first so the backslashes added by later replacements are not
        // doubled. "</" becomes "<\/" so text such as </script> cannot end the script block.
        return msg.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n").replace("</", "<\\/");
    }
}
