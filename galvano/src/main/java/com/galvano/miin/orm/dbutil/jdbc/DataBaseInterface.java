/*
 * Declares the operations a database access class offers for one entity type. These are
 * single-record lookups by id, list queries with limits, ordering and filter conditions, deletes,
 * and inserts or updates from SQL strings. It also covers raw ResultSet and PreparedStatement
 * access and connection management. Query results come back as JdbcSession objects or as maps. SQL
 * text comes from a DbSQLTempleteIf and connection settings from a DbConfig, each with its own
 * getter and setter.
 */
package com.galvano.miin.orm.dbutil.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

/**
 * @decription 数据库接口
 */
public interface DataBaseInterface {

	public boolean delete(Object entry) throws SQLException;

	public boolean delete_sql(String sql) throws SQLException;

	public boolean excuteSql(String sql);

	public JdbcSession findById(String id, Object entry) throws SQLException;

	/**
	 * Returns an int here, whereas insert in Db2Interface returns a PreparedStatement.
	 */
	public int insert(String sql) throws SQLException;

	public JdbcSession getList() throws SQLException;

	public JdbcSession getListResultSet() throws SQLException;

	public JdbcSession getListMax(int max, String orderBy, String dir) throws SQLException;

	public JdbcSession getList_qeury(String validaty, int maxResults,
			String orderBy, String dir) throws SQLException;

	public List<Map> getListMapObjectList() throws SQLException;

	public Map getObject(String id, Object entry) throws SQLException;

	public int update(String sql) throws SQLException;

	public Connection getConnection();

	public void setConnection(Connection connection);

	public ResultSet queryDataListAllStatement() throws SQLException;

	public ResultSet queryDataListStatement(String getsql_get)
			throws SQLException;

	public void testQueryStatement(String sql) throws SQLException;

	public void testQueryPreparedStatement(String sql) throws SQLException;

	public PreparedStatement getPreparedStatementert(String sql)
			throws SQLException;

	public void excuteQueryTest(String sql);

	public DbConfig getDbConfig();

	public void setDbConfig(DbConfig dbConfig);

	public void close();

	public DbSQLTempleteIf getDbTempletIf();

	public void setDbTempletIf(DbSQLTempleteIf dbTempletIf);
	
	public JdbcSession getList_qeury_Byvalidaty(String validaty,Object entry,String orderBy,int rows,String sord ,String sidx) throws SQLException ;

	public Map getObjectBySQL(String sql) throws SQLException;
}
