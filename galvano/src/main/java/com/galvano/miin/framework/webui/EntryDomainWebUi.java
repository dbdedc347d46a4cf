/*
 * Keeps a second writer field besides the private one in BaseWebUi. Its getOut and setOut use only
 * this copy, so setOut here leaves the base class's writer unchanged.
 */
package com.galvano.miin.framework.webui;

import javax.servlet.jsp.JspWriter;

public class EntryDomainWebUi extends BaseWebUi{

	public EntryDomainWebUi(JspWriter out) {
		super(out);
		this.out=out;
	}
	@Override
	public JspWriter getOut() {
		return out;
	}
	@Override
	public void setOut(JspWriter out) {
		this.out = out;
	}
	private JspWriter out;

}
