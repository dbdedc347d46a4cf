/*
 * Handles admin requests for shop product categories: excute reads the act parameter and
 * dispatches to one action method, and each action checks permission, calls
 * ShopProductCatEntryService, stores its results as request attributes and passes a mapping key to
 * goTo. The constructor calls init, so every key goTo later receives is registered before any
 * action runs. The add, update and delete actions finish on the controller URL carrying act=admin,
 * which is the value excute routes to admin(), so the category list is shown again along with the
 * info message.
 */
package velritix.admin.controler.productCat;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import velritix.entryDomain.dao.ShopProductCat;
import velritix.entryDomain.dao.ShopProductCatFormFacade;
import velritix.entryDomain.service.ShopProductCatEntryService;

public class ProductCatAdminControler extends MiinBaseContraler {
	
	
	/**
	 * Builds ShopProductCat entities from the request parameters for add and update; one instance
	 * is created for each controller.
	 */
	private ShopProductCatFormFacade formFacede = new ShopProductCatFormFacade();
	private SecurityControler securityControler;
	private ShopProductCatEntryService entryService = new ShopProductCatEntryService();
	
	public ProductCatAdminControler(HttpServletRequest request, HttpServletResponse response) {
		super(request, response);
		// Uses the same request and response as the base class; checkPermission is called in
		// excute and again inside each action, so an action invoked directly is still checked.
		securityControler = new SecurityControler(request,response);
		// Runs last in the constructor so the mappings exist before excute or goTo is reached.
		this.init();
	}

	@Override
	public void init() {
		//配置 临时参数
		String prefix="ArticleCatAdmin";
		/**
		 * Mapping jsp
		 */
		String loginjsp = "/MyApp/velritix/admin/login.jsp";
		this.addMapping("loginjsp", loginjsp,false);
		
		// Each page path is joined from prefix, e.g. this one becomes
		// /MyApp/velritix/admin/ArticleCatAdmin/index.jsp.
		String admin_indexjsp = "/MyApp/velritix/admin/"+prefix+"/index.jsp";
		this.addMapping("admin_indexjsp", admin_indexjsp,false);
		
		String controlerUrl = "/MyApp/velritix/admin/"+prefix+"/controller.jsp";
		this.addMapping("controlerUrl", controlerUrl,false);
		
		//admin list with act
		String controlerUrl_admin = "/MyApp/velritix/admin/"+prefix+"/controller.jsp?act=admin";
		// Same as controlerUrl except for the act=admin query; add, update and delete use it as
		// their landing target.
		this.addMapping("controlerUrl_admin", controlerUrl_admin,false);
		
		
		String add ="/MyApp/velritix/admin/"+prefix+"/add.jsp"; 
		this.addMapping("add", add,false);
		
		String update ="/MyApp/velritix/admin/"+prefix+"/update.jsp"; 
		this.addMapping("update", update,false);

		String list ="/MyApp/velritix/admin/"+prefix+"/list.jsp"; 
		this.addMapping("list", list,false);
		
		String view ="/MyApp/velritix/admin/"+prefix+"/view.jsp"; 
		this.addMapping("view", view,false);
		
		/**
		 * 配置控制器类信息
		 */
		this.setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
		
		/**
		 * 当前功能的控制器url
		 */
		this.setControllerUrl("/MyApp/velritix/admin/ArticleCatAdmin/index.jsp");
		
		this.setControllerName("文章分类管理控制器");
		
	}

	@Override
	public void excute() throws ServletException, Exception {
		/**
		 * 安全验证
		 */
		
		securityControler.checkPermission();
		
		
		// The comparisons below are exact and case-sensitive; an act that matches no branch leaves
		// excute without calling any action or goTo.
		String myAct = this.getParam("act");
		
		/**
		 * 如果内容为空 则显示列表
		 */
		if(myAct==null){
			admin();
		}else if(myAct.equals("add")){
			add();
		}else if(myAct.equals("updateInit")){
			updateInit();
		}else if(myAct.equals("view")){
			 view();
		}else if(myAct.equals("list")){
			 list();
		}else if(myAct.equals("admin")){
			admin();
		}else if(myAct.equals("addInit")){
			addInit();
		}else if(myAct.equals("update")){
			update();
		}else if(myAct.equals("delete")){
			delete();
		}
		
		
		
	
	}
	
	
	

	

	/**
	 * 初始化 添加行为
	 */
	public void addInit() {
		securityControler.checkPermission();
		
		this.goTo("add");
	}
	
	/**
	 * 添加行为
	 */
	public void add() {
		securityControler.checkPermission();
		
		
		// The entity comes entirely from the submitted form, and its catName is read back below
		// for the confirmation message.
		ShopProductCat item  = formFacede.formToEntry_add(this.getRequest());
	
		
		entryService.add(item);
		
		// Exposes the newly added item to the page that goTo targets, next to the info text.
		this.setAttribute("CmsArticleCat", item);
		this.setAttribute("info", "添加成功，"+item.getCatName()+"!");
		this.goTo("controlerUrl_admin");
	}

	/**
	 * 查看
	 */
	public void view() {
		securityControler.checkPermission();
		// A non-numeric id value makes Integer.parseInt throw NumberFormatException before the
		// service is called.
		int id = Integer.parseInt(this.getParam("id"));
		ShopProductCatEntryService dao = this.entryService;
		ShopProductCat  item = dao.get(id);
		this.setAttribute("CmsArticleCat",item);
		this.setAttribute("CmsArticleCat",item);
		
		this.goTo("view");
	}

	/**
	 * 管理
	 */
	public void admin(){
		securityControler.checkPermission();
		

		ShopProductCatEntryService dao = this.entryService;
		// Loads every category with no paging, and the count is printed to standard output on each
		// call.
		List list = dao.getListAll();
		System.out.println("query " + list.size());
		this.setAttribute("objectList", list);
		
		
		this.goTo("admin_indexjsp");
	}
	
	/**
	 * 列表
	 */
	public void list(){
		securityControler.checkPermission();
		
		ShopProductCatEntryService dao = this.entryService;
		// Same query as admin(), but rendered through the plain list page rather than the admin
		// index.
		List list = dao.getListAll();
		this.setAttribute("objectList", list);
		this.goTo("list");
		
	}
	
	

	/**
	 * 初始化更新
	 */
	public void updateInit() {
		securityControler.checkPermission();
		// Reads the id the same way as view, so the same parse rule applies; the loaded item
		// pre-fills the update page.
		int id = Integer.parseInt(this.getParam("id"));
		
		ShopProductCatEntryService dao = this.entryService;
		ShopProductCat  item = dao.get(id);
		
		

		this.setAttribute("CmsArticleCat", item);
		
		this.goTo("update");
	}
	
	/**
	 * 更新
	 */
	public void update() {
		securityControler.checkPermission();

		// The entity passed to update is built from the form alone, and the stored row is not
		// loaded first.
		ShopProductCat item  = formFacede.formToEntry_update(this.getRequest());
		

		entryService.update(item);
		
		this.setAttribute("info", "修改成功，"+item.getCatName()+"!");
		this.goTo("controlerUrl_admin");
	}

	/**
	 * 删除
	 * @throws Exception 
	 * @throws ServletException 
	 */
	public void delete() throws ServletException, Exception {
		securityControler.checkPermission();
		int id = Integer.parseInt(this.getParam("id"));
		
		ShopProductCatEntryService dao = this.entryService;
		dao.delete(id);
		
		
		// The message uses the numeric id because the deleted entity is never loaded.
		this.setAttribute("info", "删除成功，ID："+id+"!");
		this.goTo("controlerUrl_admin");
	}
	
}
