/*
 * Turns a submitted product form into a ShopProduct. It reads the same parameter names that the
 * category facade uses: buseSelfTemplete, catName and the three html fields. The update path also
 * reads catid.
 */
package velritix.entryDomain.controller;

import com.galvano.miin.util.WebFormFacadeIf;

import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import velritix.entryDomain.dao.ShopProduct;

/**
 * 
 * @describe 数据端表单转POJO
 */
public class ProductFormFacade implements WebFormFacadeIf {

	

	public Object formToEntry_add(HttpServletRequest request) {
		// Every parameter is printed to standard output and stored under its name. A repeated name
		// keeps only its first value.
		HashMap map = new HashMap();

		Enumeration<String> en = request.getParameterNames();
		while (en.hasMoreElements()) {
			String pamName = en.nextElement();
			String value = request.getParameter(pamName);
			System.out.print(pamName + "  :  " + value);
			map.put(pamName, value);
		}

		ShopProduct product = new ShopProduct();

		// Only "true" in any letter case sets the flag. An absent or other value leaves it false.
		product.setBuseSelfTemplete(Boolean.parseBoolean((String) map
				.get("buseSelfTemplete")));
		product.setCatName((String) map.get("catName"));
		product.setHtmlTitle((String) map.get("htmlTitle"));
		product.setHtmlKeyWord((String) map.get("htmlKeyWord"));
		product.setHtmlDescription((String) map.get("htmlDescription"));

		return product;
	}

	public Object formToEntry_update(HttpServletRequest request) {

		HashMap map = new HashMap();

		Enumeration<String> en = request.getParameterNames();
		while (en.hasMoreElements()) {
			String pamName = en.nextElement();
			String value = request.getParameter(pamName);
			System.out.print(pamName + "  :  " + value);

			map.put(pamName, value);

		}

		ShopProduct product = new ShopProduct();
		// A missing or non-numeric catid throws NumberFormatException here, so an update form must
		// always send this field.
		product.setCatid(Integer.parseInt((String) map.get("catid")));
		product.setBuseSelfTemplete(Boolean.parseBoolean((String) map
				.get("buseSelfTemplete")));
		product.setCatName((String) map.get("catName"));
		product.setHtmlTitle((String) map.get("htmlTitle"));
		product.setHtmlKeyWord((String) map.get("htmlKeyWord"));
		product.setHtmlDescription((String) map.get("htmlDescription"));

		return product;
	}

	public boolean validaty(HttpServletRequest request) {
		return true;
	}

}
