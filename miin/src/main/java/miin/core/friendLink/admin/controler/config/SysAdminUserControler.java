/*
 * Handles the admin pages for SysAdminUser records. The constructor creates the security check and
 * runs init, whose mappings are the targets goTo resolves, and excute dispatches on the act
 * parameter. Every action goes through the single entryService field; reads publish their result
 * to the attribute map or the session. Writes end by going to the index page directly, without
 * loading the list.
 */
package miin.core.friendLink.admin.controler.config;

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
 * Admin controller for SysAdminUser records. It is wired like the category controllers but has its
 * own service, form facade and page folder, SysAdminUserAdmin.
 */
public class SysAdminUserControler extends MiinBaseContraler {
	/**
	 * One form facade converts the request into a SysAdminUser for both add and update.
	 */
	private SysAdminUserFormFacade formFacede =new SysAdminUserFormFacade();
	private SecurityControler securityControler;
	/**
	 * All actions in this class reach the data through this one instance.
	 */
	private SysAdminUserEntryService entryService = new SysAdminUserEntryService();
	
  public SysAdminUserControler(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    super(httpServletRequest, httpServletResponse);
    securityControler = new SecurityControler(httpServletRequest, httpServletResponse);
    init();

  }

  public void init() {

    // Keys added here are the names goTo resolves. admin_index is the key for the index page.
    String prefix = "SysAdminUserAdmin";
    String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
    // With prefix SysAdminUserAdmin, the view key maps to
    // /MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/view.jsp.
    addMapping("loginjsp", loginjsp, false);
    
    String admin_index = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/index.jsp";
    addMapping("admin_index", admin_index, false);
    
    String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp";
    addMapping("controlerUrl", controlerUrl, false);

    String add = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/add.jsp";
    addMapping("add", add, false);

    String update = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/update.jsp";
    addMapping("update", update, false);

    String list = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/list.jsp";
    addMapping("list", list, false);

    String view = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/view.jsp";
    addMapping("view", view, false);
    
    
    setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
    setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
    setControllerName("文章分类管理控制器");

  }
 
  public void excute() throws ServletException,Exception{	  
	  // Permission is checked before act is read, so the check applies even to an act that then
	  // matches no branch.
	  securityControler.checkPermission();
		String act = this.getParam("act");
		// No act means admin(). An act with no matching branch runs nothing.
		if(act == null ) admin();
		else if(act.equals("add")){
			add();		
		}
		else if(act.equals("updateInit")){
			updateInit();
		}
		else if(act.equals("view")){
			view();
		}
		else if(act.equals("list")){
			list();
		}			
		else if(act.equals("admin")){
			admin();
		}		
		else if(act.equals("addInit")){
			addInit();
		}
		else if(act.equals("update")){
			update();
		}
		else if(act.equals("delete")){
			delete();
		}	
  }
  
  public void addInit(){
	  // Each action checks permission again, so calling it outside excute is still guarded.
	  securityControler.checkPermission();
	  // addInit only opens the add form; it loads no data for it.
	  this.goTo("add");
  }
  
  public void add(){
	  securityControler.checkPermission();
	  //取出request中的参数信息
	  SysAdminUser item = formFacede.formToEntry_add(this.getRequest());
	  //执行数据库插入操作
	  this.entryService.add(item);
	  // The item published here is the entity built from the form, not one read back after the
	  // insert.
	  this.putAttributeMap("SysAdminUser", item);
	  this.putAttributeMap("info", "添加成功，" + item.getUserName() + "!");
	  // The index is shown without calling admin, so objectList is not set by this request and the
	  // page gets only SysAdminUser and info.
	  this.goTo("admin_index");
  }
  
  public void view(){
	  securityControler.checkPermission();
	  // parseInt throws NumberFormatException on a missing or non-numeric id.
	  int id = Integer.parseInt(this.getParam("id"));
	  SysAdminUserEntryService dao = this.entryService;
	  SysAdminUser item = (SysAdminUser) dao.get(id);
	  this.putAttributeMap("SysAdminUser",item );
	  this.goTo("view");
  }
  
  public void admin(){
	  securityControler.checkPermission();
	  SysAdminUserEntryService dao = this.entryService;
	  // admin and list both load through getList(), so the two pages get the same objectList.
	  List list = dao.getList();
	  this.putAttributeMap("objectList",list);
	  this.goTo("admin_index");
  }
  
  public void list(){
	  securityControler.checkPermission();
	  SysAdminUserEntryService dao = this.entryService;
	  // list and admin load the same data and differ only in the jsp they go to.
	  List list = dao.getList();
	  this.putAttributeMap("objectList",list);
	  this.goTo("list");
  }
  
  public void updateInit(){
	 securityControler.checkPermission();
	 //取出id的值
	 int id =Integer.parseInt( this.getParam("id"));
	 //去数据库中取出相应的信息
	 SysAdminUserEntryService dao = this.entryService;
	 SysAdminUser item = (SysAdminUser)dao.get(id);
	 //依据获取的item信息做相应的维护
	 this.putSessionObject("SysAdminUser", item);
	 // The record was kept in the session, not the attribute map, so update.jsp reads it from
	 // there and it outlives this request.
	 this.goTo("update");
  }
  
  public void update(){
	  securityControler.checkPermission();
	  SysAdminUser item =this.formFacede.formToEntry_update(this.getRequest());
	  this.entryService.update(item);
	  // The message is built from the submitted name, e.g. a user named admin gives 修改成功，admin!.
	  this.putAttributeMap("info", "修改成功，"+item.getUserName()+"!");
	  this.goTo("admin_index");
  }
  
  public void delete() throws javax.servlet.ServletException,Exception{
	  securityControler.checkPermission();
	  int id = Integer.parseInt(this.getParam("id"));
	  // The id is parsed first, so a bad id throws NumberFormatException before delete runs.
	  SysAdminUserEntryService dao = this.entryService;
	  dao.delete(id);
	  // With id 3 the message reads 删除成功，ID：3!.
	  this.setAttribute("info", "删除成功，ID："+id+"!");
	  // As after add and update, the index opens without a freshly loaded list.
	  this.goTo("admin_index");
  }

}
