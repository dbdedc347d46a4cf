/*
 * Handles admin requests for SysAdminUser accounts, mapping act values to add, view, list, update
 * and delete actions over the SysAdminUserAdmin view paths. The constructor sets up the security
 * checker and registers the paths. excute checks permission and dispatches, and every action
 * checks permission again. Records reach pages through putAttributeMap, except in updateInit,
 * which uses putSessionObject. Add, update and delete finish by calling admin(), which loads every
 * user with getList() and shows admin_index, so the info message they set is in place before that
 * list is loaded.
 */
package quatevia.admin.controler.config;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.dao.SysAdminUserFormFacade;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SysAdminUserControler extends MiinBaseContraler
{
	private SysAdminUserFormFacade formFacede = new SysAdminUserFormFacade();
	private SecurityControler securityControler;
	private SysAdminUserEntryService entryService = new SysAdminUserEntryService();

	public SysAdminUserControler(HttpServletRequest request, HttpServletResponse response)
	{
		super(request, response);
		securityControler = new SecurityControler(request, response);
		init();
	}

	/**
	 * The paths use the SysAdminUserAdmin prefix, while the controller type, URL and name set at
	 * the end are those of ArticleCatAdminControler.
	 */
	public void init()
	{

		String prefix = "SysAdminUserAdmin";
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
	 * A null act and act=admin both show the user list, and addInit shows the add page without
	 * touching the service. Any other unmatched value runs nothing.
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
		// The user is built from the request fields and stored before the info message is built
		// from getUserName().
		SysAdminUser item = formFacede.formToEntry_add(this.getRequest());
		// 写入数据
		entryService.add(item);
		this.putAttributeMap("SysAdminUser", item);
		this.putAttributeMap("info", "添加成功，" + item.getUserName() + "!");

		// admin() loads objectList and goes to admin_index. The new user and the info
		// message are in the attribute map.
		admin();
		return;
	}

	public void view()
	{
		securityControler.checkPermission();
		// A missing or non-numeric id makes parseInt throw NumberFormatException before the
		// lookup.
		int id = Integer.parseInt(this.getParam("id"));
		SysAdminUserEntryService dao = entryService;
		SysAdminUser item = (SysAdminUser) dao.get(id);
		this.putAttributeMap("SysAdminUser", item);
		goTo("view");
		return;
	}

	public void admin()
	{
		securityControler.checkPermission();
		SysAdminUserEntryService dao = entryService;
		// list() makes the same getList() call, so admin_index and the list page receive the same
		// objectList.
		List listAll = dao.getList();
		this.putAttributeMap("objectList", listAll);
		goTo("admin_index");
		return;
	}

	public void list()
	{
		securityControler.checkPermission();
		SysAdminUserEntryService dao = entryService;
		List listAll = dao.getList();

		this.putAttributeMap("objectList", listAll);
		goTo("list");
		return;
	}

	public void updateInit()
	{
		securityControler.checkPermission();
		int id = Integer.parseInt(this.getParam("id"));

		SysAdminUserEntryService dao = entryService;
		SysAdminUser item = (SysAdminUser) dao.get(id);
		// The record is passed with putSessionObject, not putAttributeMap as in view.
		this.putSessionObject("SysAdminUser", item);
		goTo("update");
		return;
	}

	public void update()
	{
		securityControler.checkPermission();
		// The user is built from the request alone; the session copy stored by updateInit is not
		// read here.
		SysAdminUser item = formFacede.formToEntry_update(this
				.getRequest());

		entryService.update(item);
		this.putAttributeMap("info", "修改成功，" + item.getUserName() + "!");

		admin();
		return;
	}

	public void delete() throws ServletException, Exception
	{
		securityControler.checkPermission();
		// parseInt accepts a sign, so id=-3 parses to -3 and is passed on unchanged, while a
		// missing id throws NumberFormatException.
		int id = Integer.parseInt(this.getParam("id"));
		SysAdminUserEntryService dao = entryService;
		dao.delete(id);

		// This message uses setAttribute, while admin() below puts the list with putAttributeMap.
		this.setAttribute("info", "删除成功，ID：" + id + "!");

		admin();
		return;
	}

}
