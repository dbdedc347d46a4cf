/*
 * Declares a builder of SQL statement text for one table. It is configured with a table name, an
 * id column name, an entry name, an entry config and a validation list, and from these it returns
 * query, list, add, update and delete statements. Several getTsql_getlist overloads add a filter
 * condition, ordering and a row limit, while the getDefaultPreparedStatement methods return text
 * for prepared add and update statements.
 */
package com.galvano.miin.orm.dbutil.jdbc;

import com.galvano.miin.util.EntryConfigIf;
import com.galvano.miin.util.EntryValidatyConfigBean;

import java.util.List;

/**
 * SQL模版
 */
public interface DbSQLTempleteIf {
	
	public String getTableName();

	public void setTableName(String tableName);

	public String getIdName();

	public void setIdName(String idName);

	public String getEntryName();

	public void setEntryName(String EntryName);

	public String getTsql_get(String queryValidaty);

	public String getTsql_getlist(String validaty);

	public String getTsql_getlist_All();
	/**
	 * 动态查询，使用此方法的entry两个字段colNameParamCache和colValueParamCache需要设定值
	 * */
	public String getTsql_getlist(String validaty , String orderBy,final Object entry) ;
	/**
	 * Combines a filter condition with ordering, direction and a maximum row count in one
	 * statement string.
	 */
	public String getTsql_getlist(String validaty,
			String orderBy, String dir, final int maxResults);

	public String getDefaultPreparedStatementColNameParam_add();

	public String getDefaultPreparedStatementColValueParam_add();

	public String getTsql_add();

	public String getTsql_update(String id);

	public String getTsql_del(String id);

	public String getTsql_del_byId();

	public String getsql_query();

	public String getTsql_update();

	public String getDefaultPreparedStatementColNameParam_update();

	public void setValidatyEntryList(List<EntryValidatyConfigBean> entryValidatyList);

	public void setEntryConfig(EntryConfigIf entry);

}
