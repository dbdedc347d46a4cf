/*
 * Handles the admin actions for items grouped into categories. The constructor creates a form
 * facade, a permission checker and an entry service, then `init` registers named JSP paths that
 * `goTo` renders. `excute` checks permission, reads the `act` parameter and calls one handler.
 * Each handler checks permission again, loads data through the item or category service, puts it
 * in request attributes, and either renders a named view or forwards to the admin index. After
 * `add`, `update` and `delete`, the forward URL carries `act=admin` and the item's `catid`, so the
 * listing for that category is reloaded.
 */
package miin.core.tags.admin.controler.item;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyFormFacade;
import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.tags.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.tags.entryDomain.service.MiinSysConfigValidatyEntryService;

/**
 * @fun Article Admin controler for CMS
 *
 */
public class ItemAdminControler extends MiinBaseContraler{
    /**
     * Turns submitted request parameters into an item; `add` and `update` both read their item
     * through it.
     */
    private MiinSysConfigValidatyFormFacade formFacede;
    private SecurityControler securityControler;
    private MiinSysConfigValidatyEntryService entryService;

    public ItemAdminControler(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
        formFacede=new MiinSysConfigValidatyFormFacade();
        securityControler=new SecurityControler(request, response);
        this.entryService= new MiinSysConfigValidatyEntryService();
        // `init` runs last, after the base class has been given the request and response, so
        // `addMapping` registers on a fully built controller.
        init();
    }
    public void init(){
        // Every view path except `loginjsp` and `info` sits under the folder named by this prefix.
        String prefix="ArticleAdmin";
        String loginjsp="/MyApp/Core/SysConfigValiday/admin/login.jsp";
        this.addMapping("loginjsp", loginjsp,false);

        // This mapping's URL carries `act=admin` in its query string.
        String admin_index="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/index.jsp?act=admin";
        this.addMapping("admin_index", admin_index,false);

        String controlerUrl="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp";
        this.addMapping("controlerUrl", controlerUrl,false);

        String add="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/add.jsp";
        this.addMapping("add", add,false);

        String update="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/update.jsp";
        this.addMapping("update", update,false);

        String list="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/list.jsp";
        this.addMapping("list", list,false);

        String view="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/view.jsp";
        this.addMapping("view", view,false);

        String addInit_cat_selectjsp="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/addInit_cat_select.jsp";
        this.addMapping("addInit_cat_select", addInit_cat_selectjsp,false);

        // The info page sits in the shared `base` folder; `add` uses it to report a duplicate
        // title.
        String sysmsgjsp="/MyApp/Core/SysConfigValiday/admin/base/info.jsp";
        this.addMapping("info", sysmsgjsp,false);

        this.setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
        this.setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
        this.setControllerName("文章分类管理控制器");
    }

    @Override
    public void excute() throws Exception {
        // Permission is checked before dispatch. A null `act` falls to `admin`, and an `act` that
        // matches no branch runs no handler and renders nothing.
        securityControler.checkPermission();
        String act=this.getParam("act");
        if(act==null){
            this.admin();
        }else if(act.equals("add")){
            add();
        }else if(act.equals("updateInit")){
            this.updateInit();
        }else if(act.equals("view")){
             this.view();
        }else if(act.equals("list")){
             this.list();
        }else if(act.equals("admin")){
             this.admin();
        }else if(act.equals("addInit")){
             this.addInit();
        }else if(act.equals("addInit_cat_select")){
             this.addInit_cat_select();
        }else if(act.equals("update")){
             this.update();
        }else if(act.equals("delete")){
             this.delete();
        }
    }

    /**
     * Loads every category into `ShopProductCatList` for the category selection page that comes
     * before the add form.
     */
    public void addInit_cat_select() throws ServletException{
        securityControler.checkPermission();
        MiinSysConfigValidatyCatEntryService catService=new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll=catService.getListAll();
        this.setAttribute("ShopProductCatList", listAll);
        this.goTo("addInit_cat_select");
    }

    public void addInit() throws ServletException{
        securityControler.checkPermission();
        MiinSysConfigValidatyCatEntryService catService=new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll=catService.getListAll();
        this.setAttribute("ShopProductCatList", listAll);

        this.setAttribute("ShopProductCatList", listAll);

        Object object=this.getAttribute("ShopProductCatList");

        // `catid` is required here: a missing or non-numeric value makes `parseInt` throw
        // `NumberFormatException` before any view is chosen.
        int catid=Integer.parseInt(this.getParam("catid"));

        // The chosen category is exposed as `ShopProductCatAdmin` next to the full category list,
        // for the add form.
        MiinSysConfigValidatyCat cat=(MiinSysConfigValidatyCat) catService.get(catid);
        this.setAttribute("ShopProductCatAdmin", cat);
        this.goTo("add");
    }

