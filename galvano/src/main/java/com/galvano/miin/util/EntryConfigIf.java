/*
 * Contract for reading and replacing an entity's mapping settings: entity and table names, two id
 * names, a MySQL SQL template and the per-column validation beans, each with its own getter and
 * setter.
 */
package com.galvano.miin.util;

import com.galvano.miin.orm.dbutil.jdbc.mysql.SqlTempleteMySqlImpl;

import java.util.List;

public interface EntryConfigIf {

	public String getEntryName();

	public String getIdName();

	public String getIdName_Sql();

	public SqlTempleteMySqlImpl getSqlTemplete();

	public String getTableName();

	public List<EntryValidatyConfigBean> getValidatyEntryList();

	public void setEntryName(String entryName);

	public void setIdName(String IdName);

	public void setIdName_Sql(String IdName_Sql);

	public void setSqlTemplete(SqlTempleteMySqlImpl sqlTemplete);

	public void setTableName(String tableName);

	public void setValidatyEntryList(List<EntryValidatyConfigBean> validatyEntryList);

}
