/*
 * Turns an article form post into a CmsArticle: both methods collect the request parameters into a
 * map, set category and page fields, then share formFieldsToArticle for the article's own fields.
 * Add builds a new article; update loads the stored one by aid and overwrites the copied fields,
 * so other stored values stay. Validation accepts every request.
 */
package quatevia.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import quatevia.entryDomain.dao.CmsArticle;
import quatevia.entryDomain.service.CmsArticleEntryService;

public class CmsArticleFormFacade implements WebFormFacadeIf{

    public Object formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  "+value);
            map.put(pamName, value);
        }
        CmsArticle article = new  CmsArticle();
        // catid, viewCount and inputUserId go through parseInt, so an add post lacking any of them
        // or holding non-numeric text throws NumberFormatException.
        article.setCatid(Integer.parseInt((String) map.get("catid")));
        
        article.setBuseSelfTemplete(Boolean.parseBoolean((String)map.get("buseSelfTemplete")));
        article.setCatName((String)map.get("catName"));
        article.setHtmlTitle((String)map.get("htmlTitle"));
        article.setHtmlKeyWord((String)map.get("htmlKeyWord"));
        article.setHtmlDescription((String)map.get("htmlDescription"));
        formFieldsToArticle(map, article);
        return article;
    }

    public Object formToEntry_update(HttpServletRequest request) {
          HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  "+value);
            map.put(pamName, value);
        }
        // The stored article is edited, so its aid and the fields the form leaves out stay.
        CmsArticle article = CmsArticleEntryService.getInstance().get(Integer.parseInt((String) map.get("aid")));
        // Each copied field is overwritten even when the request lacks it: strings become null and
        // flags false, so the update form must send every field it wants to keep.
        article.setCatid(Integer.parseInt((String) map.get("catid")));
        article.setBuseSelfTemplete(Boolean.parseBoolean((String)map.get("buseSelfTemplete")));
        article.setCatName((String)map.get("catName"));
        article.setHtmlTitle((String)map.get("htmlTitle"));
        article.setHtmlKeyWord((String)map.get("htmlKeyWord"));
        article.setHtmlDescription((String)map.get("htmlDescription"));
        formFieldsToArticle(map, article);
        return article;
    }

    public boolean validaty(HttpServletRequest request) {
        return true;
    }
    
    /**
     * Copies the article's own fields, which the add and the update form both send.
     */
    private void formFieldsToArticle(HashMap map, CmsArticle article) {
        article.setTempletePath((String)map.get("templetePath"));
        article.setTitle((String)map.get("title"));
        // contentfilePath comes straight from the form; if it is null or empty,
        // ArticleFileUpdateUtil assigns a new path on the next load or save.
        article.setContentfilePath((String)map.get("contentfilePath"));
        article.setAuthorName((String)map.get("authorName"));
        article.setTagsName((String)map.get("tagsName"));
        // Example: viewCount "12" gives 12, while "" or a missing value throws
        // NumberFormatException.
        article.setViewCount(Integer.parseInt((String) map.get("viewCount")));
        // Flags are true only for "true" in any case; "1" or "on" gives false.
        article.setBcheck(Boolean.parseBoolean((String)map.get("bcheck")));
        article.setBpassed(Boolean.parseBoolean((String)map.get("bpassed")));
        article.setBcmdIndex(Boolean.parseBoolean((String)map.get("bcmdIndex")));
        article.setBcmsCat(Boolean.parseBoolean((String)map.get("bcmsCat")));
        article.setInputUserId(Integer.parseInt((String) map.get("inputUserId")));
        article.setInputUserName((String)map.get("inputUserName"));
    }

}
