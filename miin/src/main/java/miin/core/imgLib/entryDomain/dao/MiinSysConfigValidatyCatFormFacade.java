/*
 * Builds MiinSysConfigValidatyCat entries from HTTP form parameters. Both builders first copy
 * every request parameter into a map and echo each name and value to standard output. The add path
 * then sets only catName on a new entry. The update path parses catid, loads the stored entry
 * through the singleton entry service and overwrites its name.
 */
package miin.core.imgLib.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.imgLib.entryDomain.service.MiinSysConfigValidatyCatEntryService;

public class MiinSysConfigValidatyCatFormFacade implements WebFormFacadeIf {

    public boolean validaty(HttpServletRequest request) {
        // Accepts every request, so no field is checked before either builder runs.
        return true;
    }

    public MiinSysConfigValidatyCat formToEntry_add(HttpServletRequest request) {

        HashMap map = new HashMap();
        //请求参数名称
        Enumeration em = request.getParameterNames();
        while (em.hasMoreElements()) {
            String pamName = (String) em.nextElement();
            // getParameter yields only the first value of a repeated parameter, so the map holds
            // one value per name.
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();
        // catid is not set here; the new entry gets only the submitted name.
        entry.setCatName((String) map.get("catName"));
        return entry;
    }

    public MiinSysConfigValidatyCat formToEntry_update(HttpServletRequest request) {

        HashMap map = new HashMap();
        //请求参数名称
        Enumeration em = request.getParameterNames();
        while (em.hasMoreElements()) {
            String pamName = (String) em.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        
        MiinSysConfigValidatyCatEntryService dao= MiinSysConfigValidatyCatEntryService.getInstance();
          // A missing or non-numeric catid makes parseInt throw NumberFormatException before any
          // lookup happens.
          int catid = Integer.parseInt((String) map.get("catid"));
        MiinSysConfigValidatyCat entry = (MiinSysConfigValidatyCat) dao.get(catid);
        // Only the name changes on the loaded entry; its other fields keep their stored values.
        entry.setCatName((String) map.get("catName"));
        return entry;
    }
    
    

}
