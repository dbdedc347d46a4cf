/*
 * Admin create, read, update and delete controller for SysAdminUser records. The constructor
 * registers named page mappings under the "SysAdminUserAdmin" prefix, and excute picks a handler
 * from the "act" parameter. Each handler runs the permission check, uses this controller's own
 * SysAdminUserEntryService, puts results in the attribute map or the session, and then calls goTo
 * with a mapping name registered in init. A missing act shows the admin listing, and an
 * unrecognised act matches no branch.
 */
package draneTra.admin.controler.config;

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
 * 控制器
 *
 */
public class SysAdminUserControler extends MiinBaseContraler{
	/**
	 * Converts the request's form fields into a SysAdminUser for add and update.
	 */
	private SysAdminUserFormFacade formFacede = new SysAdminUserFormFacade();
	private SecurityControler securityControler;
	/**
	 * Every data handler here uses this per-controller instance rather than a shared
	 * getInstance().
	 */
	private SysAdminUserEntryService entryService =new  SysAdminUserEntryService();
	public SysAdminUserControler(HttpServletRequest request, HttpServletResponse response){
		super(request, response);
		securityControler = new SecurityControler(request,response);
		// init must run in the constructor so that goTo can resolve names such as "add" and
		// "admin_index".
		init();
	}
	public void init(){  
		//prefix 为页面前缀目录
		String prefix = "SysAdminUserAdmin";
		//登录页面jsp
		String loginjsp = "/MyApp/velritix/admin/login.jsp";
		addMapping("loginjsp", loginjsp, false);
		String admin_index = "/MyApp/velritix/admin/"+prefix+"/index.jsp";
		addMapping("admin_index", admin_index, false);
		//控制器url地址
		String controlerUrl = "/MyApp/velritix/admin/"+prefix+"/controller.jsp";
		addMapping("controlerUrl", controlerUrl, false);
		String add = "/MyApp/velritix/admin/"+prefix+"/add.jsp";
		addMapping("add", add, false);
		String update = "/MyApp/velritix/admin/"+prefix+"/update.jsp";
		addMapping("update", update, false);
		String list = "/MyApp/velritix/admin/"+prefix+"/list.jsp";
		addMapping("list", list, false);
		String view = "/MyApp/velritix/admin/"+prefix+"/view.jsp";
		addMapping("view", view, false);
		
		
		setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
		setControllerUrl("/MyApp/velritix/admin/ArticleCatAdmin/index.jsp");
		setControllerName("文章分类管理控制器");
		
		
	}
	
	public void excute() throws ServletException, Exception{
		securityControler.checkPermission();
		String act = this.getParam("act");
		// act==null is checked before any equals call and shows the same listing as act=admin.
		if(act==null){
			admin();
		}else if(act.equals("add")){
			add();
		}else if(act.equals("updateInit")){
			updateInit();
		}else if(act.equals("view")){
			view();
		}else if(act.equals("list")){
			list();
		}else if(act.equals("admin")){
			admin();
		}else if(act.equals("addInit")){
			addInit();
		}else if(act.equals("update")){
			update();
		}else if(act.equals("delete")){
			delete();
		}
	}
	/**
	 * Only shows the empty add form; nothing is loaded or saved until a later request with
	 * act=add.
	 */
	public void addInit(){
		securityControler.checkPermission();
		this.goTo("add");  
	}
	public void add(){
		securityControler.checkPermission();
		// After saving, control goes to the admin_index page with the new user and a message
		// naming its userName.
		SysAdminUser item = formFacede.formToEntry_add(this.getRequest());
		entryService.add(item);
		this.putAttributeMap("SysAdminUser", item);
		this.putAttributeMap("info", "添加成功，"+item.getUserName()+"!");
		this.goTo("admin_index");
	}
	
	public void view(){
		securityControler.checkPermission();
		//查找id
		int id =Integer.parseInt(this.getParam("id"));
		SysAdminUserEntryService dao = entryService;
		SysAdminUser item = (SysAdminUser)dao.get(id);
		this.putAttributeMap("SysAdminUser", item);
		this.goTo("view");
	}
	public void admin(){
		securityControler.checkPermission();  
		SysAdminUserEntryService dao = entryService;
		// getList, not getListAll, supplies the users shown as objectList.
		List listAll = dao.getList();
		this.putAttributeMap("objectList", listAll);
		this.goTo("admin_index");
	}
	public void list(){
		securityControler.checkPermission();  
		SysAdminUserEntryService dao = entryService;
		List listAll = dao.getList();
		this.putAttributeMap("objectList", listAll);
		this.goTo("list");
	}
	public void updateInit(){  
		securityControler.checkPermission();
		//查找id
		int id =Integer.parseInt(this.getParam("id"));
		SysAdminUserEntryService dao = entryService;
		SysAdminUser item = (SysAdminUser)dao.get(id);
		// The loaded user is kept in the session, so it outlives this request and stays there
		// until it is overwritten under the same key.
		this.putSessionObject("SysAdminUser", item);
		this.goTo("update");
	}
	
	
	public void update(){
		securityControler.checkPermission();  
		SysAdminUser item = formFacede.formToEntry_update(this.getRequest());
		entryService.update(item);
		this.putAttributeMap("info", "修改成功，"+item.getUserName()+"!");
			this.goTo("admin_index");
	}
	
	
	public void delete()throws ServletException, Exception{
		securityControler.checkPermission();
		// A missing or non-numeric id throws NumberFormatException here, before delete is reached.
		int id = Integer.parseInt(this.getParam("id"));
		
		
		SysAdminUserEntryService dao = entryService;
		dao.delete(id);
		this.setAttribute("info", "删除成功，ID："+id+"!");
		this.goTo("admin_index");
	}

}
