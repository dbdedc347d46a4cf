/*
 * Manages SysAdminUser records for an admin area with pages under the "SysAdminUserAdmin" prefix.
 * The constructor creates the SecurityControler and runs init, which registers named page paths
 * that goTo later resolves. excute dispatches on act. Each action checks permission, converts the
 * form with SysAdminUserFormFacade or reads and writes through the entryService field, publishes
 * results and goes to a page. add, update and delete all finish at the index page directly.
 */
package miin.core.imgLib.admin.controler.config;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.dao.SysAdminUserFormFacade;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SysAdminUserControler  extends MiinBaseContraler{
    /**
     * securityControler is created before init so each action finds it set.
     */
    public SysAdminUserControler(HttpServletRequest request,HttpServletResponse response){
    	super(request,response);
    	
    	this.securityControler =new SecurityControler(request,response);
    	this.init();
    }
    
   public void init(){
	   
       // Paths join the prefix to a page name, e.g. view becomes
       // "/MyApp/Core/SysConfigValiday/admin/SysAdminUserAdmin/view.jsp".
       final String prefix="SysAdminUserAdmin";
       final    String 	  loginjsp="/MyApp/Core/SysConfigValiday/admin/login.jsp";
       
       this.addMapping("loginjsp", loginjsp,false);
       
       final    String 	  admin_index="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/index.jsp";
       this.addMapping("admin_index", admin_index,false);
       
       final    String 	  controlerUrl="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/controller.jsp";
       this.addMapping("controlerUrl", controlerUrl,false);

       final    String 	  add="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/add.jsp";//addInit
       this.addMapping("add", add,false);
       
       final    String 	  update="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/update.jsp";
       this.addMapping("update", update,false);
       
       final    String 	  list="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/list.jsp";
       this.addMapping("list", list,false);
       
       final    String 	  view="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/view.jsp";
       this.addMapping("view", view,false);
        
       
       final    String 	  ct="velritix.admin.controler.articleCat.ArticleCatAdminControler";
       this.setControllerClassType(ct);
       
       // Unlike the mapped pages, this URL is built from "ArticleCatAdmin" rather than from
       // prefix.
       final    String 	  curl="/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp";
       this.setControllerUrl(curl);
       
       final    String 	  cname="文章分类管理控制器";
       this.setControllerName(cname);
       
   }
    private SecurityControler securityControler; 
    private SysAdminUserFormFacade formFacede = new SysAdminUserFormFacade();
	public void excute() throws ServletException, Exception {
		
		securityControler.checkPermission();//检查权限
		
		String act = getParam("act");

		 
		// A missing act shows the index; unmatched values fall through and run nothing.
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
	 * Touches no records; it only shows the add form.
	 */
	public void addInit() { 
		 securityControler.checkPermission();//检查权限   
		 goTo("add"); 	
		 return;
	}
	
	
	
	/**
	 * A single service instance created with new serves every action of this controller.
	 */
	private SysAdminUserEntryService entryService = new SysAdminUserEntryService();	
	/** 添加 ,追加保存*/
	   public void add() {
		   securityControler.checkPermission();//检查权限
		   
		   
		   //将表单传入，转换成entry。
		   SysAdminUser  item=formFacede.formToEntry_add(getRequest());
		   
		   entryService.add(item);
		   this.putAttributeMap("SysAdminUser", item);
		   // The message embeds the new user's name, e.g. userName "editor" gives "添加成功，editor!".
		   this.putAttributeMap("info", "添加成功，"+item.getUserName()+"!");
		   // Goes straight to the index page without calling admin(), so this method does not set
		   // "objectList".
		   goTo("admin_index");
	   }
	   
	   
	   
	   public void view() {
		   securityControler.checkPermission();//检查权限

			// parseInt throws NumberFormatException if id is absent or not numeric.
			int id = Integer.parseInt(this.getParam("id"));

			SysAdminUserEntryService dao = entryService;

			SysAdminUser item = (SysAdminUser) dao.get(id);

			this.putAttributeMap("SysAdminUser", item);

			goTo("view");
	   }
	   
	  
	   public void admin() {
		   securityControler.checkPermission();//检查权限

		   
		   SysAdminUserEntryService dao=entryService; 
						
			// Reads records with getList, where the category controllers call getListAll.
			List listAll = dao.getList();
			
			
			this.putAttributeMap("objectList", listAll);
			
			goTo("admin_index");
	   }
	   
	   
	   
	   
	   public void list() {
		   securityControler.checkPermission();//检查权限

		   SysAdminUserEntryService dao=entryService; 
		   List listAll = dao.getList();
           this.putAttributeMap("objectList", listAll);
           goTo("list");
	   }
	   
	   
	   
	   
	   
	   public void updateInit() {

		
		securityControler.checkPermission();//检查权限
		
		int id = Integer.parseInt(this.getParam("id"));

		SysAdminUserEntryService dao = entryService;

		SysAdminUser item = (SysAdminUser) dao.get(id);

		// Unlike view, the record for the update form goes through putSessionObject rather than
		// putAttributeMap.
		this.putSessionObject("SysAdminUser", item);

		goTo("update");
		
	}   
	   
	  
	   public void update() {
		   securityControler.checkPermission();//检查权限
		   
		   //将表单传入，转换成entry。
		   SysAdminUser  item=formFacede.formToEntry_update(getRequest());
		   
		   entryService.update(item); 
		   this.putAttributeMap("info", "修改成功，"+item.getUserName()+"!");
		   goTo("admin_index");
	   }
	   
	   

		public void delete() throws ServletException, Exception {
			securityControler.checkPermission();//检查权限

			int id = Integer.parseInt(this.getParam("id"));

			SysAdminUserEntryService dao = entryService;

			 dao.delete(id);

			// info is set with setAttribute here, while add, view, admin, list and update use
			// putAttributeMap; e.g. id=5 gives "删除成功，ID：5!".
			this.setAttribute("info", "删除成功，ID："+id+"!");
			goTo("admin_index");
			
		}

}
