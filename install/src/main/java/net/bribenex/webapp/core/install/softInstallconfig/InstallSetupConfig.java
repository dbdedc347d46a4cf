package net.bribenex.webapp.core.install.softInstallconfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InstallSetupConfig implements Serializable {
    
    public  String currentSetup;  //当前安装步骤。
    
    private List<InstallSetupItem> installSetupList = new ArrayList<InstallSetupItem>();

    public List<InstallSetupItem> getInstallSetupList() {
        return installSetupList;
    }
    
    /**
     * Appends to whatever list is held now, which after setInstallSetupList is the caller's own
     * list.
     */
    public void add(InstallSetupItem itm){
        this.installSetupList.add(itm);
    }

    public void setInstallSetupList(List<InstallSetupItem> installSetupList) {
        this.installSetupList = installSetupList;
    }
    
    /**
     * Linear search that returns the first item with this name in list order, or null if none
     * matches. setupName must not be null, or equals throws NullPointerException.
     */
    public InstallSetupItem getSetup(String setupName){
        InstallSetupItem itm = null;
        for(int i=0;i<this.installSetupList.size();i++){
            String n = this.installSetupList.get(i).getSetupName();
            if(setupName.equals(n)){
                itm = installSetupList.get(i);
                break;
            }
        }
        return itm;
    }
}
