/*
 * Serves create, read, update, delete and listing of category records, chosen by the act
 * parameter. The constructor calls init, which maps logical view names such as add, list and
 * admin_index to JSP paths under CmsConfigAdmin, and goTo resolves those names later, so a new
 * view needs both a mapping and a matching goTo string. excute checks permission and then
 * dispatches. Each handler checks permission again, reads or writes through the category entry
 * service, stores its result as an attribute and moves to a view.
 */
package miin.core.tags.admin.controler.config;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyCatFormFacade;
import miin.core.tags.entryDomain.service.MiinSysConfigValidatyCatEntryService;

/**
 *         文章分类管理控制器 提供base CURD
 */
public class CmsConfigControler extends MiinBaseContraler {

	private MiinSysConfigValidatyCatFormFacade formFacede = new MiinSysConfigValidatyCatFormFacade();
	private SecurityControler securityControler;
	private MiinSysConfigValidatyCatEntryService entryService = new MiinSysConfigValidatyCatEntryService();

	public CmsConfigControler(HttpServletRequest request,
			HttpServletResponse response) {
		super(request, response);
		securityControler = new SecurityControler(request, response);
		init();
	}

	public void init() {
		String prefix = "CmsConfigAdmin";
		String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
		addMapping("loginjsp", loginjsp, false);
		String admin_index = "/MyApp/Core/SysConfigValiday/admin/" + prefix
				+ "/index.jsp";
		addMapping("admin_index", admin_index, false);
		String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/" + prefix
				+ "/controller.jsp";
		addMapping("controlerUrl", controlerUrl, false);
		String add = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/add.jsp";
		addMapping("add", add, false);
		String update = "/MyApp/Core/SysConfigValiday/admin/" + prefix
				+ "/update.jsp";
		addMapping("update", update, false);
		String list = "/MyApp/Core/SysConfigValiday/admin/" + prefix
				+ "/list.jsp";
		addMapping("list", list, false);
		String view = "/MyApp/Core/SysConfigValiday/admin/" + prefix
				+ "/view.jsp";
		addMapping("view", view, false);

		// These controller settings name the ArticleCatAdmin index and class rather than the
		// CmsConfigAdmin paths mapped above, and are passed to the base class as written.
		setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
		setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
		setControllerName("文章分类管理控制器");
	}

	public void excute() throws ServletException, Exception {
		securityControler.checkPermission();/** 权限检查 */
		String act = getParam("act");
		// A missing act shows the admin listing. Because null is handled first, the later equals
		// calls run on a non-null value, and an act that matches no branch runs nothing.
		if (act == null) {
			admin();
		} else if (act.equals("add")) {
			add();
		}  else if (act.equals("updateInit")) {
			updateInit();
		} else if (act.equals("view")) {
			view();
		} else if (act.equals("list")) {
			list();
		} else if (act.equals("admin")) {
			admin();
		}  else if (act.equals("update")) {
			update();
		} else if (act.equals("delete")) {
			delete();
		}
	}

	public void add() {
		securityControler.checkPermission();
		MiinSysConfigValidatyCat item = formFacede.formToEntry_add(getRequest());
		// add, view, admin, list, updateInit and update go through getInstance(), while delete
		// uses the entryService field created with this controller.
		MiinSysConfigValidatyCatEntryService.getInstance().add(item);
		putAttributeMap("CmsArticleCat", item);
		putAttributeMap("info", "添加成功，" + item.getCatName() + "!");
		goTo("add");
	}

	public void view() {
		securityControler.checkPermission();
		// id must be present and numeric, or Integer.parseInt throws NumberFormatException, and
		// nothing here catches it.
		int id = Integer.parseInt(getParam("id"));
		MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
		MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao.get(id);
		putAttributeMap("CmsArticleCat", item);
		goTo("view");
	}
 
	public void admin() {
		securityControler.checkPermission();
		MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
		@SuppressWarnings("unchecked")
		List listAll = dao.getListAll(); 
		putAttributeMap("objectList", listAll);
		goTo("admin_index");
	}
	public void list() {
		securityControler.checkPermission();/** 权限检查 */
		MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
		@SuppressWarnings("unchecked")
		List listAll = dao.getListAll();
		putAttributeMap("objectList", listAll);
		goTo("list");
	}
	public void updateInit() {
		securityControler.checkPermission();/** 权限检查 */
		int id = Integer.parseInt(getParam("id"));
		
		MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
		MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao.get(id);
		// Unlike view, which uses putAttributeMap, the loaded item is handed to putSessionObject
		// under the same CmsArticleCat key.
		putSessionObject("CmsArticleCat", item);//文章分类表 	
		goTo("update");
	}
	
	public void update() {
		securityControler.checkPermission();/** 权限检查 */
		MiinSysConfigValidatyCat item = formFacede.formToEntry_update(getRequest());
 
		MiinSysConfigValidatyCatEntryService.getInstance().update(item);
		putAttributeMap("info", "修改成功，" + item.getCatName() + "!");
		// Only the info message is set before going to admin_index; objectList is not loaded here
		// as it is in admin().
		goTo("admin_index");
	}
	public void delete() throws ServletException, Exception {
		securityControler.checkPermission();/** 权限检查 */
		int id = Integer.parseInt(getParam("id"));
		MiinSysConfigValidatyCatEntryService dao = entryService;
		dao.delete(id);
		// The message echoes the parsed id, for example id 12 gives 删除成功，ID：12!. It is set with
		// setAttribute, not putAttributeMap.
		setAttribute("info", "删除成功，ID：" + id + "!");
		goTo("admin_index");
	}

}
