/*
 * Fills the WebFormFacadeIf contract for comments. Both conversion methods read each request
 * parameter into a map and print it, then return a newly constructed CmsComments, and validation
 * accepts every request.
 */
package quatevia.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import quatevia.entryDomain.dao.CmsComments;

public class CmsCommentsFormFacade implements WebFormFacadeIf{

    public Object formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            // Output uses print without a line break, so consecutive parameters run together on
            // one console line.
            System.out.print(pamName + "  :  "+value);
            map.put(pamName, value);
        }
        return new  CmsComments();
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
        return new  CmsComments();
    }

    /**
     * Returns true for any request, so a caller that checks it never rejects a comment form here.
     */
    public boolean validaty(HttpServletRequest request) {
        return true;
    }
    
}
