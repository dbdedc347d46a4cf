/*
 * Serves the admin pages for MiinSysConfigValidatyCat records. The constructor builds the security
 * check and calls init, which registers the jsp paths under the keys that goTo resolves; excute
 * then reads act and runs one action. Each action checks permission again, talks to the category
 * service, puts its result in the attribute map or the session, and ends in goTo. update and
 * delete end by running admin, so they finish on the index page with a freshly loaded list.
 */
package miin.core.friendLink.admin.controler.config;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyCatFormFacade;
import miin.core.friendLink.entryDomain.service.MiinSysConfigValidatyCatEntryService;

/**
 * This has the same action set as the category controller but no addInit. Most actions reach the
 * service through getInstance() instead of the entryService field.
 */
public class CmsConfigControler extends MiinBaseContraler {
	/**
	 * Turns the submitted form into an entity for both add and update; one instance serves every
	 * action of this controller.
	 */
	private MiinSysConfigValidatyCatFormFacade formFacede =new MiinSysConfigValidatyCatFormFacade();
	private SecurityControler securityControler;
	private MiinSysConfigValidatyCatEntryService entryService = new MiinSysConfigValidatyCatEntryService();
	
  public CmsConfigControler(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse) {
    super(httpServletRequest, httpServletResponse);
    securityControler = new SecurityControler(httpServletRequest, httpServletResponse);
    // init has to run here, before excute, because goTo looks its target up among the mappings
    // that init adds.
    init();

  }

  public void init() {

    String prefix = "CmsConfigAdmin";
    String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
    // Every page lives under the CmsConfigAdmin folder, e.g. the add key maps to
    // /MyApp/Core/SysConfigValiday/admin/CmsConfigAdmin/add.jsp.
    addMapping("loginjsp", loginjsp, false);
    
    // The index page is keyed admin_index here, and every goTo in this class must use that name.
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
    
    
    setControllerClassType(CmsConfigControler.class.getName());
    // The index jsp also serves as this controller's registered url.
    setControllerUrl(admin_index);
    setControllerName("系统配置管理控制器");

  }
  public void excute() throws ServletException,Exception{
	  // Checked once here and again inside whichever action runs.
	  securityControler.checkPermission();
		String act = this.getParam("act");
		// No act means admin(). An unknown act, including addInit, runs nothing.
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
		else if(act.equals("update")){
			update();
		}
		else if(act.equals("delete")){
			delete();
		}
	  
  }
  
  public void add(){
	  securityControler.checkPermission();
	  //取出request中的参数信息
	  MiinSysConfigValidatyCat item = formFacede.formToEntry_add(getRequest());
	  //执行数据库插入操作
	  MiinSysConfigValidatyCatEntryService.getInstance().add(item);
	  // The new item is published as CmsArticleCat, the same name view uses, so add.jsp and
	  // view.jsp read it the same way.
	  this.putAttributeMap("CmsArticleCat", item);
	  this.putAttributeMap("info", "添加成功，" + item.getCatName() + "!");
	  // After adding, the add page is shown again, with the new item and the message in the
	  // attribute map.
	  this.goTo("add");
  }
  
  public void view(){
	  securityControler.checkPermission();
	  // parseInt throws NumberFormatException when id is missing or is not a number.
	  int id = Integer.parseInt(getParam("id"));
	  MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
	  MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao.get(id);
	  this.putAttributeMap("CmsArticleCat",item );
	  this.goTo("view");
  }
  
  public void admin(){
	  securityControler.checkPermission();
	  MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
	  // Every record is loaded, with no paging or filter.
	  List list = dao.getListAll();
	  this.putAttributeMap("objectList",list); 
	  this.goTo("admin_index");
  }
  
  public void list(){
	  securityControler.checkPermission();
	  MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
	  List list = dao.getListAll();
	  this.putAttributeMap("objectList",list);
	  this.goTo("list");
  }
  
  public void updateInit(){
	 securityControler.checkPermission();
	 //取出id的值
	 int id =Integer.parseInt( this.getParam("id"));
	 //去数据库中取出相应的信息
	 MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
	 MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat)dao.get(id);
	 //依据获取的item信息做相应的维护
	 this.putSessionObject("CmsArticleCat", item);
	 // The item was put in the session rather than the attribute map, so update.jsp reads it from
	 // there and it outlives this request.
	 this.goTo("update");
  }
  
  public void update(){
	  securityControler.checkPermission();
	  miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyCat item =this.formFacede.formToEntry_update(this.getRequest());
	  MiinSysConfigValidatyCatEntryService.getInstance().update(item);
	  // The message uses the submitted name, not a record read back after the update.
	  this.putAttributeMap("info", "修改成功，"+item.getCatName()+"!");
	  // Calling admin rather than goTo reloads the list, so the index shows the change together
	  // with the info message.
	  admin();
  }
  
  public void delete() throws javax.servlet.ServletException,Exception{
	  securityControler.checkPermission();
	  // The id is parsed before delete, so a bad id throws before any row is touched.
	  int id = Integer.parseInt(this.getParam("id"));
	  MiinSysConfigValidatyCatEntryService dao = this.entryService;
	  dao.delete(id);
	  // With id 7 the message reads 删除成功，ID：7!.
	  this.setAttribute("info", "删除成功，ID："+id+"!");
	  admin();
}

}
