/*
 * Turns HTTP form parameters into Entry objects for add and update, and validaty accepts every
 * request. Both conversions copy each parameter into a map while printing it to standard output,
 * then build an Entry: add copies only name, while update also parses id.
 */
package com.galvano.miin.baseweb.dao;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class EntryFormFacade implements WebFormFacadeIf {

	@Override
	public boolean validaty(HttpServletRequest request) {
		return true;
	}

	@Override
	public Entry formToEntry_add(HttpServletRequest request) {
		HashMap map=new HashMap();
		Enumeration<String> parameterNames=request.getParameterNames();
		
		while(parameterNames.hasMoreElements()){
			
			String pamName=parameterNames.nextElement();
			String value=request.getParameter(pamName);
			System.out.print(pamName + "  :  " + value);
			map.put(pamName, value);
		    }
		
		Entry entry=new Entry();
		// A missing name parameter leaves the name null.
		entry.setName((String) map.get("name"));
		
		return entry;
	}

	@Override
	public Entry formToEntry_update(HttpServletRequest request) {
		HashMap map=new HashMap();
		Enumeration<String> parameterNames=request.getParameterNames();
		
		while(parameterNames.hasMoreElements()){
			
			String pamName=parameterNames.nextElement();
			String value=request.getParameter(pamName);
			System.out.print(pamName + "  :  " + value);
			map.put(pamName, value);
		    }
		
		Entry entry=new Entry();
        // A missing or non-numeric id makes Integer.parseInt throw NumberFormatException, so
        // update needs a valid integer id.
        entry.setId(Integer.parseInt((String) map.get("id")));
		entry.setName((String) map.get("name"));
		
		return entry;
	}

}
