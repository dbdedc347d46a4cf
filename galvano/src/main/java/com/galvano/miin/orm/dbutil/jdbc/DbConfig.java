/*
 * Plain holder of JDBC settings, all kept as strings. The three constants name the database kinds
 * that dbType is compared against. The DataBaseInterface implementations build their connection
 * URL and login from these getters; the derby one uses only name, encoding, user and password, and
 * ignores host and port.
 */
package com.galvano.miin.orm.dbutil.jdbc;

/**
 * Database settings, as read from gcms.properties by DefaultJdbcDbUtil.
 */
public class DbConfig {

    public static final String Db_Type_Mysql = "Mysql";
    public static final String Db_Type_DerBy_Net = "DerbyNet";
    public static final String Db_Type_DerBy = "Derby";

    private String dbType;
    private String dbName;
    private String dbHost;
    private String dbPort;
    private String dbUser;
    private String dbpwd;
    /**
     * Appended unchanged as the characterEncoding URL parameter by both DerbyDdUtilIfImpl classes.
     */
    private String dbEcode;

    public String getDbType() {
        return dbType;
    }

    public void setDbType(String dbType) {
        this.dbType = dbType;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }

    public String getDbHost() {
        return dbHost;
    }

    public void setDbHost(String dbHost) {
        this.dbHost = dbHost;
    }

    public String getDbPort() {
        return dbPort;
    }

    public void setDbPort(String dbPort) {
        this.dbPort = dbPort;
    }

    public String getDbUser() {
        return dbUser;
    }

    public void setDbUser(String dbUser) {
        this.dbUser = dbUser;
    }

    public String getDbpwd() {
        return dbpwd;
    }

    public void setDbpwd(String dbpwd) {
        this.dbpwd = dbpwd;
    }

    public String getDbEcode() {
        return dbEcode;
    }

    public void setDbEcode(String dbEcode) {
        this.dbEcode = dbEcode;
    }
}
