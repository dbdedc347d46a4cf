/*
 * Keeps documents as plain files on the local disk, reading through LocalReadFile and saving
 * through FileUtil with the given encoding. Both path builders compose a path under fileSaveDir
 * and create the empty file and its folders through createFile, while excitWebFile and getWebFile
 * resolve paths against parentWebDir.
 */
package miin.core.docIo;

import com.galvano.core.util.FileUtil;
import com.galvano.core.util.LocalReadFile;
import com.galvano.core.util.TimeUtil;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MiinWebDocIofileimpl implements MiinWebDocfileioInterface{

private  String parentWebDir="";
private  String fileSaveDir="MyApp/DocStore";
private  String serviceinfo="本地存档api";



    public MiinWebDocIofileimpl(String parentWebDir) {
   this.parentWebDir=parentWebDir;
   
    }
 public MiinWebDocIofileimpl() {

    }
/**
 * return path
 * @param catdir
 * @param fileName
 * @return
 */
public  String createSiteFile_TimePath(String catdir,String fileName){
TimeUtil tu=new TimeUtil();
// catdir "news" and fileName "a.txt" give "MyApp/DocStore/news/<year>_<month>/a.txt"; the
// one-argument form drops catdir and month, giving "MyApp/DocStore/<year>/a.txt".
String timeFilepath=tu.getYear()+"_"+tu.getMonth()+"/";
String  path= fileSaveDir+"/"+catdir+"/"+timeFilepath+fileName;
// Created relative to the working directory, not under parentWebDir.
createFile(new File(path));
return path;
}


/**
 * return path
 * @param fileName
 * @return
 */
public  String createSiteFile_TimePath(String fileName){
TimeUtil tu=new TimeUtil();
String timeFilepath=tu.getYear()+"/";
String  path= fileSaveDir+"/"+timeFilepath+fileName;

createFile(new File(path));
return path;
}


public boolean excitWebFile(String path) {
String pathweb=parentWebDir+"/"+path;

File f=new File(pathweb);
// True for a directory as well as a file, since only existence is checked.
return f.exists();

    }

public File getWebFile(String path) {
String pathweb=parentWebDir+"/"+path;


return new File(pathweb);
}

public  boolean createFile(File f){
      File parent=f.getParentFile();
                if(!parent.exists()){
                    parent.mkdirs();
                }
                if(!f.exists()){
                        try {
                                //创建新文件
                                f.createNewFile();
                        } catch (IOException ex) {
                                Logger.getLogger(MiinWebDocIofileimpl.class.getName()).log(Level.SEVERE, null, ex);
                                // False only when createNewFile throws; a file that already exists
                                // gives true, and the mkdirs result is not checked.
                                return false;
                        }
                }
 return true;
}
   public String readFile(File file, String encode) {
    LocalReadFile lr=new LocalReadFile();
   StringBuffer bf=  lr.getStringBufferFromFile(file, encode);

    return bf.toString();
}



  public  void write(String content,String filePath,String encodeFile)   throws  Exception {
FileUtil fu=new FileUtil();
// filePath is passed as given, without adding the parentWebDir prefix.
fu.save(content, filePath, encodeFile);
}

public String getServiceinfo() {
        return serviceinfo;
    }

public void setServiceinfo(String serviceinfo) {
        this.serviceinfo = serviceinfo;
    }
}
