/*
 * Holds one request's article admin page state. The constructor builds an ItemAdminControler from
 * the same request and response, so its mappings and permission checker exist before any action
 * runs; it also creates a new entry service and an EntryDomainWebUi over the JSP writer.
 * doControll passes the request to the controller's excute, and out and alertJs write straight to
 * the JspWriter. docIo is only set through setDocIo, and entry starts as an empty item.
 */
package miin.core.miinSysConfigValiday.domain;

import com.galvano.miin.framework.docio.WebDocIO;
import com.galvano.miin.framework.webui.EntryDomainWebUi;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.miinSysConfigValiday.admin.controler.item.ItemAdminControler;
import miin.core.miinSysConfigValiday.domain.core.CmsBaseDomain;
import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ArticleAdminDomain extends CmsBaseDomain {

    private ItemAdminControler controller;
    private MiinSysConfigValidatyEntryService entryService;
    private WebDocIO docIo;
    private JspWriter out;
    private EntryDomainWebUi entryWebUi;
    private MiinSysConfigValidatyItem entry = new MiinSysConfigValidatyItem();

    /**
     * out is stored here as well as passed to the base class, so out, alertJs and the web UI all
     * write to the same JspWriter.
     */
    public ArticleAdminDomain(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
        controller = new ItemAdminControler(request, response);
        entryService = new MiinSysConfigValidatyEntryService();
        this.out = out;
        this.entryWebUi = new EntryDomainWebUi(out);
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

    /**
     * All dispatch on act happens in the controller, and its permission and parse exceptions
     * propagate to the JSP.
     */
    public void doControll() throws Exception {
        controller.excute();
    }

    private void init() {
    }

    public void out(String msg) throws IOException {
        out.println(msg);
    }

    /**
     * Writes an inline script that shows msg in a browser alert. For example, it's becomes
     * alert('it\'s'), and a null msg shows the text null.
     */
    public void alertJs(String msg) throws IOException {
        // escape the message so it stays inside the JavaScript string literal
        String safeMsg = msg == null ? "null"
                : msg.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c")
                        .replace("\r", "\\r").replace("\n", "\\n");
        // Backslashes are doubled before the quote, newline and angle-bracket escapes add their
        // own, so those added backslashes are not doubled again. Turning "<" into \x3c keeps a
        // message containing "</script>" from ending the script tag.
        String js_alert = "<script type=\"text/javascript\">alert('" + safeMsg + "');</script>";
        out.println(js_alert);
    }
}
