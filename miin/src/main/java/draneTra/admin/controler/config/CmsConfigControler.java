/*
 * Admin create, read, update and delete controller for ImgItemCat categories. The constructor
 * registers named page mappings under the "CmsConfigAdmin" prefix, and excute picks a handler from
 * the "act" parameter. Each handler runs the permission check, reads or writes through
 * ImgItemCatEntryService, puts results in the attribute map or the session, and then calls goTo
 * with a mapping name. Every name passed to goTo must therefore be registered in init. A missing
 * act shows the admin listing, and an unrecognised act matches no branch and produces no page.
 */
package draneTra.admin.controler.config;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import draneTra.entryDomain.dao.ImgItemCat;
import draneTra.entryDomain.dao.ImgItemCatFormFacade;
import draneTra.entryDomain.service.ImgItemCatEntryService;

/**
 * 分类控制器
 *
 */
public class CmsConfigControler extends MiinBaseContraler{
	/**
	 * Converts the request's form fields into an ImgItemCat for add and update.
	 */
	private ImgItemCatFormFacade formFacede = new ImgItemCatFormFacade();
	private SecurityControler securityControler;
	/**
	 * Only delete uses this instance; the other handlers call
	 * ImgItemCatEntryService.getInstance().
	 */
	private ImgItemCatEntryService entryService =new  ImgItemCatEntryService();
	public CmsConfigControler(HttpServletRequest request, HttpServletResponse response){
		super(request, response);
		securityControler = new SecurityControler(request,response);
		// init runs here, after super, so the mappings exist before excute or any handler calls
		// goTo.
		init();
	}
	public void init(){  
		//prefix 为页面前缀目录
		String prefix = "CmsConfigAdmin";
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
			
		// The null case is handled first, so none of the equals calls below runs on a null act.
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
		}else if(act.equals("update")){
			update();
		}else if(act.equals("delete")){
			delete();
		}
	}
	public void add(){
		securityControler.checkPermission();
		// The new item and a success message are put on the attribute map, and the add page is
		// shown again with them.
		ImgItemCat item = formFacede.formToEntry_add(this.getRequest());
		
		ImgItemCatEntryService.getInstance().add(item);
		this.putAttributeMap("CmsArticleCat", item);
		this.putAttributeMap("info", "添加成功，"+item.getCatName()+"!");
		this.goTo("add");
	}
	
	public void view(){
		securityControler.checkPermission();
		//查找id
		int id =Integer.parseInt(this.getParam("id"));
		// Parsing id above throws NumberFormatException when it is missing or not numeric, for
		// example id=abc.
		ImgItemCatEntryService dao = ImgItemCatEntryService.getInstance();
		ImgItemCat item = (ImgItemCat)dao.get(id);
		this.putAttributeMap("CmsArticleCat", item);
		this.goTo("view");
	}
	public void admin(){
		securityControler.checkPermission();  
		ImgItemCatEntryService dao = ImgItemCatEntryService.getInstance();
		// The full category list is handed to the page under the name objectList.
		List listAll = dao.getListAll();
		this.putAttributeMap("objectList", listAll);
		this.goTo("admin_index");
	}
	public void list(){
		securityControler.checkPermission();  
		ImgItemCatEntryService dao = ImgItemCatEntryService.getInstance();
		List listAll = dao.getListAll();
		this.putAttributeMap("objectList", listAll);
		this.goTo("list");
	}
	public void updateInit(){  
		securityControler.checkPermission();
		//查找id
		int id =Integer.parseInt(this.getParam("id"));
		ImgItemCatEntryService dao = ImgItemCatEntryService.getInstance();
		ImgItemCat item = (ImgItemCat)dao.get(id);
		// Unlike view, the item goes into the session, so it stays available to later requests
		// until it is replaced; update still builds its item from the form fields.
		this.putSessionObject("CmsArticleCat", item);
		this.goTo("update");
	}
	
	
	public void update(){
		securityControler.checkPermission();  
		ImgItemCat item = formFacede.formToEntry_update(this.getRequest());
		ImgItemCatEntryService.getInstance().update(item);
		this.putAttributeMap("info", "修改成功，"+item.getCatName()+"!");
			this.goTo("admin_index");
	}
	
	
	public void delete()throws ServletException, Exception{
		securityControler.checkPermission();
		// As in view, a missing or non-numeric id throws NumberFormatException before anything is
		// deleted.
		int id = Integer.parseInt(this.getParam("id"));
		
		
		ImgItemCatEntryService dao = entryService;
		dao.delete(id);
		this.setAttribute("info", "删除成功，ID："+id+"!");
		this.goTo("admin_index");
	}

}
