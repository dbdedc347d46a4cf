/*
 * Turns HTTP form parameters into MiinSysConfigValidatyItem objects for the add and update forms.
 * Both methods first copy every request parameter into a map, echoing each one to stdout. They
 * then parse catid and an optional charLength as integers and copy the string fields. The update
 * path first loads the stored item through MiinSysConfigValidatyEntryService by the aid parameter
 * and overwrites its fields.
 */
package miin.core.miinSysConfigValiday.entryDomain.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.miinSysConfigValiday.entryDomain.service.MiinSysConfigValidatyEntryService;

public class MiinSysConfigValidatyFormFacade implements WebFormFacadeIf {

    /**
     * Accepts every request.
     */
    public boolean validaty(HttpServletRequest request) {
        /*该表单值有效  */
        return true;
    }

    @Override
    public MiinSysConfigValidatyItem formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap<String, String>();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            // getParameter yields only the first value of a parameter that has several.
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }

        MiinSysConfigValidatyItem a = new MiinSysConfigValidatyItem();
        // A missing or non-numeric catid makes parseInt throw NumberFormatException, which reaches
        // the caller uncaught.
        Integer catid = Integer.parseInt((String) map.get("catid"));
        a.setCatid(catid);
        a.setCatName((String) map.get("catName"));
        a.setName((String) map.get("name"));
        a.setType((String) map.get("type"));

        String charLength = (String) map.get("charLength");
        // A blank or absent charLength leaves the field null; a value such as " 12 " is trimmed
        // and stored as 12.
        if (charLength != null && charLength.trim().length() > 0) {
            a.setCharLength(Integer.parseInt(charLength.trim()));
        }
        /*检验值*/
        a.setEntryValue((String) map.get("entryValue"));
        return a;
    }

    @Override
    public MiinSysConfigValidatyItem formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap<String, String>();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        MiinSysConfigValidatyEntryService dao = MiinSysConfigValidatyEntryService.getInstance();
        // aid is parsed the same way as catid and throws on a missing or non-numeric value.
        Integer aid = Integer.parseInt((String) map.get("aid"));
        MiinSysConfigValidatyItem a = dao.get(aid);
        Integer catid = Integer.parseInt((String) map.get("catid"));
        // If the service returns null for an unknown aid, this call throws NullPointerException.
        a.setCatid(catid);

        a.setCatName((String) map.get("catName"));
        a.setName((String) map.get("name"));
        a.setType((String) map.get("type"));
        String charLength = (String) map.get("charLength");
        if (charLength != null && charLength.trim().length() > 0) {
            a.setCharLength(Integer.parseInt(charLength.trim()));
        }
        /*检验值*/
        a.setEntryValue((String) map.get("entryValue"));
        return a;
    }

}
