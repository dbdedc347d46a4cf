/*
 * Maps request parameters onto a MiinSysConfigValidatyItem for the add and update forms. Both
 * methods gather every parameter into a map, printing each pair as they go. They then copy
 * catName, and on update catid, into a new entry. validaty returns true for every request.
 */
package miin.core.comments.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.comments.entryDomain.dao.MiinSysConfigValidatyItem;

public class ProductFormFacade  implements WebFormFacadeIf {

    @Override
    public Object formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            // print adds no newline, so the pairs run together on one line: parameters catid=3 and
            // catName=a print as catid  :  3catName  :  a.
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyItem entry = new MiinSysConfigValidatyItem();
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
        MiinSysConfigValidatyItem entry = new MiinSysConfigValidatyItem();
        // A null or non-numeric catid makes parseInt throw NumberFormatException, so update forms
        // must always send catid.
        entry.setCatid(Integer.parseInt((String) map.get("catid")));
        entry.setCatName((String) map.get("catName"));
        return entry;
    }

    public boolean validaty(HttpServletRequest request) {
        return true;
    }
}
