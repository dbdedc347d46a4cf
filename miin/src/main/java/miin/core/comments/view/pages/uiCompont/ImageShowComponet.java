/*
 * A WebPageComponent subtype that adds no behaviour; its only constructor hands the request,
 * response and JSP writer to the superclass.
 */
package miin.core.comments.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebPageComponent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * 图片显示控件
 */
public class ImageShowComponet extends WebPageComponent {

    public ImageShowComponet(HttpServletRequest req, HttpServletResponse resp, JspWriter jspOut) {
        super(req, resp, jspOut);
    }

}
