/*
 * Runs the admin pages for image items kept under categories. The act parameter picks one handler,
 * which checks permission, reads request parameters, loads or stores records through
 * ImgItemEntryService and ImgItemCatEntryService, sets request attributes and then goes to a named
 * page mapping. An item's body text comes from the contentEditor parameter and is saved to and
 * loaded from a file by ProductContentFileUtil, rooted at the real path and encoded as UTF-8.
 * After add, update and delete the request is forwarded to the controller URL with act=admin and
 * the item's catid, so the admin index shows that category again.
 */
package draneTra.admin.controler.product;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import draneTra.admin.fileManager.ProductContentFileUtil;
import draneTra.entryDomain.dao.ImgItem;
import draneTra.entryDomain.dao.ImgItemCat;
import draneTra.entryDomain.dao.ImgItemFormFacade;
import draneTra.entryDomain.service.ImgItemCatEntryService;
import draneTra.entryDomain.service.ImgItemEntryService;

public class ProductAdminControler extends MiinBaseContraler
{

    /**
     * Turns the submitted form fields into an ImgItem for add and update; a new instance comes
     * with each controller, and a controller is built from a single request and response.
     */
    private ImgItemFormFacade formFacede = new ImgItemFormFacade();
    private SecurityControler securityControler;
    private ImgItemEntryService entryService = new ImgItemEntryService();

    /**
     * init runs inside the constructor, so every page mapping is registered before excute or any
     * handler calls goTo.
     */
    public ProductAdminControler(HttpServletRequest request, HttpServletResponse response)
    {
        super(request, response);
        securityControler = new SecurityControler(request, response);
        init();
    }

    @Override
    public void init()
    {
        // Each key given to addMapping is the name a handler later passes to goTo, so renaming a
        // key means changing the matching goTo call as well.
        String prefix = "ArticleAdmin";
        String loginjsp = "/MyApp/velritix/admin/login.jsp";
        addMapping("loginjsp", loginjsp, false);
        String admin_index = "/MyApp/velritix/admin/" + prefix + "/index.jsp?act=admin";
        addMapping("admin_index", admin_index, false);
        String controlerUrl = "/MyApp/velritix/admin/" + prefix + "/controller.jsp";
        addMapping("controlerUrl", controlerUrl, false);

        String add = "/MyApp/velritix/admin/" + prefix + "/add.jsp";
        addMapping("add", add, false);
        String update = "/MyApp/velritix/admin/" + prefix + "/update.jsp";
        addMapping("update", update, false);
        String list = "/MyApp/velritix/admin/" + prefix + "/list.jsp";
        addMapping("list", list, false);
        String view = "/MyApp/velritix/admin/" + prefix + "/view.jsp";
        addMapping("view", view, false);
        String addInit_cat_selectjsp= "/MyApp/velritix/admin/" + prefix + "/addInit_cat_select.jsp";
        addMapping("addInit_cat_select", addInit_cat_selectjsp, false);
        String sysmsgjsp = "/MyApp/velritix/admin/base/info.jsp";
        addMapping("info", sysmsgjsp, false);
        
        setControllerClassType("velritix.admin.controler.articleCat.ArticleCatAdminControler");
        setControllerUrl("/MyApp/velritix/admin/ArticleCatAdmin/index.jsp");
        setControllerName("文章分类管理控制器");
    }

