/*
 * Serves an admin web page for SysAdminUser records. The constructor creates a SecurityControler
 * and runs init, which binds keys to JSP paths under SysAdminUserAdmin, and excute dispatches on
 * the act parameter. Each action checks permission, works through the entryService field and ends
 * with goTo on a key from init. add, update and delete set an info message and forward to
 * admin_index themselves instead of calling admin, and addInit only opens the add form.
 */
package miin.core.docIo.database.jdbc.mysql.admin.controler.config;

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

    private SysAdminUserFormFacade formFacede = new SysAdminUserFormFacade();
    private SecurityControler securityControler;
    /**
     * This one service instance handles every read and write made by the actions below.
     */
    private SysAdminUserEntryService entryService = new SysAdminUserEntryService();

    public SysAdminUserControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);
        // init must run before excute so that each goTo key resolves to a page.
        init();
    }

    @Override
    public void init() {
        String prefix = "SysAdminUserAdmin";//控制器的标识
        String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";//登陆界面
        addMapping("loginjsp", loginjsp, false);
        String admin_index = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/index.jsp";//默认的界面
        // For example goTo("admin_index") opens
        // /MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/index.jsp.
        addMapping("admin_index", admin_index, false);
        String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp";//控制器界面
        addMapping("controlerUrl", controlerUrl, false);
        String add = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/add.jsp";
        addMapping("add", add, false);
        String update = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/update.jsp";
        addMapping("update", update, false);
        String list = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/list.jsp";
        addMapping("list", list, false);
        String view = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/view.jsp";
        addMapping("view", view, false);
        //---------------------登陆--------加载控制器控制器---------------------//
        setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");//控制器标识
        setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
        setControllerName("文章分类管理控制器");
    }

    @Override
    public void excute() throws ServletException, Exception {
        securityControler.checkPermission();
        String act = getParam("act");
        // No act shows the user list; an unknown act runs no action and forwards nowhere.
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
            // Reachable only with act=addInit; it opens the add page without touching the service.
            addInit();
        } else if (act.equals("update")) {
            update();
        } else if (act.equals("delete")) {
            delete();
        }
    }

    public void addInit() {
        securityControler.checkPermission();
        goTo("add");
    }

    public void add() {
        securityControler.checkPermission();
        SysAdminUser item = formFacede.formToEntry_add(getRequest());
        entryService.add(item);
        putAttributeMap("SysAdminUser", item);
        // The name in the message comes from the item built from the form, so a user named admin
        // gives 添加成功，admin!
        this.putAttributeMap("info", "添加成功，" + item.getUserName() + "!");

        // Forwards directly instead of calling admin, so objectList is not filled by this request.
        goTo("admin_index");
    }

    public void view() {
        securityControler.checkPermission();
        // Integer.parseInt throws NumberFormatException when id is absent or not numeric, before
        // the service is used.
        int id = Integer.parseInt(this.getParam("id"));
        SysAdminUserEntryService dao = entryService;
        // The cast requires get to return a SysAdminUser or null.
        SysAdminUser item = (SysAdminUser) dao.get(id);
        putAttributeMap("SysAdminUser", item);
        goTo("view");
    }

    public void admin() {
        securityControler.checkPermission();
        SysAdminUserEntryService dao = entryService;
        // Every user from getList is exposed to the page as objectList.
        List listAll = dao.getList();
        putAttributeMap("objectList", listAll);
        goTo("admin_index");
    }

    public void list() {
        securityControler.checkPermission();
        SysAdminUserEntryService dao = entryService;
        List listAll = dao.getList();
        putAttributeMap("objectList", listAll);
        goTo("list");
    }


    public void updateInit() {
        securityControler.checkPermission();
        int id = Integer.parseInt(this.getParam("id"));

        SysAdminUserEntryService dao = entryService;
        SysAdminUser item = (SysAdminUser) dao.get(id);

        // Kept in the session rather than as a request attribute like view, so the update page
        // reads it from the session.
        this.putSessionObject("SysAdminUser", item);
        goTo("update");
    }

    public void update() {
        securityControler.checkPermission();

        SysAdminUser item = formFacede.formToEntry_update(getRequest());
        entryService.update(item);
        // The message uses the name from the submitted form, not a reloaded record.
        putAttributeMap("info", "修改成功，" + item.getUserName() + "!");
        goTo("admin_index");
    }

    public void delete() throws ServletException, Exception {
        securityControler.checkPermission();
        int id = Integer.parseInt(this.getParam("id"));
        SysAdminUserEntryService dao = entryService;
        dao.delete(id);
        // For id 3 the message reads 删除成功，ID：3!, and the page goes straight to admin_index.
        this.setAttribute("info", "删除成功，ID：" + id + "!");
        goTo("admin_index");
    }
}
