/*
 * Contract for turning JDBC results into entity objects, either from Map rows or from a ResultSet,
 * with an EntryConfigIf read and set through its accessors.
 */
package com.galvano.miin.util;

import java.sql.ResultSet;
import java.util.List;
import java.util.Map;

public interface EntryJdbcConvertIf {

	public EntryConfigIf getEntryConfigIf();

	public List<Object> coverMapToEntryList(List<Map> mapList);

	public void setEntryConfigIf(EntryConfigIf entryConfigIf);

	public Object coverMapToEntry(Map map);

	public Object coverRsToEntry(ResultSet rs);

	public List<Object> coverRsToEntryList(ResultSet rs);

}
