/*
 * Adapts an HTTP form to the admin-user entity through WebFormFacadeIf. Both conversion methods
 * walk every request parameter, echo each name and value to standard output, and collect them into
 * a local map. Each method then returns a newly constructed SysAdminUser, and validaty accepts
 * every request.
 */
package com.galvano.miin.baseweb.controller;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class SysAdminUserFormFacade implements WebFormFacadeIf {

	@Override
	public Object formToEntry_add(HttpServletRequest request) {
		
		HashMap map=new HashMap();
		Enumeration<String> parameterNames=request.getParameterNames();
		
		while(parameterNames.hasMoreElements()){
			
			String pamName=parameterNames.nextElement();
			// getParameter yields only the first value of a multi-valued parameter, so later
			// values never reach the map.
			String value=request.getParameter(pamName);
			System.out.print(pamName + "  :  " + value);
			map.put(pamName, value);
		    }
		
		return new SysAdminUser(); //返回新的实例对象
	}

	@Override
	public Object formToEntry_update(HttpServletRequest request) {
		
		HashMap map = new HashMap();
		Enumeration<String> parameterNames = request.getParameterNames();

		while (parameterNames.hasMoreElements()) {

			String pamName = parameterNames.nextElement();
			String value = request.getParameter(pamName);
			System.out.print(pamName + "  :  " + value);
			map.put(pamName, value);
		}

		return new SysAdminUser(); // 返回新的实例对象
	}

	@Override
	public boolean validaty(HttpServletRequest request) {
		return true;
	}

}
