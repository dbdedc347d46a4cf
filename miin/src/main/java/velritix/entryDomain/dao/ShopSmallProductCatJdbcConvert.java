/*
 * Converts database rows into ShopSmallProductCat entries, either from a column map or from a JDBC
 * result set. Map conversion reads each column by its literal name and casts it to the property
 * type. Result set conversion delegates to the base class and casts the objects it returns.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopSmallProductCatJdbcConvert extends BaseEntryJdbcCovert{

    public ShopSmallProductCatJdbcConvert() {
        super();
    }
    
    public Object coverMapToEntry(Map m)
    {
        // A null or empty map, which the DAO gets for a missing row or a failed lookup, produces
        // null rather than a blank entry.
        if(m==null||m.size()==0) return null;
        ShopSmallProductCat entry = new  ShopSmallProductCat();
        if(m==null) return entry;
        
        // The casts require catid to arrive as Integer and buseSelfTemplete as Boolean; any other
        // type throws ClassCastException.
        entry.setCatid((Integer)m.get("catid"));
        entry.setCatName((String)m.get("catName"));
        entry.setHtmlTitle((String)m.get("htmlTitle"));
        entry.setHtmlKeyWord((String)m.get("htmlKeyWord"));
        entry.setHtmlDescription((String)m.get("htmlDescription"));
        entry.setTempletePath((String)m.get("templetePath"));
        entry.setBuseSelfTemplete((Boolean)m.get("buseSelfTemplete"));
    
        return entry;
    }
    
    public List<ShopSmallProductCat> coverToEntryList(ResultSet resultSet)
    {
    // Each element from the base conversion must be a ShopSmallProductCat, or the cast below
    // throws ClassCastException.
    List<Object> list = super.coverRsToEntryList(resultSet);
    List<ShopSmallProductCat> listnew = new ArrayList<ShopSmallProductCat>();
    for(int i = 0;i<list.size();i++)
    {
    
    listnew.add((ShopSmallProductCat)list.get(i));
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
