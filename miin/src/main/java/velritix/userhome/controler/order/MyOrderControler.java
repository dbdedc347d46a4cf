/*
 * Handles order administration requests. The constructor sets up a SecurityControler and registers
 * view mappings, and excute checks permission and then dispatches on the act parameter to a single
 * handler. Each handler checks permission again, reads or writes ShopOrder rows through
 * ShopOrderEntryService, and puts the results in request attributes. It then either goes to a
 * mapped JSP by key or forwards to the admin controller URL. add also reads the ordered product to
 * copy its price onto the order, and admin keeps a paging config in the session.
 */
package velritix.userhome.controler.order;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;
import com.galvano.miin.webUtil.fenyue.DatePage.Listdata.ListDataConfig;
import com.galvano.miin.webUtil.fenyue.DatePage.mysql.MySQLDateListPageUtil;

import java.sql.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import velritix.entryDomain.dao.ShopOrder;
import velritix.entryDomain.dao.ShopOrderFormFacade;
import velritix.entryDomain.dao.ShopProduct;
import velritix.entryDomain.service.ShopOrderEntryService;
import velritix.entryDomain.service.ShopProductEntryService;

public class MyOrderControler extends MiinBaseContraler {

	/**
	 * Converts submitted form fields into ShopOrder objects for add and update.
	 */
	private ShopOrderFormFacade formFacede = new ShopOrderFormFacade();
	private SecurityControler securityControler;
	/**
	 * Used by view, list, updateInit, update, delete and add; the other handlers build a local
	 * ShopOrderEntryService of their own.
	 */
	private ShopOrderEntryService entryService = new ShopOrderEntryService();

	public MyOrderControler(HttpServletRequest request,
			HttpServletResponse response) {
		super(request, response);
		securityControler = new SecurityControler(request, response);
		
		init();
	}
	@Override
	public void init() {

		// Every JSP below except the login page and the shared info page sits under
		// /MyApp/velritix/admin/orderAdmin/; handlers pass these mapping keys to goTo.
		String prefix="orderAdmin";
		String loginjsp = "/MyApp/velritix/admin/login.jsp";
		addMapping("loginjsp", loginjsp, false);

		String admin_index = "/MyApp/velritix/admin/"+prefix+"/index.jsp?act=admin";
		addMapping("admin_index", admin_index, false);
		
		String controlerUrl ="/MyApp/velritix/admin/"+prefix+"/controller.jsp";
		addMapping("controlerUrl", controlerUrl, false);

		String add = "/MyApp/velritix/admin/"+prefix+"/add.jsp";
		addMapping("add", add, false);

		String update = "/MyApp/velritix/admin/"+prefix+"/update.jsp";
		addMapping("update", update, false);

		String list = "/MyApp/velritix/admin/"+prefix+"/list.jsp";
		addMapping("list", list, false);

		String view = "/MyApp/velritix/admin/"+prefix+"/view.jsp";
		addMapping("view", view, false);

		String addInit_cat_selectjsp = "/MyApp/velritix/admin/"+prefix+"/addInit_cat_select.jsp";
		addMapping("addInit_cat_select", addInit_cat_selectjsp, false);

		String sysmsgjsp = "/MyApp/velritix/admin/base/info.jsp";
		addMapping("info", sysmsgjsp, false);


		setControllerClassType("velritix.admin.controler.order.ArticleCatAdminControler");
		setControllerUrl("/MyApp/velritix/admin/orderAdmin/index.jsp");
		setControllerName("订购管理控制器");



	}



	@Override
	public void excute() throws Exception {
			securityControler.checkPermission();

			// A missing act shows the admin listing. An act that matches no branch falls through,
			// so the request neither goes to a page nor forwards.
			String act = getParam("act");
			if(act == null) {
				admin();
			} else if(act.equals("add")) {
				add();
			} else if(act.equals("updateInit")) {
				updateInit();
			} else if(act.equals("view")) {
				view();
			} else if(act.equals("list")) {
				list();
			} else if(act.equals("admin")) {
				admin();
			} else if(act.equals("addInit")) {
				addInit();
			} else if(act.equals("addInit_cat_select")) {
				addInit_cat_select();
			} else if(act.equals("update")) {
				update();
			} else if(act.equals("delete")) {
				delete();
			}

		}

		public void addInit_cat_select() throws ServletException {
			securityControler.checkPermission();
			ShopOrderEntryService catService = new ShopOrderEntryService();
			List<ShopOrder> listAll = catService.getListAll();
			setAttribute("ShopOrderList", listAll);

			goTo("addInit_cat_select");
		}

