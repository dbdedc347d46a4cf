/*
 * Wraps a MySQL JDBC connection and runs queries, updates and deletes, mostly built from a
 * per-thread SQL template object. Every method gets its connection from getConnection, which opens
 * one lazily from the DbConfig values and keeps it in an instance field for reuse. Template-based
 * methods need setDbTempletIf to have been called on the same thread first, because the template
 * lives in a ThreadLocal while the connection is shared by every thread using the instance. Query
 * methods either read rows into HashMaps keyed by column name and close their statements, or hand
 * back an open ResultSet or JdbcSession that the caller must finish with.
 */
package com.galvano.miin.orm.dbutil.jdbc.mysql;

import com.galvano.miin.orm.dbutil.jdbc.DataBaseInterface;
import com.galvano.miin.orm.dbutil.jdbc.DbConfig;
import com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf;
import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;
import com.galvano.miin.orm.dbutil.jdbc.JdbcSession;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * MYSQL 数据库封装，JDBC方式。 根据规则通过SQL模板方式进行操作，
 * 需要实现接口: DbSQLTempleteIf 。
 */
public class MysqlDdUtilIfImpl implements DataBaseInterface {

    /**
     * The single shared connection for this instance. getConnection creates it on first use and
     * replaces it when it reports closed, and setConnection can inject one from outside.
     */
    private Connection connection;
    //  要执行的sql的模板
    private final ThreadLocal<DbSQLTempleteIf> dbTempletIf = new ThreadLocal<DbSQLTempleteIf>();
    //  数据库默认配置参数，
    private DbConfig dbConfig;

    /**
     * Only stores the config; no connection is opened until the first call that needs one.
     */
    public MysqlDdUtilIfImpl(DbConfig dbConfig) {
        this.dbConfig = dbConfig;
    }

    @Override
    public DbConfig getDbConfig() {
        return dbConfig;
    }

    @Override
    public void setDbConfig(DbConfig dbConfig) {
        this.dbConfig = dbConfig;
    }

