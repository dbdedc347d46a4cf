/*
 * Handles admin requests for items grouped into categories: the constructor builds a permission
 * checker and registers named JSP targets, and excute reads the "act" parameter and calls one
 * action method. A missing act falls back to admin, and an unrecognised act runs nothing. Each
 * action checks permission and loads or saves items through the shared entry service; it reads
 * categories through a new category service. It then puts results in request attributes and either
 * shows a mapped page with goTo or forwards to the controller URL with act=admin and the item's
 * catid, so that category's listing is shown again.
 */
package miin.core.miinSysConfigValiday.admin.controler.item;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyFormFacade;
import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ItemAdminControler extends MiinBaseContraler {

    /**
     * Built once per controller and shared by add and update, which turn the submitted request
     * form into an item.
     */
    private MiinSysConfigValidatyFormFacade formFacede = new MiinSysConfigValidatyFormFacade();
    private SecurityControler securityControler;
    /**
     * Shared by every item action on this controller; views and deletes read it through the local
     * alias dao.
     */
    private MiinSysConfigValidatyEntryService entryService = new MiinSysConfigValidatyEntryService();

    /**
     * The permission checker is built before init, so mappings and permission checks are ready as
     * soon as the constructor returns.
     */
    public ItemAdminControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);
        this.init();
    }

    /**
     * Registers the keys that goTo resolves to JSP paths, all under the "ArticleAdmin" folder
     * except login and the shared info page; admin_index already carries act=admin in its query.
     */
    public void init() {
        String prefix = "ArticleAdmin";
        String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
        this.addMapping("loginjsp", loginjsp, false);
        String admin_index = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/index.jsp?act=admin";
        this.addMapping("admin_index", admin_index, false);
        String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp";
        addMapping("controlerUrl", controlerUrl, false);
        String add = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/add.jsp";
        this.addMapping("add", add, false);
        String update = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/update.jsp";
        this.addMapping("update", update, false);
        String list = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/list.jsp";
        this.addMapping("list", list, false);
        String view = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/view.jsp";
        this.addMapping("view", view, false);
        String addInit_cat_selectjsp = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/addInit_cat_select.jsp";
        this.addMapping("addInit_cat_select", addInit_cat_selectjsp, false);

        String sysmsgjsp = "/MyApp/Core/SysConfigValiday/admin/base/info.jsp";
        this.addMapping("info", sysmsgjsp, false);

        String controlerClassName_webUi = "velritix.admin.controler.articleCat.ArticleCatAdminControler";
        String controlerName_webUi = "文章分类管理控制器";
        String controlerUrl_webUi = "/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp";

        // Sets the controller type, URL and display name on the base class, taken from the three
        // values above, which point at the category admin page.
        this.setControllerClassType(controlerClassName_webUi);
        this.setControllerUrl(controlerUrl_webUi);
        this.setControllerName(controlerName_webUi);

    }

    /**
     * Permission is checked here and again inside each action. Matching uses equals, so it is
     * case-sensitive: "Add" runs nothing.
     */
    public void excute() throws Exception {
        securityControler.checkPermission();
        String act = this.getParam("act");
        if (act == null) {
            admin();
        } else if (act.equals("add")) {
            add();
        } else if (act.equals("updateInit")) {
            updateInit();
        } else if (act.equals("view")) {
            view();
        } else if (act.equals("list")) {
            list();
        } else if (act.equals("admin")) {
            admin();
        } else if (act.equals("addInit")) {
            addInit();
        } else if (act.equals("addInit_cat_select")) {
            addInit_cat_select();
        } else if (act.equals("update")) {
            update();
        } else if (act.equals("delete")) {
            delete();
        }
    }

    /**
     * Loads every category into ShopProductCatList so the picker page can offer a category before
     * the add form.
     */
    public void addInit_cat_select() throws ServletException {
        securityControler.checkPermission();
        MiinSysConfigValidatyCatEntryService catService = new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll = catService.getListAll();

        this.setAttribute("ShopProductCatList", listAll);
        this.goTo("addInit_cat_select");
    }

    public void addInit() throws ServletException {
        securityControler.checkPermission();
        MiinSysConfigValidatyCatEntryService catService = new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll = catService.getListAll();

        this.setAttribute("ShopProductCatList", listAll);
        this.setAttribute("ShopProductCatList", listAll);
        this.getAttribute("ShopProductCatList");
        // catid is required: a missing or non-numeric value makes parseInt throw
        // NumberFormatException before any page is shown.
        int catid = Integer.parseInt(this.getParam("catid"));
        MiinSysConfigValidatyCat cat = (MiinSysConfigValidatyCat) catService.get(catid);
        this.setAttribute("ShopProductCatAdmin", cat);
        this.goTo("add");
    }

    /**
     * Saves a new item unless one with the same name already exists in the same category. For
     * example, adding "A" to catid 3 when catid 3 already holds "A" shows the info page, while
     * adding "A" to catid 4 saves it.
     */
    public void add() throws ServletException, Exception {
        securityControler.checkPermission();
        MiinSysConfigValidatyItem item = formFacede.formToEntry_add(getRequest());

        new Date(System.currentTimeMillis());
        setAttribute("ShopProduct", item);
        // The success message is set before the duplicate check and is overwritten with the exists
        // message when a match is found.
        setAttribute("info", "添加成功，" + item.getName() + "!");

        String title = item.getName();
        int catid = item.getCatid();
        MiinSysConfigValidatyItem itemSaved = entryService.getByTitleCatId(title, catid);
        if (itemSaved != null) {
            setAttribute("info", "文章已存在，标题：" + title);
            goTo("info");
            return;
        } else {
            entryService.add(item);
            itemSaved = entryService.getByTitleCatId(title, catid);
        }

        String prefix = "ArticleAdmin";
        // Forwarding with the new item's catid brings back the admin listing for the category it
        // was added to.
        String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp?act=admin&catid=" + catid;
        this.forwardUrl(controlerUrl_admin);
    }

    public void view() throws ServletException {
        securityControler.checkPermission();
        // id must be a number; parseInt throws on a missing or bad value.
        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao = entryService;
        MiinSysConfigValidatyItem item = dao.get(id);
        this.setAttribute("ShopProduct", item);
        this.goTo("view");
    }

    public void admin() throws ServletException {
        securityControler.checkPermission();
        MiinSysConfigValidatyCatEntryService catService = new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll = catService.getListAll();
        this.setAttribute("ShopProductCatList", listAll);
        // catid is optional here: without it only the category list is set, and with it the items
        // of that category are also loaded through getListByCatId_cat_listPage_cache.
        if (this.getParam("catid") != null) {
            int catid = Integer.parseInt(this.getParam("catid"));

            MiinSysConfigValidatyEntryService service = entryService;
            List itemList = service.getListByCatId_cat_listPage_cache(catid);
            this.setAttribute("ShopProductListAdmin", itemList);
        }

        this.goTo("admin_index");
    }

    public void list() throws ServletException {
        securityControler.checkPermission();
        // Unlike admin, this lists every item with no category filter, under the attribute
        // objectList.
        List listAll = entryService.getListAll();
        this.setAttribute("objectList", listAll);
        this.goTo("list");
    }

    public void updateInit() throws ServletException, Exception {
        securityControler.checkPermission();
        // Loads the item by id into ShopProduct so the update form can be filled in.
        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao = entryService;
        MiinSysConfigValidatyItem item = dao.get(id);
        this.setAttribute("ShopProduct", item);
        this.goTo("update");
    }

    public void update() throws ServletException, Exception {
        securityControler.checkPermission();
        // The item comes from the submitted form, so the catid used for the redirect below is the
        // one that was submitted, not the stored value.
        MiinSysConfigValidatyItem item = formFacede.formToEntry_update(getRequest());
        System.out.print("###########" + " update article:");
        entryService.update(item);
        int catid = item.getCatid();
        String prefix = "ArticleAdmin";
        String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp?act=admin&catid=" + catid;
        this.forwardUrl(controlerUrl_admin);
    }

    public void delete() throws ServletException, Exception {
        securityControler.checkPermission();
        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao = entryService;
        //删除商品前，取得商品所在目录
        MiinSysConfigValidatyItem item = dao.get(id);
        // An unknown id shows the info page and deletes nothing.
        if (item == null) {
            this.setAttribute("info", "文章不存在，ID：" + id);
            this.goTo("info");
            return;
        }
        int catid = item.getCatid();

        // catid has already been read, so the redirect can still name the category after the row
        // is gone.
        dao.delete(id);
        this.setAttribute("info", "删除成功，ID：" + id + "!");
        String prefix = "ArticleAdmin";
        String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp?act=admin&catid=" + catid;
        this.forwardUrl(controlerUrl_admin);
    }
}
