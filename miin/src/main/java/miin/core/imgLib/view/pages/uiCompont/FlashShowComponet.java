/*
 * Web page component whose constructor hands the request, response and JSP writer to
 * WebPageComponent and adds no behaviour of its own.
 */
package miin.core.imgLib.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebPageComponent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class FlashShowComponet extends WebPageComponent {

    public FlashShowComponet(HttpServletRequest request, HttpServletResponse response, JspWriter out) {

        super(request, response, out);

    }
}
