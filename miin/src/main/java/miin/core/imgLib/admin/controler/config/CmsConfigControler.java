/*
 * Provides the same category actions as CatAdminControler, but its pages sit under the
 * "CmsConfigAdmin" prefix and it mostly hands data to pages through putAttributeMap. The
 * constructor creates the SecurityControler and runs init, which registers named page paths for
 * goTo. excute dispatches on act. Each action checks permission, converts the form through
 * formFacede or reads and writes records, and goes to a registered page. Most actions fetch the
 * service through MiinSysConfigValidatyCatEntryService.getInstance(); delete alone uses the
 * entryService field.
 */
package miin.core.imgLib.admin.controler.config;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyCatFormFacade;
import miin.core.imgLib.entryDomain.service.MiinSysConfigValidatyCatEntryService;

public class CmsConfigControler extends MiinBaseContraler {
    /**
     * securityControler is set before init so both are ready before excute runs any action.
     */
    public CmsConfigControler(HttpServletRequest request,HttpServletResponse response){
    	super(request,response);
    	
    	this.securityControler =new SecurityControler(request,response);
    	this.init();
    }
    
   public void init(){
	   
       // Paths join the prefix to a page name, e.g. add becomes
       // "/MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/add.jsp".
       final String prefix="CmsConfigAdmin";
       final    String 	  loginjsp="/MyApp/Core/SysConfigValiday/admin/login.jsp";
       
       this.addMapping("loginjsp", loginjsp,false);
       
       final    String 	  admin_index="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/index.jsp";
       this.addMapping("admin_index", admin_index,false);
       
       final    String 	  controlerUrl="/MyApp/Core/SysConfigValiday/admin/"+prefix +"/controller.jsp";
       this.addMapping("controlerUrl", controlerUrl,false);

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
       
       // Unlike the mapped pages, this URL is built from "ArticleCatAdmin" rather than from
       // prefix.
       final    String 	  curl="/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp";
       this.setControllerUrl(curl);
       
       final    String 	  cname="文章分类管理控制器";
       this.setControllerName(cname);
       
   }
    private SecurityControler securityControler; 
    private MiinSysConfigValidatyCatFormFacade formFacede = new MiinSysConfigValidatyCatFormFacade();
    /**
     * Used only by delete; the other actions call getInstance() instead.
     */
    private MiinSysConfigValidatyCatEntryService entryService = new MiinSysConfigValidatyCatEntryService();
	public void excute() throws ServletException, Exception {
		
		securityControler.checkPermission();//检查权限
		
		String act = getParam("act");

		
		// There is no addInit branch here, so act=addInit, like any other unmatched value, runs
		// nothing.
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

				} else if (act.equals("update")) {
					update();
				} else if (act.equals("delete")) {
					delete();
				}
		

	}


	   public void add() {
		   securityControler.checkPermission();//检查权限
		   HttpServletRequest request = this.getRequest();
		   //将表单传入，转换成entry。
		   MiinSysConfigValidatyCat  item=formFacede.formToEntry_add(request);
		   
		   MiinSysConfigValidatyCatEntryService.getInstance().add(item);
		   this.putAttributeMap("CmsArticleCat", item);
		   this.putAttributeMap("info", "添加成功，"+item.getCatName()+"!");
		   // After saving, the add page is shown again with the info message instead of the
		   // listing.
		   goTo("add"); 		   
	   }
	   
	   
	   
	   public void view() {
		   securityControler.checkPermission();//检查权限

			// parseInt throws NumberFormatException if id is absent or not numeric.
			int id = Integer.parseInt(this.getParam("id"));

			MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService
					.getInstance();

			MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao
					.get(id);

			this.putAttributeMap("CmsArticleCat", item);

			goTo("view");
	   }
	   
	   
	   
	   
	  
	   public void admin() {
		   securityControler.checkPermission();//检查权限

		   
		   MiinSysConfigValidatyCatEntryService dao=MiinSysConfigValidatyCatEntryService.getInstance(); 
						
			List listAll = dao.getListAll();
			
			
			this.putAttributeMap("objectList", listAll);
			
			// The index page reads the full list from "objectList"; list() publishes it under the
			// same key.
			goTo("admin_index");
	   }
	   
	   
	   
	   
	   public void list() {
		   securityControler.checkPermission();//检查权限

		   MiinSysConfigValidatyCatEntryService dao=MiinSysConfigValidatyCatEntryService.getInstance(); 
		   List listAll = dao.getListAll();
           this.putAttributeMap("objectList", listAll);
           goTo("list");
	   }
	   
	   
	   
	   
	   
	   public void updateInit() {

		securityControler.checkPermission();//检查权限
		
		int id = Integer.parseInt(this.getParam("id"));

		MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService
				.getInstance();

		MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao
				.get(id);

		// Unlike view, the record for the update form goes through putSessionObject rather than
		// putAttributeMap.
		this.putSessionObject("CmsArticleCat", item);

		goTo("update");
		
	}   
	   
	  
	   public void update() {
		   securityControler.checkPermission();//检查权限
		   //将表单传入，转换成entry。
		   MiinSysConfigValidatyCat  item=formFacede.formToEntry_update(getRequest());
		   
		   MiinSysConfigValidatyCatEntryService.getInstance().update(item);
		   this.putAttributeMap("info", "修改成功，"+item.getCatName()+"!");
		   // update goes straight to the index page without calling admin(), so this method does
		   // not set "objectList".
		   goTo("admin_index");
	   }
	   
	   

		public void delete() throws ServletException, Exception {
			securityControler.checkPermission();//检查权限

			int id = Integer.parseInt(this.getParam("id"));

			MiinSysConfigValidatyCatEntryService dao = entryService;

			 dao.delete(id);

			// The delete message uses setAttribute, while add, view, admin, list and update use
			// putAttributeMap; e.g. id=3 gives "删除成功，ID：3!".
			this.setAttribute("info", "删除成功，ID："+id+"!");
			goTo("admin_index");
			
		}

}
