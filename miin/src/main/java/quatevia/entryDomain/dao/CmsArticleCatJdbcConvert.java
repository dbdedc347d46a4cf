/*
 * Turns a column-keyed map into a CmsArticleCat by casting each value by key, and turns a
 * ResultSet into a typed list by casting what the inherited row conversion returns.
 */
package quatevia.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CmsArticleCatJdbcConvert extends BaseEntryJdbcCovert {
    private  EntryConfigIf entryConfigIf;

     @Override
   public  Object coverMapToEntry(Map m)
   {
        // A null or empty map yields null rather than an empty entry; present keys must hold
        // Integer, String and Boolean values or the casts throw ClassCastException.
        if(m==null||m.size()==0 ) return null;
       CmsArticleCat entry =new CmsArticleCat();
      
        if (m == null) {
            return entry;
        }
        
      entry.setCatid((Integer)m.get("catid"));
      entry.setCatName((String)m.get("catName")); 
      entry.setHtmlTitle((String)m.get("htmlTitle")); 
      entry.setHtmlKeyWord((String)m.get("htmlKeyWord"));
      entry.setHtmlDescription((String)m.get("htmlDescription"));
      entry.setTempletePath((String)m.get("templetePath"));
      entry.setBuseSelfTemplete((Boolean)m.get("buseSelfTemplete"));
      
        return  entry;
   }
      public List<CmsArticleCat> coverToEntryList(ResultSet resultSet)
    {
         // Any element that is not a CmsArticleCat fails the cast in the loop.
         List<Object> list= this.coverRsToEntryList(resultSet);
         List<CmsArticleCat> listnew=new ArrayList<CmsArticleCat>();
         for(int i=0;i<list.size();i++) {
             listnew.add((CmsArticleCat)list.get(i));
         }
        return  listnew;
    }

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }
 
       
   
       
}
