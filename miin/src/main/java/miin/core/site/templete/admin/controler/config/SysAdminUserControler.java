/*
 * Serves the SysAdminUser admin pages. The constructor registers logical page names, and excute
 * reads the act parameter and calls one handler. Every handler checks permission, reads or writes
 * through the single entryService, places results under request names such as objectList,
 * SysAdminUser and info, and then uses goTo to jump to a page registered in init. Editing takes
 * two requests: updateInit puts the record in the session for the update form, and update saves
 * the submitted form and returns to admin_index.
 */
package miin.core.site.templete.admin.controler.config;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.dao.SysAdminUserFormFacade;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * CRUD controller for SysAdminUser records, with pages under the SysAdminUserAdmin prefix.
 */
public class SysAdminUserControler extends MiinBaseContraler {

	/**
	 * Converts request parameters into SysAdminUser objects for add and update.
	 */
	private SysAdminUserFormFacade formFacede = new SysAdminUserFormFacade();
	private SecurityControler securityControler;
	/**
	 * There is one service per controller, and every read and write handler here uses it.
	 */
	private SysAdminUserEntryService entryService = new SysAdminUserEntryService();

	public SysAdminUserControler(HttpServletRequest request,
			HttpServletResponse response) {
		// init runs inside the constructor, so the goTo names exist before excute is called.
		super(request, response);
		securityControler = new SecurityControler(request, response);
		init();
	}

	/**
	 * Registers the logical names used by goTo, e.g. "view" maps to
	 * "/MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/view.jsp".
	 */
	public void init() {
		
		String prefix="SysAdminUserAdmin";
		String loginjsp="/MyApp/Core/SysConfigValiday/admin/login.jsp";
		this.addMapping("loginjsp",loginjsp,false);
		
		String admin_index="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/index.jsp";
		this.addMapping("admin_index",admin_index,false);

		String controlerUrl="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp";
		this.addMapping("controlerUrl",controlerUrl,false);
		
		String add="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/add.jsp";
		this.addMapping("add",add,false);	
		
		String update="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/update.jsp";
		this.addMapping("update",update,false);
		
		String list="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/list.jsp";
		this.addMapping("list",list,false);
		
		String view="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/view.jsp";
		this.addMapping("view",view,false);
		
		this.setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
		this.setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
		this.setControllerName("文章分类管理控制器");
	}
	
	/**
	 * A missing act shows the admin index. An act that matches no branch does nothing.
	 */
	public void excute() throws ServletException, Exception {
		// Each handler also calls checkPermission itself, so calling a handler directly, without
		// going through excute, still checks permission.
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
		}else if (act.equals("update")) {
			update();
		} else if (act.equals("delete")) {
			delete();
		  }
		
	}
	/**
	 * Shows the add form only. Nothing is written until act=add.
	 */
	public void addInit(){
		securityControler.checkPermission();
		goTo("add");
	}
	
	public void add() {
		securityControler.checkPermission();
		SysAdminUser item = formFacede
				.formToEntry_add(this.getRequest());

		entryService.add(item);
		this.putAttributeMap("SysAdminUser", item);
		this.putAttributeMap("info", "添加成功，" + item.getUserName() + "!");
		// admin_index is shown without calling admin(), so this request does not set objectList.
		this.goTo("admin_index");

	}

	public void view() {
		securityControler.checkPermission();
		// A missing or non-numeric id makes Integer.parseInt throw NumberFormatException.
		int id = Integer.parseInt(this.getParam("id"));
		SysAdminUserEntryService dao = entryService;
		SysAdminUser item = (SysAdminUser) dao.get(id);
		this.putAttributeMap("SysAdminUser", item);
		this.goTo("view");

	}

	public void admin() {
		securityControler.checkPermission();
		SysAdminUserEntryService dao = entryService;
		// This controller lists with getList, while the category controllers use getListAll.
		List listAll = dao.getList();
		this.putAttributeMap("objectList", listAll);
		this.goTo("admin_index");
	}

	public void list() {
		securityControler.checkPermission();
		SysAdminUserEntryService dao = entryService;
		// list runs the same query as admin but renders the list page instead of the index.
		List listAll = dao.getList();
		this.putAttributeMap("objectList", listAll);
		this.goTo("list");
	}

	public void updateInit() {
		securityControler.checkPermission();
		// As in view, a missing or non-numeric id throws before the service is asked for anything.
		int id = Integer.parseInt(this.getParam("id"));
		SysAdminUserEntryService dao = entryService;
		SysAdminUser item = (SysAdminUser) dao.get(id);
		// The session name "SysAdminUser" is the same name that view and add use for request
		// attributes.
		this.putSessionObject("SysAdminUser", item);
		this.goTo("update");
	}

	public void update() {
		securityControler.checkPermission();
		SysAdminUser item = formFacede
				.formToEntry_update(this.getRequest());
		// The saved item is the one formToEntry_update built from the form; the session copy
		// stored by updateInit is not read here.
		entryService.update(item);

		// Only the info message is placed in the request, so admin_index renders without a fresh
		// objectList, as after add.
		this.putAttributeMap("info", "修改成功，" + item.getUserName() + "!");
		this.goTo("admin_index");
	}

	public void delete() throws ServletException, Exception {
		securityControler.checkPermission();
		int id = Integer.parseInt(this.getParam("id"));
		SysAdminUserEntryService dao = entryService;
		// Deletes by numeric id, and the message echoes that id; for example, id 7 gives
		// 删除成功，ID：7!.
		dao.delete(id);

		// This uses setAttribute, while add and update put their info message with
		// putAttributeMap.
		this.setAttribute("info", "删除成功，ID：" + id + "!");
		this.goTo("admin_index");
	}

}
