/*
 * A page component that adds nothing to WebPageComponent. Its constructor only passes the request,
 * response and JSP writer up.
 */
package miin.core.miinSysConfigValiday.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebPageComponent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class FlashShowComponet  extends WebPageComponent
		{

	public FlashShowComponet(HttpServletRequest request,
			HttpServletResponse response, JspWriter out) {
		super(request, response, out);
	}

}
