/*
 * Turns JDBC result rows into entity objects. Each row becomes a map from column name to value,
 * and the abstract coverMapToEntry, supplied by a subclass, builds the object from that map. The
 * readers advance the ResultSet themselves, so it must be positioned before the rows wanted.
 * SQLExceptions are printed, and whatever was built so far is returned.
 */
package com.galvano.miin.orm.dbutil.jdbc;

import com.galvano.miin.util.EntryJdbcConvertIf;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseEntryJdbcCovert implements EntryJdbcConvertIf{

	@Override
	public abstract Object coverMapToEntry(Map entryObjectMap);

	@Override
	public Object coverRsToEntry(ResultSet rs) {
		Object entry=null;
		
		try {
			ResultSetMetaData metaData=rs.getMetaData();
			int cols=metaData.getColumnCount();
			// Only the first row is read. With no rows, nothing is converted and null is returned.
			if(rs.next()){
			
					Map mapObject=new HashMap();
					for(int i=1;i<=cols;i++){
						String colName=metaData.getColumnName(i);
						Object value=rs.getObject(i);
						mapObject.put(colName, value);
						entry= coverMapToEntry( mapObject);
					}
			
			}else{
				System.out.print("can`t find entry!");
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
			
		}
		
	 return entry;
	} 
@Override
	public List<Object> coverRsToEntryList(ResultSet rs) {
		List<Object> list = new ArrayList<Object>();
		try {
			ResultSetMetaData metaData=rs.getMetaData();
			int cols=metaData.getColumnCount();
			// For example, columns ID and NAME with two rows give the maps {ID=1, NAME=a} and
			// {ID=2, NAME=b}, and so a list of two entries. If a column name repeats, only its
			// last value is kept.
			while(rs.next()){
				Map mapObject=new HashMap();
				for(int i=1;i<=cols;i++){
					String colName=metaData.getColumnName(i);
					Object value=rs.getObject(i);
					mapObject.put(colName, value);
				}
				Object o=coverMapToEntry( mapObject);
				list.add(o);
			}
		} catch (SQLException ex) {
			ex.printStackTrace();
			
		}
		return list;
	}
	/**
	 * @param mapObjectList List<Map>
	 *
	 * @return List<Object>
	 */
	@Override
	public List<Object> coverMapToEntryList(List<Map> mapObjectList) {
		// A null list throws NullPointerException here. Null elements are skipped, so the result
		// can be shorter than the input.
		int size=mapObjectList.size();
		List<Object> alist = new ArrayList<Object>();
		for(int i = 0;i<size;i++){
			Map m=mapObjectList.get(i);
			if(m!=null)
				alist.add(coverMapToEntry(m));
		}
		return alist;
	}
}
