/*
 * Gives a JSP page one object that holds the item admin controller, the entry service and the page
 * writer. The constructor builds ItemAdminControler from the same request and response, and that
 * controller's constructor registers its page mappings. doControll then runs the controller's
 * dispatch. The output helpers write straight to the JspWriter, and alertJs escapes its message
 * before placing it in an inline script.
 */
package miin.core.site.templete.domain;

import com.galvano.miin.framework.docio.WebDocIO;
import com.galvano.miin.framework.webui.EntryDomainWebUi;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.site.templete.admin.controler.item.ItemAdminControler;
import miin.core.site.templete.domain.core.CmsBaseDomain;
import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.site.templete.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ArticleAdminDomain extends CmsBaseDomain {

    private ItemAdminControler controller;
    private MiinSysConfigValidatyEntryService entryService;
    /**
     * The constructor does not set this, so it stays null until setDocIo is called.
     */
    private WebDocIO docIo;
    private JspWriter out;
    private EntryDomainWebUi entryWebUi;
    /**
     * Starts as an empty item, so getEntry returns non-null until setEntry replaces it.
     */
    private MiinSysConfigValidatyItem entry = new MiinSysConfigValidatyItem();

    public ArticleAdminDomain(HttpServletRequest request, HttpServletResponse response, JspWriter out) {

        super(request, response, out);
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

    public void doControll() throws Exception {
        // Permission checks, act handling and page forwarding all happen inside the controller;
        // this method only starts them.
        this.controller.excute();
    }

    private void init() {
    }

    public void out(String msg) throws IOException {

        out.println(msg);
    }

    public void alertJs(String msg) throws IOException {
        // The message sits inside a single-quoted string in a script tag, so it is escaped first;
        // an unescaped quote would end the string early.
        String js_alert = "<script type=\"text/javascript\">alert('" + escapeJs(msg) + "');</script>";
        out.println(js_alert);
    }

    // Escapes text for use inside a single-quoted JavaScript string in an inline script.
    private static String escapeJs(String text) {
        // A null message becomes the text null, the same text that string concatenation would
        // give.
        if (text == null) {
            return "null";
        }
        // Backslashes are replaced first so that the backslashes added for later characters are
        // not doubled. For example, it's becomes it\'s, and each < becomes \x3C so that
        // "</script>" in a message cannot close the tag.
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r").replace("\n", "\\n")
                .replace("<", "\\x3C");
    }
}
