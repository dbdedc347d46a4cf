/*
 * Adds only a constructor that forwards the request, response and JSP writer to
 * ProductListComponet, and declares WebComponentInterface on top of what that parent provides.
 */
package draneTra.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebComponentInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/***
 * 只做显示
 */
public class VideoShowCompnet extends ProductListComponet implements WebComponentInterface {

    public VideoShowCompnet(HttpServletRequest srequest, HttpServletResponse sresponse, JspWriter jspwriter) {
        super(srequest, sresponse, jspwriter);
    }
}
