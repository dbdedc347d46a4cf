/*
 * Runs the admin pages for item categories. excute reads the act parameter and dispatches to one
 * handler; each handler checks permission, uses ImgItemCatEntryService to list, read, add, update
 * or delete ImgItemCat records, stores the results as request attributes and goes to a named page.
 * The write actions add, update and delete all end at the controlerUrl_admin mapping, which is the
 * controller URL with act=admin, the same act that dispatches to admin().
 */
package draneTra.admin.controler.productCat;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import draneTra.entryDomain.dao.ImgItemCat;
import draneTra.entryDomain.dao.ImgItemCatFormFacade;
import draneTra.entryDomain.service.ImgItemCatEntryService;

public class ProductCatAdminControler extends MiinBaseContraler {

    /**
     * Converts the request's form fields into an ImgItemCat for add and update.
     */
    private ImgItemCatFormFacade formFacede = new ImgItemCatFormFacade();
    private SecurityControler securityControler;
    private ImgItemCatEntryService entryService = new ImgItemCatEntryService();

    public ProductCatAdminControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);
        // Mappings are registered during construction, so any goTo key used by a handler must be
        // one of those added in init.
        init();
    }

    @Override
    public void init() {

        String prefix = "ArticleCatAdmin";
        String loginjsp = "/MyApp/velritix/admin/login.jsp";
        addMapping("loginjsp", loginjsp, false);
        String admin_indexjsp = "/MyApp/velritix/admin/" + prefix + "/index.jsp";
        addMapping("admin_indexjsp", admin_indexjsp, false);
        String controlerUrl = "/MyApp/velritix/admin/" + prefix + "/controller.jsp";
        addMapping("controlerUrl", controlerUrl, false);
        // This mapping carries act=admin in its query string, so the write handlers can reach the
        // category list by going to this key.
        String controlerUrl_admin = "/MyApp/velritix/admin/" + prefix + "/controller.jsp?act=admin";
        addMapping("controlerUrl_admin", controlerUrl_admin, false);
        String add = "/MyApp/velritix/admin/" + prefix + "/add.jsp";
        addMapping("add", add, false);
        String update = "/MyApp/velritix/admin/" + prefix + "/update.jsp";
        addMapping("update", update, false);
        String list = "/MyApp/velritix/admin/" + prefix + "/list.jsp";
        addMapping("list", list, false);
        String view = "/MyApp/velritix/admin/" + prefix + "/view.jsp";
        addMapping("view", view, false);

        setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
        setControllerUrl("/MyApp/velritix/admin/ArticleCatAdmin/index.jsp");
        setControllerName("文章分类管理控制器");
    }

    @Override
    public void excute() throws ServletException, Exception {
        securityControler.checkPermission();
        String act = getParam("act");
        // A null act shows the admin list; an unknown act selects no handler and therefore no
        // page.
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
     * Only shows the empty add form; no category data is needed to build it.
     */
    public void addInit() {
        securityControler.checkPermission();
        goTo("add");
    }

    public void add() {
        securityControler.checkPermission();
        // The category is stored before the success message is built, and the message uses the
        // name as it was submitted.
        ImgItemCat item = formFacede.formToEntry_add(getRequest());
        entryService.add(item);
        setAttribute("CmsArticleCat", item);
        setAttribute("info", "添加成功，" + item.getCatName() + "!");
        goTo("controlerUrl_admin");
    }

    public void view() {
        securityControler.checkPermission();
        // The id must be numeric; a missing or malformed id makes parseInt throw
        // NumberFormatException.
        int id = Integer.parseInt(getParam("id"));
        ImgItemCatEntryService dao = entryService;
        ImgItemCat item = (ImgItemCat) dao.get(id);
        setAttribute("CmsArticleCat", item);
        setAttribute("CmsArticleCat", item);
        goTo("view");
    }

    public void admin() {
        securityControler.checkPermission();
        ImgItemCatEntryService dao = entryService;
        List listAll = dao.getListAll();
        // The count goes to standard output, and calling size() requires getListAll to return a
        // list rather than null.
        System.out.println("query " + listAll.size());
        setAttribute("objectList", listAll);
        goTo("admin_indexjsp");
    }

    public void list() {
        securityControler.checkPermission();
        ImgItemCatEntryService dao = entryService;
        List listAll = dao.getListAll();
        setAttribute("objectList", listAll);
        goTo("list");
    }

    public void updateInit() {
        securityControler.checkPermission();
        int id = Integer.parseInt(getParam("id"));
        ImgItemCatEntryService dao = entryService;
        ImgItemCat item = (ImgItemCat) dao.get(id);
        setAttribute("CmsArticleCat", item);
        goTo("update");
    }

    public void update() {
        securityControler.checkPermission();
        
        // The whole record, including its id, is rebuilt from form fields, so the update form must
        // send the id back.
        ImgItemCat item = formFacede.formToEntry_update(getRequest());
        entryService.update(item);
        setAttribute("info", "修改成功，" + item.getCatName() + "!");
        goTo("controlerUrl_admin");
    }

    public void delete() throws ServletException, Exception {
        securityControler.checkPermission();
        // Only the id is needed to delete; it is parsed the same way as in view and updateInit and
        // is echoed back in the info message.
        int id = Integer.parseInt(getParam("id"));
        ImgItemCatEntryService dao = entryService;
        dao.delete(id);
        setAttribute("info", "删除成功，ID：" + id + "!");
        goTo("controlerUrl_admin");
    }
}
