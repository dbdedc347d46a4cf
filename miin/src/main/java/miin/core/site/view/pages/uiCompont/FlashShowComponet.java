/*
 * Page component subclass of WebPageComponent. It adds only a constructor that passes the request,
 * response and JSP writer to the parent.
 */
package miin.core.site.view.pages.uiCompont;

import com.galvano.miin.eventweb.page.WebPageComponent;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * flash 轮播展示组件
 *
 */
public class FlashShowComponet extends WebPageComponent {

    public FlashShowComponet(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }
}
