/*
 * Holds one article category as private fields with plain getters and setters and no logic: the
 * id, the name, page title, keywords, description, a template path and a flag. It is built by
 * CmsArticleCatFormFacade from request parameters and is keyed by catid in CmsArticleCatDao.
 */
package quatevia.entryDomain.dao;

import java.io.Serializable;

public class CmsArticleCat implements Serializable {
    /**
     * Primitive int, so an unset category reads 0. CmsArticleCatDao.delete(CmsArticleCat) boxes
     * this value and passes it on as the key, so deleting an unsaved category sends 0.
     */
    private int catid;
    private String catName;
    private String htmlTitle;
    private String htmlKeyWord;
    private String htmlDescription;
    private String templetePath;
    private Boolean buseSelfTemplete;


    public CmsArticleCat() {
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

    public void setCatid(int catid) {
        this.catid = catid;
    }

    public int getCatid() {
        return catid;
    }
}
