/*
 * Converts database rows into MiinSysConfigValidatyCat entries. coverMapToEntry builds one entry
 * from a map keyed by column name, and coverToEntryList runs the inherited coverRsToEntryList over
 * a ResultSet and casts each result to the entry type.
 */
package miin.core.comments.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiinSysConfigValidatyCatJdbcConvert extends BaseEntryJdbcCovert {



public  Object coverMapToEntry(Map map){
      // A null or empty map gives null rather than an empty entry, so callers must check the
      // result.
      if (map == null || map.size()==0)
        {
            return null;
        }
         
        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();
         if (map == null)
        {
            return entry;
        }
        // The cast needs catid to be held as an Integer; a Long or String value in the map throws
        // ClassCastException.
        entry.setCatid((Integer) map.get("catid"));
        entry.setCatName((String) map.get("catName"));

         
        return entry;
    }

    public List< MiinSysConfigValidatyCat> coverToEntryList(ResultSet rs) {
        
    List< Object> list= this.coverRsToEntryList(rs);
  List< MiinSysConfigValidatyCat> listnew=new ArrayList< MiinSysConfigValidatyCat>();
   // Every element must be a MiinSysConfigValidatyCat, or the cast throws ClassCastException.
   for(int  i=0;i< list.size();i++)
   {
          listnew.add( ( MiinSysConfigValidatyCat) list.get(i));
          
   }
     
        return listnew;
    }
   
    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    
    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }
    /**
     * Stays null until setEntryConfigIf is called.
     */
    private EntryConfigIf entryConfigIf;

}
