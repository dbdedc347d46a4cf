/*
 * Serializable bean for one document file record: an id, a key, text content, a file path, a
 * category directory and the time it was added, kept both as a Date and as epoch milliseconds.
 */
package miin.core.docIo.database.jdbc.mysql.entryDomain.dao;

import java.io.Serializable;
import java.util.Date;

/**
 * 文档文件实体
 */
public class MiinDocFile implements Serializable {

    /**
     * Stays 0 until set; the form facades fill it from an int request parameter, which is widened
     * to long.
     */
    private long fileid;
    private String filekey;
    private String content;
    private String filepath;
    private String docCatDir;
    private Date addTime;
    /**
     * Holds the same instant as addTime in milliseconds; MiinDocFileFormFacade sets both from one
     * currentTimeMillis value.
     */
    private long addTimeLong;

    public long getFileid() {
        return fileid;
    }

    public void setFileid(long catid) {
        this.fileid = catid;
    }

    public long getAddTimeLong() {
        return addTimeLong;
    }

    public void setAddTimeLong(long addTimeLong) {
        this.addTimeLong = addTimeLong;
    }

    public String getFilekey() {
        return filekey;
    }

    public void setFilekey(String filekey) {
        this.filekey = filekey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public String getDocCatDir() {
        return docCatDir;
    }

    public void setDocCatDir(String docCatDir) {
        this.docCatDir = docCatDir;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

}
