/*
 * Handles the admin side of orders for one servlet request. The constructor builds a permission
 * checker for the request and registers the view names. Then excute reads the "act" parameter and
 * calls one handler. Handlers load ShopOrder entities through ShopOrderEntryService, or build them
 * from the form facade, and store them as request attributes. They then either render a mapped JSP
 * with goTo or forward to controller.jsp with act=admin, so the paged order list is rebuilt after
 * every add, update or delete.
 */
package velritix.admin.controler.order;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;
import com.galvano.miin.webUtil.fenyue.DatePage.Listdata.ListDataConfig;
import com.galvano.miin.webUtil.fenyue.DatePage.hibernate.PageDateBean;
import com.galvano.miin.webUtil.fenyue.DatePage.mysql.MySQLDateListPageUtil;

import java.sql.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import velritix.entryDomain.dao.ShopOrder;
import velritix.entryDomain.dao.ShopOrderFormFacade;
import velritix.entryDomain.dao.ShopOrderJdbcConvert;
import velritix.entryDomain.dao.ShopProduct;
import velritix.entryDomain.service.ShopOrderEntryService;
import velritix.entryDomain.service.ShopProductEntryService;

/**
 *管理系统后台订单管理的控制器
 */
public class OrderAdminControler  extends MiinBaseContraler{
	
	/**
	 * Turns the submitted request parameters into ShopOrder entities for add and update.
	 */
	private ShopOrderFormFacade formFacede =new ShopOrderFormFacade();
	private SecurityControler securityControler;
	/**
	 * Service shared by most handlers within this request; addInit and addInit_cat_select create
	 * their own instance instead.
	 */
	private ShopOrderEntryService entryService=new ShopOrderEntryService();
	
	public OrderAdminControler(HttpServletRequest request, HttpServletResponse response) {
		super(request, response);
		securityControler  = new SecurityControler(request, response);
		// init runs inside the constructor, so every name-to-JSP mapping exists before excute
		// reaches any goTo.
		this.init();
	}
	
