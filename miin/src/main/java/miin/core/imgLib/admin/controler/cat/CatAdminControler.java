/*
 * Manages category records of type MiinSysConfigValidatyCat for an admin area. The constructor
 * creates the SecurityControler and runs init, which registers named page paths; each action later
 * passes one of those names to goTo. excute picks an action from the act parameter. Each action
 * checks permission, converts the form through formFacede or reads and writes through
 * entryService, hands results over with setAttribute and goes to a page. add, update and delete
 * finish at controlerUrl_admin, the controller URL carrying act=admin.
 */
package miin.core.imgLib.admin.controler.cat;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyCatFormFacade;
import miin.core.imgLib.entryDomain.service.MiinSysConfigValidatyCatEntryService;

public class CatAdminControler extends MiinBaseContraler {
    /**
     * securityControler is assigned before init runs, and both happen here so that each action
     * finds the page paths and the permission checker ready.
     */
    public CatAdminControler(HttpServletRequest request,HttpServletResponse response){
    	super(request,response);
    	
    	this.securityControler =new SecurityControler(request,response);
    	this.init();
    }
    
   public void init(){
	   
       // Each page path is built from this prefix, e.g. "/MyApp/Core/SysConfigValiday/admin/" +
       // "ArticleCatAdmin" + "/list.jsp" gives
       // "/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/list.jsp".
       final String prefix="ArticleCatAdmin";
       final    String 	  loginjsp="/MyApp/Core/SysConfigValiday/admin/login.jsp";
       
       this.addMapping("loginjsp", loginjsp,false);
       
       final    String 	  admin_indexjsp="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/index.jsp";
       this.addMapping("admin_indexjsp", admin_indexjsp,false);
       
       final    String 	  controlerUrl="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/controller.jsp";
       this.addMapping("controlerUrl", controlerUrl,false);

       // Carries act=admin; when this URL reaches excute, the admin() branch reloads the full
       // list.
       final    String 	  controlerUrl_admin="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/controller.jsp?act=admin"; 
       this.addMapping("controlerUrl_admin", controlerUrl_admin,false);
       
       final    String 	  add="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/add.jsp";                       
       this.addMapping("add", add,false);
       
       final    String 	  update="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/update.jsp";
       this.addMapping("update", update,false);
       
       final    String 	  list="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/list.jsp";
       this.addMapping("list", list,false);
       
       final    String 	  view="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/view.jsp";
       this.addMapping("view", view,false);
        
       
       final    String 	  ct="velritix.admin.controler.articleCat.ArticleCatAdminControler";
       this.setControllerClassType(ct);
       
       final    String 	  curl="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/index.jsp";
       this.setControllerUrl(curl);
       
       final    String 	  cname="文章分类管理控制器";
       this.setControllerName(cname);
       
   }
     private SecurityControler securityControler; 
    private MiinSysConfigValidatyCatFormFacade formFacede = new MiinSysConfigValidatyCatFormFacade();
	public void excute() throws ServletException, Exception {
		securityControler.checkPermission();//检查权限

		String act = this.getParam("act");

		// A missing act shows the admin listing; an act that matches none of the branches falls
		// through and no page is chosen.
		if (act == null) {
			admin();

		} else if (act.equals("add")) {//添加
			add();

		} else if (act.equals("updateInit")) {//单独的UpdateInit 只刷新页面,不向数据库操作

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
	
	
	/** 添加初始化 */
	public void addInit() {
		
		securityControler.checkPermission();//检查权限
		//不向数据库进行写操作,直接转到add页面
		goTo("add");
		return;
	}
	
	
	
	private MiinSysConfigValidatyCatEntryService entryService = new MiinSysConfigValidatyCatEntryService();	
	/** 添加 ,追加保存*/
	   public void add() {
		   securityControler.checkPermission();//检查权限
		   HttpServletRequest request = this.getRequest();
		   //将表单传入，转换成entry。
		   MiinSysConfigValidatyCat  item=formFacede.formToEntry_add(request);
		   
		   entryService.add(item);
		   // The saved item is exposed as "CmsArticleCat" and the message embeds its category
		   // name, e.g. catName "News" gives "添加成功，News!".
		   this.setAttribute("CmsArticleCat", item);
		   this.setAttribute("info", "添加成功，"+item.getCatName()+"!");
		   
		   goTo("controlerUrl_admin");
	   }
	   
	   
	   
	   public void view() {
		   securityControler.checkPermission();//检查权限

			// Integer.parseInt throws NumberFormatException when id is absent or not a number, so
			// view, updateInit and delete all need a numeric id parameter.
			int id = Integer.parseInt(this.getParam("id"));

			MiinSysConfigValidatyCatEntryService dao = entryService;

			MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao
					.get(id);

			this.setAttribute("CmsArticleCat", item);
			this.setAttribute("CmsArticleCat", item);
			
			
			goTo("view");
	   }
	   
	   
	   
	   
	  /** 管理首页，列出全部记录 */
	   public void admin() {
		   securityControler.checkPermission();//检查权限

		   
		   MiinSysConfigValidatyCatEntryService dao=entryService; 
						
			List listAll = dao.getListAll();
			
			System.out.println("query "+listAll.size());
			
			// admin and list both publish the full list under "objectList" and differ only in the
			// page they go to.
			this.setAttribute("objectList", listAll);
			
			goTo("admin_indexjsp");
	   }
	   
	   
	   
	   /** 以列表的方式返回全部记录*/
	   public void list() {
		   securityControler.checkPermission();//检查权限

		   MiinSysConfigValidatyCatEntryService dao=entryService; 
		   List listAll = dao.getListAll();
           this.setAttribute("objectList", listAll);
           goTo("list");
	   }
	   
	   
	   
	   
	/** 修改记录的初始化操作*/
	public void updateInit() {

		securityControler.checkPermission();//检查权限
		
		int id = Integer.parseInt(this.getParam("id"));

		MiinSysConfigValidatyCatEntryService dao = entryService;

		MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao
				.get(id);

		// The update form reads the record from "CmsArticleCat", the same key that view and add
		// use.
		this.setAttribute("CmsArticleCat", item);
        
		goTo("update");
		
	}   
	   
	  
	   /**
	    * Builds the entity from the submitted form and writes it with entryService.update; the
	    * message uses the category name as add does.
	    */
	   public void update() {
		   securityControler.checkPermission();//检查权限
		   //将表单传入，转换成entry。
		   MiinSysConfigValidatyCat  item=formFacede.formToEntry_update(getRequest());
		   
		   entryService.update(item);
		   setAttribute("info", "修改成功，"+item.getCatName()+"!");
		   
		   goTo("controlerUrl_admin");
	   }
	   
	   
	   

		public void delete() throws ServletException, Exception {
			securityControler.checkPermission();//检查权限

			int id = Integer.parseInt(this.getParam("id"));

			MiinSysConfigValidatyCatEntryService dao = entryService;

			 dao.delete(id);

			// The message carries the deleted id, e.g. id=7 gives "删除成功，ID：7!".
			this.setAttribute("info", "删除成功，ID："+id+"!");
			goTo("controlerUrl_admin");
			
		}

}
