/*
 * Routes a shop web request by its act parameter to one of four handlers. Each handler loads shop
 * data through a service singleton, stores it with putAttributeMap and forwards to a JSP under the
 * default template folder. index forwards straight to the index page. cat loads a product
 * category, a loads a product and its category, and aAjax loads a product for a fragment page.
 */
package velritix.view.mvc;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import velritix.entryDomain.dao.ShopProduct;
import velritix.entryDomain.dao.ShopProductCat;
import velritix.entryDomain.service.ShopProductCatEntryService;
import velritix.entryDomain.service.ShopProductEntryService;

public class ShopViewControler extends MiinBaseContraler {

    /**
     * Built in the constructor from this controller's own request and response; the setter lets it
     * be replaced.
     */
    private SecurityControler securityControler;

    public ShopViewControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);
    }

    @Override
    public void excute() {
        // Any act other than the four listed values, including a missing one, matches no branch,
        // so excute runs no handler and forwards nothing.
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

    /**
     * @return the securityControler
     */
    public SecurityControler getSecurityControler() {
        return securityControler;
    }

    /**
     * @param securityControler the securityControler to set
     */
    public void setSecurityControler(SecurityControler securityControler) {
        this.securityControler = securityControler;
    }

    public void index() {
        String templeteSpace = "default";
        // With templeteSpace "default" this gives
        // "/MyApp/velritix/Resource/Templete/default/index.jsp".
        String templetePath = "/MyApp/velritix/Resource/Templete/" + templeteSpace + "/index.jsp";
        forwardUrl(templetePath);

    }

    public void cat() {
        // cid must be present and an integer, because Integer.parseInt throws
        // NumberFormatException for null or non-numeric text.
        int cid = Integer.parseInt(getParam("cid"));

        ShopProductCatEntryService catdao = ShopProductCatEntryService.getInstance();
        ShopProductCat itemCat = catdao.get(cid);
        putAttributeMap("CmsArticleCatView", itemCat);
        // A missing category also gets an info message naming the requested id and a forward to
        // the shared info page.
        if (itemCat == null) {
            this.putAttributeMap("info", "文章分类不存在！ＩＤ：" + cid);
            this.forwardUrl("/velritix/info/info.jsp");
        }
        String templeteSpace = "default";
        String templetePath = "/MyApp/velritix/Resource/Templete/" + templeteSpace + "/articleList.jsp";
        // The category id is passed on as a query string; for example, cid 7 gives
        // /MyApp/velritix/Resource/Templete/default/articleList.jsp?catid=7.
        forwardUrl(templetePath + "?catid=" + cid);
        System.out.println("Go to page:" + templetePath);

    }

    public void a() {
        int aid = Integer.parseInt(getParam("aid"));

        ShopProductEntryService udao = ShopProductEntryService.getInstance();
        ShopProduct item = udao.get(aid);
        putAttributeMap("CmsArticleView", item);

        // Both aid and cid are required here, so a missing cid throws from parseInt even after the
        // product has been loaded and stored.
        int cid = Integer.parseInt(getParam("cid"));

        ShopProductCatEntryService catdao = ShopProductCatEntryService.getInstance();
        ShopProductCat itemCat = catdao.get(cid);
        putAttributeMap("CmsArticleCatView", itemCat);
        if (item == null) {
            this.putAttributeMap("info", "文章不存在！ＩＤ：" + aid);
            this.forwardUrl("/velritix/info/info.jsp");

        }
        String templeteSpace = "default";
        String templetePath = "/MyApp/velritix/Resource/Templete/" + templeteSpace + "/article.jsp";
        forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

    }

    public void aAjax() {
        int aid = Integer.parseInt(getParam("aid"));

        ShopProductEntryService udao = ShopProductEntryService.getInstance();
        ShopProduct item = udao.get(aid);
        putAttributeMap("CmsArticleView", item);


        if (item == null) {
            this.putAttributeMap("info", "文章不存在！ＩＤ：" + aid);
            this.forwardUrl("/velritix/info/info.jsp");

        }
        String templeteSpace = "default";
        // aAjax differs from a only in skipping the category lookup and forwarding to
        // articeAjax.jsp instead of article.jsp.
        String templetePath = "/MyApp/velritix/Resource/Templete/" + templeteSpace + "/articeAjax.jsp";
        forwardUrl(templetePath);
        System.out.println("Go to page:" + templetePath);

    }
}
