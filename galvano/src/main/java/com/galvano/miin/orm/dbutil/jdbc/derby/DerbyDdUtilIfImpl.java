/*
 * Runs the JDBC operations of DataBaseInterface over one embedded Derby connection, which the
 * instance caches and every call shares. The SQL template that supplies table and id names is kept
 * per thread. Template-based methods (delete, findById, the getList and getObject variants,
 * queryDataListAllStatement) need setDbTempletIf on the calling thread first. Methods returning a
 * JdbcSession or ResultSet leave the statement open for the caller. Only close() here closes the
 * shared connection, after which getConnection opens a fresh one.
 */
package com.galvano.miin.orm.dbutil.jdbc.derby;

import com.galvano.miin.orm.dbutil.jdbc.DataBaseInterface;
import com.galvano.miin.orm.dbutil.jdbc.DbConfig;
import com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf;
import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;
import com.galvano.miin.orm.dbutil.jdbc.JdbcSession;
import com.galvano.miin.orm.dbutil.jdbc.mysql.MysqlDdUtilIfImpl;
import com.galvano.miin.orm.dbutil.jdbc.mysql.SqlTempleteMySqlImpl;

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
 * Derby数据库的jdbc操作实现类
 *
 */
public class DerbyDdUtilIfImpl implements DataBaseInterface {

    /**
     * Shared by every thread that uses this instance; set by getConnection or setConnection and
     * cleared only by close().
     */
    private Connection connection;
    /**
     * Each thread sees only the template it stored itself, so two threads can work on different
     * tables through one instance; a thread that never called setDbTempletIf gets null.
     */
    private final ThreadLocal<DbSQLTempleteIf> dbTempletIf = new ThreadLocal<DbSQLTempleteIf>();
    private DbConfig dbConfig;

    /**
     * 初始化DataBaseInterface实现类
     *
     * @param dbConfig 配置上下文
     **/
    public DerbyDdUtilIfImpl(DbConfig dbConfig) {
        // Only stores the config; no connection is opened until the first getConnection.
        this.dbConfig = dbConfig;
    }

    /**
     * 获取当前jdbc上下文
     *
     * @return DbConfig上下文
     */
    @Override
    public DbConfig getDbConfig() {
        return dbConfig;
    }

    /**
     * 设置当前jdbc上下文
     *
     * @param dbConfig DbConfig上下文
     */
    @Override
    public void setDbConfig(DbConfig dbConfig) {
        this.dbConfig = dbConfig;
    }

