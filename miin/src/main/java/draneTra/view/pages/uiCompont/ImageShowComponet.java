/*
 * Display component that adds no behaviour of its own; its single constructor hands the request,
 * response and JSP writer straight to WebPageComponent.
 */
package draneTra.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebPageComponent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * 只做显示
 */
public class ImageShowComponet extends WebPageComponent {

    public ImageShowComponet(HttpServletRequest srequest, HttpServletResponse sresponse, JspWriter jspwriter) {
        super(srequest, sresponse, jspwriter);
    }
}
