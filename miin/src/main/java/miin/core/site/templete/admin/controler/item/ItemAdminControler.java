/*
 * Handles admin requests for items grouped in categories. excute checks permission, reads the act
 * parameter and calls one handler. Each handler loads data through the entry or category service
 * and stores it as request attributes. It then either goes to a JSP registered in init by key, or
 * forwards to the controller page with act=admin and the item's catid. The constructor runs init
 * so that every mapping key exists before a handler calls goTo. The form facade and the entry
 * service are created once per controller and shared by all handlers.
 */
package miin.core.site.templete.admin.controler.item;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyFormFacade;
import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.site.templete.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.site.templete.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ItemAdminControler extends MiinBaseContraler {

    /**
     * Turns the submitted request into an item: add uses formToEntry_add for new entries and
     * update uses formToEntry_update for edited ones.
     */
    private MiinSysConfigValidatyFormFacade formFacede = new MiinSysConfigValidatyFormFacade();
    private SecurityControler securityControler;
    private MiinSysConfigValidatyEntryService entryService = new MiinSysConfigValidatyEntryService();

    public ItemAdminControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        // Built from the same request and response as the base class, so each permission check
        // works on the current request.
        securityControler = new SecurityControler(request, response);
        init();
    }

    public void init() {
        // Joined into every page path below except login and info; for example add becomes
        // /MyApp/Core/SysConfigValiday/admin/ArticleAdmin/add.jsp.
        String prefix = "ArticleAdmin";


        //////////////login///
        String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
        // The first argument of each addMapping is the key later passed to goTo, as in goTo("add")
        // at the end of addInit.
        addMapping("loginjsp", loginjsp, false);


        String admin_index = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/index.jsp?act=admin";
        addMapping("admin_index", admin_index, false);
        String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp";
        addMapping("controlerUrl", controlerUrl, false);
        String add = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/add.jsp";
        addMapping("add", add, false);
        String update = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/update.jsp";
        addMapping("update", update, false);
        String list = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/list.jsp";
        addMapping("list", list, false);
        String view = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/view.jsp";
        addMapping("view", view, false);
        String addInit_cat_selectjsp = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/addInit_cat_select.jsp";
        addMapping("addInit_cat_select", addInit_cat_selectjsp, false);
        String sysmsgjsp = "/MyApp/Core/SysConfigValiday/admin/base/info.jsp";
        addMapping("info", sysmsgjsp, false);

        setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
        setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
        setControllerName("文章分类管理控制器");

    }

    @Override
    public void excute() throws Exception {
        // Runs before any handler. Each handler also calls it, so a handler called directly still
        // runs the check.
        securityControler.checkPermission();
        String act = this.getParam("act");
        // A missing act shows the admin index, the same as act=admin. A value that matches no
        // branch runs no handler and forwards nowhere.
        if (act == null) {

            admin(); // 默认为


        } else if (act.equals("add")) {
            add();


        } else if (act.equals("updateInit")) {
            this.updateInit();

        } else if (act.equals("view")) {
            this.view();


        } else if (act.equals("list")) {
            this.list();


        } else if (act.equals("admin")) {
            this.admin();


        } else if (act.equals("addInit")) {
            this.addInit();


        } else if (act.equals("addInit_cat_select")) {
            this.addInit_cat_select();



        } else if (act.equals("update")) {
            this.update();



        } else if (act.equals("delete")) {
            this.delete();


        }



    }

    public void addInit_cat_select() throws ServletException {
        securityControler.checkPermission();

        // Loads all categories for the category selection page; unlike addInit, this needs no
        // catid parameter.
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

        // catid is required here: a missing or non-numeric value makes Integer.parseInt throw
        // NumberFormatException before the add page is reached.
        int catid = Integer.parseInt(this.getParam("catid"));
        MiinSysConfigValidatyCat cat = (MiinSysConfigValidatyCat) catService.get(catid);
        // Stores the chosen category under ShopProductCatAdmin for the add page, next to the full
        // category list.
        this.setAttribute("ShopProductCatAdmin", cat);

        this.goTo("add");



    }

    public void add() throws ServletException, Exception {
        securityControler.checkPermission();
        MiinSysConfigValidatyItem item = formFacede.formToEntry_add(this.getRequest());
        new Date(System.currentTimeMillis());
        this.setAttribute("ShopProduct", item);

        this.setAttribute("info", "添加成功，" + item.getName() + "!");
        //数据库是否已经存在


        String title = item.getName();
        int catid = item.getCatid();

        // Title and catid together decide what counts as a duplicate. The same title in another
        // category is saved, but a match in the same category skips the save and shows the info
        // page naming the title.
        MiinSysConfigValidatyItem itemSaved = this.entryService.getByTitleCatId(title, catid);
        if (itemSaved != null) {
            this.setAttribute("info", "文章已存在，标题：" + title);
            //出错
            this.goTo("info");
            return;
        } else {
            this.entryService.add(item);
            itemSaved = entryService.getByTitleCatId(title, catid);
        }

        String prefix = "ArticleAdmin";
        // After a save, forwards to the admin view of the item's category; for catid 7 the target
        // is .../ArticleAdmin/controller.jsp?act=admin&catid=7.
        String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp?act=admin&catid=" + catid;
        this.forwardUrl(controlerUrl_admin);

    }

    public void view() throws ServletException {
        securityControler.checkPermission();
        // id must be present and numeric, otherwise parseInt throws NumberFormatException.
        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao = this.entryService;
        MiinSysConfigValidatyItem item = dao.get(id);
        this.setAttribute("ShopProduct", item);
        this.goTo("view");
    }

    public void admin() throws ServletException {
        securityControler.checkPermission();
        /////文章分类//////////////////////////////////////////////////////////
        MiinSysConfigValidatyCatEntryService catService = new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll = catService.getListAll();
        this.setAttribute("ShopProductCatList", listAll);
        ////////////文章列表////////////////////////////////////////////////////////////
        if (this.getParam("catid") != null) {
            int catid = Integer.parseInt(this.getParam("catid"));
            MiinSysConfigValidatyEntryService service = this.entryService;
            List articlelist = service.getListByCatId_cat_listPage_cache(catid);
            this.setAttribute("ShopProductListAdmin", articlelist);
        }


        this.goTo("admin_index");
    }

    public void list() throws ServletException {
        securityControler.checkPermission();
        // Lists every item, whatever its category, under objectList.
        List listAll = entryService.getListAll();
        this.setAttribute("objectList", listAll);
        this.goTo("list");
    }

    public void updateInit() throws ServletException, Exception {
        securityControler.checkPermission();
        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao = this.entryService;
        MiinSysConfigValidatyItem item = dao.get(id);
        this.setAttribute("ShopProduct", item);
        this.goTo("update");
    }

    public void update() throws ServletException, Exception {
        securityControler.checkPermission();
        // The edited item comes from the form, so its submitted catid, not the stored one, picks
        // the category page shown afterwards.
        MiinSysConfigValidatyItem item = formFacede.formToEntry_update(this.getRequest());


        System.out.print("########### update article:");

        this.entryService.update(item);

        int catid = item.getCatid();

        String prefix = "ArticleAdmin";
        String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp?act=admin&catid=" + catid;
        this.forwardUrl(controlerUrl_admin);
    }

    public void delete() throws ServletException, Exception {
        securityControler.checkPermission();
        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao = this.entryService;
        // The item is read before delete() so its catid is still available for the redirect.
        MiinSysConfigValidatyItem item = dao.get(id);
        // An unknown id deletes nothing and shows the info page with that id instead of
        // forwarding.
        if (item == null) {
            this.setAttribute("info", "文章不存在，ID：" + id);
            this.goTo("info");
            return;
        }
        int catid = item.getCatid();
        dao.delete(id);



        // Sets the success message, then forwards to the admin view of the deleted item's
        // category.
        this.setAttribute("info", "删除成功，ID：" + id + "!");
        String prefix = "ArticleAdmin";
        String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp?act=admin&catid=" + catid;
        this.forwardUrl(controlerUrl_admin);

    }
}
