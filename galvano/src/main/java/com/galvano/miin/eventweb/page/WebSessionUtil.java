/*
 * Wraps one servlet request, response and JSP writer, and offers shortcuts for request parameters,
 * request attributes, a per-request map and a per-session map. Both maps are created lazily on
 * first use and stored under fixed attribute names, so any code sharing the same request or
 * session sees the same map. The public mapSession field is a separate HashMap and is not the map
 * stored in the session.
 */
package com.galvano.miin.eventweb.page;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 *
 * two map : mapSession (this request) An mapRequest(other forward request)
 *
 */
public class WebSessionUtil {

    protected HttpServletRequest request;
    protected HttpServletResponse response;
    protected JspWriter out;
    //可能变成其他 HashMap...
    public Map mapSession = new HashMap();
    /**
     * Error messages keyed by name; each instance starts with its own empty map unless
     * setMessagesError replaces it.
     */
    protected Map messagesError = new HashMap();

    public WebSessionUtil(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        this.request = request;
        this.response = response;
        this.out = out;
    }

    /**
     * 获取request中 获取objec
     */
    public Object getAttribute(String key) {
        return this.getRequest().getAttribute(key);
    }

    /**
     * 快读取 request中 MAP 获取objec,存放主要主要 request
     */
    public Object getAttributeMap(String key) {
        // Even a read creates the request map if it is absent, and a missing key yields null.
        Map m = getRequestMap();
        return m.get(key);
    }

    public Map getMapSession() {
        return mapSession;
    }

    public JspWriter getOut() {
        return out;
    }

    /**
     * 快读取 request中 获取objec
     */
    public String getParam(String paramName) {
        return this.getRequest().getParameter(paramName);
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public Map getRequestMap() {
        // Kept as a request attribute, so the map survives a RequestDispatcher forward within the
        // same request but not a redirect, which starts a new request.
        Map map = (Map) getRequest().getAttribute("mapRequest");
        if (map == null) {
            map = new HashMap();
            getRequest().setAttribute("mapRequest", map);
        }
        return map;
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    /**
     * seession default map ,current 当前 mapRequest 存放主要主要 request 可视 forward 页面
     * 可获取当前 增加创建参数
     *
     * @return
     */
    public Map getSessionMap() {
        // getSession() creates an HTTP session when none exists, so even a read through this
        // method starts one.
        Map map = (Map) getRequest().getSession().getAttribute("mapSession");
        if (map == null) {
            map = new HashMap();
            getRequest().getSession().setAttribute("mapSession", map);
        }
        return map;
    }

    /**
     * 快读取 request中 获取objec,主要存放主要 session
     */
    public Object getSessionObject(String key) {
        Map map = this.getSessionMap();
        return map.get(key);
    }

    /**
     * 快读取 getParamap ,map = loadParamMap()
     */
    public Map loadParamMap() {
        // The servlet parameter map holds String keys and String[] values, even for a parameter
        // that has a single value.
        return this.getRequest().getParameterMap();
    }

    public void putAttributeMap(String key, Object value) {
        Map m = getRequestMap();
        m.put(key, value);
    }

    public void putSessionObject( String key, Object value) {
        Map map = this.getSessionMap();
        map.put(key, value);
    }

    public void setAttribute(String key, Object o) {
        this.getRequest().setAttribute(key, o);
    }

    public void setMessagesError(Map messagesError) {
        this.messagesError = messagesError;
    }

    public void setOut(JspWriter out) {
        this.out = out;
    }

    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    public void setResponse(HttpServletResponse response) {
        this.response = response;
    }
}
