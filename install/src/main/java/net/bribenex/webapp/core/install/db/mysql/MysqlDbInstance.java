/*
 * Opens a MySQL connection for the installer in two steps. A server-level connection creates the
 * named database if needed, with utf8mb4, and is closed at once. A second connection to that
 * database then stays open for excuteSql until close is called.
 */
package net.bribenex.webapp.core.install.db.mysql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.bribenex.webapp.core.install.db.DbConfigInfo;

/**
 * One connection to the database of the install form, which it creates when it does not exist.
 */
public class MysqlDbInstance {

    private Connection connection;

    public MysqlDbInstance(DbConfigInfo dbConfigInfo) throws SQLException {
        new com.mysql.cj.jdbc.Driver(); // registers the driver of this class loader (the webapp's) with DriverManager
        String server = "jdbc:mysql://" + dbConfigInfo.getDbHost() + ":" + dbConfigInfo.getDbport() + "/";
        String user = dbConfigInfo.getDbUser();
        String pwd = dbConfigInfo.getDbpwd();
        Connection conn = DriverManager.getConnection(server, user, pwd);
        try {
            Statement st = conn.createStatement();
            // The name is wrapped in backticks and any backtick inside it is doubled, so a name
            // like my`db is read as one identifier.
            st.execute("CREATE DATABASE IF NOT EXISTS `" + dbConfigInfo.getDatabaseName().replace("`", "``") + "` CHARACTER SET utf8mb4");
            st.close();
        } finally {
            conn.close();
        }
        // The encoding from the form goes into the URL as characterEncoding. This connection
        // belongs to the instance and stays open after the constructor returns.
        connection = DriverManager.getConnection(server + dbConfigInfo.getDatabaseName()
                + "?useUnicode=true&characterEncoding=" + dbConfigInfo.getDbencode(), user, pwd);
    }

    public void excuteSql(String sql) throws SQLException {
        Statement st = connection.createStatement();
        try {
            st.execute(sql);
        } finally {
            st.close();
        }
    }

    public void close() {
        try {
            connection.close();
        } catch (SQLException ex) {
            // A failed close is logged, not thrown, so callers can use close in cleanup without
            // handling SQLException.
            Logger.getLogger(MysqlDbInstance.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
