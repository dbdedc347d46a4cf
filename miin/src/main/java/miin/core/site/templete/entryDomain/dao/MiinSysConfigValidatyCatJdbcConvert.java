/*
 * Converts JDBC results into MiinSysConfigValidatyCat entries. coverMapToEntry builds one entry
 * from a map keyed by column name. coverToEntryList takes the list produced by the inherited
 * coverRsToEntryList and narrows it to the entry type.
 */
package miin.core.site.templete.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiinSysConfigValidatyCatJdbcConvert extends BaseEntryJdbcCovert {

    private EntryConfigIf entryConfigIf;

    public MiinSysConfigValidatyCatJdbcConvert() {
    }

    @Override
    public Object coverMapToEntry(Map map) {

        // A null or empty row map yields null rather than a blank entry.
        if (map == null || map.size() == 0) {
            return null;
        }

        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();
        if (map == null) {
            return entry;
        }
        // The casts need catid to be an Integer and catName a String, or they throw
        // ClassCastException; missing keys leave the fields null.
        entry.setCatid((Integer) map.get("catid"));
        entry.setCatName((String) map.get("catName"));
        return entry;

    }

    public List<MiinSysConfigValidatyCat> coverToEntryList(ResultSet resultSet) {

        List<Object> list = this.coverRsToEntryList(resultSet);

        List<MiinSysConfigValidatyCat> listnew = new ArrayList<MiinSysConfigValidatyCat>();
        for (int i = 0; i < list.size(); i++) {
            // Each element must already be a MiinSysConfigValidatyCat, or this cast throws
            // ClassCastException.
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
