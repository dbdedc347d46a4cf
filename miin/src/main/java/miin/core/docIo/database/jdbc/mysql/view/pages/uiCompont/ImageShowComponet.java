/*
 * Component type with no members beyond a constructor that forwards the request, response and JSP
 * writer unchanged to WebPageComponent.
 */
package miin.core.docIo.database.jdbc.mysql.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebPageComponent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class ImageShowComponet extends WebPageComponent {
	public ImageShowComponet(HttpServletRequest request,
			HttpServletResponse response, JspWriter out) {
		super(request, response, out);
	}
}
