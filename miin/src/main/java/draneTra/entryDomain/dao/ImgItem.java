/*
 * Holds the data of one image item as a plain serializable bean: private fields, each with a
 * getter and setter that store or return the value unchanged, with no validation or derived
 * values. Besides its own id, content file path and title, it carries a category id and name, page
 * title, keyword and description strings, template settings, author and tag names, a view count,
 * several Boolean flags, two time values and the id and name of the user who entered it.
 */
package draneTra.entryDomain.dao;

import java.io.Serializable;

public class ImgItem implements Serializable{
    /**
     * Primitive int, so an unset id reads as 0 rather than null, unlike the wrapper-typed fields
     * below.
     */
    private int aid;
private  String  contentfilePath;
    private String title;
    /**
     * Integer here while ImgItemCat keeps its catid as an int, so assigning this value to that
     * setter unboxes it and throws NullPointerException if it is null.
     */
    private Integer catid;
    private String catName;
    private String htmlTitle;
    private String htmlKeyWord;
    private String htmlDescription;
    private String templetePath;
    /**
     * Boolean wrappers, like the flags below, have three states: true, false and null when never
     * set; unboxing a null one in a condition throws NullPointerException.
     */
    private Boolean buseSelfTemplete;
    private String authorName;
    private String tagsName;
    /**
     * Null until set, not 0, so code that adds to it must handle the unset case first.
     */
    private Integer viewCount;
    private Boolean bcheck;
    private Boolean bpassed;
    private Boolean bcmdIndex;
    private Boolean bcmsCat;
    /**
     * addTime is a java.util.Date while updateTime is a java.sql.Timestamp, a subclass that also
     * keeps nanoseconds; each setter only accepts its own declared type.
     */
    private java.util.Date addTime;
    private java.sql.Timestamp updateTime;
    private Integer inputUserId;
    private String inputUserName;

 
    public String getContentfilePath(){return contentfilePath;}
    public void setContentfilePath(String v){contentfilePath=v;}
    public void setTitle(String para) {
        this.title = para;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCatid(Integer para) {
        this.catid = para;
    }

    public Integer getCatid() {
        return this.catid;
    }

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

    public void setAuthorName(String para) {
        this.authorName = para;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public void setTagsName(String para) {
        this.tagsName = para;
    }

    public String getTagsName() {
        return this.tagsName;
    }

    public void setViewCount(Integer para) {
        this.viewCount = para;
    }

    public Integer getViewCount() {
        return this.viewCount;
    }

    public void setBcheck(Boolean para) {
        this.bcheck = para;
    }

    public Boolean getBcheck() {
        return this.bcheck;
    }

    public void setBpassed(Boolean para) {
        this.bpassed = para;
    }

    public Boolean getBpassed() {
        return this.bpassed;
    }

    public void setBcmdIndex(Boolean para) {
        this.bcmdIndex = para;
    }

    public Boolean getBcmdIndex() {
        return this.bcmdIndex;
    }

    public void setBcmsCat(Boolean para) {
        this.bcmsCat = para;
    }

    public Boolean getBcmsCat() {
        return this.bcmsCat;
    }

    public void setAddTime(java.util.Date para) {
        this.addTime = para;
    }

    public java.util.Date getAddTime() {
        return this.addTime;
    }

    public void setUpdateTime(java.sql.Timestamp para) {
        this.updateTime = para;
    }

    public java.sql.Timestamp getUpdateTime() {
        return this.updateTime;
    }

    public void setInputUserId(Integer para) {
        this.inputUserId = para;
    }

    public Integer getInputUserId() {
        return this.inputUserId;
    }

    public void setInputUserName(String para) {
        this.inputUserName = para;
    }

    public String getInputUserName() {
        return this.inputUserName;
    }

    public void setAid(int para) {
        this.aid = para;
    }

    public int getAid() {
        return this.aid;
    }

}