	/**
	 * Maps the logical names used by goTo to JSP paths under /MyApp/velritix/admin/OrderAdmin/.
	 * The login page and "info" are shared admin pages outside that folder.
	 */
	public void init() {
		String prefix="OrderAdmin";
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
        
                this.setControllerName("文章分类管理控制器");
	}
 
 
        @Override
	public void excute() throws Exception{
		// Permission is checked before act is read, and every handler checks again, so a handler
		// called directly is still guarded.
		securityControler.checkPermission();
		
		String act= this.getParam("act");
		// A missing act shows the paged index, the same as act=admin; an act that matches no
		// branch falls through, and the method returns without rendering or forwarding.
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
         * 添加订单之前的选择页面入口方法
	 * @throws ServletException 
	 */
	public void addInit_cat_select() throws ServletException{
		securityControler.checkPermission();
		
		ShopOrderEntryService catService=new ShopOrderEntryService();
		// All orders are exposed as ShopOrderList for the selection page.
		List<ShopOrder> listAll= catService.getListAll();
		this.setAttribute("ShopOrderList", listAll);
		
		this.goTo("addInit_cat_select");
	}
	
	/**
         * 添加订单的入口页面方法
	 * @throws ServletException 
	 */
	public void addInit() throws ServletException{
		securityControler.checkPermission();
		
		ShopOrderEntryService catService=new ShopOrderEntryService();
		
		List<ShopOrder> listAll= catService.getListAll();
		this.setAttribute("ShopOrderList", listAll);
		this.setAttribute("ShopOrderList", listAll);		
		this.getAttribute("ShopOrderList");
		
		// catid is required: if it is missing or not numeric, Integer.parseInt throws
		// NumberFormatException before any page is chosen.
		int catid = Integer.parseInt(this.getParam("catid"));
		ShopOrder cat= (ShopOrder) catService.get(catid);	
		// The order loaded by catid reaches the add page under the name ShopOrderAdmin.
		this.setAttribute("ShopOrderAdmin", cat);		
		this.goTo("add");
	}
	
	/**
         * 添加订单
	 * @throws ServletException
	 * @throws Exception 
	 */
	public void add() throws ServletException, Exception{
		securityControler.checkPermission();
		
                ShopOrder item =formFacede.formToEntry_add(this.getRequest());
		
		// The order time is stamped here with the current server time as a java.sql.Date, so the
		// form does not supply it.
		java.sql.Date date= new java.sql.Date(System.currentTimeMillis());
		item.setOrderTime(date);
		
		// Both attributes are set before the forward, so the forwarded request still carries them.
		this.setAttribute("ShopOrder", item);
		this.setAttribute("info","添加成功，"+item.getOrderProductName()+"!");		
		
                //查找订单产品的价格并添加入订单实体对象
                int productid =item.getOrderProductid();
                // The price is copied from the product found by orderProductid, not taken from the
                // form, so the stored order keeps the product's price at the time it was added.
                ShopProductEntryService productService = new ShopProductEntryService();
                ShopProduct p = productService.get(productid);
                item.setPrice(p.getPrice());
                
		// The order is saved only after the price is set, so the price is stored with it.
		entryService.add(item);
		
		String prefix="OrderAdmin";
		String controlerUrl_admin ="/MyApp/velritix/admin"+"/"+prefix+"/controller.jsp?act=admin";
		// Forwarding with act=admin goes back through excute into admin(), which rebuilds the
		// paged list.
		forwardUrl(controlerUrl_admin);
	}
	
	/**
         * 预览订单信息
	 * @throws ServletException 
	 */
	public void view() throws ServletException{
		securityControler.checkPermission();
		
		int id= Integer.parseInt(this.getParam("id"));
		ShopOrderEntryService dao= entryService;
		ShopOrder item = (ShopOrder) dao.get(id);
                
		this.setAttribute("ShopOrder", item);
		this.goTo("view");	
	}
	
	/**
         * 后台订单管理的首页，分页显示订单
	 * @throws ServletException 
	 */
	public void admin() throws ServletException{
		securityControler.checkPermission();		

		new ShopOrderEntryService();
     
                //使用分页
                MySQLDateListPageUtil fy = new MySQLDateListPageUtil();
                // The query is plain SQL handed to the MySQL paging utility, and rows are ordered
                // by orderTime ascending.
                String HQL="select *  from shop_order order by orderTime";
                // These values ask the paging config for 20 rows per page and 8 page-number links.
                int maxrowsPage=20;
                int pageIdlinkCount=8;
                ListDataConfig config=fy.createConfig(HQL,maxrowsPage,pageIdlinkCount);
                // The config is put in the session under ListDataConfig before getpagePageResult
                // runs, because that call receives only the request.
                this.getRequest().getSession().setAttribute("ListDataConfig", config);
                
                //生成分页显示文档
                        fy.getpagePageResult(this.getRequest());
                        // The page result is read back from the request attribute PageDateBean,
                        // and the null checks skip conversion when no bean or no rows came back.
                        PageDateBean pageView = (PageDateBean)this.getAttribute("PageDateBean");
                        if(pageView!=null &&  pageView.getRowDataBeanList()!=null){
                                //将数据转换为Entry
                                List mapList = pageView.getRowDataBeanList();
                                ShopOrderJdbcConvert c = new ShopOrderJdbcConvert();        
                                java.util.List<Object> entryList =c.coverMapToEntryList(mapList);
                                pageView.setRowDataBeanList(entryList);
                                this.setAttribute("PageDateBean", pageView);
                        }
                
		goTo("admin_index");
	}
	
	/**
         * 所有订单信息
	 * @throws ServletException 
	 */
	public void list() throws ServletException{
		securityControler.checkPermission();	

		// Loads every order without paging and exposes it as objectList.
		List listAll= entryService.getListAll();	 
		
		this.setAttribute("objectList", listAll);
		this.goTo("list");
	}
	
	/**
         * 查看订单详情和准备更新之前的入口
	 * @throws ServletException 
	 */
	public void updateInit() throws ServletException, Exception{
		securityControler.checkPermission();
		
		// id must be a numeric parameter, otherwise parseInt throws.
		int id= Integer.parseInt(this.getParam("id"));
		ShopOrderEntryService dao= entryService;
		ShopOrder item = (ShopOrder) dao.get(id);
		this.setAttribute("ShopOrder", item);
		
		goTo("update");
	}
	
	/**
         * 更新订单信息
	 * @throws ServletException
	 * @throws Exception 
	 */
	public void update() throws ServletException, Exception{
		securityControler.checkPermission();
		// The facade builds the whole entity from the request, including the id that decides which
		// row is updated.
		ShopOrder item =formFacede.formToEntry_update(this.getRequest());
		System.out.print("########### update order:");
		entryService.update(item);
                
		String prefix="OrderAdmin";
		String controlerUrl_admin ="/MyApp/velritix/admin"+"/"+prefix+"/controller.jsp?act=admin";
		forwardUrl(controlerUrl_admin);
	}
	/**
         * 删除订单
	 * @throws ServletException
	 * @throws Exception 
	 */
	public void delete() throws ServletException, Exception{
		securityControler.checkPermission();
		
		int id= Integer.parseInt(this.getParam("id"));
		ShopOrderEntryService dao= entryService;
		ShopOrder item = (ShopOrder) dao.get(id);
		// The row is removed by the parsed id.
		dao.delete(id);
		
		// The info message rides on the forwarded request.
		this.setAttribute("info","删除成功，ID："+id+"!");		
		String prefix="OrderAdmin";
		String controlerUrl_admin ="/MyApp/velritix/admin"+"/"+prefix+"/controller.jsp?act=admin";
		forwardUrl(controlerUrl_admin);
	}


}
