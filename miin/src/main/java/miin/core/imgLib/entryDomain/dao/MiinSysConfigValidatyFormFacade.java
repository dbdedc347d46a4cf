/*
 * Turns the parameters of an HTTP form request into config validity items. Each handler copies all
 * request parameters into a map, echoing each one to stdout, and then reads fixed keys from that
 * map. The add handler fills a new item. The update handler loads the stored item by its "aid"
 * parameter through the entry service and overlays the form values on it. `validaty` accepts every
 * request.
 */
package miin.core.imgLib.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.imgLib.entryDomain.service.MiinSysConfigValidatyEntryService;

public class MiinSysConfigValidatyFormFacade implements WebFormFacadeIf {

    public boolean validaty(HttpServletRequest request) {
        return true;
    }

    @Override
    public MiinSysConfigValidatyItem formToEntry_add(HttpServletRequest request) {
        // `getParameter` returns only the first value of a repeated parameter name, so later
        // duplicates are dropped.
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyItem item = new MiinSysConfigValidatyItem();
        // "catid" is required: if it is missing or not a number, `parseInt` throws
        // `NumberFormatException`.
        Integer catid = Integer.parseInt((String) map.get("catid"));
        item.setCatid(catid);
        item.setCatName((String) map.get("catName"));
        item.setName((String) map.get("name"));
        item.setType((String) map.get("type"));

        String charLength = (String) map.get("charLength");
        // "charLength" is optional and trimmed, so " 20 " sets 20, while a blank or missing value
        // leaves the item's length untouched.
        if (charLength != null && charLength.trim().length() > 0) {
            item.setCharLength(Integer.parseInt(charLength.trim()));
        }
        item.setEntryValue((String) map.get("entryValue"));
        return item;
    }

    @Override
    public MiinSysConfigValidatyItem formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        // Starts from the stored item, so fields the form does not set keep their values. Text
        // keys that are missing still overwrite them with null.
        MiinSysConfigValidatyEntryService dao = MiinSysConfigValidatyEntryService.getInstance();
        Integer aid = Integer.parseInt((String) map.get("aid"));
        MiinSysConfigValidatyItem item = dao.get(aid);

        Integer catid = Integer.parseInt((String) map.get("catid"));
        item.setCatid(catid);
        item.setCatName((String) map.get("catName"));
        item.setName((String) map.get("name"));
        item.setType((String) map.get("type"));
        String charLength = (String) map.get("charLength");
        // On update, a blank "charLength" keeps the length already stored on the item.
        if (charLength != null && charLength.trim().length() > 0) {
            item.setCharLength(Integer.parseInt(charLength.trim()));
        }
        item.setEntryValue((String) map.get("entryValue"));
        return item;
    }
}
