/*
 * Manages system administrator accounts by the act parameter. init, run from the constructor, maps
 * view names to JSP paths under SysAdminUserAdmin so that goTo can resolve them. excute checks
 * permission and dispatches, and each handler checks permission again, uses the entryService field
 * for storage and goes to a mapped view. addInit opens an empty add form, add returns to the admin
 * index, and the registered controller URL is the admin_index path built in init.
 */
package miin.core.tags.admin.controler.config;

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
	private SysAdminUserEntryService entryService = new SysAdminUserEntryService();

	public SysAdminUserControler(HttpServletRequest request,
			HttpServletResponse response) {
		super(request, response);
		securityControler = new SecurityControler(request, response);
		init();
	}

	public void init() {
		String prefix = "SysAdminUserAdmin";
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

		setControllerClassType("miin.core.tags.admin.controler.config.SysAdminUserControler");
		// The controller URL reuses the admin_index path, so it stays equal to the mapping
		// registered above.
		setControllerUrl(admin_index);
		setControllerName("系统管理员管理控制器");
	}

	public void excute() throws ServletException, Exception {
		securityControler.checkPermission();/** 权限检查 */
		String act = getParam("act");
		// No act shows the admin listing; an act that matches no branch runs no handler and goes
		// to no view.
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
	 * addInit loads nothing; after the permission check it only shows the add form.
	 */
	public void addInit() {
		securityControler.checkPermission();/** 权限检查 */
		goTo("add");
	}

	public void add() {
		securityControler.checkPermission();/** 权限检查 */
		// The form facade builds the user from the request. add then shows an info message on the
		// admin index without reloading objectList.
		SysAdminUser item = formFacede.formToEntry_add(getRequest());
		entryService.add(item);
		putAttributeMap("SysAdminUser", item);
		putAttributeMap("info", "添加成功，" + item.getUserName() + "!");
		goTo("admin_index");
	}

	public void view() {
		securityControler.checkPermission();/** 权限检查 */
		// id must be present and numeric, or Integer.parseInt throws NumberFormatException, which
		// excute passes on to its caller.
		int id = Integer.parseInt(getParam("id"));
		SysAdminUserEntryService dao = entryService;
		SysAdminUser item = (SysAdminUser) dao.get(id);
		putAttributeMap("SysAdminUser", item);
		goTo("view");
	}

	@SuppressWarnings("unchecked")
	public void admin() {
		securityControler.checkPermission();/** 权限检查 */
		SysAdminUserEntryService dao = entryService;
		// admin and list read the same getList result under objectList and differ only in their
		// target view.
		List listAll = dao.getList();
		
		putAttributeMap("objectList", listAll);

		goTo("admin_index");
	}

	@SuppressWarnings("unchecked")
	public void list() {
		securityControler.checkPermission();/** 权限检查 */
		SysAdminUserEntryService dao = entryService;
		List listAll = dao.getList();
		putAttributeMap("objectList", listAll);
		goTo("list");
	}
	public void updateInit() {
		securityControler.checkPermission();/** 权限检查 */
		int id = Integer.parseInt(getParam("id"));
		
		SysAdminUserEntryService dao = entryService;
		SysAdminUser item = (SysAdminUser) dao.get(id);
		// The loaded user goes to putSessionObject under the SysAdminUser key, unlike view, which
		// uses putAttributeMap.
		putSessionObject("SysAdminUser", item);
		goTo("update");
	}
	
	public void update() {
		securityControler.checkPermission();/** 权限检查 */
		SysAdminUser item = formFacede.formToEntry_update(getRequest());
		entryService.update(item);
		putAttributeMap("info", "修改成功，" + item.getUserName() + "!");
		goTo("admin_index");
	}
	public void delete() throws ServletException, Exception {
		securityControler.checkPermission();/** 权限检查 */
		int id = Integer.parseInt(getParam("id"));
		SysAdminUserEntryService dao = entryService;
		dao.delete(id);
		// The message echoes the deleted id, for example id 3 gives 删除成功，ID：3!.
		setAttribute("info", "删除成功，ID：" + id + "!");
		goTo("admin_index");
	}

}
