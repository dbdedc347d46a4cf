/*
 * Extends ProductListComponet and implements WebComponentInterface without adding members; its
 * constructor hands the request, response and JSP writer unchanged to ProductListComponet.
 */
package miin.core.site.templete.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebComponentInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class VideoShowCompnet extends ProductListComponet implements WebComponentInterface {

    public VideoShowCompnet(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }

}
