/*
 * Builds SysAdminUser objects from query results: coverMapToEntry turns one map of column values
 * into an entry, and coverToEntryList runs the inherited result-set conversion and casts each
 * item.
 */
package com.galvano.miin.baseweb.dao;

import com.galvano.miin.orm.dbutil.jdbc.BaseEntryJdbcCovert;
import com.galvano.miin.util.EntryConfigIf;

import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SysAdminUserJdbcConvert extends BaseEntryJdbcCovert {
 private EntryConfigIf entryConfigIf;
   
 @Override
public EntryConfigIf getEntryConfigIf() {
	return entryConfigIf;
}

@Override
public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
	this.entryConfigIf = entryConfigIf;
}

 @Override
    public Object coverMapToEntry(Map m) {
		// A null or empty map yields null; the casts below throw ClassCastException if a value has
		// another type, such as a Long userId.
		if(m!=null&&m.size()!=0){
        SysAdminUser entry=new SysAdminUser();        
        entry.setUserId((Integer)m.get("userId"));
        entry.setUserName((String)m.get("userName"));        
        entry.setPwd((String)m.get("pwd"));        
        entry.setLoginIp((String)m.get("loginIp"));
        entry.setLastLoginTime((Timestamp)m.get("lastLoginTime"));
        return entry;
		}else{
		  return null;
		}
    }
 
	public  List<SysAdminUser> coverToEntryList(ResultSet resultSet){
	     List<SysAdminUser> listnew=new ArrayList<SysAdminUser>();
	     // Each element is cast to SysAdminUser, so any other item type throws ClassCastException;
	     // an empty result gives an empty list.
	     List<Object> list=this.coverRsToEntryList(resultSet);
	    
	     for(int i=0;i<list.size();i++)
	       listnew.add((SysAdminUser)list.get(i));
	        
	    return listnew;
	 }

}
