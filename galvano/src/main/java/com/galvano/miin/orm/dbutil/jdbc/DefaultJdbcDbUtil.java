/*
 * Gives the program one shared database helper. It reads connection settings from a properties
 * file at the class path root, picks a DataBaseInterface back end by the configured type, opens a
 * connection, and then forwards data calls to that back end. The first getInstance call builds the
 * object, and its constructor runs init. init loads the settings into the static dbConfig, creates
 * the back end for Db_Type_Mysql, Db_Type_DerBy_Net or Db_Type_DerBy, and opens the connection at
 * once. Later getInstance calls return the same object. createSqlTemplete reads the same static
 * dbConfig to pick the SQL template class for an entity.
 */
package com.galvano.miin.orm.dbutil.jdbc;

import com.galvano.miin.orm.dbutil.jdbc.derby.DerbyDdUtilIfImpl;
import com.galvano.miin.orm.dbutil.jdbc.derby.DerbyDdUtilIfNetImpl;
import com.galvano.miin.orm.dbutil.jdbc.derby.SqlTempleteDerbyImpl;
import com.galvano.miin.orm.dbutil.jdbc.mysql.MysqlDdUtilIfImpl;
import com.galvano.miin.orm.dbutil.jdbc.mysql.SqlTempleteMySqlImpl;
import com.galvano.miin.util.EntryConfigIf;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DefaultJdbcDbUtil {

    /**
     * 使用用户可用的DbConfig的方式
     */
    private static DbConfig dbConfig;
    /**
     * 某一数据库类型的连接器，因为已经设置好DbConfig，所以需要的jdbc驱动已经载入,缺省不使用
     */
    private Connection connection;
    /**
     * 具体的连接的实现类
     */
    private DataBaseInterface databaseIf;
    /**
     * 单实例模式对象
     */
    private static DefaultJdbcDbUtil instance;
    /**
     * Resource name appended as plain text to the class path root URL in loadDbConfig. Only
     * getInstance(String) changes it, and only before the shared instance exists.
     */
    private static String dbFile = "/gcms.properties";

    /**
     * Records the file name only while no instance exists, so the first caller decides which
     * settings file the one shared instance is built from; afterwards the argument is ignored and
     * the existing instance comes back.
     */
    public static DefaultJdbcDbUtil getInstance(String dbFile) {

        if (instance == null) {
            DefaultJdbcDbUtil.dbFile = dbFile;
            instance = new DefaultJdbcDbUtil();
            return instance;
        } else {
            return instance;

        }

    }

    /**
     * 获取默认的db主机DbUtill
     */
    public static DefaultJdbcDbUtil getInstance() {
        // Builds with the default dbFile, since the only other place that sets it also creates the
        // instance.
        if (instance == null) {
            instance = new DefaultJdbcDbUtil();
            return instance;
        } else {
            return instance;
        }
    }

    /**
     * All setup runs here, so problems with the settings or the connection show up on the first
     * getInstance call.
     */
    private DefaultJdbcDbUtil() {
        init();
    }

    /**
     * Order matters: the settings come first because each back end is built from dbConfig, and the
     * back end comes before getConnection, which asks it for the connection. The type is compared
     * without a null check, so a successful load with a Database.Type value is a precondition; a
     * value matching none of the three constants leaves databaseIf null. Calling init again swaps
     * the back end but keeps any connection already cached.
     */
    public void init() {
        loadDbConfig();
        if (dbConfig.getDbType().equals(DbConfig.Db_Type_Mysql)) {
            databaseIf = new MysqlDdUtilIfImpl(dbConfig);
        } else if (dbConfig.getDbType().equals(DbConfig.Db_Type_DerBy_Net)) {
            databaseIf = new DerbyDdUtilIfNetImpl(dbConfig);
        } else {
            if (dbConfig.getDbType().equals(DbConfig.Db_Type_DerBy)) {
                databaseIf = new DerbyDdUtilIfImpl(dbConfig);
            }
        }
        //默认连接器
        getConnection();
    }

    /**
     * Reads the Database.* keys into a new DbConfig and returns it; a key missing from the file
     * leaves that field null. On a missing file or a read error the error is logged, the static
     * dbConfig keeps its earlier value, and the caller still receives the new, unfilled DbConfig.
     */
    public static DbConfig loadDbConfig() {
        URL url = DefaultJdbcDbUtil.class.getClassLoader().getResource("");
        System.out.println("url:" + url.getPath());
        // The path is built as text from the root URL and then loses its file: scheme, so the file
        // must sit in a directory on the class path, not inside an archive. Example: a root of
        // file:/app/classes/ gives /app/classes//gcms.properties.
        String configFile = url + dbFile;
        configFile.replace("\\", "/");
        configFile = configFile.replace("file:", "");
        FileInputStream fi;

        DbConfig dbConfig = new DbConfig();
        try {
            System.out.println("load config:" + configFile);
            fi = new FileInputStream(configFile);
            Properties p = new Properties();
            // try-with-resources closes the stream even when load throws.
            try (InputStream resourceAsStream = fi) {
                p.load(resourceAsStream);
            }

            String database_Type = p.getProperty("Database.Type");
            dbConfig.setDbType(database_Type);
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
            // The shared settings are replaced only here, after every key has been read, so a
            // failed load leaves the previous settings in place.
            DefaultJdbcDbUtil.dbConfig = dbConfig;
            System.out.println("laod " + database_Type + " Config:" + database_dbName);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            System.out.println(ex.getMessage());
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }

        return dbConfig;
    }
// <editor-fold defaultstate="collapsed" desc="connection ">

    public void setConnection(Connection connection) {
        this.connection = connection;
    }

    /**
     * Asks the back end for a connection only while none is cached; afterwards every call returns
     * the same object. A connection given to setConnection is returned as is, without the back end
     * being asked.
     */
    public Connection getConnection() {
        Connection con = null;
        if (connection == null) {
            con = databaseIf.getConnection();
            connection = con;
            return connection;
        } else {
            return connection;
        }
    }

    /**
     * Only the back end is told to close; the connection field here is left as it is, so
     * getConnection keeps returning that object afterwards.
     */
    public void close() {
        databaseIf.close();
    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="delete">

    public boolean delete(Object id) throws SQLException {
        databaseIf.delete(id);
        return false;
    }

    public boolean delete_sql(String sql) throws SQLException {
        databaseIf.delete_sql(sql);
        return false;
    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="excuteSql">

    public void excuteQueryTest(String sql) {
        databaseIf.excuteQueryTest(sql);
    }

    /*
     * 执行指定的sql
     */
    public boolean excuteSql(String sql) {
        return databaseIf.excuteSql(sql);
    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="findById">

    public JdbcSession findById(String primariyKey, Object id) throws SQLException {

        return databaseIf.findById(primariyKey, id);
    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="dbinfo">

    public DbConfig getDbConfig() {

        // Returns the back end's settings, which can differ from the static dbConfig that
        // createSqlTemplete reads once setDbConfig has been called.
        return databaseIf.getDbConfig();
    }

    public DbSQLTempleteIf getDbTempletIf() {
        return databaseIf.getDbTempletIf();
    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="getList from db">

    public JdbcSession getList() throws SQLException {
        return databaseIf.getList();
    }

    /*
     *获取所有数据的Map列表
     */
    public List<Map> getListMapObjectList() throws SQLException {
        return databaseIf.getListMapObjectList();
    }

    /*
     *参数 max 为返回的分页中的最大的项目数
     *获取JdbcSession 的List
     */
    public JdbcSession getListMax(int max, String orderByValidaty, String orderType) throws SQLException {
        return databaseIf.getListMax(max, orderByValidaty, orderType);
    }

    /*
     *获取JdbcSession 的List
     */
    public JdbcSession getListResultSet() throws SQLException {
        return databaseIf.getListResultSet();
    }

    /*
     *参数 max 为返回的分页中的最大的项目数
     *获取JdbcSession 的List
     */
    public JdbcSession getList_qeury(String sqlCondation, int max, String orderByValidaty, String orderType) throws SQLException {
        return databaseIf.getList_qeury(sqlCondation, max, orderByValidaty, orderType);
    }

    /*
     *获取指定的Id 的对象
     */
    public Map getObject(String primariyKey, Object id) throws SQLException {
        return databaseIf.getObject(primariyKey, id);

    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="getPreparedStatementert">

    /*
     * 获取指定的PreP语句的操作
     */
    public PreparedStatement getPreparedStatementert(String sql) throws SQLException {
        return databaseIf.getPreparedStatementert(sql);
    }// </editor-fold>
// <editor-fold defaultstate="collapsed" desc="insert ">

    /*
     * 执行指定的sql
     */
    public int insert(String sql) throws SQLException {
        return databaseIf.insert(sql);
    }

    /*
     * 查询所有数据列表
     */
    public ResultSet queryDataListAllStatement() throws SQLException {

        return databaseIf.queryDataListAllStatement();
    }

    /*
     * set a databse Config
     */
    public void setDbConfig(DbConfig dbConfig) {

        // Changes only the back end's settings; the static dbConfig loaded from the file, which
        // init and createSqlTemplete read, is unchanged.
        databaseIf.setDbConfig(dbConfig);
    }

    /**
     * set a dbSql Templet
     */
    public void setDbTempletIf(DbSQLTempleteIf dbTempletIf) {
        databaseIf.setDbTempletIf(dbTempletIf);
    }

    public void testQueryPreparedStatement(String sql) throws SQLException {
        databaseIf.testQueryPreparedStatement(sql);
    }

    public void testQueryStatement(String sql) throws SQLException {
        databaseIf.testQueryStatement(sql);
    }

    /*
     * It 同 excuteSql概念是一样的
     */
    public int update(String sql) throws SQLException {
        return databaseIf.update(sql);
    }
// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="main test">
    public static void main(String[] argvs) {
    }// </editor-fold>

    /*
     * 获取指定dataId的数据
     */
    public JdbcSession getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) throws SQLException {
        return databaseIf.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
    }

    public Map getObjectBySQL(String sqlCondaction) throws SQLException {
        return databaseIf.getObjectBySQL(sqlCondaction);

    }

    /**
     * Chooses the template class from the static dbConfig, not from the back end's settings.
     * Db_Type_Mysql and Db_Type_DerBy_Net each get a template built from the entry's name, table
     * and id column, then given its ValidatyEntryList and the whole entry config; Db_Type_DerBy
     * and any other type give null.
     */
    public DbSQLTempleteIf createSqlTemplete(EntryConfigIf entryConfig) {
        DbSQLTempleteIf sqlTemplete = null;
        if (dbConfig.getDbType().equals(DbConfig.Db_Type_Mysql)) {
            sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
            sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
            sqlTemplete.setEntryConfig(entryConfig);
        } else if (dbConfig.getDbType().equals(DbConfig.Db_Type_DerBy_Net)) {

            sqlTemplete = new SqlTempleteDerbyImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
            sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
            sqlTemplete.setEntryConfig(entryConfig);

        } else if (dbConfig.getDbType().equals(DbConfig.Db_Type_DerBy)) {
        }
        return sqlTemplete;
    }

}
