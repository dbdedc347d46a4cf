/*
 * A JSP tag with no attributes that prints the application's own context path, taken from the
 * shared Gres, and then its body.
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

public class GresResourcePathLocalTagHandler extends SimpleTagSupport {

    @Override
    public void doTag() throws JspException {
         JspWriter out = getJspContext().getOut();
        PageContext pageContext = (PageContext) getJspContext();
        HttpServletRequest request = (HttpServletRequest) pageContext.getRequest();
        request.getSession(true).getServletContext();
        GresConfigLoader gresLoader = new GresConfigLoader();
        Gres gres = gresLoader.loadGresInstance(request);  //如果没有这加载这个实例，则重新加载
        // No version is involved here, unlike getServerPath. A following "/js/a.js" gives
        // "/js/a.js" at the root context and "/shop/js/a.js" under "/shop".
        String contextLocalFilePath = gres.getLocalContextPath();
        try {
            // print adds no line separator, so the path stays inline with the text after the tag.
            out.print(contextLocalFilePath);
            JspFragment fragment = getJspBody();
            if (fragment != null) {
                fragment.invoke(out);
            }
        } catch (IOException ex) {
            throw new JspException("Error in GresServerFileTagHandler tag", ex);
        }
    }
    
}