    /**
     *
     * 获取数据库连接
     *
     * @return Connection 返回的连接
     */
    @Override
    public Connection getConnection() {
        // Once a connection is cached, every call returns that same object, and no method below
        // closes it except close().
        if (connection != null) {
            return connection;
        }
        Connection conn = null;
        try {
            // If the embedded driver class is missing, this is only logged, and
            // DriverManager.getConnection below then fails with a SQLException.
            Class.forName("org.apache.derby.jdbc.EmbeddedDriver");
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(MysqlDdUtilIfImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            // With dbName "cms" and dbEcode "UTF-8" the URL is
            // "jdbc:derby:/cms?useUnicode=true&characterEncoding=UTF-8"; host and port from
            // DbConfig are not used.
            String url = "jdbc:derby:/" + dbConfig.getDbName() + "?useUnicode=true&characterEncoding=" + dbConfig.getDbEcode() + "";
            String user = dbConfig.getDbUser();
            String psw = dbConfig.getDbpwd();
            conn = DriverManager.getConnection(url, user, psw);
            // Stored before returning, so later calls reuse this connection.
            connection = conn;
        } catch (SQLException ex) {
            Logger.getLogger(MysqlDdUtilIfImpl.class.getName()).log(Level.SEVERE, null, ex);
            // The SQLException becomes an unchecked IllegalStateException; the field stays null,
            // so the next call retries the open.
            throw new IllegalStateException(ex);
        }
        return conn;
    }

    /**
     * 获取SQL模板实现类
     *
     * @return DbSQLTempleteIf
     */
    @Override
    public DbSQLTempleteIf getDbTempletIf() {
        // Returns null on a thread that has not called setDbTempletIf; the template-based methods
        // then fail with NullPointerException.
        return dbTempletIf.get();
    }

    /**
     * 设置SQL模板实现类
     */
    @Override
    public void setDbTempletIf(DbSQLTempleteIf dbTempletIf) {
        // Binds the template to the calling thread only; other threads keep their own.
        this.dbTempletIf.set(dbTempletIf);
    }

    /**
     *
     * 执行SQL语句
     *
     * @param sql 要执行的sql语句
     * @return boolean 第一个结果是否为结果集
     */
    @Override
    public boolean excuteSql(String sql) {
        // getConnection returns the cached connection when one exists; only the statement is
        // released below, and the connection stays open.
        Connection cnn = getConnection();// 新建连接
        boolean b = false;
        PreparedStatement prepareStatement = null;

        try {
            prepareStatement = cnn.prepareStatement(sql);// 编译SQL语句，返回PreparedStatement实例
            // execute yields true when the first result is a ResultSet and false for an update
            // count. A SQLException is only logged and false is returned, so false alone does not
            // show that the statement succeeded.
            b = prepareStatement.execute();
            prepareStatement.close();
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {// 最后不管是否出现异常都关闭连接.释放资源
                if (prepareStatement != null) {
                    // On success the statement was already closed above, and JDBC makes a second
                    // close a no-op, so this close matters only after an exception.
                    prepareStatement.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return b;
    }

    /**
     *
     * 查询数据
     *
     * @param sql 要查询的sql语句
     * @return ResultSet 查询结果集
     */
    public ResultSet excuteQuery(String sql) {
        Connection cnn = getConnection();// 新建连接
        ResultSet rs = null;
        PreparedStatement prepareStatement = null;
        try {
            prepareStatement = cnn.prepareStatement(sql);// 编译SQL语句，返回PreparedStatement实例
            rs = prepareStatement.executeQuery();
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {// 最后不管是否出现异常都关闭连接.释放资源
                // When a ResultSet comes back the statement is left open, since closing it would
                // also close the result set. The caller must close both, reaching the statement
                // through rs.getStatement(). On failure the statement is closed and null is
                // returned.
                if (prepareStatement != null && rs == null) {
                    prepareStatement.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(MysqlDdUtilIfImpl.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rs;
    }

    /**
     *
     * 查询测试
     *
     * @param sql 要查询的sql语句
     */
    @Override
    public void excuteQueryTest(String sql) {
        Connection cnn = getConnection();// 新建连接
        ResultSet rs = null;
        PreparedStatement prepareStatement = null;
        try {
            prepareStatement = cnn.prepareStatement(sql);// 编译SQL语句，返回PreparedStatement实例
            rs = prepareStatement.executeQuery();
            // Each row is read into a map that is then dropped, and nothing is returned. The call
            // only shows whether the query runs and every column value can be read, with any error
            // logged.
            ResultSetMetaData metaData = rs.getMetaData();
            int cols = metaData.getColumnCount();
            while (rs.next()) {
                Map mapObject = new HashMap();
                for (int i = 1; i <= cols; i++) {
                    String colName = metaData.getColumnName(i);
                    Object value = rs.getObject(i);
                    mapObject.put(colName, value);
                }
            }
            // The finally block closes these again, which JDBC treats as a no-op for already
            // closed objects.
            rs.close();
            prepareStatement.close();
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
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
    }

    /**
     *
     * 建立语句环境
     *
     * @param sql 要查询的sql语句
     * @return PreparedStatement PreparedStatement实例
     */
    @Override
    public PreparedStatement getPreparedStatementert(String sql) throws SQLException {
        Connection cnn = getConnection();// 新建连接
        // The statement comes from the shared connection and is left for the caller to close;
        // closing it does not close the connection.
        return cnn.prepareStatement(sql);
    }

    /**
     * 插入数据
     *
     * @param sql 要插入的SQL语句
     * @return int 影响结果条数
     * @throws SQLException SQL异常
     */
    @Override
    public int insert(String sql) throws SQLException {
        int rsv = 0;
        Connection cnn = getConnection();
        PreparedStatement prepareStatement = cnn.prepareStatement(sql);
        // Returns the affected-row count. Unlike excuteSql, a SQLException here propagates to the
        // caller instead of being logged.
        rsv = prepareStatement.executeUpdate();
        prepareStatement.close();
        return rsv;
    }

    /**
     *
     * 更新记录
     *
     * @param sql 要执行的更新SQL语句
     * @return int 影响结果条数
     * @throws SQLException SQL异常
     */
    @Override
    public int update(String sql) throws SQLException {
        int rsv = 0;
        Connection cnn = getConnection();
        PreparedStatement prepareStatement = cnn.prepareStatement(sql);
        // Same steps as insert, so any data-changing statement works through either method.
        rsv = prepareStatement.executeUpdate();
        prepareStatement.close();
        return rsv;
    }

    /**
     *
     * 删除数据
     *
     * @param id 删除的ID
     * @return boolean 是否删除了记录
     * @throws SQLException SQL异常
     */
    @Override
    public boolean delete(Object id) throws SQLException {
        Connection cnn = getConnection();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        // The discarded toString call still throws NullPointerException for a null id, before any
        // SQL is prepared.
        id.toString();
        // The template gives "delete from  table  where  idcol=?", whose only marker is bound to
        // id below; id 5 deletes the row whose id column equals 5.
        String sql = dbTempletIf.getTsql_del_byId();

        System.out.println("########delete enttry,sql:" + sql);
        PreparedStatement pstm = cnn.prepareStatement(sql);
        pstm.setObject(1, id);
        int rsv = 0;
        rsv = pstm.executeUpdate();
        pstm.close();
        // true only when at least one row was removed; an id that matches no row gives false, not
        // an exception.
        if (rsv > 0) {
            return true;
        }
        return false;
    }

    /**
     *
     * 执行删除SQL语句
     *
     * @param sql 删除的SQL语句
     * @return boolean 第一个结果是否为结果集
     * @throws SQLException SQL异常
     */
    @Override
    public boolean delete_sql(String sql) throws SQLException {
        Connection cnn = getConnection();

        PreparedStatement prepareStatement = cnn.prepareStatement(sql);
        // For a delete, execute yields an update count rather than a result set, so this returns
        // false whether or not rows were removed.
        boolean rsv = prepareStatement.execute();
        prepareStatement.close();
        return rsv;
    }

    /**
     * 根据ID获取对象
     *
     * @param primariyKey 表主键
     * @param id 数据主键
     * @return JdbcSession 查询结果
     * @throws SQLException SQL异常
     */
    @Override
    public JdbcSession findById(String primariyKey, Object id) throws SQLException {
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        String sql = dbTempletIf.getTsql_getlist_All();
        sql = sql + "where " + primariyKey + "=?";
        PreparedStatement prepareStatement = conn
                .prepareStatement(sql);
        prepareStatement.setObject(1, id);
        ResultSet rs = prepareStatement.executeQuery();
        // The session carries the open result set and statement. The caller reads rows through
        // getResultSet, then calls close, which leaves the shared connection open.
        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    /**
     * 获取记录列表
     *
     * @return JdbcSession
     * @throws SQLException SQL异常
     */
    @Override
    public JdbcSession getList() throws SQLException {
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        // Selects every row of the template's table, with no condition or order.
        String sql = dbTempletIf.getTsql_getlist_All();
        PreparedStatement prepareStatement = conn
                .prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();

        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    /**
     * 查询结果RS
     *
     * @return JdbcSession
     * @throws SQLException
     */
    @Override
    public JdbcSession getListResultSet() throws SQLException {
        // Runs the same query as getList and returns the same kind of session.
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();

        String sql = dbTempletIf.getTsql_getlist_All();
        PreparedStatement prepareStatement = conn
                .prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();
        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    /**
     * 获取记录列表 根据对一SQL加载的查询数据 ResultSet 未关闭，数据不会被释放！
     *
     * @param sql SQL查询语句
     * @return ResultSet queryDataListStatement 结果
     * @throws SQLException SQL操作异常
     */
    @Override
    public ResultSet queryDataListStatement(String sql) throws SQLException {
        /** 得到连接 */
        Connection conn = getConnection();
        // The template is fetched but not used; the given SQL runs exactly as passed.
        getDbTempletIf();
        // This Statement is not closed here, and closing only the returned ResultSet leaves it
        // open; it is reachable through rs.getStatement().
        Statement stmt = conn.createStatement();
        /** 得到结果集 */
        return stmt.executeQuery(sql);
    }

    /**
     * 获取记录列表 查询全部数据 ResultSet 未关闭，数据不会被释放！
     *
     * @return ResultSet queryDataListAllStatement
     * @throws SQLException SQL操作异常
     */
    @Override
    public ResultSet queryDataListAllStatement() throws SQLException {
        /** 得到连接 */
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        String sql = dbTempletIf.getTsql_getlist_All();
        // As in queryDataListStatement, the statement outlives this call and is left to the caller
        // through the returned result set.
        Statement stmt = conn.createStatement();
        /** 得到结果集 */
        return stmt.executeQuery(sql);
    }

    /**
     * Statement
     *
     * @param sql SQL查询语句
     * @throws SQLException SQL操作异常
     */
    @Override
    public void testQueryStatement(String sql) throws SQLException {
        /** 得到连接 */
        Connection conn = getConnection();
        // Unlike queryDataListStatement, this runs the query, steps through every row, and closes
        // the result set and statement before returning, unless an exception interrupts it.
        Statement stmt = conn.createStatement();
        /** 得到结果集 */
        ResultSet rs = stmt.executeQuery(sql);
        /** 分析结果集 */
        /** 调用rs.getMetaData()方法返回rs的结构信息对象 */
        // 调用rsmd对象的getColumnCount()方法可以返回当前表格的列数
        int c = rs.getMetaData().getColumnCount();
        while (rs.next()) {
            for (int i = 1; i <= c; i++) {
            }
        }
        rs.close();
        stmt.close();
    }

    /**
     * PreparedStatement
     *
     * @param sql SQL查询语句
     * @throws SQLException SQL操作异常
     */
    @Override
    public void testQueryPreparedStatement(String sql) throws SQLException {
        /** 得到连接 */
        Connection conn = getConnection();

        // Same walk as testQueryStatement, but through a PreparedStatement.
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        /** 得到结果集 */
        ResultSet rs = prepareStatement.executeQuery();

        /** 分析结果集 */
        /** 调用rs.getMetaData()方法返回rs的结构信息对象 */
        // 调用rsmd对象的getColumnCount()方法可以返回当前表格的列数
        int c = rs.getMetaData().getColumnCount();
        while (rs.next()) {
            for (int i = 1; i <= c; i++) {
            }
        }
        rs.close();
        prepareStatement.close();
    }

    /**
     * 查询所有数据
     *
     * @return 每行一个以列名为键的Map
     * @throws java.sql.SQLException
     */
    @Override
    public List<Map> getListMapObjectList() throws SQLException {
        Connection conn = getConnection();
        // One map per row in query order; an empty table gives an empty list, not null.
        List list = new ArrayList();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        String sql = dbTempletIf.getTsql_getlist_All();

        PreparedStatement prepareStatement = conn
                .prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();
        ResultSetMetaData metaData = rs.getMetaData();
        int cols = metaData.getColumnCount();
        while (rs.next()) {
            Map mapObject = new HashMap();
            for (int i = 1; i <= cols; i++) {
                // Keys are column names from the metadata, so two columns with the same name keep
                // only the later value.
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
     * 查询SQL
     *
     * @param primariyKey 数据主键
     * @param id 条件ID
     * @return Map
     * @throws SQLException SQL异常
     */
    @Override
    public Map getObject(String primariyKey, Object id) throws SQLException {
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        String sql = dbTempletIf.getsql_query(); //查询SQL
        // Builds e.g. "select * from  cms_article  where aid=?" and binds id to that marker.
        sql = sql + "  where " + primariyKey + "=?";
        PreparedStatement prepareStatement = conn
                .prepareStatement(sql);
        prepareStatement.setObject(1, id);
        ResultSet rs = prepareStatement.executeQuery();
        ResultSetMetaData metaData = rs.getMetaData();
        int cols = metaData.getColumnCount();

        rs.getRow();
        Map mapObject = null;
        // Only the first matching row is read; if there is no row the result stays null, and any
        // further rows are ignored.
        if (rs.next()) {
            mapObject = new HashMap();
            for (int i = 1; i <= cols; i++) {
                String colName = metaData.getColumnName(i);
                Object value = rs.getObject(i);
                mapObject.put(colName, value);
            }

        }
        rs.close();
        prepareStatement.close();
        return mapObject;
    }

    /**
     * 关闭连接
     *
     */
    @Override
    public void close() {
        // The message is printed even when there is no connection to close.
        System.out.println("释放数据库连接资源!");

        Connection conn = connection;
        if (conn == null) {
            return;
        }
        // The field is cleared before closing, so even if close throws, the next getConnection
        // opens a new connection instead of handing back this one.
        connection = null;
        try {
            conn.close();
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * 设置连接
     *
     * @param connection 连接
     */
    @Override
    public void setConnection(Connection connection) {
        // Replaces the cached connection without closing the previous one; a later close() closes
        // the one given here.
        this.connection = connection;
    }

    /**
     * 获取对应的最新的数据
     *
     * @param max 最大数据集，-1表示不限制
     * @param orderByValidaty 排队数据字段
     * @param orderType 排队方式
     * @return JdbcSession
     * @throws SQLException SQL异常
     */
    @Override
    public JdbcSession getListMax(int max, String orderByValidaty, String orderType) throws SQLException {
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        String limit = "";
        // -1 means no limit. max 10 with orderByValidaty "ctime" and orderType "desc" gives
        // "select * from  table order by ctime desc limit 0,10 ".
        if (max != -1) {
            limit = " limit 0," + max + " ";
        }
        String sql = dbTempletIf.getsql_query() + " order by " + orderByValidaty + " " + orderType + limit;
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();
        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    /**
     * 传入条件查询 getList_qeury_Byvalidaty
     *
     * @param vName 查询字段名
     * @param vValue 查询字段值
     * @param condation 条件
     * @param max 最大数据集
     * @param orderByValidaty
     * @param orderType
     * @return
     * @throws SQLException SQL操作异常
     */
    @Override
    public JdbcSession getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderByValidaty, String orderType) throws SQLException {

        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        String limit = "";
        if (max != -1) {
            limit = " limit 0," + max + " ";
        }
        // vValue is bound to the marker, while vName and condation are pasted as text: vName
        // "status", condation "=" and vValue 1 give " where status = ?" with 1 bound.
        String wheresql = " where " + vName + " " + condation + " ?";
        String orderSql = " order by " + orderByValidaty + " " + orderType;
        // Clauses are joined as where, then order by, then limit. An empty orderByValidaty leaves
        // a bare "order by" in the text.
        String sql = dbTempletIf.getsql_query() + wheresql + orderSql + limit;
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        prepareStatement.setObject(1, vValue);
        ResultSet rs = prepareStatement.executeQuery();
        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    /**
     * 传入SQL查询条件 getList_qeury
     *
     * @param sqlCondation 条件 SQL语句
     * @param max 最大数据集
     * @param orderByValidaty 排序字段
     * @param orderType 排序方式
     * @return JdbcSession 查询结果
     * @throws SQLException SQL操作异常
     */
    @Override
    public JdbcSession getList_qeury(String sqlCondation, int max, String orderByValidaty, String orderType) throws SQLException {
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        String limit = "";
        if (max != -1) {
            limit = " limit 0," + max + " ";
        }
        // The whole condition is pasted with nothing bound, so any values in it must already be
        // written as SQL literals.
        String wheresql = " where " + sqlCondation;
        String orderSql = " order by " + orderByValidaty + " " + orderType;
        String sql = dbTempletIf.getsql_query() + wheresql + orderSql + limit;
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();
        JdbcSession dataList = new JdbcSession();
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    /**
     * 查询SQL
     *
     * @param sqlCondaction 条件SQL
     * @return Map
     * @throws SQLException SQL异常
     */
    @Override
    public Map getObjectBySQL(String sqlCondaction) throws SQLException {
        Connection conn = getConnection();
        DbSQLTempleteIf dbTempletIf = getDbTempletIf();
        String sql = dbTempletIf.getsql_query(); //查询SQL
        sql = sql + "  where " + sqlCondaction;
        PreparedStatement prepareStatement = conn
                .prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();
        ResultSetMetaData metaData = rs.getMetaData();
        int cols = metaData.getColumnCount();

        rs.getRow();
        Map mapObject = null;
        if (rs.next()) {
            mapObject = new HashMap();
            for (int i = 1; i <= cols; i++) {
                String colName = metaData.getColumnName(i);
                Object value = rs.getObject(i);
                mapObject.put(colName, value);
            }
        } else {
            // When no row matches, a note is printed to standard output and null is returned.
            System.out.append("无记录。");
        }
        rs.close();
        prepareStatement.close();
        return mapObject;
    }

    public static void main(String[] argvs) {
        // A manual run that does not use this Derby class. It loads DbConfig through
        // DefaultJdbcDbUtil from miin_core.properties and builds a MysqlDdUtilIfImpl with a
        // template for table cms_article keyed by aid. It then calls delete with id 1 and logs any
        // SQLException.
        DefaultJdbcDbUtil dbi = DefaultJdbcDbUtil.getInstance("miin_core.properties");
        DbConfig config = dbi.getDbConfig();

        MysqlDdUtilIfImpl impl = new MysqlDdUtilIfImpl(config);

        String entryName = "CmsArticle";
        String tableName = "cms_article";
        String IdName = "aid";

        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryName, tableName, IdName);
        // 数据源获取完成

        impl.setDbTempletIf(sqlTemplete);
        try {
            impl.delete(1);
        } catch (SQLException ex) {
            Logger.getLogger(MysqlDdUtilIfImpl.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
}
