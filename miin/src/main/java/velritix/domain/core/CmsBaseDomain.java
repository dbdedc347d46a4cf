/*
 * Passes the request, response and JSP writer straight to WebDomain and adds nothing else.
 */
package velritix.domain.core;

import com.galvano.miin.domain.WebDomain;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class CmsBaseDomain extends WebDomain{

	public CmsBaseDomain(HttpServletRequest request,
			HttpServletResponse response, JspWriter out) {
		super(request, response, out);
	}

}
