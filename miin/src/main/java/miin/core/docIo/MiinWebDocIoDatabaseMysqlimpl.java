/*
 * Stores document text as database rows keyed by path, reaching them through the
 * MiinDocFileEntryService singleton. write inserts a row for a new path or overwrites the row
 * already stored under it, and readFile cuts the parentWebDir text out of a File's path to get the
 * key back. The path builders only compose strings under fileSaveDir; the one-argument form also
 * creates an empty local file through createFile.
 */
package miin.core.docIo;

import com.galvano.core.util.TimeUtil;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import miin.core.docIo.database.jdbc.mysql.entryDomain.dao.MiinDocFile;
import miin.core.docIo.database.jdbc.mysql.entryDomain.service.MiinDocFileEntryService;

public class MiinWebDocIoDatabaseMysqlimpl implements MiinWebDocfileioInterface{

private  String parentWebDir="";
private  String fileSaveDir="MyApp/DocStore";
private  String serviceinfo="mysql存档api";



    public MiinWebDocIoDatabaseMysqlimpl(String parentWebDir) {
   this.parentWebDir=parentWebDir;
   
    }
 public MiinWebDocIoDatabaseMysqlimpl() {

    }
/**
 * return path
 * @param catdir
 * @param fileName
 * @return
 */
public  String createSiteFile_TimePath(String catdir,String fileName){
TimeUtil tu=new TimeUtil();
// The folder is year, underscore and month as TimeUtil gives them, so catdir "news" and fileName
// "a.txt" give "MyApp/DocStore/news/<year>_<month>/a.txt", and nothing is created on disk.
String timeFilepath=tu.getYear()+"_"+tu.getMonth()+"/";
return fileSaveDir+"/"+catdir+"/"+timeFilepath+fileName;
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

MiinDocFileEntryService docservice=MiinDocFileEntryService.getInstance();
MiinDocFile filedoc=docservice.getByFilepath(path);
if(filedoc!=null){

return true;
}else{

return false;
}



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
                                Logger.getLogger(MiinWebDocIoDatabaseMysqlimpl.class.getName()).log(Level.SEVERE, null, ex);
                                // False only when createNewFile throws; a file that already exists
                                // gives true.
                                return false;
                        }
                }
 return true;
}
   public String readFile(File file, String encode) {


   String pathweb=parentWebDir;
   File f=new File(pathweb);

   String path=   file.getPath();
   // Every occurrence of the prefix is removed, so with parentWebDir "/srv/web" the file
   // "/srv/web/MyApp/DocStore/a.txt" is looked up as "/MyApp/DocStore/a.txt".
   path=path.replace( f.getPath(), "");
   MiinDocFileEntryService docservice=MiinDocFileEntryService.getInstance();
  MiinDocFile filedoc=docservice.getByFilepath(path);
  System.out.println("load file;"+path);
if(filedoc==null){
// A path with no stored row reads as an empty string, not an error.
return "";
}


     return filedoc.getContent();
}



  public  void write(String content,String filePath,String encodeFile)   throws  Exception {
long time=System.currentTimeMillis();
int rid=(int)(Math.random()*10000);
// The key is "t", the millisecond time, "r" and a random number from 0 to 9999, e.g. "t1000r42".
String filekey="t"+time+"r"+rid;
MiinDocFile f=new MiinDocFile();
f.setFilekey(filekey);
f.setFilepath(filePath);
f.setContent(content);
Date adddate=new Date(time);
f.setAddTime(adddate);
 f.setAddTimeLong(time);
 MiinDocFileEntryService docservice=MiinDocFileEntryService.getInstance();
 // A path that is stored already has its row changed; a new path adds a row.
 MiinDocFile old=docservice.getByFilepath(filePath);
 // Copying the old id makes update overwrite that row instead of adding a second one for the same
 // path.
 if(old!=null){ f.setFileid(old.getFileid()); docservice.update(f); } else
 docservice.add(f);

}

public String getServiceinfo() {
        return serviceinfo;
    }

public void setServiceinfo(String serviceinfo) {
        this.serviceinfo = serviceinfo;
    }
}
