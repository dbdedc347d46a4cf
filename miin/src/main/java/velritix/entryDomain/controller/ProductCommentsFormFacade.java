/*
 * Reads a product-comment form. Both methods print every request parameter as name and value to
 * standard output. They then return a ShopProductComments made with its no-argument constructor.
 */
package velritix.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import velritix.entryDomain.dao.ShopProductComments;

public class ProductCommentsFormFacade implements WebFormFacadeIf {

	public Object formToEntry_add(HttpServletRequest request) {
		
		HashMap map = new HashMap();
		
// Only the first value of a repeated parameter name is kept in the map.
Enumeration<String> en =  request.getParameterNames();
		
		while(en.hasMoreElements()){
			String pamName= en.nextElement();
			String value = request.getParameter(pamName);
			System.out.print(pamName+"  :  "+value);
			
			map.put(pamName, value);
			
		}
		
		
		
		return new ShopProductComments();
	}

	public Object formToEntry_update(HttpServletRequest request) {
		HashMap map = new HashMap();
		
Enumeration<String> en =  request.getParameterNames();
		
		while(en.hasMoreElements()){
			String pamName= en.nextElement();
			String value = request.getParameter(pamName);
			System.out.print(pamName+"  :  "+value);
			
			map.put(pamName, value);
			
		}
		
		
		
		return new ShopProductComments();
	}

	public boolean validaty(HttpServletRequest request) {
		return true;
	}

}
