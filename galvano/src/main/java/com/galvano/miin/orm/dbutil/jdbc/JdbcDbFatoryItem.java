/*
 * Holds one MySQL database link: it reads connection settings from a properties file at the class
 * path root, builds a MysqlDdUtilIfImpl from them, caches the connection that back end opens, and
 * runs SQL on it. init must run first, since it loads dbConfig and creates databaseIf, and
 * getConnection needs both; a DbSQLTempleteIf must also be set before any method that takes its
 * SQL from the template. The list queries hand back a JdbcSession holding the open result set,
 * statement and connection for the caller to close, while the map, update, delete and test methods
 * close their own statements.
 */
package com.galvano.miin.orm.dbutil.jdbc;

import com.galvano.miin.orm.dbutil.jdbc.mysql.MysqlDdUtilIfImpl;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JdbcDbFatoryItem {

    /**
     * 使用用户可用的DbConfig的方式
     */
    private DbConfig dbConfig;
    /**
     * 某一数据库类型的连接器，因为已经设置好DbConfig，所以需要的jdbc驱动已经载入,缺省不使用
     */
    private Connection connection;


    /**
     * sql语句模版
     */
    private DbSQLTempleteIf dbTempletIf;
    /**
     * 具体的连接的实现类
     */
    private DataBaseInterface databaseIf;
    /**
     * Resource name appended as text to the class path root URL in loadDbConfig; set another name
     * through setDb_config_file before init to read a different file.
     */
    private String db_config_file = "/db_item_1.propertie";

    public DataBaseInterface getDatabaseIf() {
        return databaseIf;
    }

    public void setDatabaseIf(DataBaseInterface databaseIf) {
        this.databaseIf = databaseIf;
    }

    public String getDb_config_file() {
        return db_config_file;
    }

    public void setDb_config_file(String db_config_file) {
        this.db_config_file = db_config_file;
    }
    /**
     * 单实例模式对象
     */
    private static JdbcDbFatoryItem instance;

    private JdbcDbFatoryItem() {
    }

    /**
     * loadDbConfig always sets Db_Type_Mysql, so after a successful load databaseIf becomes a
     * MysqlDdUtilIfImpl. The type is read without a null check, so that load is a precondition,
     * and on a first call with an unreadable file dbConfig is still null. Calling init again
     * replaces databaseIf but keeps any connection already cached.
     */
    public void init() {
        //加载数据库连接设置
        loadDbConfig();

        if (dbConfig.getDbType().equals(DbConfig.Db_Type_Mysql)) {
            databaseIf = new MysqlDdUtilIfImpl(dbConfig);
        }


        //默认连接打开
        getConnection();

    }

    /**
     * Same path building as DefaultJdbcDbUtil.loadDbConfig: the root URL text plus db_config_file,
     * minus the file: scheme, so the file must sit in a class path directory. Example: a root of
     * file:/app/classes/ gives /app/classes//db_item_1.propertie. A key missing from the file
     * leaves that field null; a missing file or read error is only logged.
     */
    public void loadDbConfig() {

        URL url = JdbcDbFatoryItem.class.getClassLoader().getResource("");
        System.out.println("url:" + url.getPath());
        String configFile = url + db_config_file;
        configFile.replace("\\", "/");
        configFile = configFile.replace("file:", "");
        FileInputStream fi;

        try {

            fi = new FileInputStream(configFile);
            InputStream resourceAsStream = fi;
            Properties p = new Properties();
            // The finally block closes the stream even when load throws.
            try {
                p.load(resourceAsStream);
            } finally {
                fi.close();
            }
            DbConfig dbConfig = new DbConfig();

            // 数据库类型固定为MySQL
            p.getProperty("Database.Type");
            dbConfig.setDbType(DbConfig.Db_Type_Mysql);
            String database_dbName = p.getProperty("Database.dbName");
            dbConfig.setDbName(database_dbName);
            String database_Host = p.getProperty("Database.Host");
            dbConfig.setDbHost(database_Host);
            String database_Port = p.getProperty("Database.Port");
            dbConfig.setDbPort(database_Port);

            String database_User = p.getProperty("Database.User");
            dbConfig.setDbUser(database_User);
            String database_password = p.getProperty("Database.password");
            dbConfig.setDbpwd(database_password);
            String database_urlEncode = p.getProperty("Database.urlEncode");
            dbConfig.setDbEcode(database_urlEncode);
            // Replaced only after every key is read, so a failed load leaves the earlier settings
            // in this item.
            this.dbConfig = dbConfig;
            System.out.println("laod db Config:" + database_dbName);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(JdbcDbFatoryItem.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {

            System.out.println(ex.getMessage());
            Logger.getLogger(JdbcDbFatoryItem.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Creates the shared item without loading anything; init has to be called before any data
     * method, as main does.
     */
    public static JdbcDbFatoryItem getInstance() {

        if (instance == null) {
            instance = new JdbcDbFatoryItem();

            return instance;
        } else {
            return instance;

        }

    }

    // <editor-fold defaultstate="collapsed" desc="connection ">
    public void setConnection(Connection connection) {
        // A connection set here is what every SQL method uses; getConnection returns it without
        // asking databaseIf.
        this.connection = connection;
    }

    /**
     * The log line reads this.dbConfig on every call, so a loaded config is needed even when a
     * connection is already cached. A new connection is requested from databaseIf only while the
     * field is null.
     */
    public Connection getConnection() {
        System.out.println("Load Jdbc " + "Connection:" + this.dbConfig.getDbType() + " dbName:" + this.dbConfig.getDbName());
        java.sql.Connection con = null;
        if (this.connection == null) {
            con = databaseIf.getConnection();
            this.connection = con;
            return connection;
        } else {
            return connection;
        }

    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="getter and setter">

    public DbSQLTempleteIf getDbTempletIf() {
        return dbTempletIf;
    }

    public void setDbTempletIf(DbSQLTempleteIf dbTempletIf) {
        this.dbTempletIf = dbTempletIf;
    }

    public DbConfig getDbConfig() {
        return dbConfig;
    }

    public void setDbConfig(DbConfig dbConfig) {
        this.dbConfig = dbConfig;
    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="close">

    public void close() {
    }
// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="excuteSql">

    public void excuteSql() {
    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="getPreparedStatement">

    /**
     * 只是创建指定sql的PreparedStatement
     */
    public PreparedStatement getPreparedStatementert(String sql) throws SQLException {

        // Reads the field directly instead of calling getConnection, so a connection must already
        // exist through init, getConnection or setConnection. The caller owns the returned
        // statement and closes it.
        java.sql.Connection cnn = connection;


        return cnn.prepareStatement(sql);


    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="insert ">

    public PreparedStatement insert(String sql) throws SQLException {

        // Only prepares the statement; nothing is inserted until the caller sets parameters and
        // executes it, and the caller closes it.
        java.sql.Connection cnn = connection;


        return cnn.prepareStatement(sql);
    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="update">

    public int update(String sql) throws SQLException {

        java.sql.Connection cnn = connection;

        PreparedStatement prepareStatement = cnn.prepareStatement(sql);
        int rsv;
        // The row count from executeUpdate is returned, and the finally block closes the statement
        // even when execution throws.
        try {
            rsv = prepareStatement.executeUpdate();
        } finally {
            prepareStatement.close();
        }
        return rsv;
    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="delete">

    public boolean delete(Object id) throws SQLException {
        java.sql.Connection cnn = connection;
        DbSQLTempleteIf dbTempletIf = this.getDbTempletIf();
        // Its result is unused; the call only throws NullPointerException for a null id, before
        // any statement is prepared.
        id.toString();
        // The template's delete SQL must take the id as its first parameter, since setObject binds
        // it at index 1.
        String sql = dbTempletIf.getTsql_del_byId();
        System.out.println("########delete enttry,sql:" + sql);
        PreparedStatement prepareStatement = cnn.prepareStatement(sql);
        prepareStatement.setObject(1, id);

        // executeUpdate returns the affected row count, so true means at least one row was deleted.
        boolean rsv = prepareStatement.executeUpdate() > 0;
        prepareStatement.close();
        return rsv;
    }

    public boolean delete_sql(String sql) throws SQLException {
        java.sql.Connection cnn = connection;
        PreparedStatement prepareStatement = cnn.prepareStatement(sql);
        // execute returns true only when the statement yields a result set, so for a DELETE or
        // UPDATE this is false even when rows were removed.
        boolean rsv = prepareStatement.execute();
        prepareStatement.close();
        return rsv;
    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="findById">

    public JdbcSession findById(String primariyKey, Object id) throws SQLException {
        java.sql.Connection conn = this.getConnection();
        JdbcSession dataList = new JdbcSession();
        String sql = getDbTempletIf().getTsql_getlist_All();
        // The clause is glued straight onto the template SQL with no leading space, so that SQL
        // must end with whitespace: a template of 'select * from t ' gives 'select * from t where
        // id=?'. The column name is spliced in as text and only id is bound.
        sql += "where " + primariyKey + "=?";
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        prepareStatement.setObject(1, id);


        ResultSet rs = prepareStatement.executeQuery();

        // The session keeps the statement and connection with the result set because closing the
        // statement would also close the result set; the connection stored is the shared cached
        // one, so closing it ends the link for every method of this item.
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);

        return dataList;
    }
// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="getList from db">

    public JdbcSession getListMax(int max, String orderByValidaty, String orderType) throws SQLException {
        java.sql.Connection conn = this.getConnection();
        JdbcSession dataList = new JdbcSession();
        String sql = getDbTempletIf().getTsql_getlist_All();

        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();

        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    public JdbcSession getList_qeury_Byvalidaty(String vName, Object vValue,
            String condation, int max, String orderBy, String orderType) throws SQLException {
        java.sql.Connection conn = this.getConnection();
        JdbcSession dataList = new JdbcSession();
        String sql = getDbTempletIf().getTsql_getlist_All();
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();

        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    public JdbcSession getList_qeury(String sqlCondation, int max, String orderBy, String orderType) throws SQLException {
        java.sql.Connection conn = this.getConnection();
        JdbcSession dataList = new JdbcSession();
        String sql = getDbTempletIf().getTsql_getlist_All();
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();

        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    public JdbcSession getList() throws SQLException {
        java.sql.Connection conn = this.getConnection();
        JdbcSession dataList = new JdbcSession();
        String sql = getDbTempletIf().getTsql_getlist_All();
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();
        //add result set
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    public JdbcSession getListResultSet() throws SQLException {
        java.sql.Connection conn = this.getConnection();

        JdbcSession dataList = new JdbcSession();
        String sql = getDbTempletIf().getTsql_getlist_All();
        System.out.print("DbUtil query getListAll sql:" + sql);
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();
        //add result set
        dataList.setResultSet(rs);
        dataList.setPrepareStatement(prepareStatement);
        dataList.setConnection(conn);
        return dataList;
    }

    /**
     * Only the result set comes back; the Statement behind it is kept nowhere else, so the caller
     * reaches it through rs.getStatement() to close it.
     */
    public ResultSet queryDataListStatement() throws SQLException {
        java.sql.Connection conn = this.getConnection();
        String sql = getDbTempletIf().getTsql_getlist_All();
        System.out.print("DbUtil query getListAll sql:" + sql);
        Statement stmt = conn.createStatement();

        return stmt.executeQuery(sql);
    }

    public void testQueryStatement(String sql) throws SQLException {
        java.sql.Connection conn = this.getConnection();

        System.out.print("DbUtil query getListAll sql:" + sql);
        Statement stmt = conn.createStatement();
        // The SQL string runs as given on a plain Statement, with no parameters bound.
        ResultSet rs = stmt.executeQuery(sql);
        int c = (rs.getMetaData().getColumnCount());

        // getRow is 0 here because the cursor sits before the first row until next is called, so
        // this prints 0 rather than a row count; the same holds for the rows line in
        // testQueryPreparedStatement.
        System.out.print(rs.getRow());
        while (rs.next()) {

            // Columns are 1-based in JDBC, hence 1 to c inclusive; each value goes on its own line
            // with no column name.
            for (int i = 1; i <= c; i++) {
                System.out.println(rs.getObject(i));

            }

        }
        rs.close();
        stmt.close();
    }

    public void testQueryPreparedStatement(String sql) throws SQLException {
        java.sql.Connection conn = this.getConnection();

        System.out.print("DbUtil query getListAll sql:" + sql);
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();
        int c = (rs.getMetaData().getColumnCount());

        System.out.println("####### rows :" + rs.getRow());
        while (rs.next()) {

            for (int i = 1; i <= c; i++) {
                System.out.println(rs.getObject(i));

            }

        }
        rs.close();
        prepareStatement.close();
    }

    public List<Map> getListMapObjectList() throws SQLException {
        java.sql.Connection conn = this.getConnection();
        List list = new ArrayList<>();

        String sql = getDbTempletIf().getTsql_getlist_All();
        System.out.print("DbUtil query getListAll sql:" + sql);
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        ResultSet rs = prepareStatement.executeQuery();
        ResultSetMetaData metaData = rs.getMetaData();
        int cols = metaData.getColumnCount();
        // One HashMap per row, keyed by getColumnName; in a join two columns with the same name
        // share a key, so only the later value stays. Example: a row (1, 'news') under columns id,
        // title gives {id=1, title=news}. An empty result gives an empty list.
        while (rs.next()) {

            Map mapObject = new HashMap();
            for (int i = 1; i <= cols; i++) {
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
     * Uses the template's getsql_query rather than the list query. Only the first matching row is
     * mapped; any further rows are ignored, and no row gives null, as in MysqlDdUtilIfImpl.
     */
    public Map getObject(String primariyKey, Object id) throws SQLException {
        java.sql.Connection conn = this.getConnection();
        DbSQLTempleteIf dbTempletIf = this.getDbTempletIf();
        String sql = dbTempletIf.getsql_query();
        // Unlike findById this adds leading spaces, so the template query needs no trailing space;
        // the column name is spliced in as text and only id is bound.
        sql += "  where " + primariyKey + "=?";
        System.out.print("DbUtil query getListAll sql:" + sql);
        PreparedStatement prepareStatement = conn.prepareStatement(sql);
        prepareStatement.setObject(1, id);

        ResultSet rs = prepareStatement.executeQuery();
        ResultSetMetaData metaData = rs.getMetaData();
        int cols = metaData.getColumnCount();
        
        rs.getRow();
        if (!rs.next()) {
            rs.close();
            prepareStatement.close();
            return null;
        }
        Map mapObject = new HashMap();
        for (int i = 1; i <= cols; i++) {
            String colName = metaData.getColumnName(i);
            Object value = rs.getObject(i);
            mapObject.put(colName, value);
            // print without a newline, so every pair of the row runs together on one console line.
            System.out.print(colName + " : " + value);

        }

        rs.close();
        prepareStatement.close();
        return mapObject;
    }// </editor-fold>

    public static void testDb() {
    }

    public static void testDb2() {
    }

    /**
     * init comes before the query because it loads dbConfig and creates databaseIf, which the
     * query's getConnection call needs.
     */
    public static void main(String[] argvs) {
        try {
            String sql = "select * from  cms_article_cat";
            JdbcDbFatoryItem.getInstance().init();
            JdbcDbFatoryItem.getInstance().testQueryPreparedStatement(sql);

        } catch (SQLException ex) {
            Logger.getLogger(JdbcDbFatoryItem.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
