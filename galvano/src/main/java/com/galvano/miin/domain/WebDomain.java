package com.galvano.miin.domain;

import com.galvano.miin.eventweb.page.WebSessionUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * Base of the domain objects that a JSP creates with its request, response and writer.
 */
public class WebDomain extends WebSessionUtil {

    public WebDomain(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
    }
}
