/*
 * Converts shop_product_cat rows into ShopProductCat objects, either from a single column map or,
 * through the base class, from a whole ResultSet.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopProductCatJdbcConvert extends BaseEntryJdbcCovert {
    private EntryConfigIf entryConfigIf;

    @Override
    public Object coverMapToEntry(Map m) {
    	if(m==null||m.size()==0)
    		return null;
        ShopProductCat entry = new ShopProductCat();
         if(m==null)
            return entry;
         entry.setCatid((Integer)m.get("catid"));
         entry.setCatName((String)m.get("catName"));
         entry.setHtmlTitle((String)m.get("htmlTitle"));
         entry.setHtmlKeyWord((String)m.get("htmlKeyWord"));
         entry.setHtmlDescription((String)m.get("htmlDescription"));
         entry.setTempletePath((String)m.get("templetePath"));
         entry.setBuseSelfTemplete((Boolean)m.get("buseSelfTemplete"));
        return entry;
    }

    /**
     * Lets the base class read the rows, then copies them into a new typed list, casting each
     * element to ShopProductCat.
     */
    public List<ShopProductCat> coverToEntryList(ResultSet resultSet) {
        List<Object> list = super.coverRsToEntryList(resultSet);
        List<ShopProductCat> listnew = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            listnew.add((ShopProductCat) list.get(i));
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
