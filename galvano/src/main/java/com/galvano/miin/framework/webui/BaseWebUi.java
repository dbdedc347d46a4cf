/*
 * Holds the JSP writer that a web UI object prints to; it is given at construction and can be
 * replaced through setOut.
 */
package com.galvano.miin.framework.webui;

import javax.servlet.jsp.JspWriter;

public class BaseWebUi {
	public BaseWebUi(JspWriter out){
		this.out=out;
	}
	public JspWriter getOut() {
		return out;
	}

	public void setOut(JspWriter out) {
		this.out = out;
	}

	private JspWriter out;
}