		public void addInit() throws ServletException {
			securityControler.checkPermission();
			ShopOrderEntryService catService = new ShopOrderEntryService();
			List<ShopOrder> listAll = catService.getListAll();
			setAttribute("ShopOrderList", listAll);

			setAttribute("ShopOrderList", listAll);
			getAttribute("ShopOrderList");
			
			// Integer.parseInt throws NumberFormatException when catid is absent or not a number,
			// before any page is chosen.
			int catid = Integer.parseInt(getParam("catid"));
			ShopOrder cat = (ShopOrder) catService.get(catid);
			setAttribute("ShopOrderAdmin", cat);

			goTo("add");
		}

		public void add() throws ServletException, Exception {
			securityControler.checkPermission();

			ShopOrder item = formFacede.formToEntry_add(getRequest());

			// Stamps the order with the current time wrapped in a java.sql.Date.
			Date date = new Date(System.currentTimeMillis());
			item.setOrderTime(date);


			setAttribute("ShopOrder", item);

			setAttribute("info", "添加成功，" + item.getOrderProductName() + "!");
			
			// The saved price comes from the product record, not the form. It is set before
			// entryService.add so that the stored row carries it.
			int productid= item.getOrderProductid();
			ShopProductEntryService productService = new ShopProductEntryService();
			ShopProduct p = productService.get(productid);
			item.setPrice(p.getPrice());
			
			entryService.add(item);

			String prefix="OrderAdmin";
			String controlerUrl_admin = "/MyApp/velritix/admin/" + prefix + "/controller.jsp?act=admin";
			forwardUrl(controlerUrl_admin);
		}

		public void view() throws ServletException {
			securityControler.checkPermission();
			int id = Integer.parseInt(getParam("id"));
			ShopOrderEntryService dao = entryService;
			ShopOrder item = (ShopOrder) dao.get(id);
			setAttribute("ShopOrder", item);
			goTo("view");
		}

		public void admin() throws ServletException {
			securityControler.checkPermission();

			ShopOrderEntryService entryService = new ShopOrderEntryService();

			// Pages the shop_order rows ordered by orderTime, with 20 rows per page and 8 page
			// links. The config is put into the session before getpagePageResult reads the
			// request.
			MySQLDateListPageUtil fy = new MySQLDateListPageUtil();
			String HQL = "select *  from shop_order order by orderTime";

			int maxrowsPage = 20;
			int pageIdlinkCount = 8;
			ListDataConfig config = fy.createConfig(HQL, maxrowsPage,
					pageIdlinkCount);

			getRequest().getSession().setAttribute("ListDataConfig", config);
			fy.getpagePageResult(getRequest());

			goTo("admin_index");
		}

		/**
		 * Builds the page result for the current request without creating a config here, then goes
		 * to the list_checkoutjsp key.
		 */
		public void orderList_bycheckOut() throws ServletException {
			securityControler.checkPermission();
			ShopOrderEntryService entryService = new ShopOrderEntryService();

			MySQLDateListPageUtil u = new MySQLDateListPageUtil();

			u.getpagePageResult(getRequest());

			goTo("list_checkoutjsp");
		}

		public void orderList_bystate() throws ServletException {
			securityControler.checkPermission();
			ShopOrderEntryService entryService = new ShopOrderEntryService();

			MySQLDateListPageUtil u = new MySQLDateListPageUtil();

			u.getpagePageResult(getRequest());

			goTo("list_statejsp");
		}

		public void list() throws ServletException {
			securityControler.checkPermission();
			// Loads every order without paging and exposes the list as objectList.
			List listAll = entryService.getListAll();
			setAttribute("objectList", listAll);
			goTo("list");
		}

		public void updateInit() throws ServletException, Exception {
			securityControler.checkPermission();
			// A missing or non-numeric id throws here, before the edit form is chosen.
			int id = Integer.parseInt(getParam("id"));
			ShopOrderEntryService dao = entryService;
			ShopOrder item = (ShopOrder) dao.get(id);

			setAttribute("ShopOrder", item);

			goTo("update");
		}

		public void update() throws ServletException, Exception {
			securityControler.checkPermission();
			ShopOrder item = formFacede.formToEntry_update(getRequest());

			System.out.print("########### update article:");
			entryService.update(item);

			String prefix="OrderAdmin";
			String controlerUrl_admin = "/MyApp/velritix/admin/" + prefix
					+ "/controller.jsp?act=admin";
			forwardUrl(controlerUrl_admin);
		}

		public void delete() throws ServletException, Exception {
			securityControler.checkPermission();
			// For id 7, the info attribute reads 删除成功，ID：7! before the forward to the admin
			// controller.
			int id = Integer.parseInt(getParam("id"));
			ShopOrderEntryService dao = entryService;
			ShopOrder item = (ShopOrder) dao.get(id);
			dao.delete(id);

			setAttribute("info", "删除成功，ID：" + id + "!");

			
			String prefix="OrderAdmin";
			String controlerUrl_admin = "/MyApp/velritix/admin/" + prefix
					+ "/controller.jsp?act=admin";
			forwardUrl(controlerUrl_admin);
		}	


}
