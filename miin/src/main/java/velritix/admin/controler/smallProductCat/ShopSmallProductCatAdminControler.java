/*
 * Handles admin requests for small product categories: excute reads act and dispatches to one
 * action, and each action checks permission, calls ShopSmallProductCatEntryService, sets request
 * attributes and passes a mapping key to goTo. init registers every page key under the
 * smallProductCat prefix and also uses the admin index page as the controller URL. The add, update
 * and delete actions return to the controller with act=admin, which excute sends to admin(), so
 * the refreshed list is shown with the info message.
 */
package velritix.admin.controler.smallProductCat;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import velritix.entryDomain.dao.ShopSmallProductCat;
import velritix.entryDomain.dao.ShopSmallProductCatFormFacade;
import velritix.entryDomain.service.ShopSmallProductCatEntryService;

public class ShopSmallProductCatAdminControler extends MiinBaseContraler {
	
	
	/**
	 * Converts request parameters into ShopSmallProductCat entities for add and update.
	 */
	private ShopSmallProductCatFormFacade formFacede = new ShopSmallProductCatFormFacade();
	private SecurityControler securityControler;
	private ShopSmallProductCatEntryService entryService = new ShopSmallProductCatEntryService();
	
	public ShopSmallProductCatAdminControler(HttpServletRequest request, HttpServletResponse response) {
		super(request, response);
		// Shares the request and response with the base class; permission is checked in excute and
		// again inside every action.
		securityControler = new SecurityControler(request,response);
		// Called after the fields are set, so the mappings are ready before any action or goTo
		// runs.
		this.init();
	}

	@Override
	public void init() {
		//配置 临时参数
		String prefix="smallProductCat";
		/**
		 * Mapping jsp
		 */
		String loginjsp = "/MyApp/velritix/admin/login.jsp";
		this.addMapping("loginjsp", loginjsp,false);
		
		// With prefix smallProductCat this is /MyApp/velritix/admin/smallProductCat/index.jsp; the
		// other pages follow the same pattern.
		String admin_indexjsp = "/MyApp/velritix/admin/"+prefix+"/index.jsp";
		this.addMapping("admin_indexjsp", admin_indexjsp,false);
		
		String controlerUrl = "/MyApp/velritix/admin/"+prefix+"/controller.jsp";
		this.addMapping("controlerUrl", controlerUrl,false);
		
		//admin list with act
		String controlerUrl_admin = "/MyApp/velritix/admin/"+prefix+"/controller.jsp?act=admin";
		// The act=admin query is the only difference from controlerUrl; it is the target after
		// each write action.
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
		this.setControllerClassType("velritix.admin.controler.smallProductCat.ShopSmallProductCatAdminControler");
		
		/**
		 * 当前功能的控制器url
		 */
		this.setControllerUrl(admin_indexjsp);
		
		this.setControllerName("文章分类管理控制器");
		
		
		
		
	}

	@Override
	public void excute() throws ServletException, Exception {
		/**
		 * 安全验证
		 */
		
		securityControler.checkPermission();
		
		
		// Matching is exact and case-sensitive; a null act shows the admin list, and an unknown
		// act reaches no branch, so nothing is forwarded.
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
		
		
		// Builds the new entity only from the form; its catName feeds the success message.
		ShopSmallProductCat item  = formFacede.formToEntry_add(this.getRequest());
	
		
		entryService.add(item);
		
		this.setAttribute("CmsArticleCat", item);
		this.setAttribute("info", "添加成功，"+item.getCatName()+"!");
		this.goTo("controlerUrl_admin");
	}

	/**
	 * 查看
	 */
	public void view() {
		securityControler.checkPermission();
		// A non-numeric id makes parseInt throw NumberFormatException, so the lookup is never
		// reached.
		int id = Integer.parseInt(this.getParam("id"));
		ShopSmallProductCatEntryService dao = this.entryService;
		// The result of get is cast to ShopSmallProductCat before it is stored for the view page.
		ShopSmallProductCat  item = (ShopSmallProductCat)dao.get(id);
		this.setAttribute("CmsArticleCat",item);
		this.setAttribute("CmsArticleCat",item);
		
		this.goTo("view");
	}

	/**
	 * 管理
	 */
	public void admin(){
		securityControler.checkPermission();
		

		ShopSmallProductCatEntryService dao = this.entryService;
		// Fetches all small categories at once and prints the count to standard output.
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
		
		ShopSmallProductCatEntryService dao = this.entryService;
		// Same data as admin(), but forwarded to the list page key.
		List list = dao.getListAll();
		this.setAttribute("objectList", list);
		this.goTo("list");
		
	}
	
	

	/**
	 * 初始化更新
	 */
	public void updateInit() {
		securityControler.checkPermission();
		int id = Integer.parseInt(this.getParam("id"));
		
		ShopSmallProductCatEntryService dao = this.entryService;
		// The loaded item is stored under CmsArticleCat so the update page can pre-fill its form.
		ShopSmallProductCat  item = (ShopSmallProductCat)dao.get(id);
		
		

		this.setAttribute("CmsArticleCat", item);
		
		this.goTo("update");
	}
	
	/**
	 * 更新
	 */
	public void update() {
		securityControler.checkPermission();

		// The whole entity comes from the submitted form, and no stored row is read before the
		// update.
		ShopSmallProductCat item  = formFacede.formToEntry_update(this.getRequest());
		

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
		
		ShopSmallProductCatEntryService dao = this.entryService;
		dao.delete(id);
		
		
		// Reports the id rather than a name, since the deleted row is not loaded.
		this.setAttribute("info", "删除成功，ID："+id+"!");
		this.goTo("controlerUrl_admin");
	}
	
}
