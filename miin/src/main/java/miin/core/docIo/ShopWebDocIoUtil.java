/*
 * Works on local files under parentWebDir, which the only constructor requires. It mirrors the
 * local-file backend's read, write and lookup calls as a standalone class, and its single path
 * builder takes its time folder from TimeUtil.
 */
package miin.core.docIo;

import com.galvano.core.util.FileUtil;
import com.galvano.core.util.LocalReadFile;
import com.galvano.core.util.TimeUtil;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ShopWebDocIoUtil {

private  String parentWebDir="";
private  String fileSaveDir="MyApp/DocStore";

    public ShopWebDocIoUtil(String parentWebDir) {
   this.parentWebDir=parentWebDir;
    }
 

/**
 * return path
 * @param fileName
 * @return
 */
public  String createSiteFile_TimePath(String fileName){
TimeUtil tu=new TimeUtil();
// The folder text comes whole from TimeUtil.getTimeFilePath and is joined to fileName with no
// separator added.
String timeFilepath=tu.getTimeFilePath();
String  path= fileSaveDir+"/"+timeFilepath+fileName;

// The file is created under parentWebDir, but the returned path leaves that prefix off, ready to
// pass to getWebFile or excitWebFile.
createFile(new File(parentWebDir+"/"+path));
return path;
}


public boolean excitWebFile(String path) {
String pathweb=parentWebDir+"/"+path;

File f=new File(pathweb);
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
                                Logger.getLogger(ShopWebDocIoUtil.class.getName()).log(Level.SEVERE, null, ex);
                                // False only when createNewFile throws; a file that already exists
                                // gives true.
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
fu.save(content, filePath, encodeFile);
}

}
