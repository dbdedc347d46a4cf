package net.bribenex.webapp.core.install.filezip;

import net.bribenex.webapp.core.install.softInstallconfig.SoftInstallConfig;

public class AppZipInstall {
     /**
      * Only creates a ZipFIleUtil and does nothing else.
      */
     public void unzipAppFileDefault(){
     }
    
     /**
      * Unpacks the package at site path plus softzipFile into the site path itself. The two paths
      * are joined with no separator added.
      */
     public void unzipAppFileDefault(SoftInstallConfig installConfig){
         ZipFIleUtil zip = new ZipFIleUtil();
         //解压默认软件包路径 
         String realpath = installConfig.getAppEvtInfo().getSiteRealPath();
         String src_zipfile = realpath + installConfig.getSoftzipFile();
         System.out.print("压缩软件包：文件," +src_zipfile+"目标目录："+realpath);
         zip.unzipFile(src_zipfile, realpath);
     }
}
