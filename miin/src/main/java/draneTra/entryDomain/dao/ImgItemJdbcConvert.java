/*
 * Turns database rows, given as column-name maps, into ImgItem beans, and wraps the inherited
 * result-set conversion so callers get a typed List<ImgItem>. The map keys are the same names as
 * the column constants in ImgItemJdbcConfig. entryConfigIf is only stored and returned here.
 */
package draneTra.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class ImgItemJdbcConvert extends BaseEntryJdbcCovert {

    private EntryConfigIf entryConfigIf ;
    
    public ImgItemJdbcConvert(){
        
    }

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }

    @Override
    public Object coverMapToEntry(Map map) {
        // A null or empty map yields null rather than an empty bean, so callers must check the
        // result.
        if((map == null) || map.size() == 0){
            return null;
        }else{
            ImgItem entry = new ImgItem();

            // Each value is cast to the setter's type, so the map must already hold that exact
            // type: a Long under catid, for example, throws ClassCastException, while a missing
            // key passes null to the setter.
            entry.setCatid( (Integer)map.get("catid"));
            entry.setCatName( (String)map.get("catName"));
            entry.setHtmlTitle((String)map.get("htmlTitle"));
            entry.setHtmlKeyWord((String)map.get("htmlKeyWord"));
            entry.setHtmlDescription((String)map.get("htmlDescription"));
            entry.setTempletePath((String) map.get("templetePath"));
            System.out.println("map boolean:"+map.get("buseSelfTemplete"));
            entry.setBuseSelfTemplete((Boolean) map.get("buseSelfTemplete"));

            entry.setAid((Integer) map.get("aid"));
            entry.setTitle((String)map.get("title"));
            entry.setContentfilePath((String)map.get("contentfilePath"));

            entry.setAuthorName((String)map.get("authorName"));
            entry.setTagsName((String)map.get("tagsName"));

            entry.setViewCount((Integer)map.get("viewCount"));
            entry.setBcheck( (Boolean) map.get("bcheck"));
            entry.setBpassed((Boolean)map.get("bpassed"));
            entry.setBcmdIndex( (Boolean) map.get("bcmdIndex"));
            entry.setBcmsCat((Boolean)map.get("bcmsCat"));

            entry.setAddTime((Date)map.get("addTime"));
            entry.setUpdateTime((Timestamp)map.get("updateTime"));
            entry.setInputUserId((Integer) map.get("inputUserId"));
            entry.setInputUserName((String) map.get("inputUserName"));

            return entry;
        }
          
        }

    /**
     * Delegates to the inherited coverRsToEntryList and casts each element to ImgItem; an element
     * of any other type makes the cast throw ClassCastException. The inherited list must not be
     * null, since its size is read.
     */
    public List<ImgItem> coverToEntryList(ResultSet resultSet) {
      List<ImgItem> listnew = new ArrayList<ImgItem>();
      List<Object> list =  this.coverRsToEntryList(resultSet);
      for(int i=0;i<list.size();i++) {
        listnew.add((ImgItem)list.get(i));
      }
      return listnew;
    }
    
    
    

}
