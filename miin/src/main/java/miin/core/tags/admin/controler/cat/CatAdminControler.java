/*
 * Handles admin requests for category records of type MiinSysConfigValidatyCat. The constructor
 * builds a SecurityControler from the same request and response, then calls init, which registers
 * short names for JSP paths under one admin folder. excute reads the "act" request parameter and
 * dispatches to one action method. Each action first calls checkPermission. It then reads or
 * writes records through the shared entry service, stores the results or a message as request
 * attributes, and passes a registered name to goTo. The add, update and delete actions go to
 * controlerUrl_admin, while the read actions go to their own pages.
 */
package miin.core.tags.admin.controler.cat;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyCatFormFacade;
import miin.core.tags.entryDomain.service.MiinSysConfigValidatyCatEntryService;

public class CatAdminControler extends MiinBaseContraler {

	/**
	 * Turns request form fields into entity objects for add and update, while entryService does
	 * the storage.
	 */
	private MiinSysConfigValidatyCatFormFacade formFacede = new MiinSysConfigValidatyCatFormFacade();
	private SecurityControler securityControler;
	private MiinSysConfigValidatyCatEntryService entryService = new MiinSysConfigValidatyCatEntryService();

	public CatAdminControler(HttpServletRequest request,
			HttpServletResponse response) {
		super(request, response);
		// Built here and not at the field because it needs the request and response given to the
		// constructor.
		securityControler = new SecurityControler(request, response);
		init();
	}

	public void init() {
		String prefix = "ArticleCatAdmin";
		String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
		// Each mapping pairs the name later given to goTo with a path, and every mapping here
		// passes false as the third argument.
		addMapping("loginjsp", loginjsp, false);
		String admin_indexjsp = "/MyApp/Core/SysConfigValiday/admin/" + prefix
				+ "/index.jsp";
		addMapping("admin_indexjsp", admin_indexjsp, false);
		String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/" + prefix
				+ "/controller.jsp";
		addMapping("controlerUrl", controlerUrl, false);
		// Points back at controller.jsp with act=admin, the value excute sends to admin(), so
		// writes end on the category list.
		String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/"
				+ prefix + "/controller.jsp?act=admin";
		addMapping("controlerUrl_admin", controlerUrl_admin, false);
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

		setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
		setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
		setControllerName("文章分类管理控制器");
	}

	public void excute() throws ServletException, Exception {
		securityControler.checkPermission();/** 权限检查 */
		// A missing act (null) is treated like act=admin. An unknown value such as "remove"
		// matches no branch, so nothing runs after the permission check.
		String act = getParam("act");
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

	public void addInit() {
		securityControler.checkPermission();/** 权限检查 */
		goTo("add");
	}

	public void add() {
		securityControler.checkPermission();/** 权限检查 */
		// The same item that was stored is put in the request, and its catName goes into the
		// success message.
		MiinSysConfigValidatyCat item = formFacede.formToEntry_add(getRequest());
		entryService.add(item);
		setAttribute("CmsArticleCat", item);
		setAttribute("info", "添加成功，" + item.getCatName() + "!");
		goTo("controlerUrl_admin");
	}

	public void view() {
		securityControler.checkPermission();/** 权限检查 */
		// parseInt throws NumberFormatException when id is absent or not numeric (for example
		// "abc"), and nothing here catches it.
		int id = Integer.parseInt(getParam("id"));
		MiinSysConfigValidatyCatEntryService dao = entryService;
		MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao.get(id);
		setAttribute("CmsArticleCat", item);
		setAttribute("CmsArticleCat", item);
		goTo("view");
	}

	@SuppressWarnings("unchecked")
	public void admin() {
		securityControler.checkPermission();/** 权限检查 */
		MiinSysConfigValidatyCatEntryService dao = entryService;
		// Loads every record, with no paging, and prints the count to standard output.
		List listAll = dao.getListAll();
		System.out.println("query " + listAll.size());
		setAttribute("objectList", listAll);

		goTo("admin_indexjsp");
	}

	@SuppressWarnings("unchecked")
	public void list() {
		securityControler.checkPermission();/** 权限检查 */
		MiinSysConfigValidatyCatEntryService dao = entryService;
		List listAll = dao.getListAll();
		setAttribute("objectList", listAll);
		goTo("list");
	}
	public void updateInit() {
		securityControler.checkPermission();/** 权限检查 */
		// Uses the same id parsing as view, so a bad id fails the same way.
		int id = Integer.parseInt(getParam("id"));
		
		MiinSysConfigValidatyCatEntryService dao = entryService;
		MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao.get(id);
		setAttribute("CmsArticleCat", item);//文章分类表 	
		goTo("update");
	}
	
	public void update() {
		securityControler.checkPermission();/** 权限检查 */
		// Unlike add, only the name reaches the request, inside the message, and the item is not
		// stored as an attribute.
		MiinSysConfigValidatyCat item = formFacede.formToEntry_update(getRequest());
		entryService.update(item);
		setAttribute("info", "修改成功，" + item.getCatName() + "!");
		goTo("controlerUrl_admin");
	}
	public void delete() throws ServletException, Exception {
		securityControler.checkPermission();/** 权限检查 */
		// The id is echoed in the message, so id 7 gives "删除成功，ID：7!".
		int id = Integer.parseInt(getParam("id"));
		MiinSysConfigValidatyCatEntryService dao = entryService;
		dao.delete(id);
		setAttribute("info", "删除成功，ID：" + id + "!");
		goTo("controlerUrl_admin");
	}

}
