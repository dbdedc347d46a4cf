/*
 * Handles the admin side of article items for a JSP front end: excute checks the caller's
 * permission, reads the act request parameter and dispatches to one handler. Handlers read request
 * parameters, call the item and category services, store results as request attributes and then
 * either goTo a view name registered in init or forward to controller.jsp with act=admin and a
 * catid. That forward re-enters excute and runs the admin listing for that category. Each handler
 * repeats the permission check, so the check holds even when a handler is called without excute.
 */
package miin.core.comments.admin.controler.item;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.comments.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.comments.entryDomain.dao.MiinSysConfigValidatyFormFacade;
import miin.core.comments.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.comments.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.comments.entryDomain.service.MiinSysConfigValidatyEntryService;

/**
 *
 * ArticleAdmin
 * 文章管理
 * 后台操作
 */
public class ItemAdminControler extends MiinBaseContraler {
    /**
     * Turns request form fields into item entities for add and update; one instance is shared by
     * all handlers of this controller.
     */
    private MiinSysConfigValidatyFormFacade formFacede = new MiinSysConfigValidatyFormFacade();
    private SecurityControler securityControler;
    /**
     * Item service shared by all handlers, while category lookups build a new category service on
     * each call.
     */
    private MiinSysConfigValidatyEntryService entryService =
            new MiinSysConfigValidatyEntryService();

