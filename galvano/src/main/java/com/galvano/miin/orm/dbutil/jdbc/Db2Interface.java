/*
 * Declares a database access contract close to DataBaseInterface but with different signatures.
 * Lookups take an id column name and an id value, insert returns a PreparedStatement instead of a
 * count, and the list queries take sord and sidx arguments. It also adds no-argument excuteSql,
 * loadDbConfig and queryDataListStatement methods. These take no input, so they can only work from
 * state set beforehand, such as the connection, the DbConfig and the DbSQLTempleteIf set through
 * the setters.
 */
package com.galvano.miin.orm.dbutil.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public interface Db2Interface {

    public JdbcSession findById(String idName, Object id) throws SQLException;

    public Map getObject(String idName, Object id) throws SQLException;

    public List<Map> getListMapObjectList() throws SQLException;

    public JdbcSession getListMax(int maxResult, String sord, String sidx) throws SQLException ;
    public JdbcSession getListResultSet()throws SQLException ;

    public JdbcSession getList_qeury(String querystr, int maxResult, String sord, String sidx) throws SQLException ;

    public boolean delete(Object metaObject) throws SQLException;

    public boolean delete_sql(String sql) throws SQLException;

    public JdbcSession getList() throws SQLException;

    public int update(String sql) throws SQLException;

    public PreparedStatement insert(String sql) throws SQLException;

    public DbConfig getDbConfig();

    public void setDbConfig(DbConfig dbConfig);

    public Connection getConnection();

    public void setConnection(Connection connection);

    public void close();

    public boolean excuteSql(String sql);

    public void testQueryStatement(String sql) throws SQLException;

    public void testQueryPreparedStatement(String sql) throws SQLException;

    public PreparedStatement getPreparedStatementert(String sql) throws SQLException;

    public void excuteSql();

    public void loadDbConfig();

    public ResultSet queryDataListStatement()throws SQLException ;

    public void excuteQueryTest(String queryStr);

    public DbSQLTempleteIf getDbTempletIf();

    public void setDbTempletIf(DbSQLTempleteIf dbTempletIf);
}
