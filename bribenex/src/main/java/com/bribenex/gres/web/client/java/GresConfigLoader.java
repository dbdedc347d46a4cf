/*
 * Reads gres-config.properties under the web application's WEB-INF/classes into a GresConig and
 * adds the application's context path. It wraps the config in a Gres and stores that as the
 * servlet-context attribute "gres", so pages and tags share one instance.
 * loadGresInstance(request) returns the stored instance if there is one and builds it only on
 * first use. updateGresInstance and loadGresInstance(ServletContext) always rebuild and replace
 * it. The static resConfig is overwritten by each successful load across all loader instances,
 * while each loader keeps its own log.
 */
package com.bribenex.gres.web.client.java;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 *  web 客户端（以下简称客户端）java代码需要加载当前的服务器配置信息 instance
 * 实例包含应用路径、web资源路径、版本信息、资源服务器配置信息
 */
public class GresConfigLoader{
    
    /**
     * This field is static, so a load through any loader instance replaces it for all of them. It
     * is written only after the properties were read without error.
     */
    private static GresConig resConfig;
    private String configLocalFile = "gres-config.properties";
    /**
     * Per-instance buffer of load messages, appended by loadWebGresServerConfig and exposed
     * through getLog. It is only ever appended to, so repeated loads by one instance accumulate.
     */
    private  StringBuffer log = new StringBuffer();

    public StringBuffer getLog() {
        return log;
    }

    public void setLog(StringBuffer log) {
        this.log = log;
    }
    
   /**
    * The cache lives on the servlet context, not the session; getSession(true) creates a session
    * if the request has none, as a step to reach the context. Once an instance is stored, later
    * edits to the file stay invisible until updateGresInstance or loadGresInstance(ServletContext)
    * runs.
    */
   public Gres loadGresInstance(HttpServletRequest request){
       Gres gres = (Gres) request.getSession(true).getServletContext().getAttribute("gres");
       if (gres!=null) {
           return gres;
       }else{
           gres = this.createGresInstance(request);
       }
       return gres;
    }
   
    /**
     * Rebuilds unconditionally and overwrites the stored attribute. The new instance is returned
     * from later loadGresInstance(request) calls.
     */
    public void updateGresInstance(HttpServletRequest request){
        createGresInstance(request);
    } 
    
    /**
     * Steps run in order: load the file, set the local context from the request, then store the
     * Gres. The Gres is stored even when loading failed, and its server fields then stay unset.
     */
    private  Gres createGresInstance(HttpServletRequest request){
        String webSiteDir = request.getSession(true).getServletContext().getRealPath("/");
         GresConig config = this.loadWebGresServerConfig(webSiteDir);
          String localAppContext = request.getContextPath();
         config.setLocalAppContext(localAppContext);
         Gres gres = new Gres();
         gres.setResConfig(config);
         request.getSession(true).getServletContext().setAttribute("gres", gres);
        System.out.append("create Gres Instance Suceess,Context:"+localAppContext);
        return gres;
    }
    
