/*
 * A common base for the site's domain objects that passes the servlet request, response and JSP
 * writer unchanged to WebDomain's constructor.
 */
package miin.core.site.templete.domain.core;

import com.galvano.miin.domain.WebDomain;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * 继承com.galvano.miin.domain.WebDomain 建立公用域事务
 */
public class CmsBaseDomain extends WebDomain  {
	public CmsBaseDomain(HttpServletRequest request,HttpServletResponse response,JspWriter out){
		super(request,response,out);
	}
}
