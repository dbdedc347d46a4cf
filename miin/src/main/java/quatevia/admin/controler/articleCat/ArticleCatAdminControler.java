/*
 * Handles admin requests for article categories. The constructor builds a security checker and
 * registers named view paths under the ArticleCatAdmin prefix, then excute reads the act parameter
 * and runs one action. Each action checks permission, reads or writes CmsArticleCat records
 * through the entry service, puts the result or an info message into attributes, and hands control
 * to a mapped path by name with goTo. The write actions (add, update, delete) end at
 * controller.jsp?act=admin, which routes back through this controller's admin action instead of
 * building the list themselves.
 */
package quatevia.admin.controler.articleCat;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import quatevia.entryDomain.dao.CmsArticleCat;
import quatevia.entryDomain.dao.CmsArticleCatFormFacade;
import quatevia.entryDomain.service.CmsArticleCatEntryService;

public class ArticleCatAdminControler extends MiinBaseContraler
{
	/**
	 * Turns request parameters into CmsArticleCat objects; add and update are its only users.
	 */
	private CmsArticleCatFormFacade formFacede = new CmsArticleCatFormFacade();
	private SecurityControler securityControler;
	private CmsArticleCatEntryService entryService = new CmsArticleCatEntryService();

	public ArticleCatAdminControler(HttpServletRequest request, HttpServletResponse response)
	{
		super(request, response);
		securityControler = new SecurityControler(request, response);
		// init runs inside the constructor, so every mapping exists before excute or any action
		// calls goTo.
		init();
	}

	/**
	 * Registers each view path under a short key, and actions name only the key, so a path is
	 * changed here once. Every path is /MyApp/quatevia/admin/ plus the ArticleCatAdmin prefix,
	 * except the login page, which sits directly under admin.
	 */
	public void init()
	{

		String prefix = "ArticleCatAdmin";
		// login jsp
		String loginjsp = "/MyApp" + "/quatevia/admin/" + "login" + ".jsp";
		addMapping("loginjsp", loginjsp, false);

		String admin_index = "/MyApp" + "/quatevia/admin/" + prefix
				+ "/index.jsp";
		addMapping("admin_index", admin_index, false);

		String controlerUrl = "/MyApp" + "/quatevia/admin/" + prefix
				+ "/controller.jsp";
		addMapping("controlerUrl", controlerUrl, false);
		
		
		// The same page as controlerUrl with act=admin appended, so a write action that goes here
		// lands in excute's admin branch, which reloads objectList.
		String controlerUrl_admin = "/MyApp" + "/quatevia/admin/" + prefix
				+ "/controller.jsp?act=admin";
		addMapping("controlerUrl_admin", controlerUrl_admin, false);

		String add = "/MyApp" + "/quatevia/admin/" + prefix + "/add.jsp";
		addMapping("add", add, false);

		String update = "/MyApp" + "/quatevia/admin/" + prefix + "/update.jsp";
		addMapping("update", update, false);

		String list = "/MyApp" + "/quatevia/admin/" + prefix + "/list.jsp";
		addMapping("list", list, false);

		String view = "/MyApp" + "/quatevia/admin/" + prefix + "/view.jsp";
		addMapping("view", view, false);

		this.setControllerClassType("quatevia.admin.controler.articleCat.ArticleCatAdminControler");
		this.setControllerUrl("/MyApp" + "/quatevia/admin/" + "ArticleCatAdmin"
				+ "/index.jsp");
		this.setControllerName("文章分类管理控制器");
	}

	/**
	 * Permission is checked here before act is read, and again inside each action, so direct calls
	 * are checked too. A null act shows the admin index. An act that matches no branch runs no
	 * action, and the method returns without calling goTo.
	 */
	public void excute() throws ServletException, Exception
	{
		securityControler.checkPermission();
		String act = this.getParam("act");
		if (act == null)
		{
			admin();
		}
		else if (act.equals("add"))
		{
			add();
		}
		else if (act.equals("updateInit"))
		{
			updateInit();
		}
		else if (act.equals("view"))
		{
			view();
		}
		else if (act.equals("list"))
		{
			list();
		}
		else if (act.equals("admin"))
		{
			admin();
		}
		else if (act.equals("addInit"))
		{
			addInit();
		}
		else if (act.equals("update"))
		{
			update();
		}
		else if (act.equals("delete"))
		{
			delete();
		}
	}

	public void addInit()
	{
		securityControler.checkPermission();
		goTo("add");
		return;
	}

	public void add()
	{
		securityControler.checkPermission();
		// The item is stored first, and its category name is read afterwards for the info message.
		CmsArticleCat item = formFacede.formToEntry_add(this.getRequest());
		// 写入数据
		entryService.add(item);
		this.setAttribute("CmsArticleCat", item);
		this.setAttribute("info", "添加成功，" + item.getCatName() + "!");

		goTo("controlerUrl_admin");
		return;
	}

	public void view()
	{
		securityControler.checkPermission();
		// id must be a decimal integer. A missing or non-numeric value makes parseInt throw
		// NumberFormatException before any lookup.
		int id = Integer.parseInt(this.getParam("id"));
		CmsArticleCatEntryService dao = entryService;
		CmsArticleCat item = (CmsArticleCat) dao.get(id);
		this.setAttribute("CmsArticleCat", item);
		goTo("view");
		return;
	}

	public void admin()
	{
		securityControler.checkPermission();
		CmsArticleCatEntryService dao = entryService;
		List listAll = dao.getListAll();

		// Prints the row count to standard output on every admin view. An empty table prints
		// "query 0".
		System.out.println("query " + listAll.size());
		this.setAttribute("objectList", listAll);
		goTo("admin_index");
		return;
	}

	public void list()
	{
		securityControler.checkPermission();
		CmsArticleCatEntryService dao = entryService;
		List listAll = dao.getListAll();

		this.setAttribute("objectList", listAll);
		goTo("list");
		return;
	}

	public void updateInit()
	{
		securityControler.checkPermission();
		// Same parse rule as view. The loaded item goes into attributes so the update page can
		// show its current values.
		int id = Integer.parseInt(this.getParam("id"));

		CmsArticleCatEntryService dao = entryService;
		CmsArticleCat item = (CmsArticleCat) dao.get(id);
		this.setAttribute("CmsArticleCat", item);
		goTo("update");
		return;
	}

	public void update()
	{
		securityControler.checkPermission();
		CmsArticleCat item = formFacede.formToEntry_update(this
				.getRequest());

		entryService.update(item);
		this.setAttribute("info", "修改成功，" + item.getCatName() + "!");

		goTo("controlerUrl_admin");
		return;
	}

	public void delete() throws ServletException, Exception
	{
		securityControler.checkPermission();
		// For example, id=7 is parsed to 7 and deleted, and the info message below ends with "7!".
		int id = Integer.parseInt(this.getParam("id"));
		CmsArticleCatEntryService dao = entryService;
		dao.delete(id);

		this.setAttribute("info", "删除成功，ID：" + id + "!");

		goTo("controlerUrl_admin");
		return;
	}

}
