/*
 * Holds one product record as a serializable JavaBean: title, content file path, category id and
 * name, page title, keywords, description, template settings, author, tags, view count, several
 * Boolean flags, add and update times, entering user and price. Each property has only a plain
 * getter and setter with no checks. The no-argument constructor sets nothing, so every reference
 * property starts null and aid starts at 0.
 */
package velritix.entryDomain.dao;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class ShopProduct implements Serializable {

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /**
     * catid is a nullable Integer here, whereas ShopProductCat keeps its catid as a primitive int.
     * Passing a null from here to that class's setter throws NullPointerException on unboxing.
     */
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

    /**
     * Boolean wrapper properties use get rather than is accessors. JavaBeans introspection
     * recognises the is prefix only for primitive boolean, so the get prefix keeps these as
     * readable properties.
     */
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

    /**
     * viewCount starts null, so code that increments it must handle the unset case before
     * unboxing.
     */
    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    /**
     * These Boolean flags have three states: true, false, or null when never set. Unboxing a null
     * one in a condition throws NullPointerException.
     */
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
    private String title;
    private String contentfilePath;
    private Integer catid;
    private String catName;
    private String htmlTitle;
    private String htmlKeyWord;
    private String htmlDescription;
    private String templetePath;
    private Boolean buseSelfTemplete;
    private String authorName;
    private String tagsName;
    private Integer viewCount;
    private Boolean bcheck;
    private Boolean bpassed;
    private Boolean bcmdIndex;
    private Boolean bcmsCat;

    /**
     * addTime accepts any java.util.Date, including java.sql.Date or Timestamp, while updateTime
     * accepts only Timestamp.
     */
    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public Date getAddTime() {
        return addTime;
    }
    private Date addTime;

    public void setUpdateTime(Timestamp updateTime) {
        this.updateTime = updateTime;
    }

    public Timestamp getUpdateTime() {
        return updateTime;
    }
    private Timestamp updateTime;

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
    private Integer inputUserId;
    private String inputUserName;

    /**
     * aid is a primitive int, so an unset product reports 0 rather than null and cannot be told
     * apart from an id of 0.
     */
    public void setAid(int aid) {
        this.aid = aid;
    }

    public int getAid() {
        return aid;
    }
    private int aid;

    /* 无参数构造函数 */
    public ShopProduct() {
    }

    public String getContentfilePath() {
        return contentfilePath;
    }

    public void setContentfilePath(String contentfilePath) {
        this.contentfilePath = contentfilePath;
    }

    /**
     * price is a nullable Float, the same type ShopOrder's price is set with.
     */
    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }
    private Float price;
}
