/*
 * Turns a row map into an ImgItemCat by reading each column key and casting it to the setter's
 * type, and narrows the base class's result-set conversion into a typed ImgItemCat list.
 */
package draneTra.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImgItemCatJdbcConvert extends BaseEntryJdbcCovert {
    
    /**
     * Only held for its getter and setter; neither conversion method reads it.
     */
    private EntryConfigIf entryConfigIf;

    @Override
    public Object coverMapToEntry(Map map) {
        // A null or empty map yields null rather than a blank entry, so callers must check for
        // null.
        if (map == null || map.size()==0) {
            return null;
        }
        ImgItemCat entry = new ImgItemCat();
        
        
        if (map == null) {
            return entry;
        }

        // A missing key passes null to its setter; a value of another type fails the cast, for
        // example a Long for catid throws ClassCastException.
        entry.setCatid((Integer) map.get("catid"));
        entry.setCatName((String) map.get("catName"));
        entry.setHtmlTitle((String) map.get("htmlTitle"));
        entry.setHtmlKeyWord((String) map.get("htmlKeyWord"));
        entry.setHtmlDescription((String) map.get("htmlDescription"));
        entry.setTempletePath((String) map.get("templetePath"));
        entry.setBuseSelfTemplete((Boolean) map.get("buseSelfTemplete"));

        return entry;
    }

    
    
   /**
    * Each element is cast, so any element that is not an ImgItemCat throws ClassCastException.
    */
   public List<ImgItemCat> coverToEntryList(ResultSet resultSet) {
        List<Object> list = this.coverRsToEntryList(resultSet);
        List<ImgItemCat> listnew =new  ArrayList<ImgItemCat>();
        for(int i=0;i<list.size();i++)
        {
            listnew.add((ImgItemCat)list.get(i)) ;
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
