/*
 * Handles the admin side of products for one request, using the same act dispatch as the order
 * controller. Each product lives in two places: a row handled by ShopProductEntryService, and a
 * content file written and read by ProductContentFileUpdateUtil under the application's real path
 * in UTF-8. add refuses a title that already exists in the same category. add, update and delete
 * forward to controller.jsp with act=admin and the product's catid, so the admin page lists that
 * category's products.
 */
package velritix.admin.controler.product;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import velritix.admin.fileManager.ProductContentFileUpdateUtil;
import velritix.entryDomain.dao.ShopProduct;
import velritix.entryDomain.dao.ShopProductCat;
import velritix.entryDomain.dao.ShopProductFormFacade;
import velritix.entryDomain.service.ShopProductCatEntryService;
import velritix.entryDomain.service.ShopProductEntryService;

/**
 *  管理系统后台产品管理的控制器
 */
public class ProductAdminControler  extends MiinBaseContraler{
	
	/**
	 * Builds ShopProduct entities from the form for add and update.
	 */
	private ShopProductFormFacade formFacede =new ShopProductFormFacade();
	private SecurityControler securityControler;
	private ShopProductEntryService entryService=new ShopProductEntryService();
	
	public ProductAdminControler(HttpServletRequest request, HttpServletResponse response) {
		super(request, response);
		securityControler  = new SecurityControler(request, response);
		this.init();
	}
	
	public void init() {
		// The view names below, and the forwards in add, update and delete, all resolve under the
		// ArticleAdmin folder.
		String prefix="ArticleAdmin";
		String loginjsp ="/MyApp/velritix/admin"+"/login.jsp";
		this.addMapping("loginjsp", loginjsp, false);
		String admin_index ="/MyApp/velritix/admin"+"/"+prefix+"/index.jsp?act=admin";
		this.addMapping("admin_index", admin_index, false);
		String controlerUrl ="/MyApp/velritix/admin"+"/"+prefix+"/controller.jsp";
		this.addMapping("controlerUrl", controlerUrl, false);
		String add ="/MyApp/velritix/admin"+"/"+prefix+"/add.jsp";
		this.addMapping("add", add, false);
		String update ="/MyApp/velritix/admin"+"/"+prefix+"/update.jsp";
		this.addMapping("update", update, false);
		String list ="/MyApp/velritix/admin"+"/"+prefix+"/list.jsp";
		this.addMapping("list", list, false);		
		String view ="/MyApp/velritix/admin"+"/"+prefix+"/view.jsp";
		this.addMapping("view", view, false);
		String addInit_cat_selectjsp ="/MyApp/velritix/admin"+"/"+prefix+"/addInit_cat_select.jsp";
		this.addMapping("addInit_cat_select", addInit_cat_selectjsp, false);
		
		String sysmsgjsp ="/MyApp/velritix/admin"+"/base/info.jsp";
		this.addMapping("info", sysmsgjsp, false);
		
		this.setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
                this.setControllerUrl("/MyApp/velritix/admin/ArticleCatAdmin/index.jsp");
        
                this.setControllerName("产品分类管理控制器");
	}
        
	public void excute() throws Exception{
		securityControler.checkPermission();
		
		String act= this.getParam("act");
		// A missing act shows the admin index; an act that matches no branch does nothing;
		// updatefrontInit has no act value here.
		if(act==null){
			this.admin();
		}
		else if(act.equals("add")){
			this.add();
		}
		else if(act.equals("updateInit")){
			this.updateInit();
		}
		else if(act.equals("view")){
			this.view();
		}
		else if(act.equals("list")){
			this.list();
		}
		else if(act.equals("admin")){
			this.admin();
		}
		else if(act.equals("addInit")){
			this.addInit();
		}
		else if(act.equals("addInit_cat_select")){
			this.addInit_cat_select();
		}
		else if(act.equals("update")){
			this.update();
		}
		else if(act.equals("delete")){
			this.delete();
		}
	}
	/**
         * 添加产品之前选择产品所属分类的入口页面方法
	 * @throws ServletException 
	 */
	public void addInit_cat_select() throws ServletException{
		securityControler.checkPermission();
		
		ShopProductCatEntryService catService=new ShopProductCatEntryService();
		// All categories are listed so the user can pick one before adding a product.
		List<ShopProductCat> listAll= catService.getListAll();
		this.setAttribute("ShopProductCatList", listAll);
		
		this.goTo("addInit_cat_select");
	}
	
