/*
 * Drives the web installer from the "act" request parameter. Each request loads or creates a
 * SoftInstallConfig kept in the session, runs the step named by act and forwards to a result page.
 * The steps collect database settings, create tables and write the database config file, unzip the
 * app, copy initial files into the site root, and write a lock file. When the file checked by
 * checkIsInstalledLock exists, exc shows the locked-info page instead of running any step other
 * than "init", "log" and "install_locked_check". State is shared through the session's
 * installConfig, mirrored in the installConfig field, and through the per-instance log buffer.
 */
package net.bribenex.webapp.core.install.controller;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.bribenex.webapp.core.install.BaseFileUtil;
import net.bribenex.webapp.core.install.FileUtil;
import net.bribenex.webapp.core.install.WebAppInstallService;
import net.bribenex.webapp.core.install.appConfig.MiinAppDBFileConfigUtil;
import net.bribenex.webapp.core.install.db.DbConfigInfo;
import net.bribenex.webapp.core.install.filezip.AppZipInstall;
import net.bribenex.webapp.core.install.softInstallconfig.InstallSetupConfig;
import net.bribenex.webapp.core.install.softInstallconfig.SiteEvtInfo;
import net.bribenex.webapp.core.install.softInstallconfig.SoftInstallConfig;

public class SoftInstallaction extends RequestInstallAction {

    /**
     * Collects text while this instance handles a request. createDatabaseConfigFile appends to it,
     * and the "log" and "Install_config_appfile" actions show it as the message.
     */
    private StringBuffer log = new StringBuffer();
    /**
     * Set by loadInstallEVT at the start of exc, so every step after that can dereference it.
     */
    private SoftInstallConfig installConfig;

    public SoftInstallaction(HttpServletRequest request, HttpServletResponse response) {
        super(request, response);
    }


