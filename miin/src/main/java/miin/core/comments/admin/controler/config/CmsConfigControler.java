package miin.core.comments.admin.controler.config;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.comments.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.comments.entryDomain.dao.MiinSysConfigValidatyCatFormFacade;
import miin.core.comments.entryDomain.service.MiinSysConfigValidatyCatEntryService;

/**
 * this.formFacede has been  instance , and 
 *   formFacede.formToEntry_add(getRequest())
 *   formFacede.formToEntry_update(getRequest())
 *
 */
public class CmsConfigControler extends MiinBaseContraler {

    private MiinSysConfigValidatyCatFormFacade formFacede = new MiinSysConfigValidatyCatFormFacade();
    private SecurityControler securityControler;
    private MiinSysConfigValidatyCatEntryService entryService = new MiinSysConfigValidatyCatEntryService();

    public CmsConfigControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);
        // init() runs in the constructor, so the mapping names exist before excute() is called.
        this.init();

    }

    /**
     * The index key here is "admin_index" and there is no act=admin target, so actions go straight
     * to the index page.
     */
    public void init() {
        

        // set the MVC mapping
        String prefix = "CmsConfigAdmin";

        String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
        this.addMapping("loginjsp", loginjsp, false);

       
        String admin_index = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/index.jsp";
        this.addMapping("admin_index", admin_index, false);


        String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp";
        this.addMapping("controlerUrl", controlerUrl, false);


      

        String add = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/add.jsp";
        this.addMapping("add", add, false);

        String update = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/update.jsp";
        this.addMapping("update", update, false);
        
        String list = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/list.jsp";
        this.addMapping("list", list, false);

        String view = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/view.jsp";
        this.addMapping("view", view, false);
        
         // set basic info for controler class
        this.setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
        this.setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
        this.setControllerName("文章分类管理控制器");
    }

    @Override
    public void excute() throws ServletException, Exception {
        //web security check : 
        // vaild the user permission to visit the url 
        securityControler.checkPermission();

        //all request by param 'act' 
        //case     'add' :   then the resquet fired to user do  addititon
        //
        String act = this.getParam("act");
        // There is no addInit branch, so act=addInit matches nothing and no page is chosen.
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
        } else if (act.equals("update")) {
            update();
        } else if (act.equals("delete")) {
            delete();
        }

    }

    public void add() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        //step1 : create the entry from the form 
        MiinSysConfigValidatyCat item = formFacede.formToEntry_add(this.getRequest());


        //step2, save the entry
        MiinSysConfigValidatyCatEntryService.getInstance().add(item);


        //step3,
        //set dispatch  value: 
        this.putAttributeMap("CmsArticleCat", item);
        this.putAttributeMap("info", "添加成功，" + item.getCatName()+"!");
         // After adding, the add form is shown again with the info message, not the index.
         goTo("add");
    }

    public void view() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();


        MiinSysConfigValidatyCat item;
        // Integer.parseInt throws NumberFormatException when id is missing or not a whole number.
        int id = Integer.parseInt(this.getParam("id"));
         MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();

        //step2,
        item = (MiinSysConfigValidatyCat) dao.get(id);

        //step3, turn to view page
        this.putAttributeMap("CmsArticleCat", item);
        this.goTo("view");
    }

    public void admin() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        //step1 ,
        //get the data from controler or DAO LAYER
        MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
        // All rows are loaded on every admin view, with no paging.
        List listAll = dao.getListAll();

        //step2,
        //set dispatch  values
        this.putAttributeMap("objectList", listAll);
        goTo("admin_index");
    }

    public void list() {

        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        //step1 ,
        //get the data from controler or DAO LAYER
         MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
        List listAll = dao.getListAll();

        //step2,
        //set dispatch  values
        this.putAttributeMap("objectList", listAll);
        goTo("list");
    }

    public void updateInit() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        MiinSysConfigValidatyCat item;
        int id = Integer.parseInt(this.getParam("id"));

        //step1 ,
        //get the data from controler or DAO LAYER

         MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();

        //step2,
        item = (MiinSysConfigValidatyCat) dao.get(id);

        //step3, turn to update page
        this.putSessionObject("CmsArticleCat", item);
        goTo("update");

    }

    public void update() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        //step1 : create the entry from the form 
         MiinSysConfigValidatyCat item = formFacede.formToEntry_update(this.getRequest());

        //step2  save the entry
        MiinSysConfigValidatyCatEntryService.getInstance().update(item);


        //step3,
        //set dispatch  value: 
        this.putAttributeMap("info", "修改成功，" + item.getCatName()+"!");
        this.goTo("admin_index");
    }

    public void delete() throws ServletException, Exception {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        // Same id rule as view(); the id then appears in the message, e.g. id 3 gives
        // "删除成功，ID：3!".
        int id = Integer.parseInt(this.getParam("id"));

        //step1,   remove entry from db and set the dispatch values
         MiinSysConfigValidatyCatEntryService dao = this.entryService;



        dao.delete(id);
        // delete() sets info through setAttribute, while the other actions use putAttributeMap.
        this.setAttribute("info", "删除成功，ID："+ id+"!");
        this.goTo("admin_index");
    }

   

  
}
