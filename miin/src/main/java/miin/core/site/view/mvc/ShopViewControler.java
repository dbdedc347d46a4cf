/*
 * Routes a front-end request by its "act" parameter to one of four handlers. Each handler loads
 * records through the services' getInstance() objects, stores them in the attribute map under view
 * names such as CmsArticleView, and calls forwardUrl with a JSP under the "default" template
 * folder. When the looked-up record is null, a handler stores an "info" message and calls
 * forwardUrl a second time with the info page. No handler runs unless excute() is called after
 * construction.
 */
package miin.core.site.view.mvc;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.site.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.site.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.site.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.site.entryDomain.service.MiinSysConfigValidatyEntryService;

/**
 * 前端页面控制器
 */
public class ShopViewControler extends MiinBaseContraler {

    /**
     * Built in the constructor from the same request and response given to the base controller,
     * and replaceable through the setter.
     */
    private SecurityControler securityControler;

    public ShopViewControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        this.securityControler = new SecurityControler(request, response);
    }

    //业务分配
    @Override
    public void excute() {

        // Only the exact values "index", "cat", "a" and "aAjax" select a handler. A missing act,
        // or any other value such as "Cat", falls through, so nothing is stored or forwarded.
        String act = this.getParam("act");
        if (act != null && act.equals("index")) {
            this.index();
        } else if (act != null && act.equals("cat")) {
            this.cat();
        } else if (act != null && act.equals("a")) {
            this.a();
        } else if (act != null && act.equals("aAjax")) {
            this.aAjax();
        }

    }

    public SecurityControler getSecurityControler() {
        return securityControler;
    }

    public void setSecurityControler(SecurityControler securityControler) {
        this.securityControler = securityControler;
    }

    //首页代码
    public void index() {

        // The template space is fixed, so the target is always
        // /MyApp/Core/SysConfigValiday/Resource/Templete/default/index.jsp.
        String templeteSpace = "default";

        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/"
                + templeteSpace + "/index.jsp";

        this.forwardUrl(templetePath);

    }

    public void cat() {
        // cid is required. Integer.parseInt throws NumberFormatException when the parameter is
        // absent (null) or non-numeric, before any lookup runs.
        int cid = Integer.parseInt(this.getParam("cid"));
        MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
        MiinSysConfigValidatyCat itemCat = (MiinSysConfigValidatyCat) catdao.get(cid);

        // The category is stored even when it is null, so the list template can receive a null
        // CmsArticleCatView.
        this.putAttributeMap("CmsArticleCatView", itemCat);
        //页面地址设定

        String templeteSpace = "default";

        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/"
                + templeteSpace + "/articleList.jsp";

        this.forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

        // The not-found check runs after the template forward has been issued, so this branch
        // makes a second forwardUrl call with the info page. For cid=7 with no matching row, info
        // becomes the not-found message ending in "ＩＤ：7".
        if (itemCat == null) {
            this.putAttributeMap("info", "文章分类不存在！ＩＤ：" + cid);
            this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");
        }

    }

    public void a() {

        // A missing or non-numeric aid throws NumberFormatException before either lookup.
        int aid = Integer.parseInt(this.getParam("aid"));
        MiinSysConfigValidatyEntryService udao = MiinSysConfigValidatyEntryService.getInstance();
        MiinSysConfigValidatyItem item = udao.get(aid);

        // The article is stored before cid is parsed on the next line. A request with a valid aid
        // but no cid therefore still fails with NumberFormatException.
        this.putAttributeMap("CmsArticleView", item);
        //载入类目信息
        int cid = Integer.parseInt(this.getParam("cid"));
        MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
        MiinSysConfigValidatyCat itemCat = (MiinSysConfigValidatyCat) catdao.get(cid);

        this.putAttributeMap("CmsArticleCatView", itemCat);
        //页面地址设定

        String templeteSpace = "default";

        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/"
                + templeteSpace + "/article.jsp";

        this.forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

        // Only a missing article leads to the info page. A null category is passed to article.jsp
        // without a message.
        if (item == null) {
            this.putAttributeMap("info", "文章不存在！ＩＤ：" + aid);
            this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");
        }
    }

    public void aAjax() {

        // Same flow as a(), but without the category lookup, and it targets articeAjax.jsp. Only
        // aid is required.
        int aid = Integer.parseInt(this.getParam("aid"));
        MiinSysConfigValidatyEntryService udao = MiinSysConfigValidatyEntryService.getInstance();
        MiinSysConfigValidatyItem item = udao.get(aid);

        this.putAttributeMap("CmsArticleView", item);
        //页面地址设定

        String templeteSpace = "default";

        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/"
                + templeteSpace + "/articeAjax.jsp";

        this.forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

        if (item == null) {
            this.putAttributeMap("info", "文章不存在！ＩＤ：" + aid);
            this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");
        }
    }
}
