/*
 * Turns JDBC rows, handed over as column-name maps, into MiinSysConfigValidatyItem objects.
 * coverMapToEntry builds one item from one map. coverToEntryList calls the inherited
 * coverRsToEntryList on a ResultSet and casts each element it returns into a typed list.
 */
package miin.core.friendLink.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiinSysConfigValidatyJdbcConvert extends BaseEntryJdbcCovert {

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }
    private EntryConfigIf entryConfigIf;

    @Override
    public Object coverMapToEntry(Map map) {
        // A null or empty map yields null rather than a blank item, so callers of coverMapToEntry
        // must check for null.
        if (map == null || map.size() == 0) {
            return null;
        }
        //解决jdbc的问题，connvert entry
        MiinSysConfigValidatyItem e = new MiinSysConfigValidatyItem();

        // Each key must match the column label exactly; a missing key sets the field to null,
        // while a value of another type makes the cast throw ClassCastException.
        e.setCatid((Integer) map.get("catid"));
        e.setCatName((String) map.get("catName"));

        e.setAid((Integer) map.get("aid"));
        e.setName((String) map.get("name"));
        e.setType((String) map.get("type"));
        e.setCharLength((Integer) map.get("charLength"));

        //内容信息
        e.setEntryValue((String) map.get("entryValue"));

        return e;

    }

    public List<MiinSysConfigValidatyItem> coverToEntryList(ResultSet resultSet) {
        List<MiinSysConfigValidatyItem> listnew = new ArrayList<MiinSysConfigValidatyItem>();
        List<Object> list = coverRsToEntryList(resultSet);
        for (int i = 0; i < list.size(); i++) {
            // Null elements pass the cast and stay null in the returned list.
            listnew.add((MiinSysConfigValidatyItem) list.get(i));
        }
        return listnew;
    }
}
