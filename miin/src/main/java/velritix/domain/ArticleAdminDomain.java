/*
 * Builds the admin-page object for product entries from one JSP request: the request, response and
 * JSP writer go to the base domain, and the constructor creates a ProductAdminControler and a
 * ShopProductEntryService. A page calls doControll to run the controller, then uses out or alertJs
 * to write to the same JspWriter. The entry field starts as an empty ShopProduct until setEntry
 * replaces it.
 */
package velritix.domain;

import com.galvano.miin.framework.docio.WebDocIO;
import com.galvano.miin.framework.webui.EntryDomainWebUi;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import velritix.admin.controler.product.ProductAdminControler;
import velritix.domain.core.CmsBaseDomain;
import velritix.entryDomain.dao.ShopProduct;
import velritix.entryDomain.service.ShopProductEntryService;

public class ArticleAdminDomain extends CmsBaseDomain {

	private ProductAdminControler controller;
	private ShopProductEntryService entryService;
	private WebDocIO docIo;

	private JspWriter out;
	private EntryDomainWebUi entryWebUi;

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

	public ShopProductEntryService getEntryService() {
		return entryService;
	}

	public void setEntryService(ShopProductEntryService entryService) {
		this.entryService = entryService;
	}

	public WebDocIO getDocIo() {
		return docIo;
	}

	public void setDocIo(WebDocIO docIo) {
		this.docIo = docIo;
	}

	/**
	 * Starts out as a new, empty ShopProduct, so getEntry never returns null unless setEntry is
	 * given null.
	 */
	private ShopProduct entry=new ShopProduct();
	public ShopProduct getEntry() {
		return entry;
	}

	public void setEntry(ShopProduct entry) {
		this.entry = entry;
	}

	/**
	 * The same JspWriter goes to the base class, the out field and the EntryDomainWebUi, so all of
	 * their output lands in one response stream.
	 */
	public ArticleAdminDomain(HttpServletRequest request,
			HttpServletResponse response, JspWriter out) {
		super(request, response, out);
		this.controller = new ProductAdminControler(request,
				response);
		this.entryService = new ShopProductEntryService();
		this.out = out;
		this.entryWebUi=new EntryDomainWebUi(out);		
		init();
	}

	/**
	 * Hands the whole request to the controller, and any exception it throws reaches the calling
	 * page.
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
	 * Backslashes are escaped first, so backslashes added for quotes are not doubled. For example,
	 * it's becomes it\'s. A null message turns into the text null inside the alert.
	 */
	public void alertJs(String msg) throws IOException{
		// escape the message so it stays inside the JavaScript string literal
		String safeMsg = msg == null ? null : msg.replace("\\", "\\\\").replace("'", "\\'").replace("</", "<\\/");
		String js_alert="<script type=\"text/javascript\">alert('" + safeMsg + "');</script>";
		out.println(js_alert);
	}

}
