/*
 * Turns a request's parameters into an Entry for add and update. Both methods copy every parameter
 * into a map, echoing each name and value to standard output, then read only name from it, and for
 * update also id; validaty accepts every request.
 */
package com.galvano.miin.baseweb.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * 处理导航栏表单
 */
public class SysNavLinkFormFacade implements WebFormFacadeIf {

    @Override
    public boolean validaty(HttpServletRequest request) {
        // Accepts every request, so the converters below run with no prior check.
        return true;
    }

    /**
     * 把表单参数转换为新增用的实体
     */
    @Override
    public Entry formToEntry_add(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration enu = request.getParameterNames();
        while (enu.hasMoreElements()) {
            String pamName = (String) enu.nextElement();
            // getParameter returns only the first value of a repeated parameter, so later values
            // are lost.
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        Entry entry = new Entry();
        entry.setName((String) map.get("name"));

        return entry;
    }

    /**
     * 把表单参数转换为更新用的实体
     */
    @Override
    public Entry formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration enu = request.getParameterNames();
        while (enu.hasMoreElements()) {
            String pamName = (String) enu.nextElement();
            String value = request.getParameter(pamName);
            System.out.print(pamName + "  :  " + value);
            map.put(pamName, value);
        }
        Entry entry = new Entry();
        // Integer.parseInt throws NumberFormatException when id is missing or not a number, for
        // example "12a"; it is not caught here.
        entry.setId(Integer.parseInt((String) map.get("id")));
        entry.setName((String) map.get("name"));


        return entry;
    }
}
