/*
 * Serves article administration requests. excute checks permission and then dispatches on "act" to
 * handlers that load categories and articles through CmsArticleCatEntryService and
 * CmsArticleEntryService, place them in request attributes and call goTo with a key registered in
 * init. The article body is not stored on the entity: add, update, view and the update-init
 * handlers save or load it through ArticleFileUpdateUtil, rooted at getRealPath(), using UTF-8.
 * add, update and a successful delete end by forwarding to controller.jsp with act=admin and the
 * article's catid, so the admin listing for that category is shown next. init runs in the
 * constructor, so the mappings exist before excute is called.
 */
package quatevia.admin.controler.article;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import quatevia.admin.fileManager.ArticleFileUpdateUtil;
import quatevia.entryDomain.dao.CmsArticle;
import quatevia.entryDomain.dao.CmsArticleCat;
import quatevia.entryDomain.dao.CmsArticleFormFacade;
import quatevia.entryDomain.service.CmsArticleCatEntryService;
import quatevia.entryDomain.service.CmsArticleEntryService;

import velritix.admin.controler.product.ProductAdminControler;

public class ArticleAdminControler extends MiinBaseContraler{

    /**
     * A single form facade turns request parameters into CmsArticle objects for both add and
     * update.
     */
    private CmsArticleFormFacade formFacede = new CmsArticleFormFacade();
    private SecurityControler securityControler;
    private CmsArticleEntryService entryService = new CmsArticleEntryService();
    
    public ArticleAdminControler(HttpServletRequest request, HttpServletResponse response){
    	
        super(request,response);
        securityControler = new SecurityControler(request, response);
        this.init();
    }
    
    public void init(){
        String prefix = "ArticleAdmin";
        String  loginjsp  = "/MyApp/quatevia/admin/login.jsp";
        // Each key registered here ("loginjsp", "add", "info", and so on) is a name later passed
        // to goTo; every mapping passes false as the third argument.
        addMapping("loginjsp",loginjsp, false); 
        // Unlike the other paths, admin_index carries its own query string, act=admin.
        String  admin_index  =  "/MyApp/quatevia/admin/" + prefix + "/index.jsp?act=admin";
        addMapping("admin_index", admin_index, false);
        
        String  controlerUrl  = "/MyApp/quatevia/admin/" + prefix + "/controller.jsp";
        addMapping("controlerUrl",controlerUrl, false);
        String  add  =  "/MyApp/quatevia/admin/" + prefix + "/add.jsp";
        addMapping("add", add, false);
        String  update  = "/MyApp/quatevia/admin/" + prefix + "/update.jsp";
        addMapping("update",update, false);
        
        String  list =  "/MyApp/quatevia/admin/" + prefix + "/list.jsp";
        addMapping("list",list, false); 
        String  view =  "/MyApp/quatevia/admin/" + prefix + "/view.jsp";
        addMapping("view", view, false);
		
        String  addInit_cat_selectjsp  =  "/MyApp/quatevia/admin/" + prefix + "/addInit_cat_select.jsp";
        addMapping("addInit_cat_select", addInit_cat_selectjsp, false);
		
        String sysmsgjsp="/MyApp/Core/appTemplete/base/info.jsp";		
        addMapping("info", sysmsgjsp, false);
        
        // The controller type, URL and name set here refer to the article-category controller and
        // its index page.
        this.setControllerClassType("quatevia.admin.controler.articleCat.ArticleCatAdminControler");
        this.setControllerUrl("/MyApp/quatevia/admin/ArticleCatAdmin/index.jsp");
        this.setControllerName("文章分类管理控制器");
		
	} 
	
     public void excute() throws Exception{
        // The permission check runs here and again inside every handler.
        this.securityControler.checkPermission();
        String act = this.getParam("act");
       
		// A missing act is treated the same as act=admin. An act value that matches no branch
		// below calls no handler and navigates nowhere.
		if(act==null){
			admin();
		}
		else if (act.equals("add")) {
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
        } else if (act.equals("addInit_cat_select")) {
                 addInit_cat_select();
        } else if (act.equals("update")) {		    	
                 update();
        } else if (act.equals("delete")) {
                 delete();		    	
        } else if (act.equals("testio")) {
                testio();		    	
        } 
    }	
     
