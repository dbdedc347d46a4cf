/*
 * Extends BasePage with three WebPageComponent lists for the new, recommended and hot article
 * categories, each read and written through plain accessors. The lists start null and are held by
 * reference, so a caller must set them before the page reads them.
 */
package velritix.view.pages.base;

import com.galvano.miin.eventweb.page.BasePage;
import com.galvano.miin.eventweb.page.WebPageComponent;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class  CmsBasePage extends BasePage {
    /**
     * 构造函数
     */
    public  CmsBasePage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        // Hands the request, response and writer straight to BasePage; this class adds no setup of
        // its own.
        super(request, response, out);
    }
    //存放最新分类文章数据
    private List<WebPageComponent> newArticleList;
    //存放推荐分类文章数据
    private List<WebPageComponent> cmdArticleList;
    //存放热门分类文章数据
    private List<WebPageComponent> hotArticleList;

    public List<WebPageComponent> getNewArticleList() {
        return newArticleList;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through the getter.
     */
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
