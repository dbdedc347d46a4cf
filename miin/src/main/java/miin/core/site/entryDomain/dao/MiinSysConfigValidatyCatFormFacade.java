/*
 * Turns an HTTP form submission into a MiinSysConfigValidatyCat entry, for adding a new one or
 * updating an existing one. Both conversion methods first copy every request parameter into a map
 * and then read named keys from it. The add path builds a fresh entry from catName. The update
 * path loads the stored entry by catid through the entry service singleton and overwrites only its
 * name.
 */
package miin.core.site.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.site.entryDomain.service.MiinSysConfigValidatyCatEntryService;

public class MiinSysConfigValidatyCatFormFacade implements WebFormFacadeIf {

    /**
     * Every request is accepted; no field is checked before conversion.
     */
    public boolean validaty(HttpServletRequest request) {
        return true;
    }

    @Override
    public MiinSysConfigValidatyCat formToEntry_add(HttpServletRequest request) {
        //1. 获取所有参数.
        HashMap<String,String> map = new HashMap<String,String>();
        // Each name maps to its first value only, because getParameter returns the first of any
        // repeated values.
        Enumeration<String> pNames =  request.getParameterNames();
        while(pNames.hasMoreElements()){
           String pamName =  pNames.nextElement();
           String value = request.getParameter(pamName);
           System.out.print(pamName + "  :  "+value);
           map.put(pamName, value);
        }
        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();
        // catName is null if the form omits it.
        entry.setCatName(map.get("catName"));
        return entry;
    }

    @Override
    public MiinSysConfigValidatyCat formToEntry_update(HttpServletRequest request) {
         HashMap<String,String> map = new HashMap<String,String>();
        Enumeration<String> pNames =  request.getParameterNames();
        while(pNames.hasMoreElements()){
           String pamName =  pNames.nextElement();
           String value = request.getParameter(pamName);
           System.out.print(pamName + "  :  "+value);
           map.put(pamName, value);
        }

        MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
        // A missing or non-numeric catid makes parseInt throw NumberFormatException, so the update
        // stops before any lookup.
        int catid = Integer.parseInt(map.get("catid"));
        MiinSysConfigValidatyCat entry = (MiinSysConfigValidatyCat)dao.get(catid);
        // The loaded catid is kept, so a later update writes to the same row.
        entry.setCatName(map.get("catName"));
        return entry;
    }
 
}