    /**
     * Loads every category into "CmsArticleCatList" and shows the category-selection page that
     * precedes adding an article.
     */
    public void addInit_cat_select() throws ServletException{
	this.securityControler.checkPermission();
		
		CmsArticleCatEntryService catService = new CmsArticleCatEntryService();
		List<CmsArticleCat> listAll = catService.getListAll();
		this.setAttribute("CmsArticleCatList",listAll);
		
		this.goTo("addInit_cat_select");
	}
	
	
	/**
	 * Needs a numeric catid parameter; Integer.parseInt throws NumberFormatException if it is
	 * missing or not a number.
	 */
	public void addInit() throws ServletException {
            this.securityControler.checkPermission();     
		
            CmsArticleCatEntryService catService = new CmsArticleCatEntryService();
            List<CmsArticleCat> listAll = catService.getListAll();
            // The category list is placed both in the attribute map and as a request attribute
            // under the same name.
            this.putAttributeMap("CmsArticleCatList",listAll);
            
            //设置类别列表
            this.setAttribute("CmsArticleCatList",listAll);
            this.getAttribute("CmsArticleCatList");
		
            int catid = Integer.parseInt(this.getParam("catid"));

	    // catid=7, for example, loads category 7 and exposes it to add.jsp as
	    // "CmsArticleCatAdmin".
	    CmsArticleCat cat = (CmsArticleCat) catService.get(catid);
	    this.setAttribute("CmsArticleCatAdmin", cat);

            this.goTo("add");
	}
	
     	
	public void add() throws ServletException, Exception {
		this.securityControler.checkPermission();
		
		// The article object is built entirely from the submitted form; only the add time is set
		// here.
		CmsArticle item = formFacede.formToEntry_add(this.getRequest());
                
                //设置时间
                Date date = new Date(System.currentTimeMillis());
                item.setAddTime(date);
                
		this.putAttributeMap("CmsArticle", item);
		// The success message is placed in the attribute map before the duplicate check and the
		// save below.
		this.putAttributeMap("info", "添加成功，"+item.getTitle()+"!");

                //判断是否已经存在
                String title = item.getTitle();
                int catid = item.getCatid();
                // Titles are unique per category, not globally. "News" already in category 3 is
                // rejected with the info page and nothing is saved, while "News" in category 4 is
                // accepted.
                CmsArticle itemSaved = entryService.getByTitleCatId(title, catid);
                if (itemSaved != null) {
                    this.setAttribute("info", "文章已存在，标题：" + title);
                    this.goTo("info");
                    return;
                } else {
                    entryService.add(item); //保存基本信息到数据库

                    /*
                     获取已经保存的Item，以便处理内容文件。
                     */
                    itemSaved = entryService.getByTitleCatId(title, catid);
                }

                String contentEditor = this.getParam("contentEditor");

                // This check runs after the database insert, so a request without contentEditor
                // leaves the new record stored and shows the info page without writing a content
                // file.
                if (contentEditor == null) {
                    this.setAttribute("info", "文章不能为空！");
                    this.goTo("info");
                    return;
                }

                System.out.println("content Len:" + contentEditor.length());

                ArticleFileUpdateUtil fileUtil = new ArticleFileUpdateUtil(this.getRealPath());

                // The body is written against itemSaved, the record read back after the insert,
                // rather than against the form object.
                fileUtil.saveContent(itemSaved, contentEditor, "utf-8");

		//返回后台首页
		
                String prefix = "ArticleAdmin";
                // With catid=5 this forwards to
                // /MyApp/quatevia/admin/ArticleAdmin/controller.jsp?act=admin&catid=5.
                String  controlerUrl_admin  = "/MyApp/quatevia/admin/" + prefix + "/controller.jsp?act=admin&catid="+catid;
                this.forwardUrl(controlerUrl_admin);
	}
	
	/**
	 * 程序功能：视图
	 */
	public void view() throws ServletException {
	    	this.securityControler.checkPermission();
	        // A missing or non-numeric id throws NumberFormatException before anything is loaded.
	        int id = Integer.parseInt(this.getParam("id"));
                CmsArticleEntryService dao = entryService;
	        
	        CmsArticle item = dao.get(id);
	        this.setAttribute("CmsArticle", item);
                
                ArticleFileUpdateUtil fileUtil = new ArticleFileUpdateUtil(this.getRealPath()); 
                // A failure to read the content file is logged and the view page is still shown,
                // just without a "contentEditor" attribute.
                try {
                    String content = fileUtil.loadContent(item, "utf-8");
                    this.setAttribute("contentEditor", content);
                } catch (Exception ex) {
                    // The failure is logged under ProductAdminControler's logger name rather than
                    // this class's.
                    Logger.getLogger(ProductAdminControler.class.getName()).log(Level.SEVERE, null, ex);
                }
                

	        this.goTo("view");
	}

    /**
     * The category list is always set. The article list for one category is added only when a
     * catid parameter is present.
     */
    public void admin() throws ServletException {
                this.securityControler.checkPermission();
		
		CmsArticleCatEntryService catService = new CmsArticleCatEntryService();
		List<CmsArticleCat> listAll = catService.getListAll();
		this.setAttribute("CmsArticleCatList",listAll);
                
                
                if(this.getParam("catid")!=null){
                    int catid = Integer.parseInt(this.getParam("catid"));
                    CmsArticleEntryService service=entryService;
                    // Articles for the chosen category come from the service's cached list-page
                    // query and are exposed as "CmsArticleListAdmin".
                    List articlelist = service.getListByCatId_cat_listPage_cache(catid);
                    this.setAttribute("CmsArticleListAdmin",articlelist);
                }
		
		this.goTo("admin_index");
	}
	
