/*
 * Page-level object that a JSP builds with its request, response and output writer. It wires
 * together an ItemAdminControler, an entry service and a web UI helper that writes to the same
 * writer. doControll hands the request to the controller's excute, which checks permission and
 * picks the page to show. out and alertJs write text or an alert script straight into the page.
 * Getters and setters let a caller replace any of these pieces after construction.
 */
package miin.core.site.domain;

import com.galvano.miin.framework.docio.WebDocIO;
import com.galvano.miin.framework.webui.EntryDomainWebUi;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.site.admin.controler.item.ItemAdminControler;
import miin.core.site.domain.core.CmsBaseDomain;
import miin.core.site.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.site.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ArticleAdminDomain  extends CmsBaseDomain{
    private ItemAdminControler controller;
    // ~~~~~~~~~~~~~~~数据访问层~~~~~~~~~~~~~~~~~~~~
    private MiinSysConfigValidatyEntryService entryService;
    /**
     * The constructor never sets this, so it stays null until setDocIo is called.
     */
    private WebDocIO docIo;
    // ~~~~~~~~~~~~~~输出界面~~~~~~~~~~~~~~~~~~~~~~~~
    private JspWriter out;
    // ~~~~~~~~~~~~~~~~~我的页面管理控件~~~~~~~~~~~
    private EntryDomainWebUi entryWebUi;
    // ~~~~~~~~~~~~~~~~~~~~实体对象~~~~~~~~~~~~~~~~~~~
    private MiinSysConfigValidatyItem entry = new MiinSysConfigValidatyItem();

    public ArticleAdminDomain(HttpServletRequest request,
                              HttpServletResponse response, JspWriter out) {
        super(request, response, out);
        // Building the controller here runs its init, so its view mappings are ready before
        // doControll is called.
        this.controller = new ItemAdminControler(request, response);
        this.entryService = new MiinSysConfigValidatyEntryService();

        this.out = out;
        // Writes through the same JspWriter as out and alertJs, so all of their output goes to the
        // one page.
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
     * Exceptions from the controller's handlers, including failed number parsing, pass through to
     * the calling JSP.
     */
    public void doControll() throws Exception {
        controller.excute();
    }

    private void init() {

    }

    public void out(String msg) throws IOException {
        out.println(msg);
    }

    public void alertJs(String msg) throws IOException {
        // The message goes inside a single-quoted JavaScript string unchanged; for example,
        // "Saved" gives <script type="text/javascript">alert('Saved');</script>.
        String js_alert = "<script type=\"text/javascript\">alert('" + msg
                + "');</script>";
        out.println(js_alert);
    }
}
