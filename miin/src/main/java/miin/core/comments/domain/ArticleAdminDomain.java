/*
 * Gives a JSP page one object that holds its request, response and writer. The constructor builds
 * an item admin controller bound to the same request and response, an item service, and a web UI
 * that writes to the same JspWriter. doControll hands the request to that controller, which checks
 * permission and dispatches on act. out and alertJs write plain text or a script alert straight to
 * the page.
 */
package miin.core.comments.domain;

import com.galvano.miin.framework.docio.WebDocIO;
import com.galvano.miin.framework.webui.EntryDomainWebUi;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.comments.admin.controler.item.ItemAdminControler;
import miin.core.comments.domain.core.CmsBaseDomain;
import miin.core.comments.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.comments.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ArticleAdminDomain extends CmsBaseDomain {

    private ItemAdminControler controller;//后台操作,只需要一个控制器
    private MiinSysConfigValidatyEntryService entryService;
    /**
     * docIo is assigned only through setDocIo and is null until then.
     */
    private WebDocIO docIo;
    private JspWriter out;
    private EntryDomainWebUi entryWebUi;

    /**
     * entry starts as a new empty item, so getEntry returns null only after setEntry is given
     * null.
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
        //调用后台控制器
        this.controller.excute();
    }

    private void init() {
    }

    public void out(String msg) throws IOException {
        this.out.println(msg);
    }

    public void alertJs(String msg) throws IOException {
        //转义消息, 防止脚本注入
        String safeMsg = msg == null ? null : msg.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\r", "\\r").replace("\n", "\\n").replace("</", "<\\/");
        // Backslashes are escaped first so the backslashes added by later replacements are not
        // doubled. A message of it's becomes alert('it\'s'), and </ becomes <\/ so the text cannot
        // close the script tag. A null message prints as the literal text null.
        String js_alert = "<script type=\"text/javascript\">alert('" + safeMsg + "');</script>";
        this.out.println(js_alert);
    }
}