    @Override
    public Connection getConnection() {
        Connection conn = null;
        try {
            Class.forName("com.mysql.jdbc.Driver");
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(MysqlDdUtilIfImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            // First use: open a connection, cache it in the field and fall through to the final
            // return of conn.
            if (connection == null) {
                //指定连接mySQL的
                String url = "jdbc:mysql://"
                        + dbConfig.getDbHost() + ":" + dbConfig.getDbPort() + "/" + dbConfig.getDbName()
                        + "?useUnicode=true&characterEncoding=" + dbConfig.getDbEcode() + "";
                // User to access MySQL
                String user = dbConfig.getDbUser();
                // User password for Mysql DB
                String psw = dbConfig.getDbpwd();
                // 创建数据库连接
                conn = DriverManager.getConnection(url, user, psw);
                connection = conn;
                System.out.println("创建数据库连接,URL:" + url + " user:" + user);
            } else {
                //指定连接mySQL的
                String url = "jdbc:mysql://"
                        + dbConfig.getDbHost() + ":" + dbConfig.getDbPort() + "/" + dbConfig.getDbName()
                        + "?useUnicode=true&characterEncoding=" + dbConfig.getDbEcode() + "";
                // User to access MySQL
                String user = dbConfig.getDbUser();
                // User password for Mysql DB
                String psw = dbConfig.getDbpwd();
                // In this branch the field is already non-null, so a new connection is opened only
                // when the cached one reports closed, after which the field is overwritten.
                if (connection == null || connection.isClosed()) {
                    if (connection != null && connection.isClosed()) {
                        System.out.println("数据库连接已关闭，重新创建！");
                        System.out.println("创建数据库连接,URL:" + url + " user:" + user);
                    }
                    // 创建数据库连接
                    conn = DriverManager.getConnection(url, user, psw);
                    connection = conn;
                } else {
                    System.out.println("数据库连接已存在，直接返回！");
                    // An open cached connection is reused as is, so every caller shares one
                    // session and its transaction state.
                    return connection;
                }
                return conn;
            }

        } catch (SQLException ex) {
            Logger.getLogger(MysqlDdUtilIfImpl.class.getName()).log(Level.SEVERE, null, ex);
            // Connection failures, including a failing isClosed check, leave as an unchecked
            // IllegalStateException, even from methods that declare SQLException.
            throw new IllegalStateException(ex);
        }
        // Reached only from the first-use branch, returning the connection just created.
        return conn;
    }

    @Override
    public DbSQLTempleteIf getDbTempletIf() {
        return dbTempletIf.get();
    }

    @Override
    public void setDbTempletIf(DbSQLTempleteIf dbTempletIf) {
        this.dbTempletIf.set(dbTempletIf);
    }

    /**
     *
     * @param sql 需要自定义修改为插入，或更新实体
     * @return TRUE：结果为ResultSet，<br/> FALSE：更新计数、无结果或操作失败.
     */
    @Override
    public boolean excuteSql(String sql) {
        // Runs any SQL and returns the flag from execute: true when the first result is a
        // ResultSet, false for an update count, for no result, or when an error was logged.
        Connection cnn = getConnection();
        boolean b = false;
        PreparedStatement prepareStatement = null;
        try {
            prepareStatement = cnn.prepareStatement(sql);
            b = prepareStatement.execute();
            prepareStatement.close();
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        } finally {

            // Because the method returns from inside finally, any exception raised in the try
            // block, checked or unchecked, is dropped and the current value of b (false on
            // failure) is returned.
            try {
                if (prepareStatement != null) {
                    prepareStatement.close();
                }

            } catch (SQLException ex) {
                Logger.getLogger(
                        DefaultJdbcDbUtil.class
                                .getName()).log(Level.SEVERE,
                                null, ex);
            }
            // 任何异常都返回当前结果
            return b;
        }
    }

    /**
     *
     * @param sql 语句
     * @return
     */
    public ResultSet excuteQuery(String sql) {

        // Returns a live ResultSet on the shared connection, or null when preparing or running the
        // query failed and was logged.
        Connection cnn = getConnection();

        ResultSet rs = null;
        PreparedStatement prepareStatement = null;
        try {
            prepareStatement = cnn.prepareStatement(sql);
            rs = prepareStatement.executeQuery();
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        } finally {

            try {
                // The statement is closed only when no result set came back; otherwise it stays
                // open so the returned ResultSet can still be read, and closing it falls to the
                // caller, for example via rs.getStatement().
                if (prepareStatement != null && rs == null) {
                    prepareStatement.close();
                }

            } catch (SQLException ex) {
                Logger.getLogger(
                        MysqlDdUtilIfImpl.class
                                .getName()).log(Level.SEVERE,
                                null, ex);
            }
            // 任何异常都返回当前结果
            return rs;
        }
    }

    /**
     *
     * @param sql 语句
     */
    @Override
    public void excuteQueryTest(String sql) {

        // Runs the query and reads every row into a fresh map that is dropped after each row, so
        // it only exercises the query and column access; errors are logged, not thrown.
        Connection cnn = getConnection();

        ResultSet rs = null;
        PreparedStatement prepareStatement = null;
        try {
            prepareStatement = cnn.prepareStatement(sql);
            rs = prepareStatement.executeQuery();
            ResultSetMetaData metaData = rs.getMetaData();
            int cols = metaData.getColumnCount();
            while (rs.next()) {
                //循环取出每一行的所有列的数据组成一个map 
                Map mapObject = new HashMap();
                // JDBC columns are numbered from 1, so the loop runs 1 to cols inclusive.
                for (int i = 1; i <= cols; ++i) {
                    String colName = metaData.getColumnName(i);
                    Object value = rs.getObject(i);
                    mapObject.put(colName, value);
                }

            }
            rs.close();
            prepareStatement.close();
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                // On the normal path both objects were already closed above; closing a closed
                // ResultSet or Statement again has no effect in JDBC.
                if (rs != null) {
                    rs.close();
                }
                if (prepareStatement != null) {
                    prepareStatement.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return;
    }

    @Override
    public PreparedStatement getPreparedStatementert(String sql) throws SQLException {
        // Returns an unexecuted statement on the shared connection; the caller binds parameters,
        // runs it and must close it.
        Connection cnn = getConnection();

        return cnn.prepareStatement(sql);
    }

    @Override
    public int insert(String sql) throws SQLException {
        Connection cnn = getConnection();

        // Prepared outside the try, so a failing prepare has nothing to close; executeUpdate
        // returns the affected row count, which is the result.
        PreparedStatement prepareStatement = cnn.prepareStatement(sql);
        try {
            return prepareStatement.executeUpdate();
        } finally {
            //关闭语句
            prepareStatement.close();
        }
    }

    @Override
    public int update(String sql) throws SQLException {
        Connection cnn = getConnection();

        // Same path as insert: run an update statement, return the row count and always close the
        // statement.
        PreparedStatement prepareStatement = cnn.prepareStatement(sql);
        try {
            return prepareStatement.executeUpdate();
        } finally {
            //关闭语句
            prepareStatement.close();
        }
    }

    @Override
    public boolean delete(Object id) throws SQLException {
        Connection cnn = getConnection();

        PreparedStatement pstm;
        // Requires a template set on this thread; the DELETE text comes from its by-id statement,
        // which must carry the key as its first ? placeholder.
        DbSQLTempleteIf dbTempletIf = this.getDbTempletIf();
        // A null id throws NullPointerException here, before any SQL is prepared.
        id.toString();
        // delete sql
        String sql = dbTempletIf.getTsql_del_byId();

        System.out.println("########delete enttry,sql:" + sql);
        pstm = cnn.prepareStatement(sql);
        pstm.setObject(1, id);
        int rsv = 0;
        rsv = pstm.executeUpdate();
        //关闭语句
        pstm.close();
        // True when at least one row was removed; a missing id gives 0 rows and false.
        if (rsv > 0) {
            return true;
        } else {
            // 错误。
            return false;
        }
    }

    /**
     *
     * @param sql，需要条件。
     * @return
     * @throws SQLException
     */
    @Override
    public boolean delete_sql(String sql) throws SQLException {
        // Returns the execute flag, not a row count: a DELETE yields false even when rows were
        // deleted, so the result cannot tell success from no match.
        Connection cnn = getConnection();

        PreparedStatement prepareStatement = cnn.prepareStatement(sql);

        boolean rsv = prepareStatement.execute();

        //关闭语句
        prepareStatement.close();
        return rsv;
    }

    @Override
    public JdbcSession findById(String primariyKey, Object id) throws SQLException {
        // Appends a key filter to the template's list-all query; key aid gives "...where aid=?"
        // with id bound. No space is added before where, so the template text must end in
        // whitespace.
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = this.getDbTempletIf();

        PreparedStatement prepareStatement;
        String sql = dbTempletIf.getTsql_getlist_All();
        //  添加主键。
        sql += "where " + primariyKey + "=?";
        prepareStatement = conn.prepareStatement(sql);
        prepareStatement.setObject(1, id);
        ResultSet rs = prepareStatement.executeQuery();
        // The session carries the open ResultSet, its statement and the shared connection, so the
        // rows stay readable after return; the caller must release them through it.
        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    /**
     *
     * @return 记录结果集
     * @throws SQLException
     */
    @Override
    public JdbcSession getList() throws SQLException {
        // Runs the template's list-all query unfiltered and packages it as an open JdbcSession,
        // like findById.
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = this.getDbTempletIf();

        PreparedStatement prepareStatement;
        String sql = dbTempletIf.getTsql_getlist_All();
        prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();
        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    /**
     *
     * @return 记录结果集，需要自己处理MAP.
     * @throws SQLException
     */
    @Override
    public JdbcSession getListResultSet() throws SQLException {
        // Same query and packaging as getList; the caller reads columns from the session's
        // ResultSet itself.
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = this.getDbTempletIf();
        PreparedStatement prepareStatement;
        String sql = dbTempletIf.getTsql_getlist_All();
        prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();
        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    @Override
    public ResultSet queryDataListStatement(String sql) throws SQLException {
        // Runs the given SQL on a plain Statement; the statement is left open because closing it
        // would also close the returned ResultSet.
        Connection conn = getConnection();
        this.getDbTempletIf();
        Statement stmt;
        stmt = conn.createStatement();

        return stmt.executeQuery(sql);
    }

    @Override
    public ResultSet queryDataListAllStatement() throws SQLException {
        // Runs the template's list-all query on a plain Statement and returns the open result set,
        // whose statement the caller must close.
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = this.getDbTempletIf();
        String sql;
        Statement stmt;
        sql = dbTempletIf.getTsql_getlist_All();
        stmt = conn.createStatement();

        return stmt.executeQuery(sql);
    }

    @Override
    public void testQueryStatement(String sql) throws SQLException {
        // Walks every row and column index without reading values, checking only that the query
        // and cursor run; exceptions propagate and then the statement is not closed.
        Connection conn = getConnection();

        Statement stmt;
        stmt = conn.createStatement();

        // 执行SQL语句获取结果集
        ResultSet rs = stmt.executeQuery(sql);
        int c = rs.getMetaData().getColumnCount();
        while (rs.next()) {
            for (int i = 1; i <= c; i++) {
            }
        }
        rs.close();
        stmt.close();
    }

    @Override
    public void testQueryPreparedStatement(String sql) throws SQLException {
        // Same row walk as testQueryStatement but through a PreparedStatement.
        Connection conn = getConnection();
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        // 执行SQL语句获取结果集
        ResultSet rs = prepareStatement.executeQuery();
        int c = rs.getMetaData().getColumnCount();
        while (rs.next()) {
            for (int i = 1; i <= c; i++) {
            }
        }
        rs.close();
        prepareStatement.close();
    }

    @Override
    public List<Map> getListMapObjectList() throws SQLException {
        // Loads every row of the template's list-all query into memory as a list of maps, then
        // closes the result set and statement; an empty table gives an empty list.
        Connection conn = getConnection();
        List list = new ArrayList();
        DbSQLTempleteIf dbTempletIf = this.getDbTempletIf();
        PreparedStatement prepareStatement;
        String sql = dbTempletIf.getTsql_getlist_All();

        prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();

        ResultSetMetaData metaData = rs.getMetaData();
        int cols = metaData.getColumnCount();
        while (rs.next()) {
            //循环取出每一行的所有列的数据组成一个map 

            Map mapObject = new HashMap();
            // Keys are column names, so when two columns share a name, e.g. id from two joined
            // tables, the later column overwrites the earlier in the map.
            for (int i = 1; i <= cols; ++i) {
                String colName = metaData.getColumnName(i);
                Object value = rs.getObject(i);
                mapObject.put(colName, value);
            }
            list.add(mapObject);
        }
        rs.close();
        prepareStatement.close();

        return list;
    }

    /**
     *
     * @param primariyKey 主键字段名
     * @return
     */
    @Override
    public Map getObject(String primariyKey, Object id) throws SQLException {
        // Uses the template's query statement, not the list-all one used by findById, plus a bound
        // key filter; only the first matching row is turned into a map.
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = this.getDbTempletIf();

        PreparedStatement prepareStatement;
        String sql = dbTempletIf.getsql_query();
        //  添加主键。
        sql += "  where " + primariyKey + "=?";
        prepareStatement = conn.prepareStatement(sql);
        prepareStatement.setObject(1, id);
        ResultSet rs = prepareStatement.executeQuery();

        ResultSetMetaData metaData = rs.getMetaData();
        int cols = metaData.getColumnCount();
        int row = rs.getRow();
        Map mapObject = null;
        // With no matching row mapObject stays null, so callers must test for null.
        if (rs.next()) {
            //循环取出每一行的所有列的数据组成一个map 
            mapObject = new HashMap();
            for (int i = 1; i <= cols; ++i) {
                String colName = metaData.getColumnName(i);
                Object value = rs.getObject(i);
                mapObject.put(colName, value);
            }
        }
        rs.close();
        prepareStatement.close();
        return mapObject;
    }

    @Override
    public void close() {
        // Goes through getConnection, so when no connection exists or it is already closed a new
        // one is opened just to be closed. The field keeps the closed connection, which the next
        // getConnection call replaces.
        System.out.println("释放数据库连接资源!");
        Connection conn = getConnection();
        try {
            conn.close();
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void setConnection(Connection connection) {
        // Replaces the shared connection for every thread; getConnection keeps returning it while
        // it stays open.
        this.connection = connection;
    }

    @Override
    public JdbcSession getListMax(int max, String orderByValidaty, String orderType) throws SQLException {
        // A max of -1 means no limit; otherwise max=20 with orderByValidaty aid and orderType desc
        // appends " order by aid desc limit 0,20 ". A max of 0 gives limit 0,0 and no rows.
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = this.getDbTempletIf();

        PreparedStatement prepareStatement;
        String limit = "";
        if (max != -1) {
            limit = " limit 0," + max + " ";
        }

        String sql = dbTempletIf.getsql_query()
                + " order by " + orderByValidaty + " " + orderType + limit;
        prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();

        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    /**
     *
     * @param vName 查询字段名
     * @param vValue 查询值
     * @param condation 查询条件,=> like等
     * @param max 最大数量
     * @param orderByValidaty 排序字段
     * @param orderType 排序方式，asc，desc
     * @return
     */
    @Override
    public JdbcSession getList_qeury_Byvalidaty(String vName, Object vValue, String condation,
            int max, String orderByValidaty, String orderType) throws SQLException {
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = this.getDbTempletIf();

        PreparedStatement prepareStatement;
        String limit = "";
        if (max != -1) {
            limit = " limit 0," + max + " ";
        }

        // vName, condation, orderByValidaty and orderType go into the SQL text as given; only
        // vValue is bound. For example title, like and %java% give " where title like ?" with
        // %java% bound.
        String wheresql = " where " + vName + " " + condation + " ?";
        String orderSql = " order by " + orderByValidaty + " " + orderType;
        String sql = dbTempletIf.getsql_query() + wheresql
                + orderSql
                + limit;
        prepareStatement = conn.prepareStatement(sql);
        prepareStatement.setObject(1, vValue);
        ResultSet rs = prepareStatement.executeQuery();

        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    /**
     *
     * @param sqlCondation 查询条件,id>3 and 等
     * @param max 最大数量
     * @param orderByValidaty 排序字段
     * @param orderType 排序方式，asc，desc
     * @return
     */
    @Override
    public JdbcSession getList_qeury(String sqlCondation,
            int max, String orderByValidaty, String orderType) throws SQLException {
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = this.getDbTempletIf();

        PreparedStatement prepareStatement;
        String limit = "";
        if (max != -1) {
            limit = " limit 0," + max + " ";
        }

        // The condition is pasted in as is and no parameters are bound, so sqlCondation must hold
        // its values literally, e.g. "id>3".
        String wheresql = " where " + sqlCondation;
        String orderSql = " order by " + orderByValidaty + " " + orderType;
        String sql = dbTempletIf.getsql_query() + wheresql
                + orderSql
                + limit;
        prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();

        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    /**
     *
     * @param sqlCondaction 条件sql，type=suit and sessionId=2 <br/>
     * 通过自定义条件查询出一个实体
     */
    @Override
    public Map getObjectBySQL(String sqlCondaction) throws SQLException {
        // Adds a free-form condition to the template's query statement and maps only the first
        // row; returns null when nothing matches.
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = this.getDbTempletIf();

        PreparedStatement prepareStatement;
        String sql = dbTempletIf.getsql_query();
        //  添加条件。
        sql += "  where " + sqlCondaction;
        // Printed without a line break, so the next console output continues on the same line.
        System.out.print("DbUtil query getObjectBySQL() sql:" + sql);
        prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();

        ResultSetMetaData metaData = rs.getMetaData();
        int cols = metaData.getColumnCount();
        int row = rs.getRow();
        Map mapObject = null;
        if (rs.next()) {
            //循环取出每一行的所有列的数据组成一个map 
            mapObject = new HashMap();
            for (int i = 1; i <= cols; ++i) {
                String colName = metaData.getColumnName(i);
                Object value = rs.getObject(i);
                mapObject.put(colName, value);
            }
        } else {
            System.out.append("无记录。");
        }
        rs.close();
        prepareStatement.close();
        return mapObject;
    }

    /**
     * Reads the config from miin_core.properties, sets a template for table cms_article with key
     * column aid, and deletes the row whose aid is 1.
     */
    public static void main(String[] argvs) {
        DefaultJdbcDbUtil dbi = DefaultJdbcDbUtil.getInstance("miin_core.properties");
        DbConfig config = dbi.getDbConfig();
        MysqlDdUtilIfImpl impl = new MysqlDdUtilIfImpl(config);
        String entryName = "CmsArticle";
        String tableName = "cms_article";
        String IdName = "aid";
        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryName, tableName, IdName);
        impl.setDbTempletIf(sqlTemplete);

        try {
            impl.delete(1);
        } catch (SQLException ex) {
            Logger.getLogger(MysqlDdUtilIfImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
