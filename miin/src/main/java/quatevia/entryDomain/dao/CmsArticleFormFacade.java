/*
 * Converts an article form request into a CmsArticle. Both methods first copy every request
 * parameter into a map and echo each one to stdout, then read named keys from that map.
 * formToEntry_add fills a new CmsArticle and sets both addTime and updateTime to the current time.
 * formToEntry_update loads the stored article by the aid parameter through CmsArticleEntryService,
 * overwrites its form fields and refreshes only updateTime. Numeric keys must be present and
 * numeric; boolean keys default to false.
 */
package quatevia.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import quatevia.entryDomain.service.CmsArticleEntryService;

public class CmsArticleFormFacade implements WebFormFacadeIf{
    /**
     * Accepts every request, so no form check runs before the formToEntry methods.
     */
    public boolean validaty(HttpServletRequest request)
    {
        return true;
    }

     @Override
     public CmsArticle formToEntry_add(HttpServletRequest request)
    {
        
        HashMap map=new HashMap();
       
   Enumeration<String> parameterNames=request.getParameterNames();
   while (parameterNames.hasMoreElements())
   {
       String pamName=parameterNames.nextElement();
       // getParameter returns only the first value of a repeated parameter, so the map holds one
       // string per name.
       String value=request.getParameter(pamName);
       System.out.print(pamName +"  :  "+value);
       
       map.put(pamName, value);
   }
   
        CmsArticle a=new CmsArticle();
        
        
        // Integer.parseInt throws NumberFormatException when catid is absent (null) or not a whole
        // number, e.g. "12" gives 12, but "" or "abc" throws; viewCount and inputUserId follow the
        // same rule.
        Integer catid=Integer.parseInt( (String)map.get("catid"));
        a.setCatid(catid);
        String catName=(String)map.get("catName");
        a.setCatName(catName);
        String htmlTitle=(String)map.get("htmlTitle");
        a.setHtmlTitle(htmlTitle);
        String htmlKeyWord=(String)map.get("htmlKeyWord");
        a.setHtmlKeyWord(htmlKeyWord);
        String htmlDescription=(String)map.get("htmlDescription");
        a.setHtmlDescription(htmlDescription);
        String templetePath=(String)map.get("templetePath");
        a.setTempletePath(templetePath);
        // Boolean.parseBoolean returns true only for "true" in any letter case, so an absent
        // checkbox, "on" or "1" all give false.
        Boolean buseSelfTemplete=Boolean.parseBoolean( (String)map.get("buseSelfTemplete"));
        a.setBuseSelfTemplete(buseSelfTemplete);
        String title=(String)map.get("title");
        a.setTitle(title);
        String contentfilePath=(String)map.get("contentfilePath");
        a.setContentfilePath(contentfilePath);
        
        String authorName=(String)map.get("authorName");
        a.setAuthorName(authorName);
        String tagsName=(String)map.get("tagsName");
        a.setTagsName(tagsName);
        // viewCount is taken from the form, so the form must send the current count or the stored
        // count is replaced.
        Integer viewCount=Integer.parseInt( (String)map.get("viewCount"));
        a.setViewCount(viewCount);
        Boolean bcheck=Boolean.parseBoolean( (String)map.get("bcheck"));
        a.setBcheck(bcheck);
        Boolean bpassed=Boolean.parseBoolean( (String)map.get("bpassed"));
        a.setBpassed(bpassed);
        Boolean bcmdIndex=Boolean.parseBoolean( (String)map.get("bcmdIndex"));
        a.setBcmdIndex(bcmdIndex);
        Boolean bcmsCat=Boolean.parseBoolean( (String)map.get("bcmsCat"));
        a.setBcmsCat(bcmsCat);
       

        // addTime and updateTime each take their own clock reading, so the two values can differ
        // by a millisecond.
        Date addTime=new java.sql.Date( System.currentTimeMillis());
        a.setAddTime(addTime);
        
        Timestamp updateTime=new java.sql.Timestamp(System.currentTimeMillis());
        a.setUpdateTime(updateTime);
        
        Integer inputUserId=Integer.parseInt((String) map.get("inputUserId"));
        a.setInputUserId(inputUserId);
        String inputUserName=(String)map.get("inputUserName");
        a.setInputUserName(inputUserName);
        
        
        return a;
    }
     
     
    
    @Override
    public CmsArticle formToEntry_update(HttpServletRequest request)
    {
        
        HashMap map=new HashMap();
       
   Enumeration<String> parameterNames=request.getParameterNames();
   while (parameterNames.hasMoreElements())
   {
       String pamName=parameterNames.nextElement();
       String value=request.getParameter(pamName);
       System.out.print(pamName +"  :  "+value);
       
       map.put(pamName, value);
   }
   CmsArticleEntryService dao=CmsArticleEntryService.getInstance();
   // aid must be a whole number, as with catid. The article is loaded before any setter runs, so
   // fields this method never writes, such as addTime, keep their stored values.
   Integer aid=Integer.parseInt((String)map.get("aid"));
   CmsArticle a=dao.get(aid);
   
        
        
        Integer catid=Integer.parseInt( (String)map.get("catid"));
        a.setCatid(catid);
        String catName=(String)map.get("catName");
        a.setCatName(catName);
        String htmlTitle=(String)map.get("htmlTitle");
        a.setHtmlTitle(htmlTitle);
        String htmlKeyWord=(String)map.get("htmlKeyWord");
        a.setHtmlKeyWord(htmlKeyWord);
        String htmlDescription=(String)map.get("htmlDescription");
        a.setHtmlDescription(htmlDescription);
        String templetePath=(String)map.get("templetePath");
        a.setTempletePath(templetePath);
        Boolean buseSelfTemplete=Boolean.parseBoolean( (String)map.get("buseSelfTemplete"));
        a.setBuseSelfTemplete(buseSelfTemplete);
        String title=(String)map.get("title");
        a.setTitle(title);
        String contentfilePath=(String)map.get("contentfilePath");
        a.setContentfilePath(contentfilePath);
        
        String authorName=(String)map.get("authorName");
        a.setAuthorName(authorName);
        String tagsName=(String)map.get("tagsName");
        a.setTagsName(tagsName);
        Integer viewCount=Integer.parseInt( (String)map.get("viewCount"));
        a.setViewCount(viewCount);
        Boolean bcheck=Boolean.parseBoolean( (String)map.get("bcheck"));
        a.setBcheck(bcheck);
        Boolean bpassed=Boolean.parseBoolean( (String)map.get("bpassed"));
        a.setBpassed(bpassed);
        Boolean bcmdIndex=Boolean.parseBoolean( (String)map.get("bcmdIndex"));
        a.setBcmdIndex(bcmdIndex);
        Boolean bcmsCat=Boolean.parseBoolean( (String)map.get("bcmsCat"));
        a.setBcmsCat(bcmsCat);
        
        
        
        // Only updateTime is stamped here; the creation time stays as it was loaded.
        Timestamp updateTime=new java.sql.Timestamp(System.currentTimeMillis());
        a.setUpdateTime(updateTime);
        
        Integer inputUserId=Integer.parseInt((String) map.get("inputUserId"));
        a.setInputUserId(inputUserId);
        String inputUserName=(String)map.get("inputUserName");
        a.setInputUserName(inputUserName);
        
        
         
        // Nothing is written to storage here; the changed object is only returned.
        return a;
    }

}
