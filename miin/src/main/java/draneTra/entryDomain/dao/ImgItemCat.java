/*
 * Holds one image category as a serializable bean: an id, a name, page title, keyword and
 * description strings, a template path and a Boolean flag, each reached through a getter and
 * setter that pass the value through unchanged. The DAO and form facade in this package create,
 * fill and read these objects.
 */
package draneTra.entryDomain.dao;

import java.io.Serializable;

public class ImgItemCat implements Serializable{
    /**
     * Primitive int, so a category built by the add form, which never sets it, keeps 0 until an id
     * is assigned.
     */
    private int catid;
    private String catName;
    private String htmlTitle;
    private String htmlKeyWord;
    private String htmlDescription;
    private String templetePath;
    private Boolean buseSelfTemplete;

    public void setCatName(String para) {
        this.catName = para;
    }

    public String getCatName() {
        return this.catName;
    }

    public void setHtmlTitle(String para) {
        this.htmlTitle = para;
    }

    public String getHtmlTitle() {
        return this.htmlTitle;
    }

    public void setHtmlKeyWord(String para) {
        this.htmlKeyWord = para;
    }

    public String getHtmlKeyWord() {
        return this.htmlKeyWord;
    }

    public void setHtmlDescription(String para) {
        this.htmlDescription = para;
    }

    public String getHtmlDescription() {
        return this.htmlDescription;
    }

    public void setTempletePath(String para) {
        this.templetePath = para;
    }

    public String getTempletePath() {
        return this.templetePath;
    }

    public void setBuseSelfTemplete(Boolean para) {
        this.buseSelfTemplete = para;
    }

    public Boolean getBuseSelfTemplete() {
        return this.buseSelfTemplete;
    }

    public void setCatid(int para) {
        this.catid = para;
    }

    public int getCatid() {
        return this.catid;
    }

}
