/*
 * Subclass of ProductListComponet that also declares WebComponentInterface and adds only a
 * constructor that passes request, response and JSP writer upward.
 */
package miin.core.comments.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebComponentInterface;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * 视频显示控件
 */
public class VideoShowCompnet extends ProductListComponet implements WebComponentInterface {

    public VideoShowCompnet(HttpServletRequest req, HttpServletResponse resp, JspWriter jspOut) {
        super(req, resp, jspOut);
    }
}
