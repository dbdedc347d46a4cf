/*
 * Turns database rows into MiinSysConfigValidatyCat objects. coverMapToEntry maps one row map with
 * keys catid and catName to an entry, and coverToEntryList narrows the objects that the base
 * class's coverRsToEntryList builds from a ResultSet into a typed list. The EntryConfigIf field is
 * only stored and returned here.
 */
package miin.core.tags.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * MiinSysConfigValidatyCat.class:数据转换类
 */
public class MiinSysConfigValidatyCatJdbcConvert extends BaseEntryJdbcCovert { 
    private EntryConfigIf entryConfigIf;   

    @Override
    public Object coverMapToEntry(Map map) {
        // A null or empty row map yields null, not a blank entry.
        if (map == null || map.size() == 0) {
            return null;
        }
        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();
        if (map == null) {
            return entry;
        }        
        // The map value must already be an Integer; another numeric type such as Long throws
        // ClassCastException.
        entry.setCatid((Integer) map.get("catid"));
        entry.setCatName((String) map.get("catName"));
        return entry;
    }

    public List<MiinSysConfigValidatyCat> coverToEntryList(ResultSet resultSet) {
        List<Object> list = coverRsToEntryList(resultSet);
        List<MiinSysConfigValidatyCat> listnew = new ArrayList();
        // Keeps the base list's order; any element that is not this entity type throws
        // ClassCastException.
        for (int i = 0; i < list.size(); i++) {
            listnew.add((MiinSysConfigValidatyCat) list.get(i));
        }
        return listnew;
    } 

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }
   
}
