/*
 * Turns HTTP form parameters into MiinSysConfigValidatyCat entries for adding and updating. Both
 * paths copy every request parameter into a map and echo each name and value to standard output.
 * The add path reads only catName from that map. The update path also reads catid, loads the
 * stored entry through the entry service singleton and overwrites its name.
 */
package miin.core.site.templete.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.site.templete.entryDomain.service.MiinSysConfigValidatyCatEntryService;

public class MiinSysConfigValidatyCatFormFacade implements WebFormFacadeIf {

    /**
     * Accepts every request, because no field is checked.
     */
    public boolean validaty(HttpServletRequest request) {
        return true;
    }

    @Override
    public MiinSysConfigValidatyCat formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        // The new entry carries only the name and leaves catid unset; a missing catName parameter
        // gives a null name.
        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();
        entry.setCatName((String) map.get("catName"));
        return entry;
    }

    @Override
    public MiinSysConfigValidatyCat formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();
        // A missing catid parameter gives null, and parseInt(null) throws NumberFormatException,
        // as does any non-numeric text such as "abc".
        int catid = Integer.parseInt((String) map.get("catid"));
        MiinSysConfigValidatyCat entry = (MiinSysConfigValidatyCat) dao.get(catid);
        // If the service finds no entry for catid and returns null, this line throws
        // NullPointerException.
        entry.setCatName((String) map.get("catName"));
        return entry;
    }
}
