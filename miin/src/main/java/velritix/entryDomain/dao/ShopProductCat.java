/*
 * Holds one product category as a serializable JavaBean: a numeric id, name, page title, keywords,
 * description, template path and a flag for using its own template. The accessors are plain
 * getters and setters without checks.
 */
package velritix.entryDomain.dao;

import java.io.Serializable;

public class ShopProductCat implements Serializable {
    /**
     * Primitive int, so a new category has catid 0 until set. ShopProduct's nullable Integer catid
     * must be non-null to be copied into it.
     */
    private int catid;

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getCatName() {
        return catName;
    }

    public void setHtmlTitle(String htmlTitle) {
        this.htmlTitle = htmlTitle;
    }

    public String getHtmlTitle() {
        return htmlTitle;
    }

    public void setHtmlKeyWord(String htmlKeyWord) {
        this.htmlKeyWord = htmlKeyWord;
    }

    public String getHtmlKeyWord() {
        return htmlKeyWord;
    }

    public void setHtmlDescription(String htmlDescription) {
        this.htmlDescription = htmlDescription;
    }

    public String getHtmlDescription() {
        return htmlDescription;
    }

    public void setTempletePath(String templetePath) {
        this.templetePath = templetePath;
    }

    public String getTempletePath() {
        return templetePath;
    }

    /**
     * buseSelfTemplete is a Boolean wrapper that stays null when never set, so checks on it must
     * handle null before unboxing; ShopProduct's matching property has the same type.
     */
    public void setBuseSelfTemplete(Boolean buseSelfTemplete) {
        this.buseSelfTemplete = buseSelfTemplete;
    }

    public Boolean getBuseSelfTemplete() {
        return buseSelfTemplete;
    }

    public void setCatid(int catid) {
        this.catid = catid;
    }

    public int getCatid() {
        return catid;
    }
    private String catName;
    private String htmlTitle;
    private String htmlKeyWord;
    private String htmlDescription;
    private String templetePath;
    private Boolean buseSelfTemplete;

    /* 无参数构造函数 */
    public ShopProductCat() {
    }
}
