/*
 * Opens a JDBC connection from the host, port, database name, encoding, user and password held in
 * a DbConfig, and keeps it for reuse. The code loads the com.mysql.jdbc.Driver class and passes a
 * jdbc:mysql URL to DriverManager. getConnection checks the cached field first, so once a connect
 * succeeds, every later call gets that same connection even if setDbConfig changes the settings. A
 * failed connect is logged at SEVERE level and rethrown as an unchecked IllegalStateException, so
 * callers of this path never see a checked SQLException.
 */
package com.galvano.miin.orm.dbutil.jdbc.porstgres;

import com.galvano.miin.orm.dbutil.jdbc.DataBaseInterface;
import com.galvano.miin.orm.dbutil.jdbc.DbConfig;
import com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf;
import com.galvano.miin.orm.dbutil.jdbc.JdbcSession;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PostGresDdUtilIfImpl implements DataBaseInterface {

    /**
     * Cached connection; it stays null until getConnection succeeds, and after that every later
     * call returns it as is.
     */
    private Connection connection;
    /**
     * Read only when no connection is cached; if it is null, building the URL throws a
     * NullPointerException, which the SQLException handler does not catch.
     */
    private DbConfig dbConfig;

    public PostGresDdUtilIfImpl(DbConfig dbConfig) {
        this.dbConfig = dbConfig;
    }

    public DbConfig getDbConfig() {
        return dbConfig;
    }

    /**
     * Replacing the settings has no effect on a connection that is already cached.
     */
    public void setDbConfig(DbConfig dbConfig) {
        this.dbConfig = dbConfig;
    }

    public Connection getConnection() {

        // Return the connection from an earlier successful call, so repeat calls do not open new
        // ones.
        if (this.connection != null) {
            return this.connection;
        }

        Connection conn = null;
        try {
            // A missing driver class is only logged here; the connect below then fails with a
            // SQLException and ends as the IllegalStateException.
            Class.forName("com.mysql.jdbc.Driver");
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(PostGresDdUtilIfImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            String url = "jdbc:mysql://" + dbConfig.getDbHost() + ":" + dbConfig.getDbPort() + "/"
                    + dbConfig.getDbName() + "?useUnicode=true&characterEncoding=" + dbConfig.getDbEcode() + "";
            String user = dbConfig.getDbUser();
            String psw = dbConfig.getDbpwd();
            conn = DriverManager.getConnection(url, user, psw);
            // Cached only after DriverManager returns, so a failed attempt leaves the field null
            // and the next call tries again.
            this.connection = conn;
        } catch (SQLException ex) {
            Logger.getLogger(PostGresDdUtilIfImpl.class.getName()).log(Level.SEVERE, null, ex);
            // Wraps the SQLException as the cause, which lets getConnection declare no checked
            // exception.
            throw new IllegalStateException(ex);
        }
        return conn;
    }

    public void close() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean delete(Object id) throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean delete_sql(String sql) throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void excuteQueryTest(String sql) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public boolean excuteSql(String sql) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public JdbcSession findById(String primariyKey, Object id) throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public DbSQLTempleteIf getDbTempletIf() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public JdbcSession getList() throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public List<Map> getListMapObjectList() throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public JdbcSession getListMax(int max, String orderByValidaty, String orderType) throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public JdbcSession getListResultSet() throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public JdbcSession getList_qeury(String sqlCondation, int max, String orderByValidaty, String orderType) throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public Map getObject(String primariyKey, Object id) throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public PreparedStatement getPreparedStatementert(String sql) throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int insert(String sql) throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ResultSet queryDataListStatement(String sql) throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public ResultSet queryDataListAllStatement() throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setConnection(Connection connection) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void setDbTempletIf(DbSQLTempleteIf dbTempletIf) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void testQueryPreparedStatement(String sql) throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void testQueryStatement(String sql) throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public int update(String sql) throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }


    public static void main(String[] argvs) {

    }

    @Override
    public Map getObjectBySQL(String sqlCondaction) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public JdbcSession getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) throws SQLException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
