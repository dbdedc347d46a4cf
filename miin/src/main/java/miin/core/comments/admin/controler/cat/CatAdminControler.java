package miin.core.comments.admin.controler.cat;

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
public class CatAdminControler extends MiinBaseContraler {

    private MiinSysConfigValidatyCatFormFacade formFacede = new MiinSysConfigValidatyCatFormFacade();
    private SecurityControler securityControler;
    private MiinSysConfigValidatyCatEntryService entryService = new MiinSysConfigValidatyCatEntryService();

    /**
     * init() runs in the constructor, so every mapping name exists before excute() dispatches.
     */
    public CatAdminControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);
        this.init();

    }

    /**
     * Registers logical names for the JSP paths; each goTo() below passes one of these names, so
     * renaming a key means changing its goTo calls too.
     */
    public void init() {
        

        // set the MVC mapping
        String prefix = "ArticleCatAdmin";

        String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
        this.addMapping("loginjsp", loginjsp, false);

       
        String admin_indexjsp = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/index.jsp";
        this.addMapping("admin_indexjsp", admin_indexjsp, false);


        String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp";
        this.addMapping("controlerUrl", controlerUrl, false);



        // Carries act=admin, the value excute() maps to admin(), so actions ending here go back
        // through the listing branch.
        String controlerUrl_admin = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp?act=admin";
        this.addMapping("controlerUrl_admin", controlerUrl_admin, false);


      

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
        // A null act shows the admin index; a value matching no branch reaches no goTo() call at
        // all.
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
  * Only opens the add form; nothing is read from the form or saved.
  */
 public void addInit(){
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

         goTo("add");
    }
    /**
     * Order matters: the entity is built from the form, saved, and only then put in attributes, so
     * a save that throws leaves no success message.
     */
    public void add() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        //step1 : create the entry from the form 
        MiinSysConfigValidatyCat item = formFacede.formToEntry_add(this.getRequest());


        //step2, save the entry
        entryService.add(item);


        //step3,
        //set dispatch  value: 
        setAttribute("CmsArticleCat", item);
        this.setAttribute("info", "添加成功，" + item.getCatName()+"!");
         goTo("controlerUrl_admin");
    }

    public void view() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();


        MiinSysConfigValidatyCat item;
        // Integer.parseInt throws NumberFormatException when id is missing or not a whole number,
        // for example "abc".
        int id = Integer.parseInt(this.getParam("id"));
         MiinSysConfigValidatyCatEntryService dao = this.entryService;

        //step2,
        item = (MiinSysConfigValidatyCat) dao.get(id);

        //step3, turn to view page
        setAttribute("CmsArticleCat", item);
        this.setAttribute("CmsArticleCat", item);
        this.goTo("view");
    }

    public void admin() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        //step1 ,
        //get the data from controler or DAO LAYER
        MiinSysConfigValidatyCatEntryService dao = this.entryService;
        List listAll = dao.getListAll();
        // Prints the row count to standard output on every admin view.
        System.out.println("query "+listAll.size());

        //step2,
        //set dispatch  values
        setAttribute("objectList", listAll);
        goTo("admin_indexjsp");
    }

    public void list() {

        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        //step1 ,
        //get the data from controler or DAO LAYER
         MiinSysConfigValidatyCatEntryService dao = this.entryService;
        List listAll = dao.getListAll();

        //step2,
        //set dispatch  values
        setAttribute("objectList", listAll);
        goTo("list");
    }

    public void updateInit() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        MiinSysConfigValidatyCat item;
        // Same id rule as view(): a missing or non-numeric id throws before any lookup.
        int id = Integer.parseInt(this.getParam("id"));

        //step1 ,
        //get the data from controler or DAO LAYER

         MiinSysConfigValidatyCatEntryService dao = this.entryService;

        //step2,
        item = (MiinSysConfigValidatyCat) dao.get(id);

        //step3, turn to update page
        setAttribute("CmsArticleCat", item);
        goTo("update");

    }

    public void update() {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        //step1 : create the entry from the form 
         MiinSysConfigValidatyCat item = formFacede.formToEntry_update(this.getRequest());

        //step2  update the entry!
        entryService.update(item);


        //step3,
        //set dispatch  value: 
        this.setAttribute("info", "修改成功，" + item.getCatName()+"!");
        // Same target as add() and delete(), so all three return through act=admin.
        this.goTo("controlerUrl_admin");
    }

    public void delete() throws ServletException, Exception {
        //web security check : 
        // vaild the user permission to visit the url , or login status
        securityControler.checkPermission();

        // The id is echoed in the info message after deletion, e.g. id 7 gives "删除成功，ID：7!".
        int id = Integer.parseInt(this.getParam("id"));

        //step1,   remove entry from db and set the dispatch values
         MiinSysConfigValidatyCatEntryService dao = this.entryService;



        dao.delete(id);
        this.setAttribute("info", "删除成功，ID："+ id+"!");
        this.goTo("controlerUrl_admin");
    }

   

  
}
