/*
 * Base page that adds three component lists, for new, cmd and hot articles, on top of BasePage,
 * passing request, response and JSP writer to the parent constructor.
 */
package miin.core.docIo.database.jdbc.mysql.view.pages.base;

import com.galvano.miin.eventweb.page.BasePage;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class CmsBasePage extends BasePage {
	/**
	 * The three lists start null and are only filled by their setters; getters return the same
	 * list object that was set, not a copy.
	 */
	private List<WebPageComponent> newArticleList;
	private List<WebPageComponent> cmdArticleList;
	private List<WebPageComponent> hotArticleList;

	public CmsBasePage(HttpServletRequest request, HttpServletResponse response,
			JspWriter out) {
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
