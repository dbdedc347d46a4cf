package net.bribenex.webapp.core.install.softInstallconfig;

import java.io.Serializable;

public class SiteEvtInfo implements Serializable {
    
    private String javaVersion;  //当前java 版本
    
    /**
     * This path is the prefix for the relative paths in SoftInstallConfig, and those paths start
     * with '/'.
     */
    private String siteRealPath;  //站点安装绝对路径
 
    /**
     * Starts as an empty buffer. The getter returns this same buffer, so callers append to it
     * directly.
     */
    private StringBuffer jvmLog = new StringBuffer();

    
    public StringBuffer getJvmLog() {
        return jvmLog;
    }

    public void setJvmLog(StringBuffer jvmLog) {
        this.jvmLog = jvmLog;
    }
    
    public String getJavaVersion() {
        return javaVersion;
    }

    public void setJavaVersion(String javaVersion) {
        this.javaVersion = javaVersion;
    }

    public String getSiteRealPath() {
        return siteRealPath;
    }

    public void setSiteRealPath(String siteRealPath) {
        this.siteRealPath = siteRealPath;
    }
}
