/*
 * Base for request controllers: it wraps one servlet request and response, keeps named URL
 * mappings, and offers helpers for parameters, request and session maps, forwarding and
 * redirecting. A controller registers targets with addMapping and then calls goTo, which looks up
 * the name and either redirects or forwards. The request and response must be set, by the
 * two-argument constructor or the setters, before any helper that touches them. Navigation errors
 * are logged, and goTo also records them in messagesError.
 */
package com.galvano.miin.mvc.controler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class MiinBaseContraler {
    
    private HttpServletRequest request;
    private HttpServletResponse response;
    /**
     * Kept only in this object; it is not the "mapSession" session attribute that getSessionMap
     * uses.
     */
    public Map mapSession = new HashMap();
    /**
     * Maps each mapping name to its MappingUrlBean; a later addMapping with the same name replaces
     * the earlier entry.
     */
    public Map mappingUrlMap = new HashMap();

    private String controllerUrl = "";
    private String controllerClassType = "";
    private String controllerName = "";
    /**
     * Collects error messages by key; goTo stores the message of a failed forward under "goTo".
     */
    private Map messagesError = new HashMap();
    private String realPath;
    private String contentPath;

    
    
    public MiinBaseContraler(HttpServletRequest request, HttpServletResponse response) {
        this.request = request;
        this.response = response;
        // getSession() creates an HTTP session if none exists yet. The file-system path of the web
        // app root is cached here.
        this.realPath = this.request.getSession().getServletContext().getRealPath("/");
        // Caches the context path that the request reports, such as "/app".
        this.contentPath= this.request.getContextPath();
    }
    public String getContentPath() {
		return contentPath;
	}
	public void setContentPath(String contentPath) {
		this.contentPath = contentPath;
	}
	public Map getMessagesError() {
        return messagesError;
    }

    public void setMessagesError(Map messagesError) {
        this.messagesError = messagesError;
    }

    public String getControllerUrl() {
        return controllerUrl;
    }

    public void setControllerUrl(String controllerUrl) {
        this.controllerUrl = controllerUrl;
    }

    public String getControllerClassType() {
        return controllerClassType;
    }

    public void setControllerClassType(String controllerClassType) {
        this.controllerClassType = controllerClassType;
    }

    public String getControllerName() {
        return controllerName;
    }

    public void setControllerName(String controllerName) {
        this.controllerName = controllerName;
    }

    public void addMapping(String name, String path, boolean isRedirect) {
        MappingUrlBean murl = new MappingUrlBean(name, path, isRedirect);
        murl.setMappingName(name);
        murl.setUrlpath(path);
        murl.setIsRedirect(isRedirect);
        mappingUrlMap.put(name, murl);
    }

    public MappingUrlBean getMapping(String name) {
        return (MappingUrlBean) mappingUrlMap.get(name);
    }

    /**
     * An unknown name prints a note and returns without navigating. Forward failures, including IO
     * errors that forward wraps, are caught here, recorded and logged, so callers of goTo never
     * receive them.
     */
    public void goTo(String name) {
        MappingUrlBean bean = this.getMapping(name);
        if(bean==null){
            System.out.println("no mapping config:"+name);
            return;
        }
        if (bean.isIsRedirect()) {
            //使用response直接跳转
            redirect(name);

        } else {
            //传入这些信息到request中，并映射到模板
            try {
                forward(name);
            } catch (ServletException ex) {
                this.messagesError.put("goTo", ex.getMessage());
                Logger.getLogger(MiinBaseContraler.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    public Map getMappingUrlMap() {
        return mappingUrlMap;
    }

    public void setMappingUrlMap(Map mappingUrlMap) {
        this.mappingUrlMap = mappingUrlMap;
    }

    public Map getMapSession() {
        return mapSession;
    }

    public void setMapSession(Map mapSession) {
        this.mapSession = mapSession;
    }

    public Map loadParamMap() {
        Map map = new HashMap();
        map = this.getRequest().getParameterMap();
      
        return map;
    }

    /**
     * Returns the first value of the named parameter, or null if the request has none.
     */
    public String getParam(String paramName) {
        return this.getRequest().getParameter(paramName);
    }

    public void putAttributeMap(String key, Object value) {
        Map m=this.getRequestMap();
        m.put(key, value);
    }
    public Object getAttributeMap(String key) {
        Map m=this.getRequestMap();
        return m.get(key);
    }
     /**
      * Creates one HashMap per request on first use and stores it as the "mapRequest" attribute.
      * Because of this, putAttributeMap and getAttributeMap share the same map, and forwarded
      * pages can read it.
      */
     public Map getRequestMap() {
         Map map=(Map) this.getRequest().getAttribute("mapRequest");
         if(map==null){
         map=new HashMap();
         this.getRequest().setAttribute("mapRequest", map);
         }
        return map;
    }
    /**
     * Follows the same pattern at session scope under "mapSession". The map lives as long as the
     * session, so values from putSessionObject are kept across requests.
     */
    public Map getSessionMap() {
         Map map=(Map) this.getRequest().getSession().getAttribute("mapSession");
         if(map==null){
         map=new HashMap();
         this.getRequest().getSession().setAttribute("mapSession", map);
         }
        return map;
    }
    public void putSessionObject(String key, Object value) {
        Map map=getSessionMap();
        map.put(key, value);
    }
    public Object getSessionObject(String key){
        Map map=getSessionMap();
        return map.get(key);
    }

    /**
     * Writes directly to the request attributes, not into the "mapRequest" map that
     * putAttributeMap uses.
     */
    public void setAttribute(String key, Object o) {
        this.getRequest().setAttribute(key, o);
    }

    public Object getAttribute(String key) {
        return this.getRequest().getAttribute(key);
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    public void setResponse(HttpServletResponse response) {
        this.response = response;
    }

    /**
     * Leaves request and response null, so setRequest and setResponse must be called before any
     * helper. realPath and contentPath also stay null.
     */
    public MiinBaseContraler() {
    }

    /**
     * Empty here, as is excute, so calling either on this class itself does nothing.
     */
    public void init() {
    }

    public void excute() throws Exception {
    }

    /**
     * Throws if the name is not registered. If the response is already committed, it does nothing,
     * because a forward is not allowed at that point. An IOException is rethrown wrapped in a
     * ServletException, so callers handle a single exception type.
     */
    public void forward(String mappingName) throws ServletException {
        MappingUrlBean bean = this.getMapping(mappingName);
        if(bean==null){
            System.out.println(" can`t find mapping ,name:"+mappingName);
            throw new ServletException(" can`t find mapping ,name:"+mappingName);
        }
        String path = bean.getUrlpath();
        try {
            if (!this.getResponse().isCommitted()) {
                this.getRequest().getRequestDispatcher(path).forward(this.getRequest(), this.getResponse());
            }
        } catch (ServletException ex) {
             System.out.println(" can`t find mapping ,name:"+mappingName);
            ex.printStackTrace();
            Logger.getLogger(MiinBaseContraler.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        } catch (IOException ex) {
            Logger.getLogger(MiinBaseContraler.class.getName()).log(Level.SEVERE, null, ex);
            throw new ServletException(ex);
        }
    }
    /**
     * Works like forward but takes a raw path and does no mapping lookup. Exceptions are only
     * logged, so the caller cannot tell whether the forward happened.
     */
    public void forwardUrl(String url){
        String path = url;
        try {
            if (!this.getResponse().isCommitted()) {
                this.getRequest().getRequestDispatcher(path).forward(this.getRequest(), this.getResponse());
            }
        } catch (ServletException ex) {
            Logger.getLogger(MiinBaseContraler.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(MiinBaseContraler.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Requires mappingName to be registered, which goTo checks before calling. sendRedirect is
     * skipped once the response is committed, and IO errors are only logged.
     */
    public void redirect(String mappingName) {
        MappingUrlBean bean = this.getMapping(mappingName);
        String path = bean.getUrlpath();
        try {
            if (!this.getResponse().isCommitted()) {
                this.getResponse().sendRedirect(path);
            }
        } catch (IOException ex) {
            Logger.getLogger(MiinBaseContraler.class.getName()).log(Level.SEVERE, null, ex);
        } 
    }
  /**
   * Redirects to a raw URL without any lookup, using the same committed check and logging as
   * redirect.
   */
  public void redirectURL(String url) {
        String path = url;
        try {
            if (!this.getResponse().isCommitted()) {
                this.getResponse().sendRedirect(path);
            }
        } catch (IOException ex) {
            Logger.getLogger(MiinBaseContraler.class.getName()).log(Level.SEVERE, null, ex);
        } 
    }
     /**
     * @return the realPath
     */
    public String getRealPath() {
        return realPath;
    }

    /**
     * @param realPath the realPath to set
     */
    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

}