	/**
	 * 程序功能：列表
	 */
	public void list() throws ServletException {
	    	this.securityControler.checkPermission();
	        // Every article, across all categories, goes into "objectList" for list.jsp.
	        List listAll = entryService.getListAll();
	        this.putAttributeMap("objectList", listAll);

	        this.goTo("list");
	}
	
	/**
	 * 程序功能：进入修改页面
	 */
	public void updateInit() throws ServletException, Exception {		
            this.securityControler.checkPermission();

            int id = Integer.parseInt(this.getParam("id"));
            CmsArticleEntryService dao = entryService;

            CmsArticle item = dao.get(id);
            this.setAttribute("CmsArticle", item);

            ArticleFileUpdateUtil fileUtil = new ArticleFileUpdateUtil(this.getRealPath());
            // Unlike view, a failure while loading the content file here propagates out of the
            // method instead of being logged.
            String content = fileUtil.loadContent(item, "utf-8");
            this.setAttribute("contentEditor", content);

            this.goTo("update");
        }
	
	
     
 /**
  * The form is turned into an article and the database row is updated before contentEditor is
  * checked, so a request with no body still updates the record and then shows the info page.
  */
 public void update() throws ServletException, Exception {
	        this.securityControler.checkPermission();	       
	        CmsArticle item = this.formFacede.formToEntry_update(this.getRequest());
		
            System.out.print("########### update article:");
	        entryService.update(item);
                
                //保存内容
                String contentEditor = this.getParam("contentEditor");

                if (contentEditor == null) {
                    this.setAttribute("info", "文章不能为空！");
                    this.goTo("info");
                    return;
                }

                System.out.println("content Len:" + contentEditor.length());

                ArticleFileUpdateUtil fileUtil = new ArticleFileUpdateUtil(this.getRealPath());

                // Content is saved against the form-built item, so the form must supply whatever
                // ArticleFileUpdateUtil uses to locate the file.
                fileUtil.saveContent(item, contentEditor, "utf-8");

		//设置提示信息
	        this.putAttributeMap("info", "修改成功，"+item.getTitle()+"!");
	        
                // The forward goes back to the category taken from the submitted form, which is
                // the new category if the form changed it.
                int catid = item.getCatid();
		//返回后台首页
                String prefix = "ArticleAdmin";
                String  controlerUrl_admin  = "/MyApp/quatevia/admin/"+prefix+"/controller.jsp?act=admin&catid="+catid;
                this.forwardUrl(controlerUrl_admin);

	}
     
	/**
	 * 程序功能：删除
	 */
	public void delete() throws ServletException, Exception {		
	        this.securityControler.checkPermission();
	        
	        // A missing or non-numeric id throws NumberFormatException here.
	        int id = Integer.parseInt(this.getParam("id"));
                CmsArticleEntryService dao = entryService;
	        
	        CmsArticle item = dao.get(id);
                // An unknown id, say 12, shows the message "article does not exist, ID: 12" on the
                // info page, and nothing is deleted.
                if (item == null) {
                    this.setAttribute("info", "文章不存在，ID：" + id);
                    this.goTo("info");
                    return;
                }
                // catid is read before the delete so the forward can still return to that
                // category's listing.
                int catid = item.getCatid();
                
	        dao.delete(id);
                
	        this.setAttribute("info", "删除成功，ID："+id+"!");
	        
                
                
                String prefix = "ArticleAdmin";
                String  controlerUrl_admin  = "/MyApp/quatevia/admin/"+prefix+"/controller.jsp?act=admin&catid="+catid;
                this.forwardUrl(controlerUrl_admin);		
                
	}	
	
	 /**
	  * Does the same as updateInit, loading the record and its content file and then showing the
	  * update page; no act value in excute dispatches to it.
	  */
	 public void updatefrontInit() throws ServletException, Exception {			
	        this.securityControler.checkPermission();
	        
	        int id = Integer.parseInt(this.getParam("id"));
                CmsArticleEntryService dao = entryService;
	        
	        CmsArticle item = dao.get(id);
	        this.setAttribute("CmsArticle", item);
                
                ArticleFileUpdateUtil fileUtil = new ArticleFileUpdateUtil(this.getRealPath());
                String content = fileUtil.loadContent(item, "utf-8");
                this.setAttribute("contentEditor", content);

	        this.goTo("update");
	}
	

        private void testio() {
            this.securityControler.checkPermission();

            // An ArticleFileUpdateUtil is built with the real path before the static addtest call,
            // and the instance is not kept.
            new ArticleFileUpdateUtil(this.getRealPath());
            String log= ArticleFileUpdateUtil.addtest();
            
            // Whatever string addtest returns is shown as-is on the info page.
            this.setAttribute("info", log);
            this.goTo("info");
        
    }
        
}
