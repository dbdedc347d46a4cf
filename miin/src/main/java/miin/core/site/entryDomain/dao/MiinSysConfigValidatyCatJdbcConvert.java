/*
 * Converts rows of the validity category table into MiinSysConfigValidatyCat entries.
 * coverMapToEntry maps one row, given as a column-name map. coverToEntryList runs the inherited
 * result-set conversion and then casts each element, so any element that is not a
 * MiinSysConfigValidatyCat throws ClassCastException.
 */
package miin.core.site.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 把数据库记录转换为 MiinSysConfigValidatyCat.
 */
public class MiinSysConfigValidatyCatJdbcConvert extends BaseEntryJdbcCovert {

    /**
     * Held only for its getter and setter; the conversion methods do not read it.
     */
    private  EntryConfigIf entryConfigIf;
    @Override
    public Object coverMapToEntry(Map colRecord) {

        // A null or empty row gives null rather than a blank entry.
        if (colRecord == null || colRecord.size() == 0) {
            return null;
        }
        MiinSysConfigValidatyCat entry = new MiinSysConfigValidatyCat();

        if (colRecord == null) {
            return entry;
        }

            // The driver must supply catid as an Integer; any other numeric type throws
            // ClassCastException on this cast.
            entry.setCatid((Integer) colRecord.get("catid"));
        entry.setCatName((String)colRecord.get("catName"));
     return entry;
    }

    public List<MiinSysConfigValidatyCat> coverToEntryList(ResultSet rs) {
            List<Object> list = coverRsToEntryList(rs);
            List<MiinSysConfigValidatyCat> listnew =new ArrayList<MiinSysConfigValidatyCat>();
            // Order is kept, so the entries match the row order of the result set.
            for(int i = 0; i < list.size(); i++){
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
