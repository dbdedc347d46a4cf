/*
 * Turns HTTP form parameters into MiinSysConfigValidatyCat entries. For an add it builds a new
 * entry; for an update it loads the stored entry by id through the entry service singleton and
 * overwrites its name. Both methods first copy every request parameter into a map, then read only
 * the keys they need. The validaty check accepts every request.
 */
package miin.core.miinSysConfigValiday.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyCatEntryService;

public class MiinSysConfigValidatyCatFormFacade implements WebFormFacadeIf {

    public boolean validaty(HttpServletRequest request) {
        return true;
    }

    @Override
    public MiinSysConfigValidatyCat formToEntry_add(HttpServletRequest request)  {
        //trans form to list and entry
        HashMap map = new HashMap();
        // Only the first value of a multi-valued parameter reaches the map, because getParameter
        // is used.
        Enumeration enu = request.getParameterNames();
        while (enu.hasMoreElements()) {
            String pamName = (String)enu.nextElement();
            String value = request.getParameter(pamName);
            // Echoes each pair to standard output with no line break, so pairs run together on one
            // line.
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }

        // The new entry gets only a name and no id; a missing catName parameter leaves the name
        // null.
        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();

        //init entry
        entry.setCatName((String)map.get("catName"));
        return entry;
    }
    
    @Override
    public MiinSysConfigValidatyCat formToEntry_update(HttpServletRequest request)  {
        //trans form to list and entry
        HashMap map = new HashMap();
        Enumeration enu = request.getParameterNames();
        while (enu.hasMoreElements()) {
            String pamName = (String)enu.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();

        //load the stored entry and apply the form values
        int catid = (Integer.parseInt((String)map.get("catid")));
        MiinSysConfigValidatyCat entry = (MiinSysConfigValidatyCat)dao.get(catid);

        entry.setCatName((String)map.get("catName"));
        return entry;
    }

}
