/*
 * Page-side wrapper that a JSP builds from its request, response and writer. The constructor
 * creates an ItemAdminControler on the same request and response, and doControll runs that
 * controller's act dispatch. out and alertJs write straight to the page's JspWriter. The remaining
 * fields are exposed through getters and setters; docIo is not set in the constructor and stays
 * null until setDocIo is called.
 */
package miin.core.imgLib.domain;

import com.galvano.miin.framework.docio.WebDocIO;
import com.galvano.miin.framework.webui.EntryDomainWebUi;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.imgLib.admin.controler.item.ItemAdminControler;
import miin.core.imgLib.domain.core.CmsBaseDomain;
import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.imgLib.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ArticleAdminDomain extends CmsBaseDomain {

    private ItemAdminControler controller;
    private MiinSysConfigValidatyEntryService entryService;
    private WebDocIO docIo;
    private JspWriter out;
    private EntryDomainWebUi entryWebUi;
    /**
     * Starts as an empty item, so getEntry returns non-null until setEntry replaces it.
     */
    private MiinSysConfigValidatyItem entry = new MiinSysConfigValidatyItem();

    public ArticleAdminDomain(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);

        // The controller's constructor already registers its view names, so doControll can be
        // called as soon as this constructor returns.
        this.controller = new ItemAdminControler(request, response);
        this.entryService = new MiinSysConfigValidatyEntryService();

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
     * Delegates to excute, which checks permission and then shows a view or forwards according to
     * the act parameter.
     */
    public void doControll() throws Exception {
        this.controller.excute();
    }

    private void init() {
    }

    public void out(String msg) throws IOException {
        this.out.println(msg);
    }

    public void alertJs(String msg) throws IOException {
        // escape the message for use inside a single-quoted JS string
        String safeMsg = String.valueOf(msg).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\r", "\\r").replace("\n", "\\n").replace("<", "\\x3C");
        // Example: msg it's<b> becomes it\'s\x3Cb> inside alert('...'), so the quote cannot end
        // the JS string and no literal < can open a closing script tag. A null msg shows as the
        // text null.
        String js_alert = "<script type=\"text/javascript\">alert('" + safeMsg + "');</script>";
        this.out.println(js_alert);
    }
}
