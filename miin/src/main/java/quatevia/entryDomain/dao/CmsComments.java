/*
 * Serializable holder for one comment: an int id plus title, content, user name, email, phone and
 * address strings, each with a plain getter and setter and no checks.
 */
package quatevia.entryDomain.dao;

import java.io.Serializable;

/**
 * Comment on an article.
 */
public class CmsComments implements Serializable {

    /**
     * Because id is a primitive int, it is 0 until set; the string fields start as null.
     */
    private int id;
    private String title;
    private String content;
    private String userName;
    private String email;
    private String tel;
    private String addres;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddres() {
        return addres;
    }

    public void setAddres(String addres) {
        this.addres = addres;
    }
}
