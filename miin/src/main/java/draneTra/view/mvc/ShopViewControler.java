/*
 * Routes a request by its act parameter to one of four handlers. Each handler loads records
 * through the singleton entry services, stores them in the attribute map and forwards to a JSP in
 * the default template folder; the index handler forwards without loading anything. When a
 * looked-up article or category is null, the handler also stores an info message and calls
 * forwardUrl again with the info page, after the template forward has already been requested.
 */
package draneTra.view.mvc;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import draneTra.entryDomain.dao.ImgItem;
import draneTra.entryDomain.dao.ImgItemCat;
import draneTra.entryDomain.service.ImgItemCatEntryService;
import draneTra.entryDomain.service.ImgItemEntryService;

public class ShopViewControler extends MiinBaseContraler {

    public ShopViewControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        this.securityControler = new SecurityControler(request, response);
    }
    private SecurityControler securityControler;

    @Override
    public void excute() {
        // A missing act, or any value other than the four handler names, matches no branch, so the
        // method returns without forwarding anywhere.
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
        String templetePath = "/MyApp/velritix/Resource/Templete/" + templeteSpace + "/" + "index.jsp";
        this.forwardUrl(templetePath);
    }

    public void cat() {
        // cid must be present and numeric; a null or non-numeric value makes parseInt throw
        // NumberFormatException before the service is called.
        int cid = Integer.parseInt(this.getParam("cid"));
        ImgItemCatEntryService catdao = ImgItemCatEntryService.getInstance();
        ImgItemCat itemCat = (ImgItemCat) catdao.get(cid);

        this.putAttributeMap("CmsArticleCatView", itemCat);

        String templeteSpace = "default";
        String templetePath = "/MyApp/velritix/Resource/Templete/" + templeteSpace + "/" + "articleList.jsp";
        this.forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

        // The null check runs after the template forward, so the info message and the second
        // forwardUrl call come on top of it.
        if (itemCat == null) {
            this.putAttributeMap("info", "文章分类不存在！ＩＤ："+cid);
            this.forwardUrl("/velritix/info/info.jsp");
        }

    }

    public void a() {
        int aid = Integer.parseInt(this.getParam("aid"));
        ImgItemEntryService udao = ImgItemEntryService.getInstance();
        ImgItem item = udao.get(aid);
        this.putAttributeMap("CmsArticleView", item);

        // cid is parsed after the article is already stored, so a bad cid throws with
        // CmsArticleView set but no category and no forward.
        int cid = Integer.parseInt(this.getParam("cid"));

        ImgItemCatEntryService catdao = ImgItemCatEntryService.getInstance();
        ImgItemCat itemCat = (ImgItemCat) catdao.get(cid);
        this.putAttributeMap("CmsArticleCatView", itemCat);

        String templeteSpace = "default";
        String templetePath = "/MyApp/velritix/Resource/Templete/" + templeteSpace + "/" + "article.jsp";
        this.forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

        // Only a missing article leads to the info page; a null category is stored and forwarded
        // as it is.
        if (item == null) {
            this.putAttributeMap("info", "文章不存在！ＩＤ："+aid);
            this.forwardUrl("/velritix/info/info.jsp");
        }

    }

    public void aAjax() {
        int aid = Integer.parseInt(this.getParam("aid"));
        ImgItemEntryService udao = ImgItemEntryService.getInstance();
        ImgItem item = udao.get(aid);
        this.putAttributeMap("CmsArticleView", item);

        String templeteSpace = "default";
        String templetePath = "/MyApp/velritix/Resource/Templete/" + templeteSpace + "/" + "articeAjax.jsp";
        this.forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

        if (item == null) {
            this.putAttributeMap("info", "文章不存在！ＩＤ："+aid);
            this.forwardUrl("/velritix/info/info.jsp");
        }

    }
}
