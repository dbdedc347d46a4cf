/*
 * Turns a submitted product-category form into a ShopProductCat. Each method first copies every
 * request parameter into a map and prints each name and value to standard output. It then reads
 * fixed keys from that map. The update path also needs a numeric catid.
 */
package velritix.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import velritix.entryDomain.dao.ShopProductCat;

public class ProductCatFormFacade implements WebFormFacadeIf {

	public Object formToEntry_add(HttpServletRequest request) {
		
		// getParameter gives only the first value of a repeated parameter, so the map holds one
		// string for each name.
		HashMap map=new HashMap();
		
		Enumeration<String> en =  request.getParameterNames();
		while(en.hasMoreElements()){
			String pamName= en.nextElement();
			String value = request.getParameter(pamName);
			System.out.print(pamName+"  :  "+value);
			
			map.put(pamName, value);
			
		}
		
		ShopProductCat cat= new ShopProductCat();
		// parseBoolean gives true only for "true" in any letter case. A missing or other value
		// gives false.
		cat.setBuseSelfTemplete(Boolean.parseBoolean((String)map.get("buseSelfTemplete")));
		cat.setCatName((String)map.get("catName"));
		cat.setHtmlTitle((String)map.get("htmlTitle"));
		cat.setHtmlKeyWord((String)map.get("htmlKeyWord"));
		cat.setHtmlDescription((String)map.get("htmlDescription"));
		
		
		
		return cat;
	}

	public Object formToEntry_update(HttpServletRequest request) {
HashMap map=new HashMap();
		
		Enumeration<String> en =  request.getParameterNames();
		while(en.hasMoreElements()){
			String pamName= en.nextElement();
			String value = request.getParameter(pamName);
			System.out.print(pamName+"  :  "+value);
			
			map.put(pamName, value);
			
		}
		
		ShopProductCat cat= new ShopProductCat();
		// A missing or non-numeric catid throws NumberFormatException before the category is
		// built. Reading the id is the only step that add does not have.
		cat.setCatid(Integer.parseInt((String)map.get("catid")));
		cat.setBuseSelfTemplete(Boolean.parseBoolean((String)map.get("buseSelfTemplete")));
		cat.setCatName((String)map.get("catName"));
		cat.setHtmlTitle((String)map.get("htmlTitle"));
		cat.setHtmlKeyWord((String)map.get("htmlKeyWord"));
		cat.setHtmlDescription((String)map.get("htmlDescription"));
		
		
		
		return cat;
	}

	public boolean validaty(HttpServletRequest request) {
		return true;
	}

}