    public ItemAdminControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        // The security controller is bound to the same request and response, so checkPermission
        // judges the current caller.
        this.securityControler = new SecurityControler(request, response);
        // init runs inside the constructor, so every view name exists before excute or any handler
        // can call goTo.
        init();
    }


    @Override
    public void init() {
        // Every page except login and info lives under the folder named by this prefix; changing
        // it here does not change the separate prefix strings in add, update and delete.
        String prefix = "ArticleAdmin";
            //登陆页面
        String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
        // Each addMapping key is the name later passed to goTo, and every mapping here passes
        // false as the third argument.
        this.addMapping("loginjsp", loginjsp, false);
        //后台管理首页
        String admin_index = "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/index.jsp?act=admin";
        this.addMapping("admin_index", admin_index, false);
        //默认的控制器
        String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp";
        this.addMapping("controlerUrl", controlerUrl, false);
        //添加操作
        String add = "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/add.jsp";
        this.addMapping("add", add, false);
        //修改操作
        String update = "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/update.jsp";
        this.addMapping("update", update, false);
        //列表
        String list = "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/list.jsp";
        this.addMapping("list", list, false);
        //详细信息
        String view = "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/view.jsp";
        this.addMapping("view", view, false);
         //添加时的分类下拉菜单
        String addInit_cat_selectjsp = "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/addInit_cat_select.jsp";
        this.addMapping("addInit_cat_select", addInit_cat_selectjsp, false);
        //通用系统反馈信息
        String sysmsgjsp = "/MyApp/Core/SysConfigValiday/admin/base/info.jsp";
        this.addMapping("info", sysmsgjsp, false);
        //控制器的详细类名
        this.setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
        this.setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
        this.setControllerName("文章分类管理控制器");
    }


     /**
     * 控制器
     */
    public void excute() throws Exception {
        //验证身份
        this.securityControler.checkPermission();

        // A missing act falls through to the admin page, while an act that matches no branch runs
        // no handler and chooses no view.
        String act = this.getParam("act");
        //按act分派操作
        if (act == null) {
            this.admin();
        } else if (act.equals("add")) {
            this.add();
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
        } else if(act.equals("addInit_cat_select")){
            this.addInit_cat_select();
        } else if (act.equals("update")) {
            this.update();
        } else if (act.equals("delete")) {
            this.delete();
        }
    }
     /**
     * 添加初始化，分类下拉菜单
     */
    public void addInit_cat_select() throws ServletException {
        this.securityControler.checkPermission();
        //载入全部的文章分类
        MiinSysConfigValidatyCatEntryService catService =
                new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll = catService.getListAll();
        // Categories are stored under ShopProductCatList, the same attribute name that addInit and
        // admin use.
        this.setAttribute("ShopProductCatList", listAll);
        this.goTo("addInit_cat_select");
    }
     /**
     * 添加初始化
     */
    public void addInit() throws ServletException {
        this.securityControler.checkPermission();
        //载入全部的文章分类
        MiinSysConfigValidatyCatEntryService catService = new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll = catService.getListAll();
        this.setAttribute("ShopProductCatList", listAll);
        this.setAttribute("ShopProductCatList", listAll);
        this.getAttribute("ShopProductCatList");

        // catid must be a decimal integer, otherwise Integer.parseInt throws NumberFormatException
        // before any view is chosen; the category it names is exposed as ShopProductCatAdmin.
        int catid = Integer.parseInt(this.getParam("catid"));
        MiinSysConfigValidatyCat cat = (MiinSysConfigValidatyCat) catService.get(catid);
        this.setAttribute("ShopProductCatAdmin", cat);

        this.goTo("add");
    }

     /**
     * 添加
     */
    public void add() throws ServletException, Exception {
        this.securityControler.checkPermission();
        //3、获得FormBean
        MiinSysConfigValidatyItem item = this.formFacede.formToEntry_add(this.getRequest());

        new Date(System.currentTimeMillis());

        // The item and a success message are set before the duplicate check; on a duplicate the
        // message is replaced before the info page is shown.
        this.setAttribute("ShopProduct", item);
        this.setAttribute("info", "添加成功，" + item.getName() + "!");
        //判断是否重复
        String title = item.getName();
        int catid = item.getCatid();
        // Duplicates are judged by the pair of name and catid, so the same name in another
        // category is saved as a new item.
        MiinSysConfigValidatyItem itemSaved = this.entryService.getByTitleCatId(title, catid);
        if (itemSaved != null) {
            this.setAttribute("info", "文章已存在，标题：" + title);
            this.goTo("info");
            return;
        } else {

            this.entryService.add(item);
            //获得刚刚添加的文章对象
            itemSaved = this.entryService.getByTitleCatId(title, catid);
        }
        //共用部分
        String prefix = "ArticleAdmin";
            //添加后,转向文章列表页
        String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp?act=admin&catid=" + catid;
        // For catid 5 the URL ends in act=admin&catid=5, which excute sends to admin to list
        // category 5.
        this.forwardUrl(controlerUrl_admin);
    }


     /**
     * 浏览
     */
    public void view() throws ServletException {
        //验证身份
        this.securityControler.checkPermission();
        //2、调用后台服务, 获得对象
        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao = this.entryService;
        MiinSysConfigValidatyItem item = dao.get(id);
        // The item is stored under ShopProduct, the attribute name shared by the view, add and
        // update pages.
        this.setAttribute("ShopProduct", item);

        this.goTo("view");
    }


     /**
     * 管理文章首页{默认按分类输出文章}
     */
    public void admin() throws ServletException {
        //验证身份
        this.securityControler.checkPermission();
        //3.1、载入全部的文章分类
        MiinSysConfigValidatyCatEntryService catService = new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll = catService.getListAll();
        this.setAttribute("ShopProductCatList", listAll);
        //3.2、读取指定分类的文章
        if (this.getParam("catid") != null) {
            int catid = Integer.parseInt(this.getParam("catid"));
            MiinSysConfigValidatyEntryService service = this.entryService;
            List articlelist = service.getListByCatId_cat_listPage_cache(catid);
            this.setAttribute("ShopProductListAdmin", articlelist);
        }
        this.goTo("admin_index");
    }


     /**
     * 显示列表
     */
    public void list() throws ServletException {
        //验证身份
        this.securityControler.checkPermission();
        //2、调用后台服务, 获得对象列表
        List listAll = this.entryService.getListAll();
        // All items, regardless of category, go to the list page under objectList.
        this.setAttribute("objectList", listAll);

        this.goTo("list");
    }



    /**
     * 更新初始化
     */
    public void updateInit() throws ServletException, Exception {
        //验证身份
        this.securityControler.checkPermission();

        //2、回显产品信息
        int id = Integer.parseInt(this.getParam("id"));

        MiinSysConfigValidatyEntryService dao = this.entryService;
        MiinSysConfigValidatyItem item = dao.get(id);
        // updateInit only loads and shows the item; saving happens in update, which rebuilds the
        // item from the request.
        this.setAttribute("ShopProduct", item);
        this.goTo("update");
    }


    /**
     * 更新实现
     */
    public void update() throws ServletException, Exception {
        //验证身份
        this.securityControler.checkPermission();
        //3、获得FormBean
        //3.1获取数据，封到enty
        MiinSysConfigValidatyItem item = this.formFacede.formToEntry_update(this.getRequest());
        System.out.print("########### update article:");
        //3.2更新到数据库
        this.entryService.update(item);
        //更新成功后,转向文章列表页
        int catid = item.getCatid();
        // The redirect uses the catid from the submitted form, so an item moved to another
        // category is listed under its new one.
        String prefix = "ArticleAdmin";
        String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp?act=admin&catid=" + catid;
        this.forwardUrl(controlerUrl_admin);
    }



    /**
     * 删除实现
     */
    public void delete() throws ServletException, Exception {
        //验证身份
        this.securityControler.checkPermission();


        //2、操作数据库
        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao =  this.entryService;
        // The item is read before deleting because its catid is needed for the redirect once it is
        // gone.
        MiinSysConfigValidatyItem item = dao.get(id);
        // An unknown id shows the info page with that id and returns without deleting.
        if (item == null) {
            this.setAttribute("info", "文章不存在，ID：" + id);
            this.goTo("info");
            return;
        }
        int catid = item.getCatid();

        dao.delete(id);
        // The success message is set as a request attribute before the forward, so the admin page
        // reached by the forward can read it.
        this.setAttribute("info", "删除成功，ID：" + id + "!");

        //删除后,转向文章列表页
        String prefix = "ArticleAdmin";
        String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp?act=admin&catid=" + catid;
        this.forwardUrl(controlerUrl_admin);
    }


}
