package com.galvano.miin.util;

import javax.servlet.http.HttpServletRequest;

/**
 * Turns request form parameters into entries for adding or updating, and checks them.
 */
public interface WebFormFacadeIf {

	/**
	 * form convert to Bean/Entry
	 */
	public Object formToEntry_add(HttpServletRequest request);

	/**
	 * form convert to Bean/Entry
	 */
	public Object formToEntry_update(HttpServletRequest request);

	/**
	 * form param validaty
	 */
	public boolean validaty(HttpServletRequest request);
}
