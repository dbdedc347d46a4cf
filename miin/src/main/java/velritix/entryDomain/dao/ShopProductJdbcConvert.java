/*
 * Turns database rows into ShopProduct objects. coverMapToEntry reads a row map keyed by the
 * property names from ShopProductJdbcConfig and casts each value straight into the matching
 * setter. coverToEntryList asks the inherited coverRsToEntryList for a generic list and casts each
 * element to ShopProduct. The entryConfigIf field only stores what setEntryConfigIf receives.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ShopProductJdbcConvert extends BaseEntryJdbcCovert {

    private EntryConfigIf entryConfigIf;

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    @Override
    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }

    @Override
    public Object coverMapToEntry(Map m) {
        // A null map and an empty map both give null, so callers of coverMapToEntry must check for
        // null.
        if (null != m) {
            if (m.size() == 0) {
                return null;
            }
        } else {
            return null;
        }
         // Each value is cast directly with no conversion. A key that is absent yields null for
         // that setter, and a value of another runtime type throws ClassCastException. For
         // example, price stored as a Double would fail the Float cast.
         ShopProduct entry = new ShopProduct();
        entry.setCatid((Integer) m.get("catid"));
        entry.setCatName((String) m.get("catName"));
        entry.setHtmlTitle((String) m.get("htmlTitle"));
        entry.setHtmlKeyWord((String) m.get("htmlKeyWord"));
        entry.setHtmlDescription((String) m.get("htmlDescription"));
        entry.setTempletePath((String) m.get("templetePath"));
        // Prints the raw buseSelfTemplete value to standard output on every call.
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
        entry.setAddTime((Date) m.get("addTime"));
        entry.setUpdateTime((Timestamp) m.get("updateTime"));
        entry.setInputUserId((Integer) m.get("inputUserId"));
        entry.setInputUserName((String) m.get("inputUserName"));
         entry.setPrice((Float) m.get("price"));
        return entry;

    }

    /**
     * Casting null to ShopProduct succeeds, so any null element in the inherited list is copied
     * through as null.
     */
    public List<ShopProduct> coverToEntryList(ResultSet resultSet) {
        List<ShopProduct> listnew = new ArrayList<ShopProduct>();
        List<Object> list = this.coverRsToEntryList(resultSet);
        for (int i = 0; i < list.size(); i++) {
            listnew.add((ShopProduct) list.get(i));
        }
        return listnew;

    }
}