	/**
         * 添加产品之前选择产品所属分类后的入口页面方法
	 * @throws ServletException 
	 */
	public void addInit() throws ServletException{
		securityControler.checkPermission();
		
		ShopProductCatEntryService catService=new ShopProductCatEntryService();
		
		List<ShopProductCat> listAll= catService.getListAll();
		this.setAttribute("ShopProductCatList", listAll);
		this.setAttribute("ShopProductCatList", listAll);		
		this.getAttribute("ShopProductCatList");
		
		// The chosen category comes from the required catid parameter, and a missing or
		// non-numeric value throws.
		int catid = Integer.parseInt(this.getParam("catid"));
		ShopProductCat cat= catService.get(catid);	
		this.setAttribute("ShopProductCatAdmin", cat);		
		this.goTo("add");
	}
	
	/**
         * 添加产品
	 * @throws ServletException
	 * @throws Exception 
	 */
	public void add() throws ServletException, Exception{
		securityControler.checkPermission();
		
		ShopProduct item =formFacede.formToEntry_add(this.getRequest());
		
		// The add time is set from the server clock as a java.util.Date, not taken from the form.
		Date date= new Date(System.currentTimeMillis());
		item.setAddTime(date);
		
		this.setAttribute("ShopProduct", item);
		this.setAttribute("info","添加成功，"+item.getTitle()+"!");
		
		String title= item.getTitle();
		int catid = item.getCatid();
		// Duplicates are checked by the pair of title and category id, so the same title in
		// another category is accepted. On a match, the info page is shown and nothing is saved.
		ShopProduct itemSaved = entryService.getByTitleCatId(title, catid);
		if(itemSaved !=null){
			this.setAttribute("info","产品已存在，标题："+title);
			this.goTo("info");
			return;
		}
		else{
			entryService.add(item);
			// The saved product is read back by the same title and category, so saveContent gets
			// the stored entity rather than the form object.
			itemSaved = entryService.getByTitleCatId(title, catid);
		}
                
		//文件保存
		String contentEditor = this.getParam("contentEditor");
		// When this check runs, the product row already exists; a missing contentEditor only skips
		// writing the content file.
		if(contentEditor ==null){
			this.setAttribute("info","产品不能为空！");
			this.goTo("info");
			return;
		}
		System.out.println("content Len:"+contentEditor.length());
                // Content is written to a file in UTF-8, apart from the row; view, updateInit and
                // updatefrontInit read it back with the same encoding.
                ProductContentFileUpdateUtil fileUtil =new ProductContentFileUpdateUtil(this.getRealPath());
                fileUtil.saveContent(itemSaved, contentEditor, "utf-8");
		
		String prefix="ArticleAdmin";
		// catid is added to the forward so admin() lists the category the product was added to.
		String controlerUrl_admin ="/MyApp/velritix/admin"+"/"+prefix+"/controller.jsp?act=admin&catid="+catid;
		forwardUrl(controlerUrl_admin);
	}
	
	/**
         * 预览产品信息
	 * @throws ServletException 
	 */
	public void view() throws ServletException{
		securityControler.checkPermission();
		
		int id= Integer.parseInt(this.getParam("id"));
		ShopProductEntryService dao= entryService;
		ShopProduct item = dao.get(id);
		this.setAttribute("ShopProduct", item);  
		ProductContentFileUpdateUtil fileUtil =new ProductContentFileUpdateUtil(this.getRealPath());
		// In view, a failure to load the content is logged and the page still renders without
		// contentEditor, whereas updateInit lets the exception propagate.
		try {
			String content =fileUtil.loadContent(item, "utf-8");
			this.setAttribute("contentEditor", content);
		} catch (Exception ex) {
			Logger.getLogger(ProductAdminControler.class.getName()).log(Level.SEVERE, null, ex);
		}
		this.goTo("view");	
	}
	
