/*
 * Maps servlet request parameters to a MiinDocFile for the add and update forms. Both methods copy
 * every parameter into a map and echo each name and value to standard output. The add path returns
 * a new MiinDocFile with no fields set, and the update path sets only its fileid. validaty accepts
 * every request.
 */
package miin.core.docIo.database.jdbc.mysql.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.docIo.database.jdbc.mysql.entryDomain.dao.MiinDocFile;

public class MiinWebDocFormFacade implements WebFormFacadeIf {

    @Override
    public Object formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap<>();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName+"  :  "+value);
            map.put(pamName, value);
        }

        return new MiinDocFile();
    }

    @Override
    public Object formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap<>();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName+"  :  "+value);
            map.put(pamName, value);
        }
        MiinDocFile miinDocFile = new MiinDocFile();
        // Reads the id from the "catid" parameter, so "42" gives fileid 42. A missing or
        // non-numeric value makes Integer.parseInt throw NumberFormatException.
        miinDocFile.setFileid(Integer.parseInt((String) map.get("catid")));

        return miinDocFile;
    }

    public boolean validaty(HttpServletRequest request) {
        return true;
    }
}
