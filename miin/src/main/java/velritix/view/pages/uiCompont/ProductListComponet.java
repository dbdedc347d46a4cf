/*
 * Passes the request, response and JSP writer straight to WebPageComponent and adds no state or
 * behaviour of its own.
 */
package velritix.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebPageComponent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * Base of the list components of this package.
 */
public class ProductListComponet extends WebPageComponent {
    public ProductListComponet(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }
}
