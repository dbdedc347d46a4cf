/*
 * A WebPageComponent subclass that adds no behaviour. Its only constructor passes the request,
 * response and JSP writer to the superclass unchanged.
 */
package miin.core.friendLink.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebPageComponent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class FlashShowComponet extends WebPageComponent{

    public FlashShowComponet(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }


}
