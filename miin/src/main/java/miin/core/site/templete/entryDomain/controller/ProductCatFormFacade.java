/*
 * Turns a submitted HTTP form into a MiinSysConfigValidatyCat entity for add and update
 * operations. Both conversion methods first copy every request parameter into a name-to-value map,
 * printing each pair to standard output. They then read only the fields they need from that map.
 * Add fills just catName, while update also parses catid, so an update request must carry it.
 */
package miin.core.site.templete.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import miin.core.site.templete.entryDomain.dao.MiinSysConfigValidatyCat;

/**
 * 将表单和入口实体相互转换，MVC的C层
 * @see com.galvano.miin.util.WebFormFacadeIf
 */

public class ProductCatFormFacade implements WebFormFacadeIf{
	@Override
	public Object formToEntry_add(HttpServletRequest request){
		//注意：你必须保证表单项名称与实体相应字段相等
		HashMap map = new HashMap();
		Enumeration<String> parameterNames = request.getParameterNames();
		while(parameterNames.hasMoreElements()){
			String pamName = parameterNames.nextElement();
			// getParameter gives only the first value of a repeated field, so a parameter sent
			// twice ends up as one map entry.
			String value = request.getParameter(pamName);
			System.out.print(pamName+"  :  "+value);
			map.put(pamName, value);
		}
		//以下采用手动赋值，需要人工根据需要修改，也可以反射技术实现,完成类型转换
		MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();
		// A form without catName leaves the field null here rather than failing.
		entry.setCatName((String)map.get("catName"));
		return entry;
	}
	@Override
	public Object formToEntry_update(HttpServletRequest request){
		//注意：你必须保证表单项名称与实体相应字段相等
		HashMap map = new HashMap();
		Enumeration<String> parameterNames = request.getParameterNames();
		while(parameterNames.hasMoreElements()){
			String pamName = parameterNames.nextElement();
			String value = request.getParameter(pamName);
			System.out.print(pamName+"  :  "+value);
			map.put(pamName, value);
		}
		//以下采用手动赋值，需要人工根据需要修改，也可以反射技术实现,完成类型转换
		MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();
		// A missing catid (null) or a non-numeric one such as "abc" makes Integer.parseInt throw
		// NumberFormatException before the entity is returned.
		entry.setCatid(Integer.parseInt((String)map.get("catid")));		
		entry.setCatName((String)map.get("catName"));
		return entry;
	}
	/**
	 * Returns true for every request without reading any parameter.
	 */
	public boolean validaty(HttpServletRequest request){
		//注意：你必须保证表单项名称与实体相应字段相等
		return true;
	}
}
