/*
 * Handles create, read, update and delete for MiinSysConfigValidatyCat records, choosing the
 * action from the "act" request parameter. The constructor runs init, which registers logical
 * names for JSP paths with addMapping, so each action ends by calling goTo with one of those
 * names. Each action checks permission through the SecurityControler, calls the entry service, and
 * puts its result or a message on the request before moving to a view. Add, update and delete go
 * to controlerUrl_admin, which re-enters this controller with act=admin so the full list is
 * reloaded and shown.
 */
package miin.core.site.templete.admin.controler.cat;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyCatFormFacade;
import miin.core.site.templete.entryDomain.service.MiinSysConfigValidatyCatEntryService;

public class CatAdminControler extends MiinBaseContraler {

	private MiinSysConfigValidatyCatFormFacade formFacede = new MiinSysConfigValidatyCatFormFacade();
	private SecurityControler securityControler;
	private MiinSysConfigValidatyCatEntryService entryService = new MiinSysConfigValidatyCatEntryService();

	public CatAdminControler(HttpServletRequest request,
			HttpServletResponse response) {
		super(request, response);
		securityControler = new SecurityControler(request, response);
		// init runs after super(...) has received the request and response and before excute,
		// because the goTo calls in the actions use the names registered there.
		init();
	}

	public void init() {

		// prefix selects the JSP folder, and every mapped path below is built as the admin root
		// plus prefix plus the page. For example, "add" resolves to
		// "/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/add.jsp".
		String prefix = "ArticleCatAdmin";
		String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
		this.addMapping("loginjsp", loginjsp, false);

		String admin_indexjsp = "/MyApp/Core/SysConfigValiday/admin/"
				+ prefix + "/index.jsp";
		this.addMapping("admin_indexjsp", admin_indexjsp, false);

		String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/"
				+ prefix + "/controller.jsp";
		this.addMapping("controlerUrl", controlerUrl, false);

		String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/"
				+ prefix + "/controller.jsp?act=admin";
		this.addMapping("controlerUrl_admin", controlerUrl_admin, false);

		String add = "/MyApp/Core/SysConfigValiday/admin/" + prefix
				+ "/add.jsp";
		this.addMapping("add", add, false);

		String update = "/MyApp/Core/SysConfigValiday/admin/" + prefix
				+ "/update.jsp";
		this.addMapping("update", update, false);

		String list = "/MyApp/Core/SysConfigValiday/admin/" + prefix
				+ "/list.jsp";
		this.addMapping("list", list, false);

		String view = "/MyApp/Core/SysConfigValiday/admin/" + prefix
				+ "/view.jsp";
		this.addMapping("view", view, false);

		this.setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
		this.setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
		this.setControllerName("文章分类管理控制器");
	}

	/**
	 * A missing act shows the admin index, just as act=admin does. An act that matches no branch
	 * performs no action and moves to no page.
	 */
	public void excute() throws ServletException, Exception {
		securityControler.checkPermission();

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
		securityControler.checkPermission();
		goTo("add");
	}

	public void add() {
		securityControler.checkPermission();
		// formToEntry_add builds the entity from the submitted form fields. After saving, the item
		// is put on the request so the next page can show it.
		MiinSysConfigValidatyCat item = formFacede
				.formToEntry_add(this.getRequest());
		
		entryService.add(item);

		setAttribute("CmsArticleCat", item);

		this.setAttribute("info", "添加成功，" + item.getCatName() + "!");
		this.goTo("controlerUrl_admin");

	}

	public void view() {
		securityControler.checkPermission();
		// parseInt throws NumberFormatException when id is missing or not a whole number, so such
		// requests never reach the lookup or the view.
		int id = Integer.parseInt(this.getParam("id"));
		
		MiinSysConfigValidatyCatEntryService dao = entryService;
		MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao.get(id);
		this.setAttribute("CmsArticleCat", item);
		this.setAttribute("CmsArticleCat", item);
		this.goTo("view");

	}

	public void admin() {
		securityControler.checkPermission();

		MiinSysConfigValidatyCatEntryService dao = entryService;
		// getListAll returns every record, and its size is logged before the list is exposed to
		// the page as objectList.
		List listAll = dao.getListAll();
		System.out.println("query "+listAll.size());
		this.setAttribute("objectList", listAll);

		this.goTo("admin_indexjsp");
	}

	public void list() {
		securityControler.checkPermission();
		MiinSysConfigValidatyCatEntryService dao = entryService;
		List listAll = dao.getListAll();
		this.setAttribute("objectList", listAll);

		this.goTo("list");
	}

	public void updateInit() {
		securityControler.checkPermission();
		// Loads the current record so the update form can be pre-filled from the CmsArticleCat
		// attribute.
		int id = Integer.parseInt(this.getParam("id"));
		MiinSysConfigValidatyCatEntryService dao = entryService;
		MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao.get(id);
		setAttribute("CmsArticleCat", item);
		this.goTo("update");
	}

	public void update() {
		securityControler.checkPermission();
		MiinSysConfigValidatyCat item = formFacede
				.formToEntry_update(this.getRequest());
		entryService.update(item);

		this.setAttribute("info", "修改成功，" + item.getCatName() + "!");
		this.goTo("controlerUrl_admin");
	}

	public void delete() throws ServletException, Exception {
		securityControler.checkPermission();
		// As in view, the id must parse as an int. The deleted id is echoed back in the
		// confirmation message.
		int id = Integer.parseInt(this.getParam("id"));
		MiinSysConfigValidatyCatEntryService dao = entryService;
		dao.delete(id);

		this.setAttribute("info", "删除成功，ID：" + id + "!");
		this.goTo("controlerUrl_admin");
	}

}
