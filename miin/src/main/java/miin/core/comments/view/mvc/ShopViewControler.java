/*
 * Routes a request by its "act" parameter to one of four handlers and fills the view with records
 * looked up through the singleton entry services. Each handler parses an id from the request, puts
 * the record it gets into the attribute map under a fixed key, and then calls forwardUrl with a
 * JSP path under the "default" template space. The missing-record check runs only after that first
 * forwardUrl call, so an absent record leads to a second forwardUrl call, this time to the info
 * page with an "info" message.
 */
package miin.core.comments.view.mvc;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.comments.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.comments.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.comments.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.comments.entryDomain.service.MiinSysConfigValidatyEntryService;

/**
 * 商品模型
 */
public class ShopViewControler extends MiinBaseContraler {

    /**
     * Built in the constructor from the same request and response as the base controller; the
     * setter can later replace it.
     */
    private SecurityControler securityControler;

    public ShopViewControler(HttpServletRequest req, HttpServletResponse resp) {
        super(req, resp);
        securityControler = new SecurityControler(req, resp);
    }

    /**
     * A null or unmatched act calls no handler, so nothing is forwarded; for example act=cat runs
     * only cat(), and act=CAT runs nothing because the match is case-sensitive.
     */
    public void excute() {
        String act = getParam("act");

        if ((act != null) && (act.equals("index"))) {
            index();
        } else if ((act != null) && (act.equals("cat"))) {
            cat();
        } else if ((act != null) && (act.equals("a"))) {
            a();
        } else if ((act != null) && (act.equals("aAjax"))) {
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
     * The only handler that reads no parameter and looks nothing up; it just forwards to
     * index.jsp.
     */
    public void index() {
        String templeteSpace = "default";

        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/index.jsp";

        forwardUrl(templetePath);
    }

    /**
     * A missing or non-numeric cid makes Integer.parseInt throw NumberFormatException before any
     * lookup; with cid=7 the category is fetched, stored as "CmsArticleCatView", and
     * articleList.jsp is forwarded to.
     */
    public void cat() {
        int cid = Integer.parseInt(this.getParam("cid"));

        MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
        MiinSysConfigValidatyCat itemCat = (MiinSysConfigValidatyCat) catdao.get(cid);
        this.putAttributeMap("CmsArticleCatView", itemCat);

        String templeteSpace = "default";

        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/articleList.jsp";

        forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

        if (itemCat == null) {
            this.putAttributeMap("info", "文章分类不存在！ＩＤ：" + cid);
            forwardUrl("/Core/SysConfigValiday/info/info.jsp");
        }
    }

    /**
     * Needs both aid and cid, each parsed with Integer.parseInt, so either one missing or
     * non-numeric throws; only a null item triggers the info page, while a null category is still
     * stored and kept.
     */
    public void a() {
        int aid = Integer.parseInt(this.getParam("aid"));

        MiinSysConfigValidatyEntryService udao = MiinSysConfigValidatyEntryService.getInstance();
        MiinSysConfigValidatyItem item = udao.get(aid);

        this.putAttributeMap("CmsArticleView", item);

        int cid = Integer.parseInt(this.getParam("cid"));
        MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
        MiinSysConfigValidatyCat itemCat = (MiinSysConfigValidatyCat) catdao.get(cid);
        this.putAttributeMap("CmsArticleCatView", itemCat);

        String templeteSpace = "default";

        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/article.jsp";

        forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

        if (item == null) {
            this.putAttributeMap("info", "文章不存在！ＩＤ：" + aid);
            forwardUrl("/Core/SysConfigValiday/info/info.jsp");
        }
    }

    /**
     * Follows the same steps as a() but reads only aid and stores no category, then forwards to
     * articeAjax.jsp.
     */
    public void aAjax() {
        int aid = Integer.parseInt(this.getParam("aid"));

        MiinSysConfigValidatyEntryService udao = MiinSysConfigValidatyEntryService.getInstance();
        MiinSysConfigValidatyItem item = udao.get(aid);

        this.putAttributeMap("CmsArticleView", item);

        String templeteSpace = "default";

        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/articeAjax.jsp";

        forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

        if (item == null) {
            this.putAttributeMap("info", "文章不存在！ＩＤ：" + aid);
            forwardUrl("/Core/SysConfigValiday/info/info.jsp");
        }
    }
}
