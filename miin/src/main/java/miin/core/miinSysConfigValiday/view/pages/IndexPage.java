/*
 * A page that holds a domain object, a list of page components and a banner component, each with a
 * getter and setter. Of the page methods, only loadPageDate has a body. It replaces the component
 * list with a new empty ArrayList, and the other overrides do nothing.
 */
package miin.core.miinSysConfigValiday.view.pages;

import com.galvano.miin.eventweb.page.PageInterface;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import miin.core.miinSysConfigValiday.domain.ArticleAdminDomain;
import miin.core.miinSysConfigValiday.view.pages.base.CmsBasePage;

public class IndexPage extends CmsBasePage implements PageInterface{
    
    
    /**
     * Set only through the setter. Nothing in this class reads it.
     */
    private ArticleAdminDomain articledomain;
    private List<WebPageComponent> pageComponetList;
    /**
     * Stays null until setIndexFocusBanner is called.
     */
    private WebPageComponent indexFocusBanner;

    
    public IndexPage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
	super(request, response, out);
    }


    public List<WebPageComponent> getPageComponetList() {
	return pageComponetList;
    }

    public void setPageComponetList(List<WebPageComponent> pageComponetList) {
	this.pageComponetList = pageComponetList;
    }
    

    


    public ArticleAdminDomain getArticledomain() {
	return articledomain;
    }

    public void setArticledomain(ArticleAdminDomain articledomain) {
	this.articledomain = articledomain;
    }

    public WebPageComponent getIndexFocusBanner() {
        return indexFocusBanner;
    }

    public void setIndexFocusBanner(WebPageComponent indexFocusBanner) {
        this.indexFocusBanner = indexFocusBanner;
    }

    
     @Override
    public void loadPageConfig() {
	
    }

    @Override
    public void loadPageDate() {
	// Each call throws away any list passed in earlier through setPageComponetList. A setter call
	// must therefore come after this one for its list to survive.
	this.pageComponetList = new ArrayList<WebPageComponent>();
    }

    @Override
    public void showPageDate() {
	
    }

    @Override
    public void setTemplete(String templetePath) {
	
    }

    @Override
    public void out(String msg) {
	
    }


	@Override
	public void editTemplete(String msg) {
		
	}

}
