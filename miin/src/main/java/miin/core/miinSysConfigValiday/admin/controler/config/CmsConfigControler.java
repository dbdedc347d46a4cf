/*
 * Dispatches admin actions for MiinSysConfigValidatyCat records. init, run from the constructor,
 * registers logical names for JSP paths. Each action loads or changes records through
 * MiinSysConfigValidatyCatEntryService, puts the results into attributes or the session, then
 * calls goTo with one of those names. excute runs a permission check before choosing the action
 * from the "act" parameter, and every action repeats the check itself.
 */
package miin.core.miinSysConfigValiday.admin.controler.config;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyCatFormFacade;
import miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyCatEntryService;

public class CmsConfigControler extends MiinBaseContraler {
    private MiinSysConfigValidatyCatFormFacade formFacede = new MiinSysConfigValidatyCatFormFacade();
    private SecurityControler securityControler;
    /**
     * Only delete reads this field; the other actions get the service through getInstance().
     */
    private MiinSysConfigValidatyCatEntryService entryService = new MiinSysConfigValidatyCatEntryService();

    public CmsConfigControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);
        init();
    }

    @Override
    public void init() {

        String prefix = "CmsConfigAdmin";
        String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
        // Each mapping ties a name to a JSP path. goTo below uses the names add, view,
        // admin_index, list and update, so renaming a mapping means changing those calls too.
        addMapping("loginjsp", loginjsp, false);
        String admin_index = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/index.jsp";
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


        // Sets the controller's class name, URL and display name to the fixed values given,
        // independent of the prefix used for the mappings above.
        setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
        setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
        setControllerName("文章分类管理控制器");

    }

    @Override
    public void excute() throws ServletException, Exception {

        securityControler.checkPermission();

        String act = getParam("act");
        // A missing act and act=admin both show the admin list. An act that matches no branch does
        // nothing here.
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
        } else if (act.equals("update")) {
            update();
        } else if (act.equals("delete")) {
            delete();
        }

    }

    /*
     * 添加实体数据
     */
    public void add() {

        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        // The form facade turns the request parameters into a new item, which is added and then
        // shown on the add page with a success message.
        MiinSysConfigValidatyCat item = formFacede.formToEntry_add(this.getRequest());
        MiinSysConfigValidatyCatEntryService.getInstance().add(item);
        this.putAttributeMap("CmsArticleCat", item);
        this.putAttributeMap("info", "添加成功，" + item.getCatName() + "!");

        goTo("add");

    }

    /*
     * 查看
     */
    public void view() {

        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        // A missing or non-numeric id makes Integer.parseInt throw NumberFormatException before
        // the service is reached.
        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();

        //默认根据ID取唯一数据
        MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao.get(id);
        this.putAttributeMap("CmsArticleCat", item);

        goTo("view");
    }

    /*
     * 管理页面显示列表
     */
    public void admin() {
        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        //取得所有数据集合
        MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
        List<MiinSysConfigValidatyCat> listAll = dao.getListAll();
        this.putAttributeMap("objectList", listAll);
        goTo("admin_index");
    }

    /*
     * 显示列表实体数据
     */
    public void list() {
        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
        List<MiinSysConfigValidatyCat> listAll = dao.getListAll();
        this.putAttributeMap("objectList", listAll);
        goTo("list");
    }

    /*
     * 修改初始化
     */
    public void updateInit() {
        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
        MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao.get(id);

        //修改完成提交写回
        this.putSessionObject("CmsArticleCat", item);
        // The loaded record is put into the session, not into the attribute map that the other
        // actions use.
        goTo("update");
    }

    /*
     * 修改实体数据
     */
    public void update() {
        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        // The facade builds the item from the submitted form. After the update, admin() runs its
        // own permission check and reloads the full list for the index page.
        MiinSysConfigValidatyCat item = formFacede.formToEntry_update(this.getRequest());
        MiinSysConfigValidatyCatEntryService.getInstance().update(item);

        this.putAttributeMap("info", "修改成功，" + item.getCatName() + "!");
        admin();

    }

    /*
     * 删除实体数据,根据id来删除,forwardUrl
     */
    public void delete() throws ServletException, Exception {

        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        int id = Integer.parseInt(this.getParam("id"));
        // Unlike the other actions, delete uses the entryService field and reports through
        // setAttribute instead of putAttributeMap.
        MiinSysConfigValidatyCatEntryService dao = entryService;
        dao.delete(id);

        setAttribute("info", "删除成功，ID：" + id + "!");
        // After deleting, admin() reloads the list for the index page.
        admin();


    }
}
