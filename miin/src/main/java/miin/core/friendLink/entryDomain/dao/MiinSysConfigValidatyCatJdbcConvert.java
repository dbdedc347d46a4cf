/*
 * Turns JDBC result data into MiinSysConfigValidatyCat objects. coverMapToEntry converts one row
 * map, keyed by column name, into an entry. coverToEntryList takes the row objects from the
 * inherited coverRsToEntryList and casts each one into a typed list.
 */
package miin.core.friendLink.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiinSysConfigValidatyCatJdbcConvert extends BaseEntryJdbcCovert
{




    @Override
    public Object coverMapToEntry(Map map)
    {



        // A null or empty row map yields null rather than a blank entry, so callers must check for
        // null.
        if (map == null ||  map.size() == 0)
        {
            return null;
        }
        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();
        if (map == null)
        {
            return entry;
        }



        // The catid value must be an Integer; any other numeric type the driver returns throws
        // ClassCastException.
        entry.setCatid((Integer) map.get("catid"));
        entry.setCatName((String) map.get("catName"));



        return entry;
    }


    public List<MiinSysConfigValidatyCat> coverToEntryList(ResultSet rs)
    {

        List<Object> list = coverRsToEntryList(rs);
        List<MiinSysConfigValidatyCat> listnew = new ArrayList<MiinSysConfigValidatyCat>();
        for (int i = 0; i < list.size(); i++)
        {
            // Every element from coverRsToEntryList must be a MiinSysConfigValidatyCat, or this
            // cast throws.
            listnew.add((MiinSysConfigValidatyCat) list.get(i));
        }
        return listnew;
    }
    
    private EntryConfigIf entryConfigIf;

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }
}
