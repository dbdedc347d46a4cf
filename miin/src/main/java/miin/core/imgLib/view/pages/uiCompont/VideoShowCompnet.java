/*
 * Subclass of ProductListComponet that also declares WebComponentInterface; its constructor hands
 * the request, response and JSP writer to the superclass and it adds no members.
 */
package miin.core.imgLib.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebComponentInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class VideoShowCompnet  extends ProductListComponet implements WebComponentInterface  {

    public VideoShowCompnet(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }
}
