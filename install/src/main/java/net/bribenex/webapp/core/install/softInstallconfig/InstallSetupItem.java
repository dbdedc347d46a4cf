package net.bribenex.webapp.core.install.softInstallconfig;

import java.io.Serializable;

public class InstallSetupItem implements Serializable {
    
    /**
     * Defaults to 0. Nothing here sorts by it, and lookups follow list position.
     */
    private int order; //安装顺序
    
    private String setupName; //安装步骤名称。
    
    /**
     * Starts true, so a step counts as installed correctly until it is set to false.
     */
    private boolean  bsucessInstall = true;  //true  安装正确  false  安装错误。
    
    private String description;  //描述。
     
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getSetupName() {
        return setupName;
    }

    public void setSetupName(String setupName) {
        this.setupName = setupName;
    }

    public boolean isBsucessInstall() {
        return bsucessInstall;
    }

    public void setBsucessInstall(boolean bsucessInstall) {
        this.bsucessInstall = bsucessInstall;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
