/*
 * Handles public content-viewing requests by reading the "act" parameter and dispatching to one of
 * four handlers: home page, category list, article, or Ajax article. Each handler loads its record
 * through a singleton entry service and stores it as a request attribute before forwarding to a
 * JSP under the fixed "default" template space. A handler forwards to its template only when the
 * looked-up record is non-null. Otherwise it stores a message under "info" and forwards to the
 * info page. A SecurityControler is built from the same request and response at construction and
 * exposed through accessors.
 */
package quatevia.view.mvc;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import quatevia.entryDomain.dao.CmsArticle;
import quatevia.entryDomain.dao.CmsArticleCat;
import quatevia.entryDomain.service.CmsArticleCatEntryService;
import quatevia.entryDomain.service.CmsArticleEntryService;

/**
 * 模块查看控制器
 */
public class CmsViewControler extends MiinBaseContraler {

    
    /**
     * Created in the constructor for the same request and response as this controller, and
     * replaceable through the setter.
     */
    private SecurityControler securityControler;
    
    /**
     * 
     * @param request
     *            HttpServletRequest
     * @param response
     *            HttpServletResponse
     */
    public CmsViewControler(HttpServletRequest request,
            HttpServletResponse response) {
        super(request, response);
        // Built after super so both objects wrap the same request and response pair.
        securityControler = new SecurityControler(request, response);

    }

    /**
     * Matching is exact and case-sensitive, so "Index" or a missing act matches no branch. In that
     * case this method forwards nowhere and writes nothing.
     */
    public void excute() {
       
        // 按 act 参数分派请求
        String act = getParam("act");
        // The null check comes before equals so a request without act cannot throw
        // NullPointerException here.
        if (act != null && act.equals("index")) {
            index();
        } else if (act != null && act.equals("cat")) {
            cat();
        } else if (act != null && act.equals("a")) {
            a();
        }
        else if (act != null && act.equals("aAjax")) {
            aAjax();
        }


    }

    public SecurityControler getSecurityControler() {
        return securityControler;
    }

    public void setSecurityControler(SecurityControler securityControler) {
        this.securityControler = securityControler;
    }

    /**
     * 首页
     */
    public void index() {

        // 转到首页
        String templeteSpace = "default";
        // The template space is fixed to "default", so every view resolves under
        // /MyApp/quatevia/Resource/Templete/default/.
        String templetePath = "/MyApp/quatevia/Resource/Templete/" + templeteSpace + "/index.jsp";
        forwardUrl(templetePath);

    }

    /**
     * 文章类别页面，显示该分类下的文章列表
     */
    public void cat() {

        // A missing or non-numeric cid makes parseInt throw NumberFormatException before any
        // lookup or forward happens.
        int cid = Integer.parseInt(getParam("cid"));


        CmsArticleCatEntryService catdao = CmsArticleCatEntryService.getInstance();
        // The cast is needed because this service's get result is used as a CmsArticleCat.
        CmsArticleCat itemCat = (CmsArticleCat) catdao.get(cid);

        // The attribute is stored even when the lookup returned null, so the page sees null rather
        // than a stale value.
        putAttributeMap("CmsArticleCatView", itemCat);

        // 转到列表页面
        String templeteSpace = "default";
        String templetePath = "/MyApp/quatevia/Resource/Templete/" + templeteSpace + "/articleList.jsp";
        // The category id travels on the query string as catid, so cid=7 forwards to
        // .../default/articleList.jsp?catid=7.
        if (itemCat != null) forwardUrl(templetePath + "?catid=" + cid);

        // This prints the list template path on both branches, including when the request goes to
        // the info page.
        System.out.println("Go to page:" + templetePath);

        if (itemCat == null) {
            // The message carries the requested id, so cid=7 with no matching category reports ID
            // 7.
            putAttributeMap("info", "文章分类不存在！ＩＤ："+cid);
            forwardUrl("/quatevia/info/info.jsp");
        }
    }

    /**
     * 显示文章
     */
    public void a() {



        // The article id is parsed first, so a bad aid fails before any service call.
        int aid = Integer.parseInt(getParam("aid"));


        CmsArticleEntryService udao = CmsArticleEntryService.getInstance();
        CmsArticle item = udao.get(aid);

        putAttributeMap("CmsArticleView", item);

        // cid is parsed only after the article lookup, so a bad cid throws after the article has
        // already been fetched.
        int cid = Integer.parseInt(getParam("cid"));


        CmsArticleCatEntryService catdao = CmsArticleCatEntryService.getInstance();
        CmsArticleCat itemCat = (CmsArticleCat) catdao.get(cid);

        putAttributeMap("CmsArticleCatView", itemCat);

        // 转到文章页面
        String templeteSpace = "default";
        String templetePath = "/MyApp/quatevia/Resource/Templete/" + templeteSpace + "/article.jsp";
        // Forwarding depends only on the article. A missing category still shows the article, with
        // CmsArticleCatView set to null.
        if (item != null) forwardUrl(templetePath);

        System.out.println("Go to page:" + templetePath);

        if (item == null) {
            putAttributeMap("info", "文章不存在！ＩＤ："+aid);
            forwardUrl("/quatevia/info/info.jsp");
        }

    }

    /**
     * 显示文章,Ajax版本
     * 
     */
    public void aAjax() {



        // Same flow as a() but with no category lookup and a separate Ajax template.
        int aid = Integer.parseInt(getParam("aid"));


        CmsArticleEntryService udao = CmsArticleEntryService.getInstance();
        CmsArticle item = udao.get(aid);

        putAttributeMap("CmsArticleView", item);


        // 转到文章页面
        String templeteSpace = "default";
        String templetePath = "/MyApp/quatevia/Resource/Templete/" + templeteSpace + "/articeAjax.jsp";
        if (item != null) forwardUrl(templetePath);

        System.out.println("Go to page:" + templetePath);

        if (item == null) {
            putAttributeMap("info", "文章不存在！ＩＤ："+aid);
            forwardUrl("/quatevia/info/info.jsp");
        }

    }
}
