/*
 * Turns submitted form parameters into a MiinSysConfigValidatyItem for add and update. Both
 * methods copy every request parameter into a map, printing each name and value to standard
 * output. Add then reads only catName from that map, and update reads catid and catName; validaty
 * accepts every request.
 */
package miin.core.site.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.site.entryDomain.dao.MiinSysConfigValidatyItem;

public class ProductFormFacade implements WebFormFacadeIf {

    @Override
    public Object formToEntry_add(HttpServletRequest request) {
        HashMap map=new HashMap();
        Enumeration parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = (String) parameterNames.nextElement();
            // For a repeated name, getParameter returns only its first value.
            String value = request.getParameter(pamName);
            System.out.print(pamName+"  :  "+value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyItem item=new MiinSysConfigValidatyItem();
        // A missing catName field leaves the item's name null.
        item.setCatName((String)map.get("catName"));
        
        return item;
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
        MiinSysConfigValidatyItem item=new MiinSysConfigValidatyItem();
        // catid is parsed as a decimal int, so "7" gives 7; absent or non-numeric input throws
        // NumberFormatException.
        item.setCatid(Integer.parseInt((String)map.get("catid")));
        item.setCatName((String)map.get("catName"));
        return item;
    }

    public boolean validaty(HttpServletRequest request) {
        return true;
    }
    
    
}
