/*
 * Loads a single item, chosen by the "aid" parameter, and stores it as the attribute
 * "CmsArticleView". loadPageDate is the only working method. Every other page method,
 * loadPageConfig included, throws UnsupportedOperationException, so callers must not invoke them
 * on this page.
 */
package miin.core.miinSysConfigValiday.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.miinSysConfigValiday.view.pages.base.CmsBasePage;

public class ProductPage extends CmsBasePage implements PageInterface{

	public ProductPage(HttpServletRequest request,
			HttpServletResponse response, JspWriter out) {
		super(request, response, out);
	}
	public void loadPageDate() {
	
		
		 MiinSysConfigValidatyItem entry = null;
		 MiinSysConfigValidatyEntryService service = new  MiinSysConfigValidatyEntryService();
		
		// Unlike ProductListPage, there is no check for a missing parameter. An absent or
		// non-numeric aid throws NumberFormatException here.
		int aid = Integer.parseInt(this.getParam("aid"));
		
		entry = service.get(aid);
		
		// When no item matches aid, null is stored under the key.
		this.setAttribute("CmsArticleView", entry);
		
	}
	@Override
	public void loadPageConfig() {
		// This differs from ProductListPage, whose loadPageConfig is empty. Calling it on this
		// page throws.
		throw new UnsupportedOperationException("Not supported yet.");
	}
	@Override
	public void showPageDate() {
		throw new UnsupportedOperationException("Not supported yet.");
	}
	@Override
	public void setTemplete(String templetePath) {
		throw new UnsupportedOperationException("Not supported yet.");
	}
	@Override
	public List<WebPageComponent> getPageComponetList() {
		throw new UnsupportedOperationException("Not supported yet.");
	}
	@Override
	public void setPageComponetList(List<WebPageComponent> pageComponetList) {
		throw new UnsupportedOperationException("Not supported yet.");
	}
	@Override
	public void editTemplete(String msg) {
		throw new UnsupportedOperationException("Not supported yet.");
	}

}
