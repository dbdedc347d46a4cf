/*
 * Index page built on CmsBasePage, holding a list of page components and a single focus-banner
 * component through plain accessors; loadPageDate resets the component list to a new empty
 * ArrayList.
 */
package miin.core.docIo.database.jdbc.mysql.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.docIo.database.jdbc.mysql.view.pages.base.CmsBasePage;

public class IndexPage extends CmsBasePage  implements PageInterface {
	//集合类对象，持有各个大类的数据集合。
	private List<WebPageComponent> pageComponetList;
	private WebPageComponent indexFocusBanner;
	
	public IndexPage(HttpServletRequest request, HttpServletResponse response,
			JspWriter out) {
		super(request, response, out);
	}
	public List<WebPageComponent> getPageComponetList() {
		return pageComponetList;
	}
	public void setPageComponetList(List<WebPageComponent> pageComponetList) {
		this.pageComponetList = pageComponetList;
	}
	
	
	public WebPageComponent getIndexFocusBanner() {
		return indexFocusBanner;
	}
	public void setIndexFocusBanner(WebPageComponent indexFocusBanner) {
		this.indexFocusBanner = indexFocusBanner;
	}
	
	public void loadPageConfig() {

	}

	public void setTemplete(String templetePath) {
		
		
	}

	/**
	 * Each call discards any list set earlier through setPageComponetList and starts from an empty
	 * one; before the first call the field is null.
	 */
	public void loadPageDate() {
		pageComponetList=new ArrayList<WebPageComponent>();
		
	}

	public void showPageDate() {
		
		
	}

	public void out(String msg) {
		
		
	}

	public void editTemplete(String msg) {
		
		
	}

}
