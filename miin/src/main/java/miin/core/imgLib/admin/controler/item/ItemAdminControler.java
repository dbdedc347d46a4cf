/*
 * Handles the item admin pages. excute checks permission, reads the act parameter and dispatches
 * to one handler. Each handler checks permission again, loads data through the entry or category
 * service and stores it as request attributes. It then either shows a view by the logical name
 * registered in init, or forwards to controller.jsp with act=admin and the item's catid so the
 * category listing reloads. The form facade and entry service are fields shared by all handlers of
 * one controller instance.
 */
package miin.core.imgLib.admin.controler.item;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyFormFacade;
import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.imgLib.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.imgLib.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ItemAdminControler extends MiinBaseContraler {

    private MiinSysConfigValidatyFormFacade formFacede = new MiinSysConfigValidatyFormFacade();
    /**
     * Built from the same request and response in the constructor; every handler calls
     * checkPermission first, on top of the call excute makes before dispatching.
     */
    private SecurityControler securityControler;
    //dao
    private MiinSysConfigValidatyEntryService entryService = new MiinSysConfigValidatyEntryService();

    /**
     * init runs here so every view name exists before excute can call goTo.
     */
    public ItemAdminControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        this.securityControler = new SecurityControler(request, response);
        init();
    }

    /**
     * Registers the logical names that goTo resolves. Every name except loginjsp and info maps to
     * a JSP under the ArticleAdmin folder.
     */
    public void init() {
        String prefix = "ArticleAdmin";

        String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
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

    /**
     * Both a missing act and act=admin lead to admin(). The null check must come first because
     * equals is called on act. A value matching none of the branches returns without reaching any
     * view.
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
     * Supplies every category to the category picker page under ShopProductCatList.
     */
    public void addInit_cat_select() throws ServletException {
        securityControler.checkPermission();
        //return list
        MiinSysConfigValidatyCatEntryService catService = new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll = catService.getListAll();

        setAttribute("ShopProductCatList", listAll);
        this.goTo("addInit_cat_select");
    }

    /**
     * Prepares the add form with all categories plus the category chosen by catid. A non-numeric
     * catid makes Integer.parseInt throw NumberFormatException before any view is reached.
     */
    public void addInit() throws ServletException {
        securityControler.checkPermission();
        //set return article catList
        MiinSysConfigValidatyCatEntryService catService = new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll = catService.getListAll();
        setAttribute("ShopProductCatList", listAll);

        //set return article catAdmin
        setAttribute("ShopProductCatList", listAll);
        this.getAttribute("ShopProductCatList");
        int catid = Integer.parseInt(this.getParam("catid"));

        MiinSysConfigValidatyCat cat = (MiinSysConfigValidatyCat) catService.get(catid);
        setAttribute("ShopProductCatAdmin", cat);

        this.goTo("add");
    }

    /**
     * Builds an item from the submitted form. It is saved only when no stored item has the same
     * name and category id, so that pair acts as the uniqueness key.
     */
    public void add() throws ServletException, Exception {
        securityControler.checkPermission();

        //save article
        MiinSysConfigValidatyItem item = formFacede.formToEntry_add(this.getRequest());
        long longlast_login_time = System.currentTimeMillis();
        Date last_login_time = new Date(longlast_login_time);
        setAttribute("ShopProduct", item);
        // Set before the duplicate check; on a duplicate the next branch overwrites it with the
        // already-exists message.
        setAttribute("info", "添加成功，" + item.getName() + "!");

        //判断条件
        String title = item.getName();
        int catid = item.getCatid();
        MiinSysConfigValidatyItem itemSaved = entryService.getByTitleCatId(title, catid);

        // Duplicate case: goes to the info page and returns, so nothing is saved and no forward
        // happens.
        if (itemSaved != null) {
            setAttribute("info", "文章已存在，标题：" + title);
            this.goTo("info");
            return;
        } else {
            entryService.add(item);
            itemSaved = entryService.getByTitleCatId(title, catid);
        }

        String prefix = "ArticleAdmin";
        // Example: for catid 7 this forwards to
        // /MyApp/Core/SysConfigValiday/admin/ArticleAdmin/controller.jsp?act=admin&catid=7, so
        // admin() runs and lists category 7.
        String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp" + "?act=admin&catid=" + catid;
        forwardUrl(controlerUrl_admin);
    }

    public void view() throws ServletException {
        securityControler.checkPermission();
        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao = entryService;
        MiinSysConfigValidatyItem item = dao.get(id);
        setAttribute("ShopProduct", item);
        this.goTo("view");
    }

    /**
     * All categories are always stored. The item list for a category is added only when a catid
     * parameter is present, so the index page renders with or without a selected category.
     */
    public void admin() throws ServletException {
        securityControler.checkPermission();

        //return catList
        MiinSysConfigValidatyCatEntryService catService = new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll = catService.getListAll();
        setAttribute("ShopProductCatList", listAll);
        //return content artilelist by catid
        if (this.getParam("catid") != null) {
            int catid = Integer.parseInt(this.getParam("catid"));
            MiinSysConfigValidatyEntryService service = entryService;
            List articlelist = service.getListByCatId_cat_listPage_cache(catid);

            setAttribute("ShopProductListAdmin", articlelist);
        }
        this.goTo("admin_index");
    }

    /**
     * Stores every item under objectList, with no category filter.
     */
    public void list() throws ServletException {
        securityControler.checkPermission();

        List listAll = entryService.getListAll();
        setAttribute("objectList", listAll);
        this.goTo("list");
    }

    /**
     * Loads the item for the numeric id parameter into ShopProduct for the update form.
     */
    public void updateInit() throws ServletException, Exception {
        securityControler.checkPermission();
        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao = entryService;
        MiinSysConfigValidatyItem item = dao.get(id);
        setAttribute("ShopProduct", item);
        this.goTo("update");
    }

    /**
     * Saves the item built from the form, then forwards to the admin listing for the item's catid,
     * the same target that add uses.
     */
    public void update() throws ServletException, Exception {
        securityControler.checkPermission();
        //save products
        MiinSysConfigValidatyItem item = formFacede.formToEntry_update(this.getRequest());

        System.out.print("########### update article:");
        entryService.update(item);

        int catid = item.getCatid();
        String prefix = "ArticleAdmin";
        String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp" + "?act=admin&catid=" + catid;
        forwardUrl(controlerUrl_admin);
    }

    /**
     * Looks the item up first so its catid is known for the final forward. An unknown id goes to
     * the info page and nothing is deleted.
     */
    public void delete() throws ServletException, Exception {
        securityControler.checkPermission();
        int id = Integer.parseInt(this.getParam("id"));

        MiinSysConfigValidatyEntryService dao = entryService;
        MiinSysConfigValidatyItem item = dao.get(id);
        if (item == null) {
            setAttribute("info", "文章不存在，ID：" + id);
            goTo("info");
            return;
        }
        // Captured before delete so the forward below can return to this category's listing.
        int catid = item.getCatid();

        dao.delete(id);

        setAttribute("info", "删除成功，ID：" + id + "!");
        String prefix = "ArticleAdmin";
        String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp" + "?act=admin&catid=" + catid;
        forwardUrl(controlerUrl_admin);
    }
}
