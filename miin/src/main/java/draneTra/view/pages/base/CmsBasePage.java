/*
 * Base page for list and content pages that holds three component lists shared by its subclasses,
 * each with a plain getter and setter. The class fills none of the lists itself, so each stays
 * null until its setter is called; the constructor only passes the request, response and JSP
 * writer up to BasePage.
 */
package draneTra.view.pages.base;

import com.galvano.miin.eventweb.page.BasePage;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * 列表页，内容页都需要共用的前端栏目。
 */
public class CmsBasePage extends BasePage {

    public CmsBasePage(HttpServletRequest srequest, HttpServletResponse sresponse, JspWriter jspwriter) {
        super(srequest, sresponse, jspwriter);
    }

    private List<WebPageComponent> newArticleList; //底部的最新动态列表
    private List<WebPageComponent> cmdArticleList;//底部的最新加入列表
    private List<WebPageComponent> hotArticleList;//底部的最热查看列表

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
