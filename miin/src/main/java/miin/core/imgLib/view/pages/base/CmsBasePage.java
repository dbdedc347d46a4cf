/*
 * Extends BasePage with three component lists, for new, cmd and hot articles, each null until set
 * and reached only through plain getters and setters. The constructor passes the request, response
 * and JSP writer to BasePage unchanged. IndexPage, ProductListPage and ProductPage extend it, so
 * each of them carries these lists.
 */
package miin.core.imgLib.view.pages.base;

import com.galvano.miin.eventweb.page.BasePage;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class CmsBasePage  extends BasePage {

    private List<WebPageComponent> newArticleList;
    private List<WebPageComponent> cmdArticleList;
    private List<WebPageComponent> hotArticleList;

    public CmsBasePage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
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