    /**
     * Resolves the file from this class's package URL. It strips the "file:" or "vfs:" scheme and
     * the package path, so
     * "file:/app/classes/com/bribenex/gres/web/client/java/gres-config.properties" becomes
     * "/app/classes/gres-config.properties".
     */
    private GresConig loadGresServerConfig(){
        // getResource("") yields this package's directory URL. The replacements below turn that
        // URL into a filesystem path for FileInputStream.
        URL url = GresConfigLoader.class.getResource("");
        System.out.println("url:"+url.getPath());
        String configFile = url+configLocalFile;
        configFile.replace("\\","/");
        configFile=configFile.replace("file:", "");
         configFile=configFile.replace("vfs:", "");
        configFile=configFile.replace("/com/bribenex/gres/web/client/java", "");
        System.out.println("load gres config file:" + configFile);
        GresConig dbConfig = new GresConig();
        System.out.println("load config:" + configFile);
        // The stream is closed by try-with-resources. Every setter runs after props.load, so a
        // missing or unreadable file returns a GresConig with none of its fields set.
        try (FileInputStream fileInput = new FileInputStream(configFile)) {
            InputStream resourceAsStream = fileInput;
                Properties props = new Properties();
                props.load(resourceAsStream);
                String version = (props.getProperty("gres.web.server.version"));
                dbConfig.setVersion(version);
                String resAppC = (props.getProperty("gres.web.server.appContext"));
                dbConfig.setServerAppContext(resAppC);
                String res_Host = (props.getProperty("gres.web.server.host"));
                dbConfig.setResHost(res_Host);
               String database_Port = (props.getProperty("gres.web.server.port"));
               dbConfig.setResPort(database_Port);
               String database_User = (props.getProperty("gres.web.server.user"));
               dbConfig.setResUser(database_User);
               String database_password = (props.getProperty("gres.web.server.pwd"));
               dbConfig.setResPwd(database_password);
               String database_urlEncode = (props.getProperty("gres.web.server.encode"));
               dbConfig.setEncode(database_urlEncode);
               resConfig = dbConfig;
               System.out.println("laod "+res_Host+" Config:"+resAppC);
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        }
        return dbConfig;
    }
    
     /**
      * webSiteDir is the real filesystem path of the web root, so the file read is the deployed
      * copy under WEB-INF/classes. A missing file or read error is printed and logged, and a
      * config with no fields set is returned.
      */
     private  GresConig loadWebGresServerConfig(String webSiteDir){
        String configFile = webSiteDir +"/WEB-INF/classes/"+ configLocalFile;
        System.out.println("load gres config file:" + configFile);
        log.append("加载 gresc配置文件:"+configFile);
        GresConig dbConfig = new GresConig();
        System.out.println("load config:" + configFile);
        try (FileInputStream fileInput = new FileInputStream(configFile)) {
            InputStream resourceAsStream = fileInput;
                Properties props = new Properties();
                // Reads the version, appContext, host, port, user, pwd and encode keys, each under
                // the gres.web.server prefix. A missing key passes null to its setter. For the
                // version, sf and getServerPath treat null as no version segment.
                props.load(resourceAsStream);
                String version = (props.getProperty("gres.web.server.version"));
                dbConfig.setVersion(version);
                String resAppC = (props.getProperty("gres.web.server.appContext"));
                dbConfig.setServerAppContext(resAppC);
                String res_Host = (props.getProperty("gres.web.server.host"));
                dbConfig.setResHost(res_Host);
               String database_Port = (props.getProperty("gres.web.server.port"));
               dbConfig.setResPort(database_Port);
               String database_User = (props.getProperty("gres.web.server.user"));
               dbConfig.setResUser(database_User);
               String database_password = (props.getProperty("gres.web.server.pwd"));
               dbConfig.setResPwd(database_password);
               String database_urlEncode = (props.getProperty("gres.web.server.encode"));
               dbConfig.setEncode(database_urlEncode);
               resConfig = dbConfig;
               System.out.println("laod "+res_Host+" Config:"+resAppC);
               log.append("更新上下文gresc配置成功，新UI服务器："+res_Host);
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            log.append("更新gresc配置失败："+ex.getMessage());
        } catch (IOException ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
             log.append("更新gresc配置失败："+ex.getMessage());
        }
        return dbConfig;
    }

    /**
     * Needs no request, so it can run where only the ServletContext is at hand. It always rereads
     * the file and overwrites the stored "gres" attribute.
     */
    public  Gres loadGresInstance(ServletContext ctx) {
         String siteRealPath = ctx.getRealPath("/");
         GresConig config = this.loadWebGresServerConfig(siteRealPath);
          String localAppContext = ctx.getContextPath();
         config.setLocalAppContext(localAppContext);
         Gres gres = new Gres();
         gres.setResConfig(config);
         ctx.setAttribute("gres", gres);
        System.out.append("create Gres Instance Suceess,Context:"+localAppContext);
        return gres;
    }
    
}