    @Override
    public void excute() throws Exception
    {
        securityControler.checkPermission();
        // A missing act falls back to admin(); an act that matches no branch selects no handler
        // and no page.
        String act = getParam("act");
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
        else if (act.equals("addInit_cat_select"))
        {
            addInit_cat_select();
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
    /**
     * Loads every category so the admin can choose the category before the add form is shown.
     */
    public void addInit_cat_select() throws ServletException
    {
        securityControler.checkPermission();
        ImgItemCatEntryService dao = new ImgItemCatEntryService();
        List<ImgItemCat> listAll = dao.getListAll();
        setAttribute("ShopProductCatList", listAll);
        goTo("addInit_cat_select");
    }
    public void addInit() throws ServletException
    {
        securityControler.checkPermission();
        ImgItemCatEntryService dao = new ImgItemCatEntryService();
        List<ImgItemCat> listAll = dao.getListAll();
        setAttribute("ShopProductCatList", listAll);
        setAttribute("ShopProductCatList", listAll);
        
        getAttribute("ShopProductCatList");
        // catid is required here, because Integer.parseInt throws NumberFormatException when the
        // parameter is missing or not a number.
        int catid = Integer.parseInt(getParam("catid"));
        ImgItemCat cat = (ImgItemCat)dao.get(catid);
        setAttribute("ShopProductCatAdmin", cat);
        
        goTo("add");
    }

    public void add() throws ServletException,Exception
    {
        securityControler.checkPermission();

        ImgItem item = formFacede.formToEntry_add(getRequest());
        // The add time is stamped on the server from the current clock rather than taken from the
        // form.
        Date date = new Date(System.currentTimeMillis());
        item.setAddTime(date);
        setAttribute("ShopProduct", item);
        setAttribute("info", "添加成功，" + item.getTitle() + "!");

        
        //检查是否存在
        String title = item.getTitle();
        int catid = item.getCatid();
        // The duplicate check keys on title plus catid, so the same title is accepted under a
        // different category, but not twice in one category.
        ImgItem itemSaved= entryService.getByTitleCatId(title, catid);
        if(itemSaved!=null){
            // This overwrites the success message set above, so the info page reports the
            // duplicate instead.
            setAttribute("info", "文章已存在，标题："+title);
            goTo("info");
            return;
        }
        else{
            entryService.add(item);
            // The record is read back by title and category so that the file utility gets the
            // stored item rather than the copy built from the form.
            itemSaved= entryService.getByTitleCatId(title, catid);
        }
        //save to file
        String contentEditor = this.getParam("contentEditor");
        // The record has already been inserted when this check runs; a null body only changes the
        // page shown.
        if (contentEditor == null)
        {
            setAttribute("info", "文章不能为空！");
            goTo("info");
            return;
        }
        System.out.println("content Len:" + contentEditor.length());
        ProductContentFileUtil fileUtil = new ProductContentFileUtil(getRealPath());
        fileUtil.saveContent(itemSaved, contentEditor,"utf-8");

        
        String prefix = "ArticleAdmin";
        // For example, catid 7 gives
        // /MyApp/velritix/admin/ArticleAdmin/controller.jsp?act=admin&catid=7, which opens the
        // admin index for category 7.
        String controlerUrl_admin = "/MyApp/velritix/admin/" + prefix + "/controller.jsp?act=admin&catid="+catid;
        this.forwardUrl(controlerUrl_admin);
        
    }

    public void view() throws ServletException
    {
        securityControler.checkPermission();
        int id = Integer.parseInt(getParam("id"));
        ImgItemEntryService dao = entryService;
        ImgItem item = dao.get(id);
        setAttribute("ShopProduct", item);
        //读取内容文件
        ProductContentFileUtil fileUtil = new ProductContentFileUtil(this.getRealPath());
        // If loading the content file fails, the error is logged and the view page is still shown,
        // just without a contentEditor attribute.
        try
        {
            String content = fileUtil.loadContent(item,"utf-8");
            setAttribute("contentEditor", content);
        }
        catch (Exception ex)
        {
            Logger.getLogger(ProductAdminControler.class.getName()).log(Level.SEVERE, null, ex);
        }
        goTo("view");
    }

    public void admin() throws ServletException
    {
        securityControler.checkPermission();
        ImgItemCatEntryService dao = new ImgItemCatEntryService();
        List<ImgItemCat> listAll = dao.getListAll();
        setAttribute("ShopProductCatList", listAll);
        
        // catid is optional here; without it only the category list is set, and with it the item
        // list for that category is added from getListByCatId_cat_listPage_cache.
        if(getParam("catid")!=null){
            int catid = Integer.parseInt(getParam("catid"));
            ImgItemEntryService service = this.entryService;
            List articlelist = service.getListByCatId_cat_listPage_cache(catid);
            setAttribute("ShopProductListAdmin", articlelist);
        }
        
        
        goTo("admin_index");
    }

    public void list() throws ServletException
    {
        securityControler.checkPermission();
        ImgItemEntryService dao = entryService;
        List listAll = dao.getListAll();
        setAttribute("objectList", listAll);
        goTo("list");
    }

    public void updateInit() throws ServletException, Exception
    {
        securityControler.checkPermission();
        // The id must be a numeric parameter; otherwise parseInt throws before anything is loaded.
        int id = Integer.parseInt(getParam("id"));
        ImgItemEntryService dao = entryService;
        ImgItem item = dao.get(id);
        setAttribute("ShopProduct", item);
        //读取内容文件
        ProductContentFileUtil fileUtil = new ProductContentFileUtil(this.getRealPath());
        // Unlike view(), a failure while reading the content file is not caught here, so it leaves
        // this method and the update page is not reached.
        String content = fileUtil.loadContent(item,"utf-8");
        setAttribute("contentEditor", content);
        goTo("update");
    }

    public void update() throws ServletException,Exception
    {
        securityControler.checkPermission();
        // The item, including its catid, comes entirely from the form fields, and that catid also
        // decides which category page the redirect at the end opens.
        ImgItem item = formFacede.formToEntry_update(getRequest());
        System.out.print("########### update article:");
        entryService.update(item);
        
        //save to file
        String contentEditor = this.getParam("contentEditor");
        if (contentEditor == null)
        {
            setAttribute("info", "文章不能为空！");
            goTo("info");
            return;
        }
        System.out.println("content Len:" + contentEditor.length());
        ProductContentFileUtil fileUtil = new ProductContentFileUtil(getRealPath());
        // The body file is written for the item built from the form, so that item's identifying
        // fields decide which file is replaced.
        fileUtil.saveContent(item, contentEditor,"utf-8");
        
        setAttribute("info", "修改成功，" + item.getTitle() + "!");
        int catid = item.getCatid();
        String prefix = "ArticleAdmin";
        String controlerUrl_admin = "/MyApp/velritix/admin/" + prefix + "/controller.jsp?act=admin&catid="+catid;
        this.forwardUrl(controlerUrl_admin);
    }

    public void delete() throws ServletException,Exception
    {
        securityControler.checkPermission();
        int id = Integer.parseInt(getParam("id"));
        ImgItemEntryService dao = entryService;
        // The item is read before it is deleted so that its catid is still known for the redirect
        // back to its category.
        ImgItem item =dao.get(id);
        int catid = item.getCatid();
        dao.delete(id);
        setAttribute("info", "删除成功，ID：" + id + "!");
        
        String prefix = "ArticleAdmin";
        String controlerUrl_admin = "/MyApp/velritix/admin/" + prefix + "/controller.jsp?act=admin&catid="+catid;
        this.forwardUrl(controlerUrl_admin);
    }
}
