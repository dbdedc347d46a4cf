/*
 * Turns an HTTP form into a SysAdminUser. Both build methods copy every request parameter into a
 * map and echo each name and value to standard output, with the pwd value masked, then set fields
 * from that map. The add path fills a new object, while the update path first loads the stored
 * user named by the userId parameter through SysAdminUserEntryService and overwrites its fields.
 * validaty accepts every request.
 */
package com.galvano.miin.baseweb.dao;

import com.galvano.miin.baseweb.service.SysAdminUserEntryService;
import com.galvano.miin.util.WebFormFacadeIf;

import java.sql.Timestamp;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class SysAdminUserFormFacade implements WebFormFacadeIf {
    @Override
    public boolean validaty(HttpServletRequest request) {
        return true;
    }

    @Override
    public SysAdminUser formToEntry_add(HttpServletRequest request) {
        // Raw map from parameter name to its first value as returned by getParameter; later values
        // of a repeated name are not kept.
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            // the password value is masked in the output
            System.out.print(pamName + "  :  " + ("pwd".equals(pamName) ? "***" : value));
            map.put(pamName, value);
        }

        SysAdminUser a = new SysAdminUser();
        // A missing parameter gives null for the name or password, and that null is set on the
        // object as is.
        String userName = (String) map.get("userName");
        a.setUserName(userName);
        String pwd = (String) map.get("pwd");
        a.setPwd(pwd);
        // The last-login time is set to the current moment on add as well as on update.
        java.sql.Timestamp lastLoginTime = new java.sql.Timestamp(System.currentTimeMillis());
        a.setLastLoginTime(lastLoginTime);
        // getRemoteHost returns the client's host name, or its IP address as text when the
        // container does not resolve the name.
        String loginIp = request.getRemoteHost();
        a.setLoginIp(loginIp);
        return a;
    }

    @Override
    public SysAdminUser formToEntry_update(HttpServletRequest request) {
        HashMap map = new HashMap();
        Enumeration<String> parameterNames = request.getParameterNames();
        while (parameterNames.hasMoreElements()) {
            String pamName = parameterNames.nextElement();
            String value = request.getParameter(pamName);
            // the password value is masked in the output
            System.out.print(pamName + "  :  " + ("pwd".equals(pamName) ? "***" : value));
            map.put(pamName, value);
        }
        SysAdminUserEntryService dao = SysAdminUserEntryService.getInstance();
        // A missing or non-numeric userId makes parseInt throw NumberFormatException before
        // anything is loaded.
        int userId = Integer.parseInt((String)map.get("userId"));
        SysAdminUser a = (SysAdminUser) dao.get(userId);
        String userName = (String) map.get("userName");
        a.setUserName(userName);
        String pwd = (String) map.get("pwd");
        a.setPwd(pwd);
        java.sql.Timestamp lastLoginTime = new java.sql.Timestamp(System.currentTimeMillis());
        a.setLastLoginTime(lastLoginTime);
        String loginIp = request.getRemoteHost();
        a.setLoginIp(loginIp);
        return a;
    }


}
