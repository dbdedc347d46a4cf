/*
 * Turns query results into CmsComments objects, either one column map at a time or a whole result
 * set through the base class's row conversion.
 */
package quatevia.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CmsCommentsJdbcConvert extends BaseEntryJdbcCovert {
private EntryConfigIf entryConfigIf;


public EntryConfigIf getEntryConfigIf() {
	return entryConfigIf;
}

public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
	this.entryConfigIf = entryConfigIf;
}

@Override
public Object coverMapToEntry(Map map){
 // A null or empty map gives null instead of an entry, which is how CmsCommentsDao.get reports a
 // missing row.
 if(map==null||map.size()==0){
 return null ;
 }
 CmsComments entry= new CmsComments() ;
 // The id value must already be an Integer; any other numeric type in the map throws
 // ClassCastException.
 entry.setId((Integer) map.get("id")) ;
 entry.setAddres((String) map.get("addres")) ;
 entry.setContent((String) map.get("content")) ;
 entry.setEmail((String) map.get("email")) ;
 entry.setTel((String) map.get("tel")) ;
 entry.setTitle((String) map.get("title")) ;
 entry.setUserName((String) map.get("userName")) ;
 return entry ;
}

public List<CmsComments> coverToEntryList(ResultSet resultSet){
 List<CmsComments> listnew=new ArrayList<CmsComments>();
 // Elements from the base conversion are cast one by one, so any element that is not a CmsComments
 // throws ClassCastException.
 List<Object> list =super. coverRsToEntryList(resultSet) ;
 for(int i=0;i<list.size();i++){
 CmsComments o=(CmsComments) list.get(i);
 listnew.add(o);
 }
 return listnew ;
}

}
