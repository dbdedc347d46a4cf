/*
 * Page component that adds nothing to WebPageComponent; its only constructor passes the request,
 * response and JSP writer to the superclass unchanged.
 */
package velritix.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebPageComponent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class  ImageShowComponet extends WebPageComponent {
    public  ImageShowComponet(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }
}
