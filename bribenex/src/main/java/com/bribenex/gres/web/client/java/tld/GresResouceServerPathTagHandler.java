/*
 * A JSP tag with no attributes that prints the resource-server base URL, from the scheme through
 * the optional version, taken from the shared Gres, and then its body.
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

public class GresResouceServerPathTagHandler extends SimpleTagSupport {

    @Override
    public void doTag() throws JspException {
        JspWriter out = getJspContext().getOut();
        PageContext pageContext = (PageContext) getJspContext();
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        request.getSession(true).getServletContext();
        GresConfigLoader gresLoader = new GresConfigLoader();
        // Reads the cached Gres from the servlet context, building it from the properties file on
        // first use.
        Gres gres = gresLoader.loadGresInstance(request);
        String contextserveFilePath = gres.getServerPath();
        try {
            // print adds no line separator, so text that follows joins the URL directly: the base
            // URL plus "/js/a.js" forms a full resource URL.
            out.print(contextserveFilePath);
            JspFragment fragment = getJspBody();
            if (fragment != null) {
                fragment.invoke(out);
            }
        } catch (IOException ex) {
            throw new JspException("Error in GresServerFileTagHandler tag", ex);
        }
    }
    
}
