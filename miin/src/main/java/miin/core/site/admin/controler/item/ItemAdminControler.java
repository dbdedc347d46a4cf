/*
 * Handles the admin pages for items that belong to categories. The constructor builds a security
 * controller and calls init, which maps short view names to JSP paths. excute checks permission
 * and picks a handler from the "act" request parameter. Each handler checks permission again,
 * reads form data or ids from the request, and calls the entry service or a new category service.
 * Read handlers store their results as attributes and go to a mapped view. Add, update and delete
 * end by forwarding to the controller page with act=admin and the item's catid, so that category's
 * list is shown again.
 */
package miin.core.site.admin.controler.item;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.site.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.site.entryDomain.dao.MiinSysConfigValidatyFormFacade;
import miin.core.site.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.site.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.site.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ItemAdminControler extends MiinBaseContraler{

    /**
     * Turns the submitted request form into an item object; add uses formToEntry_add and update
     * uses formToEntry_update.
     */
    private MiinSysConfigValidatyFormFacade formFacede=new MiinSysConfigValidatyFormFacade();
    /**
     * Set in the constructor and used at the start of every handler, so a handler called directly,
     * not through excute, still checks permission.
     */
    private SecurityControler securityControler;

    // 实际的域操作实体服务
    private MiinSysConfigValidatyEntryService entryService=new MiinSysConfigValidatyEntryService();

    /**
     * super must run first, because init registers its mappings through the base class that it
     * sets up.
     */
    public ItemAdminControler(HttpServletRequest request,
                                       HttpServletResponse response) {
        super(request, response);

        //安全控制器
        this.securityControler=new SecurityControler(request, response);

        init();
    }

    /**
     * Registers each logical name that goTo uses, such as "add" or "info", against its JSP path;
     * every page except the login and info pages sits under the ArticleAdmin folder.
     */
    @Override
    public void init() {
        String prefix="ArticleAdmin";

        String loginjsp="/MyApp/Core/SysConfigValiday/admin/login.jsp";
        super.addMapping("loginjsp",loginjsp, false);

        // This mapping already carries act=admin, so opening it goes to the admin view.
        String admin_index = "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/index.jsp?act=admin";
        super.addMapping("admin_index", admin_index, false);

        String controlerUrl = "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp";
        super.addMapping("controlerUrl", controlerUrl, false);

        String add= "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/add.jsp";
        super.addMapping("add", add, false);

        String update= "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/update.jsp";
        super.addMapping("update", update, false);

        String list= "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/list.jsp";
        super.addMapping("list", list, false);

        String view= "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/view.jsp";
        super.addMapping("view", view, false);

        String addInit_cat_selectjsp= "/MyApp/Core/SysConfigValiday/admin/"+prefix+"/addInit_cat_select.jsp";
        super.addMapping("addInit_cat_select", addInit_cat_selectjsp, false);


        // ~~~~~~~~~~~~~~~信息提示页~~~~~~~~~~~~~~~~~~~~~~~~~~
        String sysmsgjsp="/MyApp/Core/SysConfigValiday/admin/base/info.jsp";
        // "info" is the shared message page; add goes there when it finds a duplicate item.
        super.addMapping("info",sysmsgjsp, false);

        //冲实现域控制器配置菜单
        setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
        setControllerUrl("/MyApp/Core/SysConfigValiday/admin/ArticleCatAdmin/index.jsp");
        setControllerName("文章分类管理控制器");
    }

    @Override
    public void excute()throws Exception
    {
        // 安全控制
        this.securityControler.checkPermission();

        // With no act parameter the admin index is shown; a value that matches no branch runs no
        // handler and goes to no page.
        String act=this.getParam("act");
        if(act==null)
        {
            admin();
        }
        //~~~~~~~导航菜单~~~~~~~~~~~~~~~~~~~~
        else if(act.equals("add"))
        {
            this.add();
        }
        else if(act.equals("updateInit"))
        {
            this.updateInit();
        }
        else if(act.equals("view"))
        {
            this.view();
        }
        else if(act.equals("list"))
        {
            this.list();
        }
        else if(act.equals("admin"))
        {
            this.admin();
        }
        else if(act.equals("addInit"))
        {
            this.addInit();
        }
        else if(act.equals("addInit_cat_select"))
        {
            this.addInit_cat_select();
        }
        else if(act.equals("update"))
        {
            this.update();
        }
        else if(act.equals("delete"))
        {
            this.delete();
        }
    }

    public void addInit_cat_select()throws ServletException
    {
        this.securityControler.checkPermission();

        // A new category service is created on each call instead of being kept in a field.
        MiinSysConfigValidatyCatEntryService catService=new MiinSysConfigValidatyCatEntryService();

        List<MiinSysConfigValidatyCat> listAll= catService.getListAll();
        super.setAttribute("ShopProductCatList", listAll);
        this.goTo("addInit_cat_select");

    }

    //添加新文章的页面的初始化
    public void addInit() throws ServletException{
        //安全控制
        this.securityControler.checkPermission();

        MiinSysConfigValidatyCatEntryService catService=new MiinSysConfigValidatyCatEntryService();
        //（1）文章所属分类
        List<MiinSysConfigValidatyCat> listAll= catService.getListAll();
        super.setAttribute("ShopProductCatList", listAll);



        //管理的文章分类
        super.setAttribute("ShopProductCatList", listAll);
        super.getAttribute("ShopProductCatList");

        // catid is required here; Integer.parseInt throws NumberFormatException if it is missing
        // or not a number.
        int catid= Integer.parseInt(this.getParam("catid"));
        // The chosen category is exposed as ShopProductCatAdmin so the add page knows which
        // category the new item goes into.
        MiinSysConfigValidatyCat cat=(MiinSysConfigValidatyCat)catService.get(catid);
        this.setAttribute("ShopProductCatAdmin", cat);

        this.goTo("add");
    }

    //添加新文章
    public void add() throws ServletException,Exception
    {
        //安全控制
        this.securityControler.checkPermission();


        //（2）获取表单
        MiinSysConfigValidatyItem  item= this.formFacede.formToEntry_add(getRequest());
        Date date=new Date(System.currentTimeMillis());

        // The item and a success message are set before the duplicate check; if a duplicate is
        // found, the "info" attribute is replaced with the "already exists" message.
        super.setAttribute("ShopProduct", item);
        super.setAttribute("info","添加成功，"+item.getName()+"!");

        //（3）检查是否存在
        String title=item.getName();
        int catid=item.getCatid();
        // A duplicate means an item with the same name in the same category; the same name in
        // another category counts as a new item.
        MiinSysConfigValidatyItem itemSaved=this.entryService.getByTitleCatId(title,catid);
        if(itemSaved!=null)
        {
            super.setAttribute("info","文章已存在，标题："+title);
            this.goTo("info");
            return;
        }
        else
        {
            //（4）添加新条目
            this.entryService.add(item);

            //（4）检查成功
            itemSaved=this.entryService.getByTitleCatId(title,catid);
        }
        //(4)跳转文章管理首页
        String prefix="ArticleAdmin";
        // For example, catid 7 gives ".../controller.jsp?act=admin&catid=7", which comes back
        // through excute into admin and lists category 7.
        String controlerUrl_admin="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp?act=admin&catid="+catid;

        this.forwardUrl(controlerUrl_admin);
    }

    //查看文章详细
    public void view() throws  ServletException {
        //（1）安全控制
        this.securityControler.checkPermission();
        // The id parameter must be numeric, as in updateInit and delete.
        int id= Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao=this.entryService;
        MiinSysConfigValidatyItem item=(MiinSysConfigValidatyItem)dao.get(id);

        super.setAttribute("ShopProduct", item);
        this.goTo("view");
    }


    public void admin()throws ServletException
    {
        this.securityControler.checkPermission();

        MiinSysConfigValidatyCatEntryService catService=new MiinSysConfigValidatyCatEntryService();

        //（1）文章所属分类
        List<MiinSysConfigValidatyCat> listAll= catService.getListAll();
        // The category list is always set, so the admin page can show it even when no category is
        // chosen.
        super.setAttribute("ShopProductCatList", listAll);

        //（2）取得实际的文章管理列表
        if(this.getParam("catid")!=null)
        {
            // Only when catid is given; otherwise ShopProductListAdmin is not set, and the page
            // gets the category list only.
            int catid= Integer.parseInt(this.getParam("catid"));
            MiinSysConfigValidatyEntryService service=this.entryService;
            // Loads the items of that one category with the service's cached list-page lookup.
            List articlelist=service.getListByCatId_cat_listPage_cache(catid);
            super.setAttribute("ShopProductListAdmin", articlelist);
        }

        this.goTo("admin_index");
    }

    public void list()throws ServletException
    {
        this.securityControler.checkPermission();

        // Loads every item in all categories, with no filtering.
        List listAll=this.entryService.getListAll();
        super.setAttribute("objectList",listAll);

        this.goTo("list");

    }


    //（1）初始化修改文章页面,（根据的ID）
    public void updateInit()throws ServletException,Exception{
        this.securityControler.checkPermission();
        int id= Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao=this.entryService;
        MiinSysConfigValidatyItem item=(MiinSysConfigValidatyItem)dao.get(id);
        // The loaded item is stored under the same "ShopProduct" key that add and view use, so the
        // update page reads it there.
        super.setAttribute("ShopProduct", item);
        this.goTo("update");



    }
    public void update()throws ServletException,Exception{

        this.securityControler.checkPermission();
        // The item, including its id and catid, comes wholly from the submitted form; the catid
        // sent after the update is the one in the form.
        MiinSysConfigValidatyItem item=(MiinSysConfigValidatyItem)this.formFacede.formToEntry_update(getRequest());

        //(1) 更新
        System.out.print("########### update article:");
        this.entryService.update(item);

        //(2)本页刷新
        int catid=item.getCatid();
        String prefix="ArticleAdmin";
        String controlerUrl_admin="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp?act=admin&catid="+catid;

        this.forwardUrl(controlerUrl_admin);

    }

    public void delete() throws ServletException,Exception
    {
        //（1）安全控制
        this.securityControler.checkPermission();
        int id= Integer.parseInt(this.getParam("id"));
        MiinSysConfigValidatyEntryService dao=this.entryService;
        // The item is loaded before it is deleted, because its catid is needed afterwards to build
        // the return URL.
        MiinSysConfigValidatyItem item=(MiinSysConfigValidatyItem)dao.get(id);

        //（2）删除
        int catid=item.getCatid();
        dao.delete(id);
        // The message is set before the forward, so the admin page it reaches can show it.
        super.setAttribute("info","删除成功，ID："+id+"!");
        String prefix="ArticleAdmin";
        String controlerUrl_admin="/MyApp/Core/SysConfigValiday/admin/"+prefix+"/controller.jsp?act=admin&catid="+catid;

        this.forwardUrl(controlerUrl_admin);

    }

}
