/*
 * Serializable bean for one group of validation rules, keyed by the int catid and labelled by
 * catName. catid defaults to 0 and catName to null until they are set.
 */
package miin.core.miinSysConfigValiday.entryDomain.dao;

import java.io.Serializable;

/**
 * Group of validation rules, table miin_sys_config_validatyCat.
 */
public class MiinSysConfigValidatyCat implements Serializable {

    private int catid;
    private String catName;

    public int getCatid() {
        return catid;
    }

    public void setCatid(int catid) {
        this.catid = catid;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
