/*
 * Loads one category and the item list for that category, chosen by the "cid" parameter. The two
 * results are stored as the attributes "CmsArticleCatView" and "catArticleList". Fresh service
 * instances are created on every call. Apart from loadPageConfig, which does nothing, every other
 * page method throws UnsupportedOperationException. Callers should therefore use only loadPageDate
 * to fill data here.
 */
package miin.core.miinSysConfigValiday.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyEntryService;
import miin.core.miinSysConfigValiday.view.pages.base.CmsBasePage;

public class ProductListPage extends CmsBasePage implements PageInterface{


    public ProductListPage(HttpServletRequest request,
	    HttpServletResponse response, JspWriter out) {
	super(request, response, out);
    }

    @Override
    public void loadPageConfig() {
	
    }

    @Override
    public void loadPageDate() {
	
	
	// Without cid the method returns before setting either attribute, so the view sees neither
	// one.
	if(this.getParam("cid") == null){
	    return;
	}
	
	
	 MiinSysConfigValidatyCat entry = null;
	MiinSysConfigValidatyCatEntryService service = new  MiinSysConfigValidatyCatEntryService();
	
	// Integer.parseInt throws NumberFormatException when cid is not numeric, so this page needs a
	// numeric cid.
	int catid = Integer.parseInt(this.getParam("cid"));
	
	// The service result is cast to the category type. A not-found id leaves entry null, and that
	// null is still stored.
	entry = (MiinSysConfigValidatyCat)service.get(catid);
	
	this.setAttribute("CmsArticleCatView", entry);
	
	MiinSysConfigValidatyEntryService itemService = new MiinSysConfigValidatyEntryService(); 	
	// The list is fetched by catid even when the category lookup found nothing.
	List<MiinSysConfigValidatyItem> alist = itemService.getListByCatId_cat_listPage_cache(catid);
	this.setAttribute("catArticleList", alist);
	
    }

    @Override
    public void showPageDate() {
	// Every override from here down throws. Calling any of them on this page ends the request with
	// UnsupportedOperationException.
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
