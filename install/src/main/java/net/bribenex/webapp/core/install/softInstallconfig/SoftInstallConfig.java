package net.bribenex.webapp.core.install.softInstallconfig;

import java.io.Serializable;

import net.bribenex.webapp.core.install.db.DbConfigInfo;

/**
 * 安装配置文件
 *
 */
public class SoftInstallConfig  implements Serializable {
    
    /**
     * Every path here is relative to the site real path and starts with '/'. Callers add the site
     * path in front without a separator, as the zip and SQL steps do.
     */
    private String softzipFile = "/install/file/app.zip";  //软件包
    
    private String sqlFile = "/install/file/app.sql";  //数据库脚本文件
    
    private String installXMLFile = "/install/file/install.xml";  //安装描述文件
    
     /**
      * The /WEB-INF/ paths name files inside the site, while the /install/file/ paths name the
      * package, script and templates the installer reads from.
      */
     private String installLocked_file = "/WEB-INF/juuapp/install.locked";  //安装锁定
    
      //安装初始文件
    private String instalROOTFileDirPath = "/install/file/ROOT";
    //应用配置文件
    private String app_configFile = "/WEB-INF/juuapp/appconfig.properties";
    //应用配置原始文件模板
    private String app_config_temp_File = "/install/file/templete/appconfig_tmp.properties";
    
    //============站点基础属性信息
    private SiteEvtInfo appEvtInfo;
    
    /**
     * appEvtInfo, setupConfig and dbConfigInfo start null. All three types implement Serializable,
     * which this class needs in order to stay serializable.
     */
    private InstallSetupConfig setupConfig;
    
    private DbConfigInfo dbConfigInfo;  
    
     public String getInstallLocked_file() {
        return installLocked_file;
    }

    public void setInstallLocked_file(String installLocked_file) {
        this.installLocked_file = installLocked_file;
    }

    public String getApp_config_temp_File() {
        return app_config_temp_File;
    }

    public void setApp_config_temp_File(String app_config_temp_File) {
        this.app_config_temp_File = app_config_temp_File;
    }

    public String getApp_configFile() {
        return app_configFile;
    }

    public void setApp_configFile(String app_configFile) {
        this.app_configFile = app_configFile;
    }

    public String getInstalROOTFileDirPath() {
        return instalROOTFileDirPath;
    }

    public void setInstalROOTFileDirPath(String instalROOTFileDirPath) {
        this.instalROOTFileDirPath = instalROOTFileDirPath;
    }
    

  public DbConfigInfo getDbConfigInfo() {
        return dbConfigInfo;
    }

    public void setDbConfigInfo(DbConfigInfo dbConfigInfo) {
        this.dbConfigInfo = dbConfigInfo;
    }
    
     /**
      * A template and target pair. The template lies under /install/file and the target under
      * /WEB-INF/classes.
      */
     private String db_config_tempFile = "/install/file/miin_db_config_temp.properties"; 
    private String db_config_File = "/WEB-INF/classes/gcms.properties"; 
    
    public String getDb_config_tempFile() {
        return db_config_tempFile;
    }

    public void setDb_config_tempFile(String db_config_tempFile) {
        this.db_config_tempFile = db_config_tempFile;
    }

    public String getDb_config_File() {
        return db_config_File;
    }

    public void setDb_config_File(String db_config_File) {
        this.db_config_File = db_config_File;
    }
     
      public InstallSetupConfig getSetupConfig() {
        return setupConfig;
    }

    public void setSetupConfig(InstallSetupConfig setupConfig) {
        this.setupConfig = setupConfig;
    }
    
    /**
     * Must be set before the zip or SQL steps run, because both read getSiteRealPath from it
     * without a null check.
     */
    public SiteEvtInfo getAppEvtInfo() {
        return appEvtInfo;
    }

    public void setAppEvtInfo(SiteEvtInfo appEvtInfo) {
        this.appEvtInfo = appEvtInfo;
    }
  
    public String getSoftzipFile() {
        return softzipFile;
    }

    public void setSoftzipFile(String softzipFile) {
        this.softzipFile = softzipFile;
    }

    public String getSqlFile() {
        return sqlFile;
    }

    public void setSqlFile(String sqlFile) {
        this.sqlFile = sqlFile;
    }

    public String getInstallXMLFile() {
        return installXMLFile;
    }

    public void setInstallXMLFile(String installXMLFile) {
        this.installXMLFile = installXMLFile;
    }
}
