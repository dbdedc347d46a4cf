/*
 * A JSP tag that writes attribute p wrapped in strong tags, followed by its body, without reading
 * any Gres configuration.
 */
package com.bribenex.gres.web.client.java.tld;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.JspFragment;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class GresSimpleTagHandler extends SimpleTagSupport {
    private String p;
    
    @Override
    public void doTag() throws JspException {
        JspWriter out = getJspContext().getOut();
        try {
            // The value is written verbatim by concatenation, and an unset attribute prints
            // "null".
            out.println("<strong>"+p+"</strong>");
            JspFragment fragment = getJspBody();
            if (fragment != null) {
                fragment.invoke(out);
            }
        } catch (IOException ex) {
            throw new JspException("Error in GresSimpleTagHandler tag", ex);
        }
    }
    
    public void setP(String p) {
        this.p = p;
    }
}
