/*
 * Converts JDBC results into ShopProductComments entities. coverMapToEntry builds one entity from
 * a row map, reading id as an Integer and six text columns as Strings by key. coverToEntryList
 * takes a ResultSet, uses the inherited coverRsToEntryList and casts each element. Every element
 * that inherited method produces must therefore be a ShopProductComments.
 */
package draneTra.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopProductCommentsJdbcConvert extends BaseEntryJdbcCovert {

    private EntryConfigIf entryConfigIf;

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }

    @Override
    public Object coverMapToEntry(Map m) {
        // A null or empty map, which is what getObjectMapValue returns after a failed lookup,
        // yields null instead of an entity with unset fields.
        if (m == null || m.size() == 0) {
            return null;
        }
        ShopProductComments entry = new ShopProductComments();
        // Each value is cast directly, so a column whose driver value is not an Integer or String,
        // such as a Long id, throws ClassCastException.
        entry.setId((Integer) m.get("id"));
        entry.setAddres((String) m.get("addres"));
        entry.setContent((String) m.get("content"));
        entry.setEmail((String) m.get("email"));
        entry.setTel((String) m.get("tel"));
        entry.setTitle((String) m.get("title"));
        entry.setUserName((String) m.get("userName"));
        return entry;
    }

    public List<ShopProductComments> coverToEntryList(ResultSet resultSet) {
        List<ShopProductComments> listnew = new ArrayList<ShopProductComments>();
        List<Object> list = this.coverRsToEntryList(resultSet);
        for (int i = 0; i < list.size(); i++) {
            listnew.add((ShopProductComments) list.get(i));
        }
        return listnew;
    }
}
