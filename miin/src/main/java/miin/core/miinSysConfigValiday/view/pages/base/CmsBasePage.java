/*
 * Base page for the pages in this package. It forwards request, response and JSP writer to
 * BasePage and adds three component lists (new, cmd and hot). The lists are plain fields with
 * getters and setters. Each stays null until its setter is called, because the constructor does
 * not create them.
 */
package miin.core.miinSysConfigValiday.view.pages.base;

import com.galvano.miin.eventweb.page.BasePage;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class CmsBasePage   extends BasePage{
    
        /**
         * None of the three lists is created here, so each getter returns null until its setter
         * has run.
         */
        private List<WebPageComponent> newArticleList;
        private List<WebPageComponent> cmdArticleList;
        private List<WebPageComponent> hotArticleList;
        
	public CmsBasePage(HttpServletRequest request,
		HttpServletResponse response, JspWriter out) {
	    
	    super(request, response, out);
	    
	    
	}

	
	

	

	public List<WebPageComponent> getNewArticleList() {
	    return newArticleList;
	}

	public void setNewArticleList(List<WebPageComponent> newArticleList) {
	    this.newArticleList = newArticleList;
	}

	public List<WebPageComponent> getCmdArticleList() {
	    return cmdArticleList;
	}

	public void setCmdArticleList(List<WebPageComponent> cmdArticleList) {
	    this.cmdArticleList = cmdArticleList;
	}

	public List<WebPageComponent> getHotArticleList() {
	    return hotArticleList;
	}

	public void setHotArticleList(List<WebPageComponent> hotArticleList) {
	    this.hotArticleList = hotArticleList;
	}

	

	
	
   
}
