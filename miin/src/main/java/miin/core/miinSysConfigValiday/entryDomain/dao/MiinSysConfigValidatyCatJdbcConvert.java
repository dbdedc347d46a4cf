/*
 * Converts JDBC results into category entries. coverMapToEntry maps one row map onto a new entry,
 * and coverToEntryList casts each object returned by the inherited coverRsToEntryList into a typed
 * list. It also stores an EntryConfigIf through a plain getter and setter.
 */
package miin.core.miinSysConfigValiday.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiinSysConfigValidatyCatJdbcConvert extends BaseEntryJdbcCovert {
    @Override
    public Object coverMapToEntry(Map map){

    // A null or empty map yields null rather than an entry with unset fields.
    if(map==null|| map.size()==0)return null;
        MiinSysConfigValidatyCat entry=new MiinSysConfigValidatyCat();
        if(map==null)return entry;
        // The catid value must already be an Integer; a Long, for example, throws
        // ClassCastException.
        entry.setCatid((Integer)map.get("catid"));
        entry.setCatName((String)map.get("catName"));
        return entry;
    }

    public List<MiinSysConfigValidatyCat> coverToEntryList(ResultSet resultSet) {
              List<Object> list = coverRsToEntryList(resultSet);
              List<MiinSysConfigValidatyCat> listnew=new ArrayList<MiinSysConfigValidatyCat>();
              // Elements keep their order, and any null passes through the cast.
              for(int i=0;i<list.size();i++){
                  listnew.add((MiinSysConfigValidatyCat)list.get(i));
              }
              return  listnew;
    }

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }

    private EntryConfigIf entryConfigIf;
}
