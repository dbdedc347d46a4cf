/*
 * Turns an HTTP request into a generic Entry for add and update forms. Both methods copy every
 * request parameter into a map, taking the single value that getParameter returns for each name,
 * and echo each pair to standard output. Only name, plus id for updates, is then read into the
 * Entry. validaty accepts every request without checks.
 */
package draneTra.entryDomain.dao;

import com.galvano.miin.baseweb.dao.Entry;
import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class ShopProductCommentsFormFacade implements WebFormFacadeIf {

    /**
     * 用户表单验证类
     * @param request
     * @return
     */
    public boolean validaty(HttpServletRequest request) {
        return true;
    }

    /**
     * 添加表单
     * @param request
     * @return
     */
    @Override
    public Entry formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        Entry entry = new Entry();
        entry.setName((String) map.get("name"));
        return entry;
    }

    /**
     * 更新表单
     * @param request
     * @return
     */
    @Override
    public Entry formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        Entry entry = new Entry();
        // The id parameter must be present and numeric. A missing id reaches parseInt as null and,
        // like a non-numeric value, throws NumberFormatException to the caller.
        entry.setId(Integer.parseInt((String) map.get("id")));
        entry.setName((String) map.get("name"));
        return entry;
    }
}
