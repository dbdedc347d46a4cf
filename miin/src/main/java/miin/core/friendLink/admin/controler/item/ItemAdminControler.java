/*
 * Routes admin requests for items by the "act" request parameter to handler methods that load or
 * change items and categories through the entry services. Handlers pass their results to pages as
 * request attributes and forward to a JSP registered under a key in init. Reads (admin, list,
 * view, updateInit, addInit) go to their own page through goTo. Writes (add, update, delete)
 * instead forward to controller.jsp with act=admin and the item's catid, so the admin index
 * reloads that category's list. Every handler calls checkPermission before doing anything else.
 */
package miin.core.friendLink.admin.controler.item;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyFormFacade;
import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.friendLink.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.friendLink.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ItemAdminControler extends MiinBaseContraler {

    /**
     * Turns the submitted form fields of the current request into an item; used only by add and
     * update.
     */
    private MiinSysConfigValidatyFormFacade formFacede = new MiinSysConfigValidatyFormFacade();
    private SecurityControler securityControler;
    
    /**
     * One service instance per controller, shared by every handler in this class.
     */
    private MiinSysConfigValidatyEntryService entryService = new MiinSysConfigValidatyEntryService();
    


    /**
     * init runs inside the constructor, so every goTo key is registered before excute can be
     * called.
     */
    public ItemAdminControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        securityControler = new SecurityControler(request, response);
        init();
    }

    public void init() {
        // Every page path below except the info page is built from this prefix, e.g.
        // "/MyApp/Core/SysConfigValiday/admin/ArticleAdmin/add.jsp".
        String prefix = "ArticleAdmin";
        
        // add jsp url Mapping
        String loginjsp = "/MyApp/Core/SysConfigValiday/admin/login.jsp";
        addMapping("loginjsp", loginjsp, false);
        // cms admin home Page
        String admin_index = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/index.jsp?act=admin";
        // The admin index path carries act=admin in its query string.
        addMapping("admin_index", admin_index, false);
        
        String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp" ;
        addMapping("controlerUrl", controlerUrl, false);
        
        // crud
        String add = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/add.jsp";
        addMapping("add", add, false);
        // crud
        String update = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/update.jsp";
        addMapping("update", update, false);
        
        // List
        String list = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/list.jsp";
        addMapping("list", list, false);
        
        // view
        String view = "/MyApp/Core/SysConfigValiday/admin/" + prefix + "/view.jsp";
        addMapping("view", view, false);
        
        String addInit_cat_selectjsp="/MyApp/Core/SysConfigValiday/admin/" + prefix + "/addInit_cat_select.jsp";
        addMapping("addInit_cat_select",addInit_cat_selectjsp,false);
        // msg
        String sysmsgjsp = "/MyApp/Core/SysConfigValiday/admin/base/info.jsp";
        // The info page sits in the shared base folder, not under the prefix folder.
        addMapping("info", sysmsgjsp, false);


        
        setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
        setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
        setControllerName("文章分类管理控制器");

    }

    /**
     * Checks permission once, then dispatches on act with case-sensitive matches. A missing act
     * shows the admin page. An act that matches no branch runs nothing and forwards nowhere.
     */
    public void excute() throws Exception {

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

        } else if (act.equals("addInit")) {
             
             addInit();
        }else if(act.equals("addInit_cat_select")){
            addInit_cat_select();
        } else if (act.equals("update")) {
            update();
        } else if (act.equals("delete")) {
            delete();
        }

    }


 /**
  * Fills "ShopProductCatList" with every category for the category picker page; unlike addInit it
  * needs no catid.
  */
 public void addInit_cat_select() throws ServletException {

        securityControler.checkPermission();

        // all cat
         MiinSysConfigValidatyCatEntryService catService = new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll = catService.getListAll();
        this.setAttribute("ShopProductCatList", listAll);

       


        //goto    
        goTo("addInit_cat_select");

    }

   /**
    * Prepares the add form for one category: the full category list plus the chosen category under
    * "ShopProductCatAdmin".
    */
   public void addInit() throws ServletException {

        securityControler.checkPermission();

        // all cat
        MiinSysConfigValidatyCatEntryService catService = new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll = catService.getListAll();
        this.setAttribute("ShopProductCatList", listAll);

       

        // cur cat
        this.setAttribute("ShopProductCatList", listAll);
        this.getAttribute("ShopProductCatList");
        // catid is required; a missing or non-numeric value makes Integer.parseInt throw
        // NumberFormatException, e.g. catid=abc.
        int catid = Integer.parseInt(this.getParam("catid"));
        MiinSysConfigValidatyCat cat=(MiinSysConfigValidatyCat)catService.get(catid);
        this.setAttribute("ShopProductCatAdmin",cat);
               

        //goto    
        goTo("add");

    }
   
  
   /**
    * Adds an item built from the form unless an item with the same name already exists in the same
    * category.
    */
   public void add() throws ServletException, Exception {
         securityControler.checkPermission();
        MiinSysConfigValidatyItem item=this.formFacede.formToEntry_add(this.getRequest());
        new Date(System.currentTimeMillis()); 
        this.setAttribute("ShopProduct", item);
        // This success text stays only if the add goes ahead; the duplicate branch overwrites it
        // with the "already exists" message.
        this.setAttribute("info", "添加成功，"+item.getName()+"!");
       //check & add 
        String title=item.getName();
        int catid=item.getCatid();
       // check whether an item with this title already exists in the cat
       MiinSysConfigValidatyItem itemSaved=entryService.getByTitleCatId(title, catid);
       // A non-null result means the title is taken in this category, so the page forwards to the
       // info page and returns before anything is stored.
       if(itemSaved!=null){
          // set info to constrler rs
            this.setAttribute("info", "文章已存在，标题："+title);
            this.goTo("info");
            return;
            
       }else{
           //   add 
            entryService.add(item);
            itemSaved=entryService.getByTitleCatId(title, catid);
       }
       
       // bak to adminindex
       String prefix = "ArticleAdmin";
      // set reUrl adminindex catid
      String controlerUrl_admin="/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp?act=admin&catid="+catid;
      // A newly added item ends here, going back to the admin index of the item's cat, e.g. catid 5
      // gives controller.jsp?act=admin&catid=5.
      forwardUrl(controlerUrl_admin);
    }
    

