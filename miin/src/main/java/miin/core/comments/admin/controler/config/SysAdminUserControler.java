package miin.core.comments.admin.controler.config;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.dao.SysAdminUserFormFacade;
import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * this.formFacede has been  instance , and 
 *   formFacede.formToEntry_add(getRequest())
 *   formFacede.formToEntry_update(getRequest())
 *
 */
public class SysAdminUserControler extends MiinBaseContraler {

    private SysAdminUserFormFacade formFacede = new SysAdminUserFormFacade();
    private SecurityControler securityControler;
    private SysAdminUserEntryService entryService = new SysAdminUserEntryService();

    public SysAdminUserControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);
        // init() runs in the constructor, so the mapping names exist before excute() dispatches.
        this.init();

    }

    /**
     * Keys match CmsConfigControler: "admin_index" is the index, and there is no act=admin target.
     */
    public void init() {
        

        // set the MVC mapping
        String prefix = "SysAdminUserAdmin";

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
        // A null act shows the admin index; a value matching no branch reaches no goTo() call.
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
        } else if (act.equals("addInit")) {
           this.addInit();
        } else if (act.equals("update")) {
            update();
        } else if (act.equals("delete")) {
            delete();
        }

    }
 /**
  * Only opens the add form; nothing is read or saved.
  */
 public void addInit(){
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

         goTo("add");
    }
    public void add() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        //step1 : create the entry from the form 
        SysAdminUser item = formFacede.formToEntry_add(this.getRequest());


        //step2, save the entry
        entryService.add(item);


        //step3,
        //set dispatch  value: 
        this.putAttributeMap("SysAdminUser", item);
        this.putAttributeMap("info", "添加成功，" + item.getUserName()+"!");
         // After adding, the index page is shown directly, not through a controller URL.
         goTo("admin_index");
    }

    public void view() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();


        SysAdminUser item;
        // Integer.parseInt throws NumberFormatException when id is missing or not a whole number.
        int id = Integer.parseInt(this.getParam("id"));
         SysAdminUserEntryService dao = this.entryService;

        //step2,
        item = (SysAdminUser) dao.get(id);

        //step3, turn to view page
        this.putAttributeMap("SysAdminUser", item);
        this.goTo("view");
    }

    public void admin() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        //step1 ,
        //get the data from controler or DAO LAYER
        SysAdminUserEntryService dao = this.entryService;
        // Loads users with getList(), where the category controllers call getListAll().
        List listAll = dao.getList();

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
         SysAdminUserEntryService dao = this.entryService;
        List listAll = dao.getList();

        //step2,
        //set dispatch  values
        this.putAttributeMap("objectList", listAll);
        goTo("list");
    }

    public void updateInit() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        SysAdminUser item;
        int id = Integer.parseInt(this.getParam("id"));

        //step1 ,
        //get the data from controler or DAO LAYER

         SysAdminUserEntryService dao = this.entryService;

        //step2,
        item = (SysAdminUser) dao.get(id);

        //step3, turn to update page
        this.putSessionObject("SysAdminUser", item);
        goTo("update");

    }

    public void update() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        //step1 : create the entry from the form 
         SysAdminUser item = formFacede.formToEntry_update(this.getRequest());

        //step2  save the entry
        entryService.update(item);


        //step3,
        //set dispatch  value: 
        this.putAttributeMap("info", "修改成功，" + item.getUserName()+"!");
        this.goTo("admin_index");
    }

    public void delete() throws ServletException, Exception {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        // The id is echoed in the message after deletion, e.g. id 12 gives "删除成功，ID：12!".
        int id = Integer.parseInt(this.getParam("id"));

        //step1,   remove entry from db and set the dispatch values
         SysAdminUserEntryService dao = this.entryService;



        dao.delete(id);
        // delete() sets info through setAttribute, while the other actions use putAttributeMap.
        this.setAttribute("info", "删除成功，ID："+ id+"!");
        this.goTo("admin_index");
    }

   

  
}
