/*
 * Admin controller for MiinSysConfigValidatyCat records. The constructor builds the security check
 * and then calls init, which registers page paths under short names. excute reads the "act"
 * parameter and dispatches to one handler. Each handler checks permission again, reads or writes
 * through entryService, puts results into request attributes and forwards with goTo to one of the
 * registered names.
 */
package miin.core.friendLink.admin.controler.cat;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyCatFormFacade;
import miin.core.friendLink.entryDomain.service.MiinSysConfigValidatyCatEntryService;

public class CatAdminControler extends MiinBaseContraler {
	/**
	 * Builds a MiinSysConfigValidatyCat from request parameters for add and update.
	 */
	private MiinSysConfigValidatyCatFormFacade formFacede =new MiinSysConfigValidatyCatFormFacade();
	private SecurityControler securityControler;
	private MiinSysConfigValidatyCatEntryService entryService = new MiinSysConfigValidatyCatEntryService();
	
  public CatAdminControler(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    super(httpServletRequest, httpServletResponse);
    // This must be set before any handler runs, because every handler calls checkPermission on it.
    securityControler = new SecurityControler(httpServletRequest, httpServletResponse);
    init();

  }

  public void init() {

    // Every page path below is built from this prefix, so a page "list.jsp" resolves to
    // /MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/list.jsp.
    String prefix = "ArticleCatAdmin";
    String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
    addMapping("loginjsp", loginjsp, false);
    
    String admin_indexjsp = "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/index.jsp";
    addMapping("admin_indexjsp", admin_indexjsp, false);
    
    String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp";
    addMapping("controlerUrl", controlerUrl, false);
    
    // add, update and delete forward here, so the admin handler runs again and reloads objectList
    // after a change.
    String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp?act=admin";
    addMapping("controlerUrl_admin", controlerUrl_admin, false);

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
	  securityControler.checkPermission();
		String act = this.getParam("act");
		// A missing act shows the admin index. An act matching no branch runs no handler and
		// forwards nowhere from this method.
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
	  securityControler.checkPermission();
	  // Only shows the empty add form; nothing is saved until act=add posts back.
	  this.goTo("add");
  }
  
  public void add(){
	  securityControler.checkPermission();
	  //取出request中的参数信息
	  MiinSysConfigValidatyCat item = formFacede.formToEntry_add(this.getRequest());
	  //执行数据库插入操作
	  this.entryService.add(item);
	  // The new item and a success message with its category name are passed on to the admin page.
	  setAttribute("CmsArticleCat", item);
	  setAttribute("info", "添加成功，" + item.getCatName() + "!");
	  
	  this.goTo("controlerUrl_admin");
  }
  
  public void view(){
	  securityControler.checkPermission();
	  // A missing or non-numeric id makes Integer.parseInt throw NumberFormatException, so there
	  // is no lookup; for id "12", get(12) is called.
	  int id = Integer.parseInt(this.getParam("id"));
	  MiinSysConfigValidatyCatEntryService dao = this.entryService;
	  MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao.get(id);
	  setAttribute("CmsArticleCat", item);
	  setAttribute("CmsArticleCat", item);
	  this.goTo("view");
  }
  
  public void admin(){
	  securityControler.checkPermission();
	  MiinSysConfigValidatyCatEntryService dao = this.entryService;
	  // The whole list is loaded on every call, with no paging.
	  List list = dao.getListAll();
	  System.out.println("query " + list.size());
	  setAttribute("objectList",list );
	  this.goTo("admin_indexjsp");
  }
  
  public void list(){
	  securityControler.checkPermission();
	  MiinSysConfigValidatyCatEntryService dao = this.entryService;
	  // Same query as admin; only the target page differs.
	  List list = dao.getListAll();
	  setAttribute("objectList", list);
	  this.goTo("list");
  }
  
  public void updateInit(){
	 securityControler.checkPermission();
	 //取出id的值
	 int id =Integer.parseInt( this.getParam("id"));
	 //去数据库中取出相应的信息
	 MiinSysConfigValidatyCatEntryService dao = this.entryService;
	 MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat)dao.get(id);
	 //依据获取的item信息做相应的维护
	 setAttribute("CmsArticleCat", item);
	 this.goTo("update");
  }
  
  public void update(){
	  securityControler.checkPermission();
	  // The form facade builds the changed item from the submitted request, so the form must
	  // include whatever the update needs to identify the record.
	  miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyCat item =this.formFacede.formToEntry_update(this.getRequest());
	  this.entryService.update(item);
	  this.setAttribute("info", "修改成功，"+item.getCatName()+"!");
	  this.goTo("controlerUrl_admin");
  }
  
  public void delete() throws javax.servlet.ServletException,Exception{
	  securityControler.checkPermission();
	  int id = Integer.parseInt(this.getParam("id"));
	  MiinSysConfigValidatyCatEntryService dao = this.entryService;
	  // The delete runs before the message is set, so a failing delete skips the message and the
	  // forward.
	  dao.delete(id);
	  this.setAttribute("info", "删除成功，ID："+id+"!");
	  this.goTo("controlerUrl_admin");
  }

}
