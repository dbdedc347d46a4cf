/*
 * Manages ShopProductCat records through the CmsConfigAdmin pages. The constructor creates the
 * security controller and runs init, which registers view names against JSP paths. excute checks
 * permission, reads "act" and calls one create, read, update or delete handler. Each handler
 * repeats the permission check, calls ShopProductCatEntryService, puts its results into the
 * attribute map and goes to a mapped view. update and delete finish by calling admin, so the
 * category list is reloaded and shown together with their "info" message.
 */
package velritix.admin.controler.config;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import velritix.entryDomain.dao.ShopProductCat;
import velritix.entryDomain.dao.ShopProductCatFormFacade;
import velritix.entryDomain.service.ShopProductCatEntryService;

public class CmsConfigControler extends MiinBaseContraler {
	
	/**
	 * Converts request parameters into ShopProductCat objects for add and update.
	 */
	private ShopProductCatFormFacade formFacede = new ShopProductCatFormFacade();
	private SecurityControler securityControler;
	/**
	 * Only delete uses this instance. The other handlers call
	 * ShopProductCatEntryService.getInstance().
	 */
	private ShopProductCatEntryService entryService = new ShopProductCatEntryService();

	public CmsConfigControler(HttpServletRequest request,
			HttpServletResponse response) {
		super(request, response);
		securityControler = new SecurityControler(request,response);
		// init must run here, inside the constructor, so the view names exist before any handler
		// calls goTo with them.
		this.init();
	}
	/**
	 * Maps view names to JSP paths under the CmsConfigAdmin folder. The names passed to goTo() in
	 * this class match these keys, e.g. "list" is paired with
	 * /MyApp/velritix/admin/CmsConfigAdmin/list.jsp.
	 */
	public void init(){
		String prefix =  "CmsConfigAdmin";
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
		this.setControllerClassType("velritix.admin.controler.config.CmsConfigControler");
		this.setControllerUrl("/MyApp/velritix/admin/"+prefix+"/index.jsp");//默认访问地址
		this.setControllerName("CMS配置管理控制器");
	}
	public void excute() throws ServletException, Exception {
		this.securityControler.checkPermission();
		String act = getParam("act");
		// The null check has to come first: calling act.equals on a missing parameter would throw
		// a NullPointerException. An act that matches no branch does nothing and goes to no view.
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
		else if (act.equals("update")) {
			this.update();
		} else if (act.equals("delete")) {
			this.delete();
		}
		
	}

	public void add() {

		this.securityControler.checkPermission();
		
		// The entity is built from the submitted form fields and then saved.
		ShopProductCat item = formFacede.formToEntry_add(this.getRequest());//表达转抽象对象
	    ShopProductCatEntryService.getInstance().add(item);
	    // The saved item is stored under the key "CmsArticleCat", even though its type is
	    // ShopProductCat.
	    this.putAttributeMap("CmsArticleCat", item);
	    this.putAttributeMap("info", "添加成功，"+item.getCatName()+"!");

	    this.goTo("add");
	}

	public void view() {
		
		this.securityControler.checkPermission();
		// A missing or non-numeric id makes parseInt throw NumberFormatException. For example,
		// "12" becomes 12, but "" or null throws.
		int id = Integer.parseInt(this.getParam("id"));
		ShopProductCatEntryService dao = ShopProductCatEntryService.getInstance();
 
		ShopProductCat item = dao.get(id);
		
		this.putAttributeMap("CmsArticleCat", item);
		this.goTo("view");
	}

	public void admin() {

		this.securityControler.checkPermission();
		ShopProductCatEntryService dao = ShopProductCatEntryService.getInstance();
		// admin and list load the same full list under "objectList". They differ only in the view
		// they go to: admin_index or list.
		List listAll = dao.getListAll();
		this.putAttributeMap("objectList", listAll);
		this.goTo("admin_index");
	}
	public void list() {

		this.securityControler.checkPermission();
		ShopProductCatEntryService dao = ShopProductCatEntryService.getInstance();
		List listAll = dao.getListAll();
		this.putAttributeMap("objectList", listAll);
		this.goTo("list");
	}

	public void updateInit() {

		this.securityControler.checkPermission();
		int id = Integer.parseInt(this.getParam("id"));
		ShopProductCatEntryService  dao = ShopProductCatEntryService.getInstance();
		ShopProductCat item = dao.get(id);
		// Unlike view, this stores the item with putSessionObject rather than putAttributeMap
		// before showing the update form.
		this.putSessionObject("CmsArticleCat", item);
		this.goTo("update");
	}

	public void update() {
		this.securityControler.checkPermission();
		// The entity is rebuilt from the submitted form, and the service updates it.
		ShopProductCat item = formFacede.formToEntry_update(this.getRequest());//表达转抽象对象
	    ShopProductCatEntryService.getInstance().update(item);
	    this.putAttributeMap("info", "修改成功，"+item.getCatName()+"!");

	    // Instead of going to a view of its own, update reuses admin, which reloads the list and
	    // shows admin_index with the message set above.
	    this.admin();
	}

	public void delete() throws ServletException, Exception {

		this.securityControler.checkPermission();
		int id = Integer.parseInt(this.getParam("id")); // obj id
		
		ShopProductCatEntryService dao = entryService;
		dao.delete(id);
		// The message is set with setAttribute rather than putAttributeMap, and then admin reloads
		// the list. For example, id 7 gives "删除成功，ID：7!".
		this.setAttribute("info", "删除成功，ID："+id+"!");
		this.admin();
	}

}
