/*
 * Turns submitted form parameters into a MiinSysConfigValidatyCat entry for the add and update
 * forms. Each method copies every request parameter into a map and echoes each name and value to
 * standard output. It then reads catName, and on update also catid, from that map into a new
 * entry. validaty accepts every request.
 */
package miin.core.comments.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.comments.entryDomain.dao.MiinSysConfigValidatyCat;

public class ProductCatFormFacade implements WebFormFacadeIf {

    @Override
    public Object formToEntry_add(HttpServletRequest request) {
        // getParameter gives only the first value of a parameter that has several, so the map
        // holds one string per name.
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();
        entry.setCatName((String) map.get("catName"));
        return entry;
    }

    @Override
    public Object formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();
        // catid must be present and be a decimal integer. A missing value, or text such as abc,
        // makes parseInt throw NumberFormatException before any entry is returned.
        entry.setCatid(Integer.parseInt((String) map.get("catid")));
        entry.setCatName((String) map.get("catName"));
        return entry;
    }

    public boolean validaty(HttpServletRequest request) {
        return true;
    }
}
