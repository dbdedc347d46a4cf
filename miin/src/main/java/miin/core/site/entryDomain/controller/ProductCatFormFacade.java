/*
 * Turns submitted form parameters into a MiinSysConfigValidatyCat entry for add and update. Both
 * methods copy every request parameter into a map, printing each name and value to standard
 * output. Add then reads only catName from that map, and update reads catid and catName; validaty
 * accepts every request.
 */
package miin.core.site.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.site.entryDomain.dao.MiinSysConfigValidatyCat;

public class ProductCatFormFacade implements WebFormFacadeIf {

    @Override
    public Object formToEntry_add(HttpServletRequest request) {
        HashMap map=new HashMap();
        Enumeration parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = (String) parameterNames.nextElement();
            // getParameter gives the first value of a repeated name, so any later values are
            // dropped.
            String value = request.getParameter(pamName);
            System.out.print(pamName+"  :  "+value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyCat cat=new MiinSysConfigValidatyCat();
        // A form without catName leaves the name null.
        cat.setCatName((String)map.get("catName"));
        return cat;
    }

    @Override
    public Object formToEntry_update(HttpServletRequest request) {
        HashMap map=new HashMap();
        Enumeration parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = (String) parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName+"  :  "+value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyCat cat=new MiinSysConfigValidatyCat();
        // catid must be a decimal integer: "12" sets 12, while a missing or non-numeric value
        // throws NumberFormatException before any entry is returned.
        cat.setCatid(Integer.parseInt((String)map.get("catid")));
        cat.setCatName((String)map.get("catName"));
        return cat;
    }

    public boolean validaty(HttpServletRequest request) {
        return true;
    }
    
}
