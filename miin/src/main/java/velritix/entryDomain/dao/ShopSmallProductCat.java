/*
 * Serializable holder for the fields of a product category: numeric id, name, HTML title, keywords
 * and description, template path and a template flag, each with a plain getter and setter.
 */
package velritix.entryDomain.dao;

import java.io.Serializable;

public class ShopSmallProductCat implements Serializable{


    /**
     * A primitive int, so an unset catid reads as 0 rather than null.
     */
    private int catid;
    private String catName;
 
    private String htmlTitle;
    private String htmlKeyWord;
    private String htmlDescription;
    private String templetePath;
    /**
     * A Boolean wrapper, so it can hold null, unlike catid.
     */
    private Boolean buseSelfTemplete;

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
}
