/*
 * Manages SysAdminUser records. The constructor creates the security controller and runs init,
 * which maps view names to JSP paths under SysAdminUserAdmin. excute checks permission, reads
 * "act" and calls one handler. Each handler checks permission again and works through the shared
 * entryService field. add, update and delete all end in admin, which loads every user into
 * "objectList" and shows admin_index. addInit only opens the empty add form.
 */
package velritix.admin.controler.config;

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
	 * Converts request parameters into SysAdminUser objects for add and update.
	 */
	private SysAdminUserFormFacade formFacede = new SysAdminUserFormFacade();
	private SecurityControler securityControler;
	/**
	 * Every handler in this class uses this one service instance.
	 */
	private SysAdminUserEntryService entryService = new SysAdminUserEntryService();
	
	public SysAdminUserControler(HttpServletRequest request,
			HttpServletResponse response) {
		super(request, response);
		securityControler = new SecurityControler(request,response);
		// Runs init in the constructor so the view names are registered before excute dispatches
		// to any handler.
		this.init();
	}
	/**
	 * Maps view names to JSP paths under the SysAdminUserAdmin folder, e.g. "view" is paired with
	 * /MyApp/velritix/admin/SysAdminUserAdmin/view.jsp.
	 */
	public void init(){
		String prefix =  "SysAdminUserAdmin";
		String loginjsp = "/MyApp/velritix/admin/login.jsp"; // 登录
		addMapping("loginjsp", loginjsp , false);
		
		String admin_index = "/MyApp/velritix/admin/"+prefix+"/index.jsp";
		addMapping("admin_index", admin_index , false);
		
		String controlerUrl = "/MyApp/velritix/admin/"+prefix+"/controller.jsp"; // 默认控制器出口URL
		addMapping("controlerUrl", controlerUrl , false);
		
		String add = "/MyApp/velritix/admin/"+prefix+"/add.jsp";
		addMapping("add", add , false);
	
		String update = "/MyApp/velritix/admin/"+prefix+"/update.jsp";
		
		addMapping("update", update , false);
		
		String list = "/MyApp/velritix/admin/"+prefix+"/list.jsp";
		
		addMapping("list", list , false);
		
		String view = "/MyApp/velritix/admin/"+prefix+"/view.jsp";
		addMapping("view", view , false);
		//设置相对应的类型
		this.setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
		this.setControllerUrl("/MyApp/velritix/admin/ArticleCatAdmin/index.jsp");//默认访问地址
		this.setControllerName("文章分类管理控制器");
	}
	public void excute() throws ServletException, Exception {
		this.securityControler.checkPermission();
		String act = getParam("act");
		// A missing act is handled before any equals call, which avoids a NullPointerException. An
		// unrecognised act matches no branch and produces no output.
		if (act == null) {
			this.admin();
		}
		else if (act.equals("add")) {
			this.add();
		} else if (act.equals("updateInit")) {
			this.updateInit();
		} 
		else if (act.equals("view")) {
			this.view();
		} else if (act.equals("list")) {
			this.list();
		} else if (act.equals("admin")) {
			this.admin();
		}
		else if (act.equals("addInit")) { 
			this.addInit();
		}
		else if (act.equals("update")) {
			this.update();
		} else if (act.equals("delete")) {
			this.delete();
		}
		
	}
	public void addInit() {
		this.securityControler.checkPermission();

		// This shows the add form without loading or saving anything. The form is then submitted
		// with act "add".
		this.goTo("add");
	}

	public void add() {

		this.securityControler.checkPermission();
		
		// The user is built from the submitted form fields and then passed to entryService.add.
		SysAdminUser item = formFacede.formToEntry_add(this.getRequest());//表达转抽象对象
		entryService.add(item);
	    this.putAttributeMap("SysAdminUser", item);
	    this.putAttributeMap("info", "添加成功，"+item.getUserName()+"!");

	    // After adding, admin reloads the full user list and shows admin_index rather than the add
	    // page.
	    this.admin();
	}

	public void view() {
		
		this.securityControler.checkPermission();
		// A missing or non-numeric id makes parseInt throw NumberFormatException. For example, "5"
		// becomes 5.
		int id = Integer.parseInt(this.getParam("id"));
		SysAdminUserEntryService dao = entryService;
 
		// The cast means the service's get result must be a SysAdminUser, or a ClassCastException
		// is thrown.
		SysAdminUser item = (SysAdminUser) dao.get(id);
		
		this.putAttributeMap("SysAdminUser", item);
		this.goTo("view");
	}

	public void admin() {

		this.securityControler.checkPermission();
		SysAdminUserEntryService dao = entryService;
		// admin and list load the same getList() result. They differ only in the view they go to.
		List listAll = dao.getList();
		this.putAttributeMap("objectList", listAll);
		this.goTo("admin_index");
	}
	public void list() {

		this.securityControler.checkPermission();
		SysAdminUserEntryService dao = entryService;
		List listAll = dao.getList();
		this.putAttributeMap("objectList", listAll);
		this.goTo("list");
	}

	public void updateInit() {

		this.securityControler.checkPermission();
		int id = Integer.parseInt(this.getParam("id"));
		SysAdminUserEntryService  dao = entryService;
		SysAdminUser item = (SysAdminUser) dao.get(id);
		// The loaded user goes into the session with putSessionObject, not into the attribute map,
		// before the update form is shown.
		this.putSessionObject("SysAdminUser", item);
		this.goTo("update");
	}

	public void update() {
		this.securityControler.checkPermission();
		SysAdminUser item = formFacede.formToEntry_update(this.getRequest());//表达转抽象对象
		entryService.update(item);
	    this.putAttributeMap("info", "修改成功，"+item.getUserName()+"!");

	    // update ends in admin, so the refreshed list appears alongside the "修改成功" message.
	    this.admin();
	}

	public void delete() throws ServletException, Exception {

		this.securityControler.checkPermission();
		int id = Integer.parseInt(this.getParam("id")); // obj id
		
		SysAdminUserEntryService dao = entryService;
		dao.delete(id);
		// The message is set through setAttribute before admin reloads the list. For example, id 3
		// gives "删除成功，ID：3!".
		this.setAttribute("info", "删除成功，ID："+id+"!");
		this.admin();
	}

}
