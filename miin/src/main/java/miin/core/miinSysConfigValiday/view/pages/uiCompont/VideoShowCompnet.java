/*
 * Extends ProductListComponet and is declared a WebComponentInterface. It adds no members, and its
 * constructor just passes the request, response and writer up.
 */
package miin.core.miinSysConfigValiday.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebComponentInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class VideoShowCompnet extends ProductListComponet
		implements WebComponentInterface  {

	public VideoShowCompnet(HttpServletRequest request,
			HttpServletResponse response, JspWriter out) {
		super(request, response, out);
	}

	
	
}
