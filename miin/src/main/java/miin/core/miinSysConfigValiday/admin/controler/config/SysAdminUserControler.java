/*
 * Admin controller for SysAdminUser records. The constructor registers page names. excute checks
 * permission and picks one handler from the act parameter. Each handler checks permission again,
 * calls SysAdminUserEntryService and resolves a page by name through goTo. The handlers that
 * change data (add, update, delete) end by calling admin(), so the response is the refreshed full
 * user list on admin_index with an info message. updateInit keeps the loaded user in the session
 * rather than the request, ready for the later update submit.
 */
package miin.core.miinSysConfigValiday.admin.controler.config;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.dao.SysAdminUserFormFacade;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SysAdminUserControler extends MiinBaseContraler {
    /**
     * Field initializers run before the constructor body, so the facade and the entry service
     * already exist when init and excute use them.
     */
    private SysAdminUserFormFacade formFacede = new SysAdminUserFormFacade();
    private SecurityControler securityControler;
    private SysAdminUserEntryService entryService = new SysAdminUserEntryService();

    public SysAdminUserControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        // The security controller wraps the same request and response as the base class, so its
        // checks apply to this request.
        securityControler = new SecurityControler(request, response);
        // The page names are registered here, before any handler runs, because every handler looks
        // up its target page by name.
        init();
    }

    @Override
    public void init() {


        // Every page except loginjsp is the admin folder plus this prefix plus a page name. For
        // example, list resolves to /MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/list.jsp.
        String prefix = "SysAdminUserAdmin";
        String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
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



        // The controller class, URL and name set here use the ArticleCatAdmin values, not the
        // SysAdminUserAdmin prefix used for the pages above.
        setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
        setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
        setControllerName("文章分类管理控制器");

    }

    @Override
    public void excute() throws ServletException, Exception {

        // The permission is checked once here and again inside each handler, so a handler called
        // on its own is still checked.
        securityControler.checkPermission();


        String act = getParam("act");
        // A missing act shows the admin list. Matching is case-sensitive, and an act that is not
        // listed reaches no branch, so no handler runs and no page is chosen.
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
        } else if (act.equals("update")) {
            update();
        } else if (act.equals("delete")) {
            delete();
        }

    }

    /**
     * 直接到添加界面
     */
    public void addInit() {
        securityControler.checkPermission();
        // Only shows the empty add form. Nothing is loaded first.
        goTo("add");
    }

    /*
     * 添加实体数据
     */
    public void add() {

        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        // The facade builds the new user from the submitted request parameters. The same object is
        // then saved, exposed to the page, and named in the success message by its user name.
        SysAdminUser item = formFacede.formToEntry_add(this.getRequest());
        entryService.add(item);
        this.putAttributeMap("SysAdminUser", item);
        this.putAttributeMap("info", "添加成功，" + item.getUserName() + "!");
        // Ends on admin(), which reloads the whole list and forwards to admin_index, so the
        // message is shown with the refreshed list.
        admin();

    }

    /*
     * 查看
     */
    public void view() {

        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        // id is required. A missing or non-numeric value makes Integer.parseInt throw
        // NumberFormatException before any lookup.
        int id = Integer.parseInt(this.getParam("id"));
        SysAdminUserEntryService dao = entryService;

        //默认根据ID取唯一数据
        SysAdminUser item = (SysAdminUser) dao.get(id);
        this.putAttributeMap("SysAdminUser", item);
        goTo("view");
    }

    /*
     * 管理页面显示列表
     */
    public void admin() {
        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        //取得所有数据集合
        SysAdminUserEntryService dao = entryService;
        // Loads every user, with no paging or filter.
        List<SysAdminUser> listAll = dao.getList();
        this.putAttributeMap("objectList", listAll);
        goTo("admin_index");
    }

    /*
     * 显示列表实体数据
     */
    public void list() {
        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        SysAdminUserEntryService dao = entryService;
        List<SysAdminUser> listAll = dao.getList();

        this.putAttributeMap("objectList", listAll);
        // Shows the same data as admin(), but on the list page instead of admin_index.
        goTo("list");

    }

    /*
     * 修改初始化
     */
    public void updateInit() {
        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        // Same id rule as view: a missing or non-numeric id throws NumberFormatException.
        int id = Integer.parseInt(this.getParam("id"));
        SysAdminUserEntryService dao = entryService;
        SysAdminUser item = (SysAdminUser) dao.get(id);
        //修改完成提交写回
        this.putSessionObject("SysAdminUser", item);
        goTo("update");
    }

    /*
     * 修改实体数据
     */
    public void update() {
        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        // The user is rebuilt from the submitted form alone. The session copy stored by updateInit
        // is not read here.
        SysAdminUser item = formFacede.formToEntry_update(this.getRequest());
        entryService.update(item);
        this.putAttributeMap("info", "修改成功，" + item.getUserName() + "!");
        admin();

    }

    /*
     * 删除实体数据,根据id来删除,forwardUrl
     */
    public void delete() throws ServletException, Exception {

        //验证用户是否拥有权限，不然重定向到登录页面
        securityControler.checkPermission();

        // The success message below is set whatever the service did, because nothing is read
        // before the delete.
        int id = Integer.parseInt(this.getParam("id"));
        SysAdminUserEntryService dao = entryService;
        dao.delete(id);
        // This message is set through setAttribute, while add and update use putAttributeMap.
        this.setAttribute("info","删除成功，ID：" + id + "!");
       admin();


    }
}
