package miin.core.imgLib.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MiinSysConfigValidatyJdbcConvert extends BaseEntryJdbcCovert{
    private EntryConfigIf  entryConfigIf;

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }
    
    /**
     * Builds an entry from a column map.
     * @param map column name to value
     * @return the entry, or null for a null or empty map
     */
    @Override
    public Object coverMapToEntry(Map map){
        //1.check the map
        if(map==null||map.size()==0){
            return null;
        }
       
        //2.cover the map and build entry
        MiinSysConfigValidatyItem entry=new MiinSysConfigValidatyItem();
        entry.setCatid((Integer )map.get("catid"));
        entry.setCatName((String)map.get("catName"));
        entry.setAid((Integer )map.get("aid"));
        entry.setName((String )map.get("name"));
        entry.setType((String )map.get("type"));
        entry.setCharLength((Integer) map.get("charLength"));
        entry.setEntryValue((String) map.get("entryValue"));
        return entry;
    }
    public List<MiinSysConfigValidatyItem> coverToEntryList(ResultSet resultSet) {
        List<MiinSysConfigValidatyItem> listnew = new ArrayList<MiinSysConfigValidatyItem>();
        List list=super.coverRsToEntryList(resultSet);
        for(int i=0;i<list.size();i++){
            listnew.add((MiinSysConfigValidatyItem)list.get(i));
        }
        return listnew;
    }
  
}