    public void exc(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException, SQLException {
        String act = request.getParameter("act");
        // A missing or empty act gets an error message and the info page before any session config
        // is loaded.
        if (act == null || act.equals("")) {
            System.out.println("未知请求，安装程序无法处理！");
            this.setMsg("未知请求，安装程序无法处理！");
            this.forward(Url_info);
            return;
        }

        System.out.println("安装程序执行：" + act);

        // Must run before any step, because the lock check and all handlers read installConfig.
        loadInstallEVT(request);

        // These three act values are handled before the lock check, so they run even when the lock
        // file exists. Execution then continues to the lock check below.
        if (act != null && act.equals("init")) {
            System.out.println("初始化安装程序配置！");
            this.initInstallEVT(request);
            this.setMsg("初始化安装程序配置完成！");
            this.forward(Url_Install_Init_sucess);
        }
        if (act != null && act.equals("log")) {
            createInstallLockedFile();
            this.setMsg(log.toString());
            this.forward(Url_info);
        }
        if (act != null && act.equals("install_locked_check")) {
            boolean isinsalled = checkIsInstalledLock();
            if (isinsalled) {
                this.forward(Url_Install_error_lockInstall_info);
            }
            this.setMsg("初始化安装程序配置完成！");
            this.forward(Url_Install_db_Form);
        }

        // Gate for the remaining steps: if the lock file exists, none of them run and the
        // locked-info page is shown.
        boolean isinsalled = checkIsInstalledLock();
        if (isinsalled) {
            System.out.println("已安装程序,返回");
            this.forward(Url_Install_error_lockInstall_info);
            return;
        } else {
            System.out.println("安装程序中！");
            // Stores the submitted database settings in the session and shows the waiting page. A
            // later "Installing" or "Install_db" request reads the settings back from there.
            if (act != null && act.equals("addDbConfig")) {
                System.out.println("初始化安装程序配置！");
                addDbConfig(request);
                this.setMsg("初始化安装程序配置完成！正在安装，请等待安装过程完成！");
                this.forward(Url_Install_WaitingPage);
            }
            if (act != null && act.equals("startInstall")) {
                System.out.println("初始化安装程序配置！");
                this.setMsg("初始化安装程序配置完成！正在安装，请等待安装过程完成！");
                this.forward(Url_Install_WaitingPage);
            }

            if (act != null && act.equals("Installing")) {
                System.out.println("初始化安装程序配置！");
                installDatabase(request);
                this.setMsg("初始化安装程序配置完成！");
                this.forward(Url_Install_db_Sucess);
            }

            if (act != null && act.equals("Install_db")) {
                System.out.println("Install_db！");
                installDatabase(request);
                this.setMsg("Install_db！");
                this.forward(Url_Install_db_Sucess);
            }
            if (act != null && act.equals("Install_unzip")) {
                System.out.println("初始化安装程序配置！");
                unzipAppFIle(request);
                this.setMsg("初始化安装程序配置完成！");
                this.forward(Url_info);
            }

            if (act != null && act.equals("Install_config_appfile")) {
                System.out.println("初始化安装程序配置！");
                createDatabaseConfigFile(request);
                this.setMsg(log.toString());
                this.forward(Url_Install_config_appfile_Sucess);
            }
            if (act != null && act.equals("Install_copyAppInitFIle")) {
                //系统初次安装复制系统配置文件到程序目录
                copyTmpRootFileToAppROOTDir();
                this.forward(URL_Install_copyAppInitFIle_sucess);
            }
            if (act != null && act.equals("Install_Add_ins_locked")) {
                createInstallLockedFile();
                this.forward(Url_Install_addLocked_Sucess);
            }
            if (act != null && act.equals("viewDatabaseConfigFile")) {
                viewDatabaseConfigFile(request);
                this.forward(Url_info);
            }

        }
    }

    /**
     * Builds a fresh config whose site root is the servlet context's real path for "/". It
     * attaches whatever InstallSetupConfig the session holds, which is null if there is none. It
     * then saves the config under "installConfig", replacing any earlier one.
     */
    public void initInstallEVT(HttpServletRequest request) {
        SiteEvtInfo evt = new SiteEvtInfo();
        String serverRealpath = request.getSession().getServletContext()
                .getRealPath("/");
        evt.setSiteRealPath(serverRealpath);

        SoftInstallConfig installConfig = new SoftInstallConfig();
        installConfig.setAppEvtInfo(evt);
        InstallSetupConfig setupConfig = (InstallSetupConfig) request.getSession().getAttribute("InstallSetupConfig");
        installConfig.setSetupConfig(setupConfig);

        this.installConfig = installConfig;
        request.getSession().setAttribute("installConfig", installConfig);

    }

    /**
     * Reuses the session config so that settings from earlier requests, such as DbConfigInfo,
     * carry over. Only a session without a config gets a new one.
     */
    public void loadInstallEVT(HttpServletRequest request) {
        installConfig = (SoftInstallConfig) request.getSession().getAttribute("installConfig");
        if (installConfig == null) {
            initInstallEVT(request);
        }

    }


    /**
     * Form fields that are absent become null in DbConfigInfo. The config is written back to the
     * session so that a later request's installDatabase can use it.
     */
    public void addDbConfig(HttpServletRequest request) throws IOException, SQLException {
        System.out.println("创建数据库！");
        String dbserverType = request.getParameter("dbserverType");
        String dbUser = request.getParameter("dbUser");
        String dbpwd = request.getParameter("dbpwd");
        String dbport = request.getParameter("dbport");
        String dbencode = request.getParameter("dbencode");
        String databaseName = request.getParameter("databaseName");
        String dbHost = request.getParameter("dbHost");

        DbConfigInfo dbConfigInfo = new DbConfigInfo();
        dbConfigInfo.setDbserverType(dbserverType);
        dbConfigInfo.setDbUser(dbUser);
        dbConfigInfo.setDbencode(dbencode);
        dbConfigInfo.setDbport(dbport);
        dbConfigInfo.setDbpwd(dbpwd);
        dbConfigInfo.setDatabaseName(databaseName);
        dbConfigInfo.setDbHost(dbHost);
        installConfig.setDbConfigInfo(dbConfigInfo);
        request.getSession().setAttribute("installConfig", installConfig);
    }

    /**
     * Depends on the DbConfigInfo stored by an earlier addDbConfig in the same session. Tables are
     * created first, and if that step throws, the config file is not written.
     */
    public void installDatabase(HttpServletRequest request) throws IOException, SQLException {
        WebAppInstallService iservice = new WebAppInstallService();
        iservice.installDatabase(installConfig.getDbConfigInfo(), installConfig);
        createDatabaseConfigFile(request);
    }

    public void unzipAppFIle(HttpServletRequest request) throws IOException, SQLException {
        System.out.println("解压缩程序文件！");
        AppZipInstall zip = new AppZipInstall();
        zip.unzipAppFileDefault(installConfig);

    }


    /**
     * Only the lock file's existence decides the result. When it returns true, it also sets the
     * message telling the user which file to delete.
     */
    public boolean checkIsInstalledLock() throws ServletException, IOException {
        String realpath = installConfig.getAppEvtInfo().getSiteRealPath();
        File lockedFile = new File(realpath + installConfig.getInstallLocked_file());
        if (lockedFile.exists()) {
            this.setMsg("系统已安装，如需重装，请删除/WEB-INF/juuapp/install.locked文件。");
            return true;
        } else {
            return false;

        }
    }

    public void createDatabaseConfigFile(HttpServletRequest request) throws IOException, SQLException {
        System.out.println("创建数据库配置文件！");
        MiinAppDBFileConfigUtil dbfileCreate = new MiinAppDBFileConfigUtil();
        // Writes the file from the template, then reads it back from the same path so the log
        // shows exactly what was saved to disk.
        String dbfile = dbfileCreate.createDbConfigFile(installConfig.getDbConfigInfo(), installConfig);
        System.out.println(dbfile);

        String dbFile = installConfig.getAppEvtInfo().getSiteRealPath() + "/" + installConfig.getDb_config_File();
        FileUtil fu = new FileUtil();
        String code = fu.getlCodeFile(dbFile);
        log.append("创建数据库配置文件！");
        log.append(code);
    }

    public void viewDatabaseConfigFile(HttpServletRequest request) throws IOException, SQLException {
        System.out.println("创建数据库配置文件！");

        // Reads the current config file and puts its whole text in the message for the info page.
        String dbFile = installConfig.getAppEvtInfo().getSiteRealPath() + "/" + installConfig.getDb_config_File();
        FileUtil fu = new FileUtil();
        String code = fu.getlCodeFile(dbFile);
        this.setMsg(code);
    }


    /**
     * Unzips with the default settings from installConfig, as unzipAppFIle does.
     */
    public void installzifPackage(DbConfigInfo dbinfo, HttpServletRequest request) throws ServletException, IOException {
        AppZipInstall appZip = new AppZipInstall();
        appZip.unzipAppFileDefault(installConfig);
    }

    /**
     * Forwards to the success page only when the lock file exists; otherwise it returns without
     * output.
     */
    public void sucessInstall() throws ServletException, IOException {
        String realpath = installConfig.getAppEvtInfo().getSiteRealPath();
        File lockedFile = new File(realpath + installConfig.getInstallLocked_file());
        if (lockedFile.exists()) {
            this.setMsg("系统安装成功！");
            this.forward(Url_install_sucess);
        }

    }


    public SiteEvtInfo getEvtInfo(HttpServletRequest request) {
        SiteEvtInfo evt = new SiteEvtInfo();
        String serverRealpath = request.getSession().getServletContext()
                .getRealPath("/");
        evt.setSiteRealPath(serverRealpath);

        // 1048576 bytes. Integer division truncates, so 1572864 free bytes shows as 1M.
        int mb = 1024 * 1024;
        Runtime runtime = Runtime.getRuntime();
        StringBuffer bf = evt.getJvmLog();
        // Empties the evt's log buffer first so that it holds only this snapshot.
        bf.delete(0, bf.length());
        bf.append("##### Jvm 内存信息 [MB] #####");
        // Used memory is the heap currently allocated minus its free part. It does not count heap
        // the JVM may still grow into, up to maxMemory.
        bf.append("已用内存:" + (runtime.totalMemory() - runtime.freeMemory()) / mb + "M");
        String free = "空闭内存:" + runtime.freeMemory() / mb + "M";
        bf.append(free);
        bf.append("总内存:" + runtime.totalMemory() / mb + "M");
        String max = "最大内存:" + runtime.maxMemory() / mb + "M";
        bf.append(max);

        return evt;
    }

    /**
     * Copies the directory named by getInstalROOTFileDirPath, which sits under the site root, onto
     * the site root itself.
     */
    private void copyTmpRootFileToAppROOTDir() throws IOException {
        String siteRealPath = installConfig.getAppEvtInfo().getSiteRealPath();
        String siteInstalROOTPath = siteRealPath + "/" + installConfig.getInstalROOTFileDirPath();
        BaseFileUtil fu = new BaseFileUtil();
        fu.copyDir(siteInstalROOTPath, siteRealPath);
    }


    /**
     * Writes a fixed notice into the lock file path under the site root, replacing any earlier
     * content through FileUtil.write.
     */
    public void createInstallLockedFile() throws IOException {
        String db_lock_file_path = installConfig.getAppEvtInfo().getSiteRealPath() + "/" + installConfig.getInstallLocked_file();
        FileUtil fu = new FileUtil();
        String code = null;
        code = "文件已锁定，不能再扫行安装程序，如需重装,请删除该文件！ ";
        fu.write(code, new File(db_lock_file_path));
    }
}
