/*
 * Picks one of four handlers from the "act" request parameter. Each handler builds a JSP path
 * under a fixed template folder and forwards to it. The item and category handlers fetch records
 * by numeric id from singleton entry services and store them as request attributes before
 * forwarding. After that first forward, they check whether the main record is null; if so, they
 * store an "info" message and forward again to an info page. The constructor builds the security
 * controller from the same request and response that it passes to the base controller.
 */
package miin.core.tags.view.mvc;

import com.galvano.miin.mvc.controler.MiinBaseContraler;
import com.galvano.miin.secury.SecurityControler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.tags.entryDomain.service.MiinSysConfigValidatyCatEntryService;
import miin.core.tags.entryDomain.service.MiinSysConfigValidatyEntryService;

public class ShopViewControler extends MiinBaseContraler{

    private SecurityControler securityControler;
    public ShopViewControler(HttpServletRequest request,
            HttpServletResponse response){
        super(request, response);
        securityControler=new SecurityControler(request, response);
    }
    @Override
    public void excute() {
        // A missing "act", or any value other than the four listed, runs no handler, so nothing is
        // forwarded.
        String act=this.getParam("act");
        // The null check comes before equals, so a request without "act" does not throw.
        if(act!=null&&act.equals("index")){
            this.index();
        }else if (act!=null&&act.equals("cat")){
            this.cat();
        }else if (act!=null&&act.equals("a")){
            // "a" loads one item plus its category. "aAjax" loads the item only and renders a
            // different template.
            this.a();
       }else if (act!=null&&act.equals("aAjax")){
           this.aAjax();
       }
    }


    public SecurityControler getSecurityControler() {
        return securityControler;
    }

    public void setSecurityControler(SecurityControler securityControler) {
        this.securityControler = securityControler;
    }

	public void index() {
		// The template space is fixed, so the path always resolves to
		// /MyApp/Core/SysConfigValiday/Resource/Templete/default/index.jsp.
		String templeteSpace = "default";
		String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/"
				+ templeteSpace + "/index.jsp";
		this.forwardUrl(templetePath);

	}
    public void cat() {
        // "cid" is required. Integer.parseInt throws NumberFormatException when it is missing or
        // not a decimal integer, and that happens before anything is stored or forwarded.
        int cid=Integer.parseInt(this.getParam("cid"));
        
        MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
        MiinSysConfigValidatyCat itemCat=(MiinSysConfigValidatyCat) catdao.get(cid);

	this.putAttributeMap("CmsArticleCatView", itemCat);




		String templeteSpace = "default";
		String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/"
				+ templeteSpace + "/articleList.jsp";
                
		// The null check runs after this forward. For a missing category, forwardUrl is therefore
		// called twice, first with the template and then with the info page.
		this.forwardUrl(templetePath);
        System.out.println("Go to page:"+templetePath);
        if(itemCat==null){
            // The message is a not-found notice with the id appended; for example, cid 7 ends in
            // "ＩＤ：7".
            this.putAttributeMap("info", "文章分类不存在！ＩＤ："+cid);
            this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");
            
        }
    }
    public void a() {
        int aid=Integer.parseInt(this.getParam("aid"));

        MiinSysConfigValidatyEntryService udao =MiinSysConfigValidatyEntryService.getInstance();
    MiinSysConfigValidatyItem item=udao.get(aid);
    this.putAttributeMap("CmsArticleView", item);

    
        // "cid" is parsed only after the item has been stored. A missing or non-numeric "cid"
        // therefore throws after "CmsArticleView" is already set.
        int cid=Integer.parseInt(this.getParam("cid"));

        MiinSysConfigValidatyCatEntryService catdao = MiinSysConfigValidatyCatEntryService.getInstance();
        MiinSysConfigValidatyCat itemCat=(MiinSysConfigValidatyCat) catdao.get(cid);
             this.putAttributeMap("CmsArticleCatView", itemCat);
            
            
                
		String templeteSpace = "default";
		String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/"
				+ templeteSpace + "/article.jsp";
                
		this.forwardUrl(templetePath);
        System.out.println("Go to page:"+templetePath);
        // Only a null item leads to the info page. A null category is simply stored as a null
        // "CmsArticleCatView" with no message.
        if(item==null){
            this.putAttributeMap("info", "文章不存在！ＩＤ："+aid);
            this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");
            
        }

    }

    public void aAjax() {
        int aid=Integer.parseInt(this.getParam("aid"));

        MiinSysConfigValidatyEntryService udao =MiinSysConfigValidatyEntryService.getInstance();
    // This does the same lookup as in a(), but no category is read, so "cid" is not needed here.
    MiinSysConfigValidatyItem item=udao.get(aid);
    this.putAttributeMap("CmsArticleView", item);
		String templeteSpace = "default";
		String templetePath = "/MyApp/Core/SysConfigValiday/Resource/Templete/"
				+ templeteSpace + "/articeAjax.jsp";

		this.forwardUrl(templetePath);
        System.out.println("Go to page:"+templetePath);
        if(item==null){
            this.putAttributeMap("info", "文章不存在！ＩＤ："+aid);
            this.forwardUrl("/Core/SysConfigValiday/info/info.jsp");

        }

    }
}
