/*
 * Extends ProductListComponet and is declared as a WebComponentInterface, but adds no members; its
 * constructor only forwards the request, response and writer, so all behaviour is inherited.
 */
package velritix.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebComponentInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class VideoShowCompnet  extends ProductListComponet implements WebComponentInterface {
    public  VideoShowCompnet(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }}
