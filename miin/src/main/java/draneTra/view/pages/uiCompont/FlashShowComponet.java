/*
 * Web page component that adds nothing to WebPageComponent; its only constructor passes the
 * request, response and JSP writer straight to the superclass.
 */
package draneTra.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebPageComponent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class FlashShowComponet extends WebPageComponent {

    public FlashShowComponet(HttpServletRequest srequest, HttpServletResponse sresponse, JspWriter jspwriter) {
        super(srequest, sresponse, jspwriter);
    }
}
