/*
 * Turns HTTP request parameters into CmsArticleCat entities for the WebFormFacadeIf contract. Both
 * form methods first copy every parameter into a map, echoing each to standard output, and then
 * read fixed keys from it; a key that is missing gives null. The add path builds a new category.
 * The update path loads the existing category by catid through CmsArticleCatEntryService and
 * overwrites its fields.
 */
package quatevia.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import quatevia.entryDomain.service.CmsArticleCatEntryService;

public class CmsArticleCatFormFacade implements WebFormFacadeIf {

    /**
     * Accepts every request without looking at it.
     */
    public boolean validaty(HttpServletRequest request) {
        return true;
    }

    @Override
    public CmsArticleCat formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            // request.getParameter returns only the first value of a parameter that repeats.
            map.put(pamName, value);

        }
        CmsArticleCat article = new CmsArticleCat();
        article.setCatName((String) map.get("catName"));
        article.setHtmlTitle((String) map.get("htmlTitle"));

        article.setHtmlKeyWord((String) map.get("htmlKeyWord"));
        article.setHtmlDescription((String) map.get("htmlDescription"));
        article.setTempletePath((String) map.get("templetePath"));
        // Boolean.parseBoolean gives true only for "true" in any letter case. A missing parameter
        // or a checkbox value such as "on" gives false.
        Boolean buseSelfTemplete = Boolean.parseBoolean((String) map.get("buseSelfTemplete"));
        article.setBuseSelfTemplete(buseSelfTemplete);
        return article;
    }

    @Override
    public CmsArticleCat formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);

        }
        CmsArticleCatEntryService dao = CmsArticleCatEntryService.getInstance();    
        // catid must be present and numeric: parseInt(null) or parseInt("abc") throws
        // NumberFormatException. If the service returns null for an unknown id, the first setter
        // below throws NullPointerException.
        int catid = Integer.parseInt( (String) map.get("catid") );    
        CmsArticleCat article = (CmsArticleCat)dao.get(catid);
        // The loaded catid is kept. Any of these fields that is absent from the request is
        // overwritten with null, so a partial form clears the stored values it leaves out.
        article.setCatName((String) map.get("catName"));
        article.setHtmlTitle((String) map.get("htmlTitle"));

        article.setHtmlKeyWord((String) map.get("htmlKeyWord"));
        article.setHtmlDescription((String) map.get("htmlDescription"));
        article.setTempletePath((String) map.get("templetePath"));
        Boolean buseSelfTemplete = Boolean.parseBoolean((String) map.get("buseSelfTemplete"));
        article.setBuseSelfTemplete(buseSelfTemplete);
        return article;
    }
}
