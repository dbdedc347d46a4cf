/*
 * Subclass of ProductListComponet that also declares WebComponentInterface; it adds no members,
 * and its constructor passes request, response and JSP writer to ProductListComponet.
 */
package miin.core.docIo.database.jdbc.mysql.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebComponentInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public  class VideoShowCompnet extends ProductListComponet implements WebComponentInterface{
	public VideoShowCompnet(HttpServletRequest request,
			HttpServletResponse response, JspWriter out) {
		super(request, response, out);
	}
}
