/*
 * Builds the application's database config file from a template. It reads the template under the
 * site root, fills in its placeholders from DbConfigInfo, writes the result to the target config
 * path and returns that path.
 */
package net.bribenex.webapp.core.install.appConfig;

import java.io.File;
import java.io.IOException;

import net.bribenex.webapp.core.install.FileUtil;
import net.bribenex.webapp.core.install.db.DbConfigInfo;
import net.bribenex.webapp.core.install.softInstallconfig.SoftInstallConfig;

public class MiinAppDBFileConfigUtil {
    public MiinAppDBFileConfigUtil() {
    }

    public String createDbConfigFile(DbConfigInfo dbConfigInfo, SoftInstallConfig installConfig) throws IOException {
        // Both paths are the site root plus "/" plus a name from SoftInstallConfig, so the
        // template and the output both live under the deployed web root.
        String db_tmp_file = installConfig.getAppEvtInfo().getSiteRealPath() + "/" + installConfig.getDb_config_tempFile();
        String dbFile = installConfig.getAppEvtInfo().getSiteRealPath() + "/" + installConfig.getDb_config_File();
        FileUtil fu = new FileUtil();
        String code = fu.getlCodeFile(db_tmp_file);
        // String.replace swaps every occurrence of each placeholder. A null DbConfigInfo value
        // throws NullPointerException, so all seven fields must be set.
        code = code.replace("@dbType", dbConfigInfo.getDbserverType());
        code = code.replace("@dbName", dbConfigInfo.getDatabaseName());
        code = code.replace("@dbHost", dbConfigInfo.getDbHost());
        code = code.replace("@dbPort", dbConfigInfo.getDbport());
        code = code.replace("@dbUser", dbConfigInfo.getDbUser());
        code = code.replace("@dbPwd", dbConfigInfo.getDbpwd());
        code = code.replace("@dbEncode", dbConfigInfo.getDbencode());
        fu.write(code, new File(dbFile));
        return dbFile;

    }
}