/**
     * view one item, fetched via id
     * @throws ServletException
     */
    public void view() throws ServletException {

        // Needs a numeric id parameter, parsed the same way as catid in addInit.
        securityControler.checkPermission();
        // get id 
        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao=entryService;
        MiinSysConfigValidatyItem item=(MiinSysConfigValidatyItem)dao.get(id);
        
        // set to cm
        this.setAttribute("ShopProduct", item);
         //goto    
        goTo("view");


    }

    /**
     * admin Page
     * @throws ServletException
     */
    public void admin() throws ServletException {

        // The category list is always loaded; the item list for one category is added only when
        // catid is given.
        securityControler.checkPermission();
        
         // all cat
          MiinSysConfigValidatyCatEntryService catService = new MiinSysConfigValidatyCatEntryService();
          List<MiinSysConfigValidatyCat> listAll=catService.getListAll();
          this.setAttribute("ShopProductCatList", listAll);
          
     
       // Without catid the admin index gets only "ShopProductCatList" and no
       // "ShopProductListAdmin".
       if(this.getParam("catid")!=null){
        int catid = Integer.parseInt(this.getParam("catid"));
       
       
        MiinSysConfigValidatyEntryService service=this.entryService;
       // get data    from Entry service getListByCatId_cat_listPage_cache
        List articlelist=(List)service.getListByCatId_cat_listPage_cache(catid);
        // The list comes from the service's cached per-category listing, so the page shows
        // whatever that call returns for this catid.
        this.setAttribute("ShopProductListAdmin", articlelist);
       }
       
        
        //goto    
        goTo("admin_index");
    }

    /**
     * list
     * @throws ServletException
     */
    public void list() throws ServletException {

        securityControler.checkPermission();
          
        // Lists every item across all categories, under the attribute "objectList" rather than the
        // admin names.
        List listAll=this.entryService.getListAll();
         this.setAttribute("objectList", listAll);
        //goto    
        goTo("list");

    }

    /**
     * updateinitpage
     * @throws ServletException
     * @throws Exception 
     */
    public void updateInit() throws ServletException, Exception {

        securityControler.checkPermission();
        
        // Loads the item by id so the update form can be filled in; id is required and numeric.
        int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao=entryService;
        MiinSysConfigValidatyItem item= (MiinSysConfigValidatyItem)dao.get(id);
        this.setAttribute("ShopProduct", item);
   
        //goto    
        goTo("update");

    }
     /**
     * update action
     * @throws ServletException
     * @throws Exception 
     */
    public void update() throws ServletException, Exception {

        securityControler.checkPermission();
        // catid is taken from this submitted item, so the redirect goes to the category sent with
        // the form.
        MiinSysConfigValidatyItem item=this.formFacede.formToEntry_update(this.getRequest());
        System.out.print("########### update article:");
        //update 
        this.entryService.update(item);
        
         // if adminindex , flush
        int catid=item.getCatid();
          String prefix = "ArticleAdmin";
          
           // set reUrl adminindex catid
          String controlerUrl_admin="/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp?act=admin&catid="+catid;
          forwardUrl(controlerUrl_admin);
        
    }
    
    /**
     * Deletes an item by id, then forwards to the admin index of the item's category.
     */
    public void delete() throws ServletException, Exception {

        securityControler.checkPermission();

       // get id
       int id = Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao=entryService;
         MiinSysConfigValidatyItem item=(MiinSysConfigValidatyItem) dao.get(id);
         // catid is read before the delete because the redirect needs it once the item is gone.
         int catid=item.getCatid();
        dao.delete(id);
        
        this.setAttribute("info", "删除成功，ID："+id+"!");
       
         // if adminindex , flush
          String prefix = "ArticleAdmin";
          
           // set reUrl adminindex catid
          String controlerUrl_admin="/MyApp/Core/SysConfigValiday/admin/" + prefix + "/controller.jsp?act=admin&catid="+catid;
          // Same target as add and update, e.g. catid 3 gives controller.jsp?act=admin&catid=3.
          forwardUrl(controlerUrl_admin);
       
    }
}
