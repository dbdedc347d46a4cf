/*
 * Page component that adds context path, CSS path, template settings and a URL mapping map on top
 * of WebPageComponent. It keeps its own template space and template file path, because the
 * overridden accessors read and write the fields declared here rather than the private ones in
 * WebPageComponent. The constructor passes request, response and writer up the superclass chain,
 * which also builds a BasePageJumpManage.
 */
package com.galvano.miin.eventweb.page;

import com.galvano.miin.webTemplete.TempletUtil;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

public class BasePage extends WebPageComponent {

    private String contextPath;
    /**
     * 页面模板空间,用于 将HTML模板内变量空间 按照不同页面空间分开
     */
    private String templeteSpace;
    private String cssStylePath;
    
    // 放置于模板文件路径一般前面 WEB-INF
    private String templeteFilePath;

    //模板工具
    private TempletUtil templeteUtil = new TempletUtil();
    //映射自定义url的 map
    public Map mappingUrlMap = new HashMap();
    
	public BasePage(HttpServletRequest request, HttpServletResponse response,
			JspWriter out) {
		super(request, response, out);
		this.request = request;
        this.response = response;
        this.out = out;
	}

	public void out(String msg) {
	}

	/**
	 * Returns the live error map inherited from WebSessionUtil, so changes made by callers are
	 * seen by this page.
	 */
	public Map getMessagesError() {
		return messagesError;
	}

	/**
	 * Returns this page's own map, which is separate from the mappingUrlMap inside the
	 * BasePageJumpManage built by the superclass constructor, so mappings added there do not show
	 * up here.
	 */
	public Map getMappingUrlMap() {
		return mappingUrlMap;
	}

	public void setMappingUrlMap(Map mappingUrlMap) {
		this.mappingUrlMap = mappingUrlMap;
	}

	public TempletUtil getTempleteUtil() {
		return templeteUtil;
	}

	public void setTempleteUtil(TempletUtil templeteUtil) {
		this.templeteUtil = templeteUtil;
	}

	public String getContextPath() {
		return contextPath;
	}

	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
	}

	@Override
	public String getTempleteSpace() {
		return templeteSpace;
	}

	@Override
	public void setTempleteSpace(String templeteSpace) {
		this.templeteSpace = templeteSpace;
	}
	public String getCssStylePath() {
		return cssStylePath;
	}

	public void setCssStylePath(String cssStylePath) {
		this.cssStylePath = cssStylePath;
	}

	@Override
	public String getTempleteFilePath() {
		return templeteFilePath;
	}

	@Override
	public void setTempleteFilePath(String templeteFilePath) {
		this.templeteFilePath = templeteFilePath;
	}
}
