/*
 * Plain serializable bean that carries one validation rule between the form facade, the DAO and
 * the update util.
 */
package miin.core.miinSysConfigValiday.entryDomain.dao;

import java.io.Serializable;

/**
 * Validation rule, table miin_sys_config_validaty.
 */
public class MiinSysConfigValidatyItem implements Serializable {

    /**
     * A primitive int, so a new item has aid 0 until it is set. update binds it as the row key and
     * delete uses it as the id.
     */
    private int aid;
    private String name;
    /**
     * catid and charLength are Integer, so they can be null; charLength stays null when the form
     * leaves it blank.
     */
    private Integer catid;
    private String catName;
    private String entryValue;
    private Integer charLength;
    private String type;

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getCatid() {
        return catid;
    }

    public void setCatid(Integer catid) {
        this.catid = catid;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getEntryValue() {
        return entryValue;
    }

    public void setEntryValue(String entryValue) {
        this.entryValue = entryValue;
    }

    public Integer getCharLength() {
        return charLength;
    }

    public void setCharLength(Integer charLength) {
        this.charLength = charLength;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
