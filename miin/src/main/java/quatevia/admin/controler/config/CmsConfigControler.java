/*
 * Handles admin requests for CmsArticleCat records, using view paths under the CmsConfigAdmin
 * prefix and the same act-based dispatch as the article category controller. Most actions reach
 * the service through CmsArticleCatEntryService.getInstance() rather than the entryService field,
 * which only delete uses. Results go into the attribute map with putAttributeMap, with two
 * exceptions: updateInit uses putSessionObject and delete uses setAttribute. Update and delete
 * call admin() directly, so the list is reloaded and admin_index is shown within the same call,
 * while add returns to the add page.
 */
package quatevia.admin.controler.config;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import quatevia.entryDomain.dao.CmsArticleCat;
import quatevia.entryDomain.dao.CmsArticleCatFormFacade;
import quatevia.entryDomain.service.CmsArticleCatEntryService;

public class CmsConfigControler extends MiinBaseContraler
{
	private CmsArticleCatFormFacade formFacede = new CmsArticleCatFormFacade();
	private SecurityControler securityControler;
	private CmsArticleCatEntryService entryService = new CmsArticleCatEntryService();

	public CmsConfigControler(HttpServletRequest request, HttpServletResponse response)
	{
		super(request, response);
		securityControler = new SecurityControler(request, response);
		init();
	}

	/**
	 * The view paths use the CmsConfigAdmin prefix, but the controller type, URL and name set at
	 * the end refer to ArticleCatAdminControler and its index page.
	 */
	public void init()
	{

		String prefix = "CmsConfigAdmin";
		// login jsp
		String loginjsp = "/MyApp" + "/quatevia/admin/" + "login" + ".jsp";
		addMapping("loginjsp", loginjsp, false);

		String admin_index = "/MyApp" + "/quatevia/admin/" + prefix
				+ "/index.jsp";
		addMapping("admin_index", admin_index, false);

		String controlerUrl = "/MyApp" + "/quatevia/admin/" + prefix
				+ "/controller.jsp";
		addMapping("controlerUrl", controlerUrl, false);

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
	 * There is no addInit branch here, so act=addInit matches nothing and returns without calling
	 * goTo. A null act shows the admin index.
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
		else if (act.equals("update"))
		{
			update();
		}
		else if (act.equals("delete"))
		{
			delete();
		}
	}

	public void add()
	{
		securityControler.checkPermission();
		// The item is stored through the shared service instance, and then the stored item and an
		// info message with its name go into the attribute map before the add page is shown again.
		CmsArticleCat item = formFacede.formToEntry_add(this.getRequest());
		// 写入数据
		CmsArticleCatEntryService.getInstance().add(item);

		this.putAttributeMap("CmsArticleCat", item);
		this.putAttributeMap("info", "添加成功，" + item.getCatName() + "!");
		goTo("add");
		return;
	}

	public void view()
	{
		securityControler.checkPermission();
		// A missing or non-numeric id throws NumberFormatException from parseInt before the
		// service is asked.
		int id = Integer.parseInt(this.getParam("id"));
		CmsArticleCatEntryService dao = CmsArticleCatEntryService.getInstance();
		CmsArticleCat item = (CmsArticleCat) dao.get(id);
		this.putAttributeMap("CmsArticleCat", item);
		goTo("view");
		return;
	}

	public void admin()
	{
		securityControler.checkPermission();
		CmsArticleCatEntryService dao = CmsArticleCatEntryService.getInstance();
		List listAll = dao.getListAll();

		this.putAttributeMap("objectList", listAll);
		goTo("admin_index");
		return;
	}

	public void list()
	{
		securityControler.checkPermission();
		CmsArticleCatEntryService dao = CmsArticleCatEntryService.getInstance();
		List listAll = dao.getListAll();

		this.putAttributeMap("objectList", listAll);
		goTo("list");
		return;
	}

	public void updateInit()
	{
		securityControler.checkPermission();
		int id = Integer.parseInt(this.getParam("id"));

		CmsArticleCatEntryService dao = CmsArticleCatEntryService.getInstance();
		CmsArticleCat item = (CmsArticleCat) dao.get(id);
		// Unlike view, which uses putAttributeMap, this action passes the record with
		// putSessionObject.
		this.putSessionObject("CmsArticleCat", item);
		goTo("update");
		return;
	}

	public void update()
	{
		securityControler.checkPermission();
		CmsArticleCat item = formFacede.formToEntry_update(this
				.getRequest());

		// The info message is set only after the update call returns. If the service throws, no
		// message is added and admin() is never reached.
		CmsArticleCatEntryService.getInstance().update(item);
		this.putAttributeMap("info", "修改成功，" + item.getCatName() + "!");

		// admin() loads objectList and shows admin_index.
		admin();
		return;
	}

	public void delete() throws ServletException, Exception
	{
		securityControler.checkPermission();
		int id = Integer.parseInt(this.getParam("id"));
		// This is the one action in this class that uses the entryService field instead of
		// getInstance().
		CmsArticleCatEntryService dao = entryService;
		dao.delete(id);

		// The message is set with setAttribute, while admin() fills the list with putAttributeMap.
		this.setAttribute("info", "删除成功，ID：" + id + "!");

		admin();
		return;
	}

}
