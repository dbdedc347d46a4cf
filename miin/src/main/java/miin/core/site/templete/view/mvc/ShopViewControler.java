/*
 * Dispatches a request on its act parameter to one of four handlers, which load records through
 * singleton entry services, store them under view-attribute keys and forward to a JSP under the
 * default template folder. index forwards without loading data, cat loads a category by cid, a
 * loads an article by aid and a category by cid, and aAjax loads only the article. When the
 * looked-up record is null, these handlers store an info message and call forwardUrl again with
 * the info page.
 */
package miin.core.site.templete.view.mvc;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.site.templete.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.site.templete.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ShopViewControler extends MiinBaseContraler {

    /**
     * Built in the constructor from the same request and response; the setter lets callers replace
     * it.
     */
    private SecurityControler securityControler;

    public ShopViewControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);
    }

    @Override
    public void excute() {
        // A null or unmatched act falls through every branch, so this method issues no forward;
        // each null check comes first so equals is never called on null.
        String act = this.getParam("act");
        if (act != null && act.equals("index")) {
            index();
        } else if (act != null && act.equals("cat")) {
            cat();
        } else if (act != null && act.equals("a")) {
            a();
        } else if (act != null && act.equals("aAjax")) {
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

        String templeteSpace = "default";
        // With templeteSpace set to "default" this becomes
        // /MyApp/Core/SysConfigValiday/Resource/Templete/default/index.jsp; the other handlers
        // build their paths the same way with a different JSP name.
        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/index.jsp";
        this.forwardUrl(templetePath);
    }

    public void cat() {
        // Integer.parseInt throws NumberFormatException when cid is missing or not an integer, so
        // nothing is stored and no forward happens.
        int cid = Integer.parseInt(this.getParam("cid"));

        MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
        MiinSysConfigValidatyCat itemCat = (MiinSysConfigValidatyCat) catdao.get(cid);
        this.putAttributeMap("CmsArticleCatView", itemCat);

        String templeteSpace = "default";
        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/articleList.jsp";
        this.forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

        // The category attribute is stored even when null, and the template forward and console
        // print have already run before this check.
        if (itemCat == null) {
            this.putAttributeMap("info", "文章分类不存在！ＩＤ：" + cid);
            this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");
        }
    }

    public void a() {
        int aid = Integer.parseInt(this.getParam("aid"));

        MiinSysConfigValidatyEntryService udao = MiinSysConfigValidatyEntryService.getInstance();
        MiinSysConfigValidatyItem item = udao.get(aid);
        this.putAttributeMap("CmsArticleView", item);

        // cid is parsed only after the article attribute is stored, so a bad cid leaves
        // CmsArticleView set and then throws.
        int cid = Integer.parseInt(this.getParam("cid"));
        MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
        MiinSysConfigValidatyCat itemCat = (MiinSysConfigValidatyCat) catdao.get(cid);
        this.putAttributeMap("CmsArticleCatView", itemCat);

        String templeteSpace = "default";
        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/article.jsp";
        this.forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

        if (item == null) {
            this.putAttributeMap("info", "文章不存在！ＩＤ：" + aid);
            this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");
        }

    }

    public void aAjax() {
        int aid = Integer.parseInt(this.getParam("aid"));

        MiinSysConfigValidatyEntryService udao = MiinSysConfigValidatyEntryService.getInstance();
        MiinSysConfigValidatyItem item = udao.get(aid);
        this.putAttributeMap("CmsArticleView", item);

        String templeteSpace = "default";
        String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/articeAjax.jsp";
        this.forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

        if (item == null) {
            this.putAttributeMap("info", "文章不存在！ＩＤ：" + aid);
            this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");
        }

    }

}
