/*
 * A JSP tag that prints the application-local path for attribute p, using the shared Gres from the
 * servlet context, and then renders its body.
 */
package com.bribenex.gres.web.client.java.tld;

import com.bribenex.gres.web.client.java.Gres;
import com.bribenex.gres.web.client.java.GresConfigLoader;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class GresLocalFileTagHandler extends SimpleTagSupport {
    /**
     * The JSP container sets this through setP before doTag. It goes to lf unchanged, so it needs
     * a leading slash, as in "/css/a.css".
     */
    private String p;
    
    @Override
    public void doTag() throws JspException {
        JspWriter out = getJspContext().getOut();
        PageContext pageContext = (PageContext) getJspContext();
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        request.getSession(true).getServletContext();
        GresConfigLoader gresLoader = new GresConfigLoader();
        // Creating a loader per tag is cheap, because this overload returns the instance already
        // stored in the servlet context. It reads the file only when no instance is stored.
        Gres gres = gresLoader.loadGresInstance(request);
        String contextLocalFilePath = gres.lf(p);
        try {
            // println writes a line separator after the path, and the tag body, if any, follows
            // it.
            out.println(contextLocalFilePath);
            JspFragment fragment = getJspBody();
            if (fragment != null) {
                fragment.invoke(out);
            }
        } catch (IOException ex) {
            throw new JspException("Error in GresLocalFileTagHandler tag", ex);
        }
    }
    
    public void setP(String p) {
        this.p = p;
    }

}
