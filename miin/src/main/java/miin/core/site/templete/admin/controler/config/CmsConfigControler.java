/*
 * Manages MiinSysConfigValidatyCat records through JSPs under the CmsConfigAdmin folder. The
 * constructor runs init to register page names, excute dispatches on "act", and each action checks
 * permission, works through the entry service and hands data to the page. Most actions get the
 * service from getInstance() rather than the entryService field and publish values with
 * putAttributeMap. updateInit keeps the loaded record with putSessionObject instead. Add returns
 * to the add page, while update and delete go directly to the index page.
 */
package miin.core.site.templete.admin.controler.config;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyCatFormFacade;
import miin.core.site.templete.entryDomain.service.MiinSysConfigValidatyCatEntryService;

public class CmsConfigControler extends MiinBaseContraler {

	private MiinSysConfigValidatyCatFormFacade formFacede = new MiinSysConfigValidatyCatFormFacade();
	private SecurityControler securityControler;
	private MiinSysConfigValidatyCatEntryService entryService = new MiinSysConfigValidatyCatEntryService();

	public CmsConfigControler(HttpServletRequest request,
			HttpServletResponse response) {
		super(request, response);
		securityControler = new SecurityControler(request, response);
		init();
	}

	public void init() {
		
		String prefix="CmsConfigAdmin";
		String loginjsp="/MyApp/Core/SysConfigValiday/admin/login.jsp";
		this.addMapping("loginjsp",loginjsp,false);
		
		// admin_index is registered as a page name and is also passed to setControllerUrl at the
		// end of init.
		String admin_index="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/index.jsp";
		this.addMapping("admin_index",admin_index,false);

		String controlerUrl="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp";
		this.addMapping("controlerUrl",controlerUrl,false);
		
		String add="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/add.jsp";
		this.addMapping("add",add,false);	
		
		String update="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/update.jsp";
		this.addMapping("update",update,false);
		
		String list="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/list.jsp";
		this.addMapping("list",list,false);
		
		String view="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/view.jsp";
		this.addMapping("view",view,false);
		
		this.setControllerClassType("miin.core.site.templete.admin.controler.config.CmsConfigControler");
		this.setControllerUrl(admin_index);
		this.setControllerName("系统配置分类管理控制器");
	}
	
	/**
	 * A missing act shows the index. There is no addInit branch here, so that act and any other
	 * unknown value do nothing.
	 */
	public void excute() throws ServletException, Exception {
		securityControler.checkPermission();
		
		String act = getParam("act");
		if (act == null) {
			admin();
		} else if (act.equals("add")) {
			add();
		} else if (act.equals("updateInit")) {
			updateInit();
		} else if (act.equals("view")) {
			view();
		} else if (act.equals("list")) {
			list();
		} else if (act.equals("admin")) {
			admin();
		}else if (act.equals("update")) {
			update();
		} else if (act.equals("delete")) {
			delete();
		  }
		
	}
	
	public void add() {
		securityControler.checkPermission();
		MiinSysConfigValidatyCat item = formFacede
				.formToEntry_add(this.getRequest());
		MiinSysConfigValidatyCatEntryService.getInstance().add(item);

		this.putAttributeMap("CmsArticleCat", item);
		this.putAttributeMap("info", "添加成功，" + item.getCatName() + "!");
		// After saving, the add page is shown again, carrying the saved item and a success
		// message.
		this.goTo("add");

	}

	public void view() {
		securityControler.checkPermission();
		// A missing or non-numeric id makes parseInt throw NumberFormatException before any
		// lookup.
		int id = Integer.parseInt(this.getParam("id"));
		MiinSysConfigValidatyCatEntryService dao =MiinSysConfigValidatyCatEntryService.getInstance();
		MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao.get(id);
		this.putAttributeMap("CmsArticleCat", item);
		this.goTo("view");

	}

	public void admin() {
		securityControler.checkPermission();
		MiinSysConfigValidatyCatEntryService dao =MiinSysConfigValidatyCatEntryService.getInstance();
		List listAll = dao.getListAll();
		this.putAttributeMap("objectList", listAll);
		this.goTo("admin_index");
	}

	public void list() {
		securityControler.checkPermission();
		MiinSysConfigValidatyCatEntryService dao =MiinSysConfigValidatyCatEntryService.getInstance();
		List listAll = dao.getListAll();
		this.putAttributeMap("objectList", listAll);
		this.goTo("list");
	}

	public void updateInit() {
		securityControler.checkPermission();
		int id = Integer.parseInt(this.getParam("id"));
		MiinSysConfigValidatyCatEntryService dao =MiinSysConfigValidatyCatEntryService.getInstance();
		MiinSysConfigValidatyCat item = (MiinSysConfigValidatyCat) dao.get(id);
		// Unlike the other actions here, the record is stored with putSessionObject rather than
		// putAttributeMap before the update page is shown.
		this.putSessionObject("CmsArticleCat", item);
		this.goTo("update");
	}

	public void update() {
		securityControler.checkPermission();
		MiinSysConfigValidatyCat item = formFacede
				.formToEntry_update(this.getRequest());
		MiinSysConfigValidatyCatEntryService.getInstance().update(item);

		this.putAttributeMap("info", "修改成功，" + item.getCatName() + "!");
		// Goes straight to the index page without calling admin(), so this request does not set
		// objectList.
		this.goTo("admin_index");
	}

	public void delete() throws ServletException, Exception {
		securityControler.checkPermission();
		int id = Integer.parseInt(this.getParam("id"));
		// delete uses the entryService field and setAttribute, while the other actions use
		// getInstance() and putAttributeMap.
		MiinSysConfigValidatyCatEntryService dao = entryService;
		dao.delete(id);

		this.setAttribute("info", "删除成功，ID：" + id + "!");
		this.goTo("admin_index");
	}

}
