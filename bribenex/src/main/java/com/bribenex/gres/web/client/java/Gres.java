/*
 * Builds path and URL strings for web resources from one GresConig. Local paths are prefixed with
 * the application's own context path. Server URLs are built from host, port, server app context
 * and an optional version. Every method reads the config given to setResConfig, so it must be set
 * before any call.
 */
package com.bribenex.gres.web.client.java;

public class Gres {

   /**
    * The loader sets this after reading the properties file and the request's context path, and
    * all callers then share it through the servlet-context attribute.
    */
   private GresConig resConfig;

    public GresConig getResConfig() {
        return resConfig;
    }

    public void setResConfig(GresConig resConfig) {
        this.resConfig = resConfig;
    }

    /***
     * 本地文件路径完整引用，包含应用名称
     * @param webFile
     * @return 
     */
    public String lf(String webFile){
         // A context of length 0 or 1, such as "" or "/", adds nothing, so at the root the result
         // is just webFile. With "/shop" and "/css/a.css" the result is "/shop/css/a.css". webFile
         // is appended unchanged, so it needs its own leading slash.
         StringBuffer pathB = new StringBuffer();
         String locaContext = resConfig.getLocalAppContext();
        if (locaContext!=null &&locaContext.length()==1) {
            pathB.append("");
        }
         if (locaContext!=null &&locaContext.length()>1) {
            pathB.append(locaContext);
        }
        pathB.append(webFile); 
        String path = pathB.toString();
         pathB.delete(0, pathB.length());
         pathB = null;
         return path;
    } 
    
    /****
     * 服务器资源完整路径引用，包含应用名称,也包含应用版本
     * @param webFile
     * @return 
     */
    public String sf(String webFile){
        StringBuffer pathB = new StringBuffer();
        pathB.append("http://");
        pathB.append(resConfig.getResHost());
        pathB.append(":");
        pathB.append(resConfig.getResPort());
        pathB.append("/");
        pathB.append(resConfig.getServerAppContext());
       String version= resConfig.getVersion();
       if (version!=null && !version.equals("")) {
            pathB.append("/");
            pathB.append(version); //可以指定版本， 生产环境配置的版本
        }
        pathB.append(webFile);
        String path = pathB.toString();
         pathB.delete(0, pathB.length());
         pathB = null;
        return path;
    }
    /***
    * 返回固定服务器路径
    * @return 返回固定服务器路径,不包含文件requesturi部分
    */
   public String getServerPath(){
       // Uses the same prefix as sf with no file part, so a page appends its own paths.
       StringBuffer pathB = new StringBuffer();
        pathB.append("http://");
        pathB.append(resConfig.getResHost());
        pathB.append(":");
        pathB.append(resConfig.getResPort());
        pathB.append("/");
        pathB.append(resConfig.getServerAppContext());
       String version= resConfig.getVersion();
       if (version!=null && !version.equals("")) {
            pathB.append("/");
            pathB.append(version);
        }
        String path = pathB.toString();
         pathB.delete(0, pathB.length());
         pathB = null;
        return path;
   }
    
   /***
    * 
    * @return 返回不含版本的本地web应用路径
    */
   public String getLocalContextPath(){
       // Follows the context rule of lf with nothing appended: the result is "" at the root, and
       // the context path itself otherwise.
       StringBuffer pathB = new StringBuffer();
        String locaContext = resConfig.getLocalAppContext();
        if (locaContext!=null &&locaContext.length()==1) {
            pathB.append("");
        }
         if (locaContext!=null &&locaContext.length()>1) {
            pathB.append(locaContext);
        }
        String path = pathB.toString();
         pathB.delete(0, pathB.length());
         pathB = null;
        return path;
   }
 
}
