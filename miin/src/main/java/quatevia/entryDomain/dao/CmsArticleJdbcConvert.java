/*
 * Turns one row, given as a map keyed by column name, into a CmsArticle by casting each value to
 * its property type. It also narrows a generic list built from a ResultSet into a typed CmsArticle
 * list. Each value must already be the exact boxed type that its cast expects.
 */
package quatevia.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 数据库到实体对象的转换数据类，这个类可以为一些转换的必须工作
 *
 */
public class CmsArticleJdbcConvert extends BaseEntryJdbcCovert {

    private EntryConfigIf entryConfigIf;

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }

    /**
     * map to entry, the map keys are the column names of the entry.
     * returns null for a null or empty map.
     */
    @Override
    public Object coverMapToEntry(Map m) {
        // A null or empty map yields null rather than an empty article, so callers must check for
        // null.
        if ((m == null) || (m.size() == 0)) {
            return null;
        }

        CmsArticle entry = new CmsArticle();

        // A missing key casts to null without error. A value of another type, such as a Long where
        // Integer is expected, throws ClassCastException and aborts the whole conversion.
        entry.setCatid((Integer) m.get("catid"));
        entry.setCatName((String) m.get("catName"));
        entry.setHtmlTitle((String) m.get("htmlTitle"));
        entry.setHtmlKeyWord((String) m.get("htmlKeyWord"));
        entry.setHtmlDescription((String) m.get("htmlDescription"));
        entry.setTempletePath((String) m.get("templetePath"));
        // Writes the raw buseSelfTemplete value to standard output on every call.
        System.out.println("map boolean:" + m.get("buseSelfTemplete"));

        entry.setBuseSelfTemplete((Boolean) m.get("buseSelfTemplete"));

        entry.setAid((Integer) m.get("aid"));
        entry.setTitle((String) m.get("title"));

        entry.setContentfilePath((String) m.get("contentfilePath"));

        entry.setAuthorName((String) m.get("authorName"));

        entry.setTagsName((String) m.get("tagsName"));
        entry.setViewCount((Integer) m.get("viewCount"));

        entry.setBcheck((Boolean) m.get("bcheck"));

        entry.setBpassed((Boolean) m.get("bpassed"));

        entry.setBcmdIndex((Boolean) m.get("bcmdIndex"));

        entry.setBcmsCat((Boolean) m.get("bcmsCat"));

        // addTime accepts any java.util.Date, including a Timestamp. updateTime requires a
        // java.sql.Timestamp, so a plain Date there throws ClassCastException.
        entry.setAddTime((Date) m.get("addTime"));
        entry.setUpdateTime((Timestamp) m.get("updateTime"));

        entry.setInputUserId((Integer) m.get("inputUserId"));

        entry.setInputUserName((String) m.get("inputUserName"));

        return entry;
    }

    public List<CmsArticle> coverToEntryList(ResultSet resultSet) {
        List<CmsArticle> listnew = new ArrayList<CmsArticle>();
        // The inherited coverRsToEntryList returns Objects. Each element is cast to CmsArticle, so
        // any element of another type throws ClassCastException.
        List<Object> list = coverRsToEntryList(resultSet);
        for (int i = 0; i < list.size(); i++) {
            listnew.add((CmsArticle) list.get(i));
        }
        return listnew;
    }
}