	/**
         * 后台产品管理的首页
	 * @throws ServletException 
	 */
	public void admin() throws ServletException{
		securityControler.checkPermission();		

		ShopProductCatEntryService catService=new ShopProductCatEntryService();
		List<ShopProductCat> listAll= catService.getListAll();
		this.setAttribute("ShopProductCatList", listAll);		
		
		// Without catid, only the category list is set; with it, that category's products come
		// from the service's cached per-category listing as ShopProductListAdmin.
		if(this.getParam("catid") !=null){
			int catid = Integer.parseInt(this.getParam("catid"));
			ShopProductEntryService service=entryService;
			List productList= service.getListByCatId_cat_listPage_cache(catid);
			this.setAttribute("ShopProductListAdmin", productList);
		}
		this.goTo("admin_index");
	}
	
	/**
         * 所有产品信息
	 * @throws ServletException 
	 */
	public void list() throws ServletException{
		securityControler.checkPermission();	

		List listAll= entryService.getListAll();	 
		
		this.setAttribute("objectList", listAll);
		this.goTo("list");
	}
	
	/**
         * 查看产品详情和准备更新之前的入口
	 * @throws ServletException 
	 */
	public void updateInit() throws ServletException, Exception{
		securityControler.checkPermission();
		
		int id= Integer.parseInt(this.getParam("id"));
		ShopProductEntryService dao= entryService;
		ShopProduct item = dao.get(id);
		this.setAttribute("ShopProduct", item);
		ProductContentFileUpdateUtil fileUtil =new ProductContentFileUpdateUtil(this.getRealPath());
		// Unlike view, a content-load failure here propagates and no page is rendered.
		String content = fileUtil.loadContent(item, "utf-8");
		this.setAttribute("contentEditor", content);
		
		goTo("update");
	}
	
	/**
         * 更新产品信息
	 * @throws ServletException
	 * @throws Exception 
	 */
	public void update() throws ServletException, Exception{
		securityControler.checkPermission();
		
		// The row is updated first; the content file is written afterward, only when contentEditor
		// is present.
		ShopProduct item =formFacede.formToEntry_update(this.getRequest());
		System.out.print("########### update article:");
		entryService.update(item);
                
		String contentEditor = this.getParam("contentEditor");
		if(contentEditor ==null){
			this.setAttribute("info","产品不能为空！");
			this.goTo("info");
			return;
		}
		System.out.println("content Len:"+contentEditor.length());
                ProductContentFileUpdateUtil fileUtil =new ProductContentFileUpdateUtil(this.getRealPath());
                fileUtil.saveContent(item, contentEditor, "utf-8");
                
		this.setAttribute("info","修改成功，"+item.getTitle()+"!");			
		
		// The category for the forward comes from the form-built item, so it is the category as
		// submitted.
		int catid = item.getCatid();
		String prefix="ArticleAdmin";
		String controlerUrl_admin ="/MyApp/velritix/admin"+"/"+prefix+"/controller.jsp?act=admin&catid="+catid;
		forwardUrl(controlerUrl_admin);
	}
	/**
         * 删除产品
	 * @throws ServletException
	 * @throws Exception 
	 */
	public void delete() throws ServletException, Exception{
		securityControler.checkPermission();
		
		int id= Integer.parseInt(this.getParam("id"));
		ShopProductEntryService dao= entryService;
		ShopProduct item = dao.get(id);
		// An unknown id shows the info page and deletes nothing.
		if (item == null) {
			this.setAttribute("info", "产品不存在，ID：" + id);
			this.goTo("info");
			return;
		}
		// catid is read before delete because the loaded item is the only source of the category
		// used in the forward.
		int catid = item.getCatid();
		
		dao.delete(id);
		
		this.setAttribute("info","删除成功，ID："+id+"!");			
		
		String prefix="ArticleAdmin";
		String controlerUrl_admin ="/MyApp/velritix/admin"+"/"+prefix+"/controller.jsp?act=admin&catid="+catid;
		forwardUrl(controlerUrl_admin);
	}
	
	/**
         * 前台产品更新查看
	 * @throws ServletException 
	 */
	public void updatefrontInit() throws ServletException, Exception{
		// Prepares the same data as updateInit and renders the same "update" view.
		securityControler.checkPermission();
		
		int id= Integer.parseInt(this.getParam("id"));
		ShopProductEntryService dao= entryService;
		ShopProduct item = dao.get(id);
		this.setAttribute("ShopProduct", item);
		ProductContentFileUpdateUtil fileUtil =new ProductContentFileUpdateUtil(this.getRealPath());
		String content = fileUtil.loadContent(item, "utf-8");
		this.setAttribute("contentEditor", content);
		
		goTo("update");
	}


}
