/*
 * Turns a submitted form into a MiinSysConfigValidatyItem entry for the add and update paths of
 * WebFormFacadeIf. Each conversion copies all request parameters into a map and prints them, then
 * sets only catName, plus catid on update. Validation accepts every request.
 */
package miin.core.tags.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.tags.entryDomain.dao.MiinSysConfigValidatyItem;

public class ProductFormFacade implements WebFormFacadeIf {

 public Object formToEntry_add(HttpServletRequest request) {
        // Each parameter name appears once in the enumeration, so each map key is written once
        // with its first value.
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        //表单字段转换成实例对像
        MiinSysConfigValidatyItem entry = new MiinSysConfigValidatyItem();
        // If the form has no catName field, the entry gets null.
        entry.setCatName((String) map.get("catName"));
        return entry;
    }

    public boolean validaty(HttpServletRequest request) {
        return true;//演示验证成功，控制可以进入业务dao层
    }

    public Object formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        //表单字段转换成实例对像
        MiinSysConfigValidatyItem entry = new MiinSysConfigValidatyItem();
        // If catid is absent, parseInt(null) throws NumberFormatException, and so does a
        // non-numeric value.
        entry.setCatid(  Integer.parseInt( (String) map.get("catid")));
        entry.setCatName((String) map.get("catName"));
        return entry;

    }
 
}
