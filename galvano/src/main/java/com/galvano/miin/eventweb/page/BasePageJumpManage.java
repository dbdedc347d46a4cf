package com.galvano.miin.eventweb.page;

import com.galvano.miin.mvc.controler.MappingUrlBean;
import com.galvano.miin.mvc.controler.MiinBaseContraler;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

/**
 * usage: <br>
 * <pre>
    addMapping("mapfile","file.jsp",false);
    addMapping("mapURL","/file.jsp",false);
    addMapping("chain","Chain.go",true);
 * </pre>
 */
public class BasePageJumpManage
    extends WebSessionUtil {

    private String contextPath;
    
    /**
     * 路径的映射
     */
    public Map mappingUrlMap = new HashMap();
      
    /**
     * 加载当前的controller名字
     */
    private String controllerUrl = "";

    /**
     * 加载当前的类型
     */
    private String controllerClassType = "";

    /**
     * 加载当前的控制名字
     */
    private String controllerName = "";
    
    
    public BasePageJumpManage(HttpServletRequest request, HttpServletResponse response, JspWriter out) {
        super(request, response, out);
        this.request = request;
        this.response = response;
        this.out = out;
    }

    public Map getMessagesError() {
        return messagesError;
    }

    /**
     * @return the controllerUrl
     */
    public String getControllerUrl() {
        return controllerUrl;
    }

    /**
     * @param controllerUrl the controllerUrl to set
     */
    public void setControllerUrl(String controllerUrl) {
        this.controllerUrl = controllerUrl;
    }

    /**
     * @return the controllerClassType
     */
    public String getControllerClassType() {
        return controllerClassType;
    }

    /**
     * @param controllerClassType the controllerClassType to set
     */
    public void setControllerClassType(String controllerClassType) {
        this.controllerClassType = controllerClassType;
    }

    /**
     * @return the controllerName
     */
    public String getControllerName() {
        return controllerName;
    }

    /**
     * @param controllerName the controllerName to set
     */
    public void setControllerName(String controllerName) {
        this.controllerName = controllerName;
    }

    /**
     * A second call with the same name replaces the earlier mapping. Example: "file.jsp" resolves
     * against the current request's path, "/file.jsp" against the context root.
     */
    public void addMapping(String name, String path, boolean isRedirect) {

        MappingUrlBean mapping = new MappingUrlBean(name, path, isRedirect);
        mapping.setMappingName(name);
        mapping.setUrlpath(path);
        mapping.setIsRedirect(isRedirect);
        mappingUrlMap.put(name, mapping);
    }
    
    
    /**
     * 获取
     * @param name
     * @return 
     */
    public MappingUrlBean getMapping(String name) {
        return (MappingUrlBean) mappingUrlMap.get(name);
    }
 
    /**
     * Missing names only print a console line and return, so the caller gets no exception and
     * nothing is dispatched.
     */
    public void goTo(String name) {

        MappingUrlBean mapping = getMapping(name);
        
        if (mapping==null){
            System.out.println("no mapping config:"+name);
            return;
        }
        
        
        // The flag chosen in addMapping decides the branch; both branches look the name up again.
        if(mapping.isIsRedirect()){
            this.redirect(name);
        }else{
            try {
                this.forward(name);
            } catch (ServletException ex) {
                // A dispatch failure is kept in messagesError under "goTo" so the page can show it
                // after this returns.
                this.messagesError.put("goTo",ex.getMessage());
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

    
    
    public void setMapSession(Map mapSession) {
        this.mapSession = mapSession;
    }

    
    /**
     * 跳转至某页面 -forward
     *
     * @param mappingName
     */
    public void forward(String mappingName)
            throws ServletException {
        // An unknown name throws ServletException, unlike goTo, which returns quietly.
        MappingUrlBean mapping = getMapping(mappingName);

        if (mapping == null) {
            System.out.println(" can`t find mapping ,name:" + mappingName);
            throw new ServletException(" can`t find mapping ,name:" + mappingName);
        }

        String path = mapping.getUrlpath();
        // A dispatch ServletException is logged and rethrown, so goTo can keep it in
        // messagesError; an IOException is logged and swallowed. RequestDispatcher.forward needs
        // an uncommitted response; otherwise the container throws IllegalStateException, which
        // is not caught here.
        try {

            this.getRequest().getRequestDispatcher(path).forward(this.getRequest(), this.getResponse());

        } catch (ServletException ex) {
            System.out.println(" can`t find mapping ,name:" + mappingName);
            ex.printStackTrace();
            Logger.getLogger(MiinBaseContraler.class.getName()).log(Level.SEVERE, null, ex);
            throw ex;
        } catch (IOException ex) {
            Logger.getLogger(MiinBaseContraler.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Takes a raw path instead of a mapping name; a leading "/" makes it relative to the context
     * root.
     */
    public void forwardUrl(String url) {
        String path = url;
        try {

            this.getRequest().getRequestDispatcher(path).forward(this.getRequest(), this.getResponse());

        
        } catch (ServletException ex) {
            Logger.getLogger(MiinBaseContraler.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(MiinBaseContraler.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * 跳转至某页面-redirect
     *
     * @param mappingName
     */
    public void redirect(String mappingName) {
        // Precondition: mappingName must already be registered with addMapping. The mapped path is
        // sent to the client as a redirect; a leading "/" is resolved against the context root.
        MappingUrlBean mapping = getMapping(mappingName);

        String path = mapping.getUrlpath();
        if (path.startsWith("/")) {
            path = this.getRequest().getContextPath() + path;
        }
        try {

            this.getResponse().sendRedirect(path);

        } catch (IOException ex) {
            Logger.getLogger(MiinBaseContraler.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Takes a raw path or URL and sends it to the client as a redirect; a leading "/" is
     * resolved against the context root, as in forwardUrl.
     */
    public void redirectURL(String url) {
        String path = url;
        if (path.startsWith("/")) {
            path = this.getRequest().getContextPath() + path;
        }
        try {

            this.getResponse().sendRedirect(path);

        } catch (IOException ex) {
            Logger.getLogger(MiinBaseContraler.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    public String getContextPath (){
    	return contextPath ;
    }
    
    public void setContextPath (String contextPath){
    	this.contextPath=contextPath;
    }
}
