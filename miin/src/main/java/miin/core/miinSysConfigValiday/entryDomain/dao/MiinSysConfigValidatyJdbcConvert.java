/*
 * Maps database rows to MiinSysConfigValidatyItem objects. coverMapToEntry converts one row map,
 * copying category, item, type, length and value fields by fixed key names. coverToEntryList
 * relies on the inherited coverRsToEntryList to read the ResultSet, then narrows the untyped
 * result to a typed list.
 */
package miin.core.miinSysConfigValiday.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiinSysConfigValidatyJdbcConvert extends BaseEntryJdbcCovert {

    private EntryConfigIf entryConfigIf;

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }

    @Override
    public Object coverMapToEntry(Map m) {
        // A null or empty map yields null rather than a blank item, so callers must handle a null
        // entry.
        if ((m == null) || (m.size() == 0)) {
            return null;
        }

        MiinSysConfigValidatyItem entry = new MiinSysConfigValidatyItem();

        // Each value is cast to the type its setter takes, so a column delivered as another type,
        // such as Long for catid, throws ClassCastException here.
        entry.setCatid((Integer) m.get("catid"));
        entry.setCatName(((String) m.get("catName")));
        entry.setAid((Integer) m.get("aid"));
        entry.setName((String) m.get("name"));
        entry.setType((String) m.get("type"));

        entry.setCharLength((Integer) m.get("charLength"));

        entry.setEntryValue((String) m.get("entryValue"));


        return entry;
    }

    /**
     * Keeps the order of the inherited list and casts every element, so any element that is not a
     * MiinSysConfigValidatyItem throws ClassCastException.
     */
    public List<MiinSysConfigValidatyItem> coverToEntryList(ResultSet resultSet) {
        List<MiinSysConfigValidatyItem> listnew = new ArrayList<MiinSysConfigValidatyItem>();
        List<Object> list = coverRsToEntryList(resultSet);
        for (int i = 0; i < list.size(); i++) {
            listnew.add((MiinSysConfigValidatyItem) list.get(i));
        }
        return listnew;
    }
}
