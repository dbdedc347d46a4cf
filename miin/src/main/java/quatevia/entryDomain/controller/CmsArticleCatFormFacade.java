/*
 * Turns a category form post into a CmsArticleCat: each method copies every request parameter into
 * a map, printing each name and value, then sets the category fields from it. Add leaves catid
 * unset, update parses it from the form, and validation accepts every request.
 */
package quatevia.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import quatevia.entryDomain.dao.CmsArticleCat;

public class CmsArticleCatFormFacade implements WebFormFacadeIf{

    public Object formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        // For a parameter sent more than once, only the value from getParameter, the first, is
        // kept.
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  "+value);
            map.put(pamName, value);
        }
        CmsArticleCat cat = new  CmsArticleCat();
        
        // parseBoolean is true only for "true" in any case, so a missing or other value gives
        // false.
        cat.setBuseSelfTemplete(Boolean.parseBoolean((String)map.get("buseSelfTemplete")));
        cat.setCatName((String)map.get("catName"));
        cat.setHtmlTitle((String)map.get("htmlTitle"));
        cat.setHtmlKeyWord((String)map.get("htmlKeyWord"));
        cat.setHtmlDescription((String)map.get("htmlDescription"));
        return cat;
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
        CmsArticleCat cat = new  CmsArticleCat();
        // A missing or non-numeric catid makes parseInt throw NumberFormatException, so the update
        // form must send it.
        cat.setCatid(Integer.parseInt((String) map.get("catid")));
        cat.setBuseSelfTemplete(Boolean.parseBoolean((String)map.get("buseSelfTemplete")));
        cat.setCatName((String)map.get("catName"));
        cat.setHtmlTitle((String)map.get("htmlTitle"));
        cat.setHtmlKeyWord((String)map.get("htmlKeyWord"));
        cat.setHtmlDescription((String)map.get("htmlDescription"));
        return cat;
    }

    public boolean validaty(HttpServletRequest request) {
        return true;
    }
    
}
