/*
 * Holds the resource-server settings as plain strings, each behind a getter and setter with no
 * checks or defaults. Any setting that was never set reads as null.
 */
package com.bribenex.gres.web.client.java;

/**
 * Resource-server settings that GresConfigLoader reads from gres-config.properties.
 */
public class GresConig {

    private String version;
    private String serverAppContext;
    private String resHost;
    /**
     * The port is kept as text, for example "8080", so turning it into a number and rejecting a
     * malformed value is left to the code that reads it.
     */
    private String resPort;
    private String resUser;
    private String resPwd;
    /**
     * An encoding name taken as given; nothing here checks that it names a charset the runtime
     * supports.
     */
    private String encode;
    private String localAppContext;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getServerAppContext() {
        return serverAppContext;
    }

    public void setServerAppContext(String serverAppContext) {
        this.serverAppContext = serverAppContext;
    }

    public String getResHost() {
        return resHost;
    }

    public void setResHost(String resHost) {
        this.resHost = resHost;
    }

    public String getResPort() {
        return resPort;
    }

    public void setResPort(String resPort) {
        this.resPort = resPort;
    }

    public String getResUser() {
        return resUser;
    }

    public void setResUser(String resUser) {
        this.resUser = resUser;
    }

    public String getResPwd() {
        return resPwd;
    }

    public void setResPwd(String resPwd) {
        this.resPwd = resPwd;
    }

    public String getEncode() {
        return encode;
    }

    public void setEncode(String encode) {
        this.encode = encode;
    }

    public String getLocalAppContext() {
        return localAppContext;
    }

    public void setLocalAppContext(String localAppContext) {
        this.localAppContext = localAppContext;
    }
}
