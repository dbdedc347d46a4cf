/*
 * Builds MiinSysConfigValidatyCat entries from an HTTP form request. Both conversion methods first
 * copy every request parameter into a map, printing each name and value to standard output, and
 * then read only the keys they need. The add path fills just catName on a new entry. The update
 * path loads the stored entry by catid through the entry service singleton and overwrites its
 * catName.
 */
package miin.core.friendLink.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.friendLink.entryDomain.service.MiinSysConfigValidatyCatEntryService;

public class MiinSysConfigValidatyCatFormFacade implements WebFormFacadeIf
{

    /**
     * Performs no checks and returns true for every request.
     */
    public boolean validaty(HttpServletRequest request)
    {
        return true;
    }

    @Override
    public MiinSysConfigValidatyCat formToEntry_add(HttpServletRequest request)
    {
        String pamName = "";
        String value = "";
        // Each name keeps only the first value that getParameter returns, so catName=a&catName=b
        // stores a.
        HashMap map = new HashMap<>();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements())
        {
            pamName = parameterNames.nextElement();
            value = request.getParameter(pamName);
            System.out.print(pamName + "  " + ":" + "  " + value);
            map.put(pamName, value);
        }

        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();

        // A form without catName sets the name to null.
        entry.setCatName((String) map.get("catName"));

        return entry;
    }

    @Override
    public MiinSysConfigValidatyCat formToEntry_update(HttpServletRequest request)
    {
        String pamName = "";
        String value = "";
        HashMap map = new HashMap<>();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements())
        {
            pamName = parameterNames.nextElement();
            value = request.getParameter(pamName);
            System.out.print(pamName + "  " + ":" + "  " + value);
            map.put(pamName, value);
        }

        MiinSysConfigValidatyCatEntryService dao = MiinSysConfigValidatyCatEntryService.getInstance();



        // A missing catid or one that is not a decimal integer makes parseInt throw
        // NumberFormatException; for example, "12" becomes 12 while "" throws.
        int catid = Integer.parseInt((String) map.get("catid"));//转为int型。
        MiinSysConfigValidatyCat entry = (MiinSysConfigValidatyCat) dao.get(catid);




        // Only catName changes; other fields keep what dao.get loaded.
        entry.setCatName((String) map.get("catName"));


        return entry;


    }
}
