/*
 * Runs the database part of an install. It reads the server type from the given DbConfigInfo and,
 * for MySQL only, hands both configs to MysqlDbInstallUtil, which creates the tables and base
 * data. The DbType_ strings name the server types a caller may pass.
 */
package net.bribenex.webapp.core.install;

import java.io.IOException;
import java.sql.SQLException;

import net.bribenex.webapp.core.install.db.DbConfigInfo;
import net.bribenex.webapp.core.install.db.mysql.MysqlDbInstallUtil;
import net.bribenex.webapp.core.install.softInstallconfig.SoftInstallConfig;

public class WebAppInstallService {

    public static String DbType_mysql = "Mysql";
    public static String DbType_postgresql = "postgresql";
    public static String DbType_sqlite = "sqlite";
    public static String DbType_sqlserver = "sqlserver";
    public static String DbType_oracle = "oracle";


    public WebAppInstallService() {
    }

    /***
     * 安装数据库表结构及基础数据（目前仅处理 mysql）
     *
     * @param dbConfigInfo  数据库配置信息
     * @param installConfig 安装程序配置信息
     * @throws IOException  异常
     * @throws SQLException SQL异常
     */
    public void installDatabase(DbConfigInfo dbConfigInfo, SoftInstallConfig installConfig) throws IOException, SQLException {

        String dbtype = dbConfigInfo.getDbserverType();
        // This is an exact, case-sensitive match on "Mysql". Any other type, including the other
        // DbType_ values, returns without doing anything, and a null type throws
        // NullPointerException.
        if (dbtype.equals(DbType_mysql)) {
            System.out.println("启动mysql安装进程！");
            MysqlDbInstallUtil myi = new MysqlDbInstallUtil();
            myi.installTableAndData(dbConfigInfo, installConfig);
        }
    }

}
