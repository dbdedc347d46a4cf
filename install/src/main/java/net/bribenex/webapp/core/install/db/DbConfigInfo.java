package net.bribenex.webapp.core.install.db;

import java.io.Serializable;

/**
 * Database connection settings for the installer. The defaults describe a MySQL server on
 * localhost port 3306, user root, with utf-8 encoding. The port is kept as a string.
 */
public class DbConfigInfo implements Serializable {
     String dbserverType = "mysql";
    String dbUser = "root";
    /**
     * There is no default password or database name, so both stay null until their setters are
     * called.
     */
    String dbpwd;
    String dbport = "3306";
    String dbencode = "utf-8";
    private String databaseName;
    String dbHost = "localhost";

    public String getDbHost() {
        return dbHost;
    }

    public void setDbHost(String dbHost) {
        this.dbHost = dbHost;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public void setDatabaseName(String databaseName) {
        this.databaseName = databaseName;
    }

    public String getDbserverType() {
        return dbserverType;
    }

    public void setDbserverType(String dbserverType) {
        this.dbserverType = dbserverType;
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

    public String getDbport() {
        return dbport;
    }

    public void setDbport(String dbport) {
        this.dbport = dbport;
    }

    public String getDbencode() {
        return dbencode;
    }

    public void setDbencode(String dbencode) {
        this.dbencode = dbencode;
    }
    
}
