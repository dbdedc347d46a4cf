/*
 * Common base for the CMS web domains; its only constructor passes request, response and JSP
 * writer straight to WebDomain.
 */
package quatevia.domain.core;

import com.galvano.miin.domain.WebDomain;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class CmsBaseDomain  extends  WebDomain {

    public CmsBaseDomain(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

}
