/*
 * Turns JDBC row data into MiinSysConfigValidatyCat entries. coverMapToEntry converts one row map,
 * and coverToEntryList casts each object from the inherited coverRsToEntryList into a typed list.
 * The EntryConfigIf field is only stored and returned here.
 */
package miin.core.imgLib.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiinSysConfigValidatyCatJdbcConvert extends BaseEntryJdbcCovert {

    private EntryConfigIf entryConfigIf;

    /**
     * 处理单个结果集Map
     */
    @Override
    public Object coverMapToEntry(Map m) {
        // A null or empty row map yields null rather than an empty entry.
        if (null == m || m.size() == 0) {
            return null;
        } 
        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();
        if (m == null) {
            return entry;
        }
        // The casts need an Integer under catid and a String under catName, or a
        // ClassCastException is thrown.
        entry.setCatid((Integer)m.get("catid"));
        entry.setCatName((String) m.get("catName"));
        return entry;
    }
    
    
    
    public List<MiinSysConfigValidatyCat>  coverToEntryList(ResultSet resultSet) {
        List<Object>  list= coverRsToEntryList(resultSet);
        List<MiinSysConfigValidatyCat>  listnew=new ArrayList();
         // Keeps the inherited list order; any element that is not a MiinSysConfigValidatyCat
         // fails the cast.
         for (int i = 0; i < list.size(); i++) {
             listnew.add((MiinSysConfigValidatyCat)list.get(i));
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
