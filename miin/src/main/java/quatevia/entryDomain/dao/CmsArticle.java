/*
 * Holds one article record as private fields, each read and written through a plain getter and
 * setter with no checks or derived values. The class is Serializable and has a public no-argument
 * constructor, so an instance starts with every reference field null and aid at 0 until the
 * setters fill it in. Identity, category, page metadata, template choice, author, tags, view
 * count, several Boolean flags, timestamps and the entering user are all kept side by side. No
 * method reads one field to compute another, so keeping the fields consistent is up to the caller.
 */
package quatevia.entryDomain.dao;

import java.io.Serializable;

public class CmsArticle implements Serializable {
    /**
     * The only primitive field. An article that was never assigned an id reads as 0 here, while
     * every other numeric field and flag reads as null.
     */
    private int aid;
    private String title;
    private String contentfilePath;
    private Integer catid;
    private String catName;
    private String htmlTitle;
    private String htmlKeyWord;
    private String htmlDescription;
    private String templetePath;
    /**
     * Boolean wrappers allow three states: null, true or false. Unboxing any of these flags into a
     * plain boolean while it is still null throws NullPointerException.
     */
    private Boolean buseSelfTemplete;
    private String authorName;
    private String tagsName;
    private Integer viewCount;
    private Boolean bcheck;
    private Boolean bpassed;
    private Boolean bcmdIndex;
    private Boolean bcmsCat;
    /**
     * addTime is a java.util.Date but updateTime is a java.sql.Timestamp. Copying one into the
     * other needs a conversion, because a plain Date is not a Timestamp.
     */
    private java.util.Date addTime;
    private java.sql.Timestamp updateTime;
    private Integer inputUserId;
    private String inputUserName;

    public String getContentfilePath() {
        return contentfilePath;
    }

    public void setContentfilePath(String contentfilePath) {
        this.contentfilePath = contentfilePath;
    }


    /**
     * Sets nothing, so all fields keep their Java defaults until the setters are called.
     */
    public CmsArticle() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setCatid(Integer catid) {
        this.catid = catid;
    }

    public Integer getCatid() {
        return catid;
    }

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

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setTagsName(String tagsName) {
        this.tagsName = tagsName;
    }

    public String getTagsName() {
        return tagsName;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setBcheck(Boolean bcheck) {
        this.bcheck = bcheck;
    }

    public Boolean getBcheck() {
        return bcheck;
    }

    public void setBpassed(Boolean bpassed) {
        this.bpassed = bpassed;
    }

    public Boolean getBpassed() {
        return bpassed;
    }

    public void setBcmdIndex(Boolean bcmdIndex) {
        this.bcmdIndex = bcmdIndex;
    }

    public Boolean getBcmdIndex() {
        return bcmdIndex;
    }

    public void setBcmsCat(Boolean bcmsCat) {
        this.bcmsCat = bcmsCat;
    }

    public Boolean getBcmsCat() {
        return bcmsCat;
    }

    public void setAddTime(java.util.Date addTime) {
        this.addTime = addTime;
    }

    public java.util.Date getAddTime() {
        return addTime;
    }

    public void setUpdateTime(java.sql.Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public java.sql.Timestamp getUpdateTime() {
        return updateTime;
    }

    public void setInputUserId(Integer inputUserId) {
        this.inputUserId = inputUserId;
    }

    public Integer getInputUserId() {
        return inputUserId;
    }

    public void setInputUserName(String inputUserName) {
        this.inputUserName = inputUserName;
    }

    public String getInputUserName() {
        return inputUserName;
    }

    /**
     * Takes a primitive int, so a null id can't be stored; 0 is the value when none was set.
     */
    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getAid() {
        return aid;
    }
}