    public void add() throws ServletException,Exception{
        securityControler.checkPermission();

        MiinSysConfigValidatyItem item=formFacede.formToEntry_add(this.getRequest());
        Date now=new Date(System.currentTimeMillis());
        this.setAttribute("ShopProduct", item);
        // The success message is stored before the duplicate check and is overwritten if a
        // duplicate is found.
        this.setAttribute("info", "添加成功，"+item.getName()+"!");
        String title=item.getName();
        int catid=item.getCatid();
        // An item counts as a duplicate when an item with the same name already exists in the same
        // category. For example, "News" in category 3 is refused if category 3 already has "News",
        // but it is saved into category 4.
        MiinSysConfigValidatyItem itemSaved=entryService.getByTitleCatId(title, catid);

        if(itemSaved!=null){
            this.setAttribute("info", "文章已存在，标题："+title);
            this.goTo("info");
            return;
        }else{
            entryService.add(item);
            itemSaved=entryService.getByTitleCatId(title, catid);
        }
        String prefix="ArticleAdmin";
        // Forwards to the admin listing for the new item's category, e.g. `catid` 3 gives
        // `controller.jsp?act=admin&catid=3`.
        String controlerUrl_admin="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp?act=admin&catid="+catid;
        this.forwardUrl(controlerUrl_admin);
    }

    public void view() throws ServletException{
        securityControler.checkPermission();
        // `id` must be present and numeric, otherwise `parseInt` throws.
        int id=Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao=this.entryService;
        MiinSysConfigValidatyItem item=(MiinSysConfigValidatyItem) dao.get(id);
        this.setAttribute("ShopProduct", item);
        this.goTo("view");
    }

    public void admin() throws ServletException{
        securityControler.checkPermission();

        MiinSysConfigValidatyCatEntryService catService=new MiinSysConfigValidatyCatEntryService();
        List<MiinSysConfigValidatyCat> listAll=catService.getListAll();
        this.setAttribute("ShopProductCatList", listAll);

        // `catid` is optional. Without it only the category list is set; with it, that category's
        // items are added from the service's cached paged listing.
        if(this.getParam("catid")!=null){
            int catid=Integer.parseInt(this.getParam("catid"));
            MiinSysConfigValidatyEntryService service=this.entryService;
            List articlelist=service.getListByCatId_cat_listPage_cache(catid);
            this.setAttribute("ShopProductListAdmin", articlelist);
        }
        this.goTo("admin_index");
    }

    public void list() throws ServletException{
        securityControler.checkPermission();
          MiinSysConfigValidatyEntryService  dao=this.entryService;
          // Puts every item, across all categories, into `objectList`.
          List listAll=dao.getListAll();
          this.setAttribute("objectList", listAll);

          goTo("list");
    }

    public void updateInit() throws ServletException,Exception{
        securityControler.checkPermission();

        int id=Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao=this.entryService;
        // Loads the stored item by its required `id` into `ShopProduct`, so the update form can be
        // prefilled.
        MiinSysConfigValidatyItem item=(MiinSysConfigValidatyItem) dao.get(id);
        this.setAttribute("ShopProduct", item);
        this.goTo("update");
    }

    public void update() throws ServletException,Exception{
        securityControler.checkPermission();
        MiinSysConfigValidatyItem item=formFacede.formToEntry_update(this.getRequest());

        System.out.print("########### update article:");
        entryService.update(item);
        // The category is read from the submitted item, so the forward goes to the category given
        // in the form.
        int catid=item.getCatid();

        String prefix="ArticleAdmin";
        String controlerUrl_admin="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp?act=admin&catid="+catid;
        this.forwardUrl(controlerUrl_admin);
    }

    public void delete() throws ServletException,Exception{
        securityControler.checkPermission();

        int id=Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao=this.entryService;
        // The item is read before deletion because its `catid` is needed for the forward and can
        // no longer be looked up once the item is deleted.
        MiinSysConfigValidatyItem item=(MiinSysConfigValidatyItem)dao.get(id);
        int catid=item.getCatid();
        dao.delete(id);
        this.setAttribute("info", "删除成功，ID："+id+"!");

        String prefix="ArticleAdmin";
        String controlerUrl_admin="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp?act=admin&catid="+catid;
        this.forwardUrl(controlerUrl_admin);
    }
}
