/*
 * Serves an admin web page for MiinDocFile records. The constructor builds a SecurityControler and
 * runs init, which binds short keys to JSP paths, and excute then picks an action from the act
 * request parameter. Each action checks permission, reads or writes through
 * MiinDocFileEntryService, stores the result in a request or session attribute, and calls goTo
 * with one of the keys bound in init. update and delete end by running admin, so the full record
 * list is reloaded before the page is shown.
 */
package miin.core.docIo.database.jdbc.mysql.admin.controler.config;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.docIo.database.jdbc.mysql.entryDomain.dao.MiinDocFile;
import miin.core.docIo.database.jdbc.mysql.entryDomain.dao.MiinDocFileFormFacade;
import miin.core.docIo.database.jdbc.mysql.entryDomain.service.MiinDocFileEntryService;

public class MiinWebDocConfigControler extends MiinBaseContraler {

    /**
     * Turns the current request into a MiinDocFile item for add and update.
     */
    private MiinDocFileFormFacade formFacede = new MiinDocFileFormFacade();
    private SecurityControler securityControler;
    /**
     * Only delete goes through this instance; every other action calls
     * MiinDocFileEntryService.getInstance() instead.
     */
    private MiinDocFileEntryService entryService = new MiinDocFileEntryService();

    public MiinWebDocConfigControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);
        // init has to run here so the JSP mappings exist before excute reaches any goTo call.
        init();
    }

    @Override
    public void init() {
        String prefix = "DocFileConfigAdmin";//控制器的标识
        String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";//登陆界面
        // Each key bound here is the name goTo takes later; for example goTo("list") opens
        // /MyApp/Core/SysConfigValiday/admin/DocFileConfigAdmin/list.jsp.
        addMapping("loginjsp", loginjsp, false);
        String admin_index = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/index.jsp";//默认的界面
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
        // Permission is checked here for the request and again inside each action method, so an
        // action called directly is still checked.
        securityControler.checkPermission();
        String act = getParam("act");
        // A missing act shows the admin list, while an act that matches no branch runs no action
        // and reaches no goTo.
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

    public void add() {
        securityControler.checkPermission();
        MiinDocFile item = formFacede.formToEntry_add(getRequest());
        // The saved item is then placed on the request under CmsArticleCat so the add page can
        // show what was stored.
        MiinDocFileEntryService.getInstance().add(item);
        putAttributeMap("CmsArticleCat", item);
        goTo("add");
    }

    public void view() {
        securityControler.checkPermission();
        // Integer.parseInt throws NumberFormatException when id is missing or not a whole number,
        // before any lookup happens.
        int id = Integer.parseInt(this.getParam("id"));
        MiinDocFileEntryService dao = MiinDocFileEntryService.getInstance();
        // The lookup result is cast, so get has to return a MiinDocFile or null here.
        MiinDocFile item = (MiinDocFile) dao.get(id);
        putAttributeMap("CmsArticleCat", item);
        goTo("view");
    }

    public void admin() {
        securityControler.checkPermission();
        MiinDocFileEntryService dao = MiinDocFileEntryService.getInstance();
        // Every record is loaded and exposed to the index page as objectList.
        List listAll = dao.getListAll();
        putAttributeMap("objectList", listAll);
        goTo("admin_index");
    }

    public void list() {
        securityControler.checkPermission();
        MiinDocFileEntryService dao = MiinDocFileEntryService.getInstance();
        List listAll = dao.getListAll();
        putAttributeMap("objectList", listAll);
        goTo("list");
    }


    public void updateInit() {
        securityControler.checkPermission();
        int id = Integer.parseInt(this.getParam("id"));

        MiinDocFileEntryService dao = MiinDocFileEntryService.getInstance();
        MiinDocFile item = (MiinDocFile) dao.get(id);

        // The item is kept in the session rather than through putAttributeMap as in view, so the
        // update page reads it from there.
        this.putSessionObject("CmsArticleCat", item);
        goTo("update");
    }

    public void update() {
        securityControler.checkPermission();

        MiinDocFile item = formFacede.formToEntry_update(getRequest());
        MiinDocFileEntryService.getInstance().update(item);
        // Calling admin reloads all records and shows admin_index with the change included.
        admin();
    }

    public void delete() throws ServletException, Exception {
        securityControler.checkPermission();
        int id = Integer.parseInt(this.getParam("id"));
         MiinDocFileEntryService dao = entryService;
        dao.delete(id);
        // For id 7 the message reads 删除成功，ID：7! and it is set before admin forwards.
        this.setAttribute("info", "删除成功，ID：" + id + "!");
        admin();
    }
}
