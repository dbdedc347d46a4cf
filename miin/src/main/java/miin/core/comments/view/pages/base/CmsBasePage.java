/*
 * Base for the content pages: it passes request, response and writer to BasePage and holds three
 * component lists (new, cmd and hot) with plain getters and setters. None of them is initialised
 * here, so each getter returns null until its setter has been called.
 */
package miin.core.comments.view.pages.base;

import com.galvano.miin.eventweb.page.BasePage;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * 内容管理的基页面
 */
public class CmsBasePage extends BasePage {

    private List<WebPageComponent> newArticleList;
    private List<WebPageComponent> cmdArticleList;
    private List<WebPageComponent> hotArticleList;

    public CmsBasePage(HttpServletRequest req, HttpServletResponse resp, JspWriter jspOut) {
        super(req, resp, jspOut);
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
