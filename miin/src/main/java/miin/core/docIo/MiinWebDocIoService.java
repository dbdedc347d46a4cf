/*
 * Hands every document call to one MiinWebDocfileioInterface backend chosen by init from the
 * static config_Doc_Store: "Database_mysql" selects the database backend and "Localdriver" the
 * local-file one, while any other value leaves the backend null. Both constructors call init, and
 * the backend is built with its no-argument constructor, so a parentWebDir given here is kept only
 * in this object. readFile and write also rewrite the log buffer with the backend's label and the
 * path.
 */
package miin.core.docIo;

import java.io.File;

public class MiinWebDocIoService {


public    static   String Doc_Store_Localdriver="Localdriver";
public    static   String Doc_Store_Database_mysql="Database_mysql";
public    static   String Doc_Store_Database_sqlite="Database_sqlite";
public    static   String Doc_Store_Database_Postgresql="Database_Postgresql";
public    static   String Doc_Store_Database_hibernate="Database_hibernate";
public    static   String Doc_Store_Nosql_hbase="Nosql_hbase";
public    static   String Doc_Store_Nosql_Mongodb="Nosql_Mongodb";
public    static   String Doc_Store_Ftp="Ftp";
/**
 * Public and not final, so changing it affects only services constructed afterwards.
 */
public    static   String config_Doc_Store="Database_mysql";
      private  String parentWebDir="";
private  String fileSaveDir="MyApp/DocStore";
private MiinWebDocfileioInterface webDocfileioInterface;

/**
 * Holds only the last read or write, since each of them clears it before appending.
 */
private  StringBuffer log=new StringBuffer();
public StringBuffer getLog() {
        return log;
    }
public void setLog(StringBuffer log) {
        this.log = log;
    }



public MiinWebDocIoService(){
init();
}
public MiinWebDocIoService(String parentWebDir){
 this.parentWebDir=parentWebDir;
init();
}

public void init(){

if(config_Doc_Store.equals(Doc_Store_Database_mysql)){
webDocfileioInterface= new MiinWebDocIoDatabaseMysqlimpl();
}
if(config_Doc_Store.equals(Doc_Store_Localdriver)){
webDocfileioInterface= new MiinWebDocIofileimpl();
}

}

    public MiinWebDocfileioInterface getWebDocfileioInterface() {
        return webDocfileioInterface;
    }

    public void setWebDocfileioInterface(MiinWebDocfileioInterface webDocfileioInterface) {
        this.webDocfileioInterface = webDocfileioInterface;
    }

    public String getParentWebDir() {
        return parentWebDir;
    }

    public void setParentWebDir(String parentWebDir) {
        this.parentWebDir = parentWebDir;
    }

    public String getFileSaveDir() {
        return fileSaveDir;
    }

    public void setFileSaveDir(String fileSaveDir) {
        this.fileSaveDir = fileSaveDir;
    }



/**
 * return path
 * @param catdir 是文件里的cat文件夹名称
 * @param fileName
 * @return
 */
public  String createSiteFile_TimePath(String catdir,String fileName){
    // Passes catdir and fileName straight through; whether a file is created depends on the chosen
    // backend.
    return  webDocfileioInterface.createSiteFile_TimePath(catdir, fileName);
}


/**
 * return path
 * @param fileName
 * @return
 */
public  String createSiteFile_TimePath(String fileName){
    return  webDocfileioInterface.createSiteFile_TimePath(fileName);
}


public boolean excitWebFile(String path) {
    return webDocfileioInterface.excitWebFile(path);
}

public File getWebFile(String path) {
   return webDocfileioInterface.getWebFile(path);
}

public  boolean createFile(File f){
 return webDocfileioInterface.createFile(f);
}
   public String readFile(File file, String encode) {
       // Logged before the read, so the log names the file even when the read fails.
       log.delete(0,log.length());
       log.append(webDocfileioInterface.getServiceinfo()+file.getPath());
    return  webDocfileioInterface.readFile(file, encode);
}



  public  void write(String content,String filePath,String encodeFile)   throws  Exception {
webDocfileioInterface.write(content, filePath, encodeFile);
// Logged after the write, so a write that throws leaves the previous entry in place.
log.delete(0,log.length());
 log.append(webDocfileioInterface.getServiceinfo()+filePath);
}

}
