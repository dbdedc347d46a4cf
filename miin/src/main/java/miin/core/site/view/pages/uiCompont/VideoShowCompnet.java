/*
 * Declares WebComponentInterface on a subclass of ProductListComponet, adding nothing except a
 * constructor that passes the request, response and JSP writer to the parent.
 */
package miin.core.site.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebComponentInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * video 轮播展示组件
 *
 */
public class VideoShowCompnet extends ProductListComponet implements WebComponentInterface {

    public VideoShowCompnet(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }
}
