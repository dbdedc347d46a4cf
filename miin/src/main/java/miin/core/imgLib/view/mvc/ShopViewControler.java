/*
 * Dispatches a web request by its "act" parameter to one of four handlers, each of which builds a
 * JSP path under the "default" template space and forwards to it. Handlers that show a record
 * parse a numeric id from the request, fetch the record through a singleton entry service, and
 * store it with putAttributeMap before forwarding, so the JSP can read it. When a looked-up record
 * is null, an "info" message is stored and a second forward, to the info page, follows the first.
 * The constructor also builds a SecurityControler from the same request and response.
 */
package miin.core.imgLib.view.mvc;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.imgLib.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.imgLib.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ShopViewControler extends MiinBaseContraler {

    /**
     * Built in the constructor from the same request and response given to the base controller;
     * the setter can replace it.
     */
    private SecurityControler securityControler;

    /**
     * ShopViewControler 构造函数
     *
     * @param request http请求
     * @param response http响应
     */
    public ShopViewControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);

    }

    /**
     * 控制调度
     */
    public void excute() {
        // The match is exact and case-sensitive; a missing or unknown "act" runs no handler and
        // forwards nothing, while for example act=aAjax runs aAjax().
        String act = getParam("act");
        // Checking for null before equals keeps a request without "act" from throwing a
        // NullPointerException.
        if (act != null && act.equals("index")) {
            index();
        } else if (act != null && act.equals("cat")) {
            //分类列表
            cat();
        } else if (act != null && act.equals("a")) {
            //文章
            a();
        } else if (act != null && act.equals("aAjax")) {
            //文章
            aAjax();
        }
    }

    public SecurityControler getSecurityControler() {
        return securityControler;
    }

    public void setSecurityControler(SecurityControler securityControler) {
        this.securityControler = securityControler;
    }

    public void index() {
        // With the fixed space "default", the forward goes to ".../Templete/default/index.jsp";
        // this handler stores no attributes.
        String templeteSpace = "default";
        //MB 调用目录
        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/index.jsp";
        forwardUrl(templetePath);
    }

    /**
     * 分类
     */
    public void cat() {
        // Integer.parseInt throws NumberFormatException when "cid" is missing or not numeric,
        // before any lookup or forward; cid=12 looks up category 12.
        int catId = Integer.parseInt(getParam("cid"));

        MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
        MiinSysConfigValidatyCat itemCat = (MiinSysConfigValidatyCat) catdao.get(catId);

        // The attribute is stored even when the lookup returned null.
        putAttributeMap("CmsArticleCatView", itemCat);

        String templeteSpace = "default";
        //MB 调用目录
        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/articleList.jsp";
        forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);
        // The null check runs after the forward to the list page; for cid=12 with no category the
        // message ends with "ID：12".
        if (itemCat == null) {
            putAttributeMap("info", "文章分类不存在！ＩＤ：" + catId);
            forwardUrl("/Core/SysConfigValiday/info/info.jsp");
        }

    }

    /**
     * 详细文章
     *
     */
    public void a() {
        int articleId = Integer.parseInt(getParam("aid"));
        MiinSysConfigValidatyEntryService udao = MiinSysConfigValidatyEntryService.getInstance();
        MiinSysConfigValidatyItem item = udao.get(articleId);
        putAttributeMap("CmsArticleView", item);

        // "cid" is parsed only after the article lookup, so a missing or non-numeric "cid" throws
        // after the article has been fetched.
        int catId = Integer.parseInt(getParam("cid"));

        MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
        MiinSysConfigValidatyCat itemCat = (MiinSysConfigValidatyCat) catdao.get(catId);

        putAttributeMap("CmsArticleCatView", itemCat);

        String templeteSpace = "default";
        //MB 调用目录
        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/article.jsp";
        forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);
        // Only a missing article leads to the info page; a missing category just leaves
        // "CmsArticleCatView" null.
        if (item == null) {
            putAttributeMap("info", "文章不存在！ＩＤ：" + articleId);
            forwardUrl("/Core/SysConfigValiday/info/info.jsp");
        }
    }

    /**
     * 详细文章-Ajax
     *
     */
    public void aAjax() {
        // Unlike a(), this reads only "aid", stores no category, and targets "articeAjax.jsp".
        int articleId = Integer.parseInt(getParam("aid"));
        MiinSysConfigValidatyEntryService udao = MiinSysConfigValidatyEntryService.getInstance();
        MiinSysConfigValidatyItem item = udao.get(articleId);
        putAttributeMap("CmsArticleView", item);

        String templeteSpace = "default";
        //MB 调用目录
        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/articeAjax.jsp";
        forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);
        if (item == null) {
            putAttributeMap("info", "文章不存在！ＩＤ：" + articleId);
            forwardUrl("/Core/SysConfigValiday/info/info.jsp");
        }
    }
}
