/*
 * Connects over JDBC to a Derby network server on localhost port 1527 and runs one query against
 * an admin user table as a manual check. main gets the connection from getConnection, then
 * executes the query and does not read the result.
 */
package com.galvano.miin.orm.dbutil.jdbc.derby;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 链接远程derby数据库
 */
public class DerbyDbTest {

    /** 通过网络客户端驱动创建 derby 数据库链接 *********/
    public  Connection getConnection() {
        Connection conn=null;
        try {
            // If the driver class is missing, the error is only logged and the connection attempt
            // still runs.
            Class.forName("org.apache.derby.jdbc.ClientDriver");
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(DerbyDdUtilIfNetImpl.class.getName()).log(Level.SEVERE, null, ex);
        }
        try {
            // With create=false, Derby fails the connection rather than creating a missing
            // database.
            String url = "jdbc:derby://localhost:1527/miincmsderbydb;create=false;";

              System.out.println("url:"+url);
            
            String user = "miin";
            String psw = "YOUR_DB_PASSWORD";
            conn = DriverManager.getConnection(url, user, psw);


        } catch (SQLException ex) {
            ex.printStackTrace();
            Logger.getLogger(DerbyDdUtilIfNetImpl.class.getName()).log(Level.SEVERE, null, ex);

        }
        // Null when connecting failed, because the SQLException is only logged.
        return conn;
    }


    public static void main(String[] argvs) {
        DerbyDbTest d=new DerbyDbTest();
        Connection cnn =d.getConnection();
        String sql="select * from APP.SYS_ADMIN_USER";
          try {
             cnn.createStatement().executeQuery(sql);
            
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }
}
