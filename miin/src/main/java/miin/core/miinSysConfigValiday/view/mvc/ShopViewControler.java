/*
 * Picks a handler from the "act" request parameter and renders one of four views. The handlers
 * fetch category or item records from service singletons by numeric ids, put the results in the
 * attribute map, and forward to a JSP under a template folder fixed to "default". When the main
 * record is missing, a handler puts a message under "info" and forwards to the shared info page
 * instead. The security controller is built from the same request/response pair, and its getter
 * and setter let it be swapped.
 */
package miin.core.miinSysConfigValiday.view.mvc;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ShopViewControler  extends MiinBaseContraler{
    /**
     * Built in the constructor, so it is non-null unless the setter later replaces it with null.
     */
    private SecurityControler securityControler;
    
    public ShopViewControler(HttpServletRequest request,
	    HttpServletResponse response) {
	super(request, response);
	this.securityControler = new SecurityControler(request, response);
	

    }
    @Override
      public void excute() {
	  	  
	  // Values are compared case-sensitively against "index", "cat", "a" and "aAjax". A missing or
	  // unknown act runs no handler and forwards nowhere. The null test comes first because
	  // act.equals on a null act would throw.
	  String act = getParam("act");
	   
	   if(act != null && act.equals("index") ){
	       this.index();
	   }else if(act != null && act.equals("cat") ){
	       this.cat();
	   }else if(act != null && act.equals("a") ){
	       this.a();
	   }else if(act != null && act.equals("aAjax") ){
	       this.aAjax();
	   }
	  
      }

    public SecurityControler getSecurityControler() {
	return securityControler;
    }

    public void setSecurityControler(SecurityControler securityControler) {
	this.securityControler = securityControler;
    }
              
    
    public void index(){
	
	String templeteSpace = "default";
	// Gives "/MyApp/Core/SysConfigValiday/Resource/Templete/default/index.jsp". Changing
	// templeteSpace switches the folder for this view only, because each handler sets its own
	// copy.
	String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/index.jsp";
	this.forwardUrl(templetePath);
	
    }
    
    public void cat(){
	
	// Integer.parseInt throws NumberFormatException when cid is absent or not numeric, so the
	// request fails before any lookup.
	int cid = Integer.parseInt(this.getParam("cid"));
	MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
     	MiinSysConfigValidatyCat itemCat = (MiinSysConfigValidatyCat)catdao.get(cid);
	// The category is stored even when it is null, so it is set before the found/not-found branch.
	this.putAttributeMap("CmsArticleCatView",itemCat);
	
	String templeteSpace = "default";
	String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/articleList.jsp";
	// The forward target depends on the lookup. With a found category it goes to articleList.jsp,
	// and with none it falls through to the info branch below.
	if (itemCat!=null) this.forwardUrl(templetePath);
	System.out.println("Go to page:"+templetePath);
	//Check and  error
	if (itemCat==null){
	    // The message ends with the requested id, so cid 7 gives text ending in "ＩＤ：7".
	    this.putAttributeMap("info","文章分类不存在！ＩＤ："+cid);
	    this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");
	}
	
    }
    
    public void a(){
	String templeteSpace = "default";
	
	// aid is parsed and its item is stored before cid is read. A bad or missing cid therefore
	// throws only after "CmsArticleView" has been put.
	int aid = Integer.parseInt(this.getParam("aid"));
	
	MiinSysConfigValidatyEntryService udao = MiinSysConfigValidatyEntryService.getInstance();
	MiinSysConfigValidatyItem item = udao.get(aid);

	this.putAttributeMap("CmsArticleView",item);
	
	int cid = Integer.parseInt(this.getParam("cid"));
	MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
     	MiinSysConfigValidatyCat itemCat = (MiinSysConfigValidatyCat)catdao.get(cid);
	this.putAttributeMap("CmsArticleCatView",itemCat);
	
	String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/article.jsp";
	// Only the item decides the target. A missing category still reaches article.jsp, with a null
	// "CmsArticleCatView".
	if (item!=null) this.forwardUrl(templetePath);
	System.out.println("Go to page:"+templetePath);
	//Check and  error
	if (item==null){
	    this.putAttributeMap("info","文章不存在！ＩＤ："+aid);
	    this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");
	}
	
    }
    
      /**
       * Same steps as a(), but it never reads cid or loads a category, and it renders
       * articeAjax.jsp.
       */
      public void aAjax(){
	String templeteSpace = "default";
	
	int aid = Integer.parseInt(this.getParam("aid"));
	
	MiinSysConfigValidatyEntryService udao = MiinSysConfigValidatyEntryService.getInstance();
	MiinSysConfigValidatyItem item = udao.get(aid);

	this.putAttributeMap("CmsArticleView",item);

	String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/" + templeteSpace + "/articeAjax.jsp";
	if (item!=null) this.forwardUrl(templetePath);
	System.out.println("Go to page:"+templetePath);
	//Check and  error
	if (item==null){
	    this.putAttributeMap("info","文章不存在！ＩＤ："+aid);
	    this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");
	}
	
    }
    
}
