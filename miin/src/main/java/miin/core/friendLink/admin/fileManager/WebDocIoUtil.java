package miin.core.friendLink.admin.fileManager;

import com.galvano.core.util.FileUtil;
import com.galvano.core.util.LocalReadFile;
import com.galvano.core.util.TimeCreateBean;
import com.galvano.core.util.TimeUtil;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Creates, checks, reads and writes files for the web site. Lookups are relative to the web root
 * passed to the constructor.
 */
public class WebDocIoUtil {

    
    private String parentWebDir="";
    // real wwwroot/MyApp/DocStore , 
    private String fileSaveDir="MyApp/DocStore";
    
   
    /**
     * parentWebDir is joined to paths by plain concatenation, so one of the two must carry the
     * separator, e.g. "root/" + "MyApp/DocStore/a.txt".
     */
    public WebDocIoUtil(String parentWebDir) {
        this.parentWebDir=parentWebDir;
    }
    
     
    
    
    
   
   /**
    * create a file for time path save:ex fileDir/2009/../fileName
    * return its file line path(wwwroot as start)
    * @param fileName
    * @return 
    */
    public String createSiteFile_TimePath(String fileName){
          
         new TimeCreateBean();
        
         TimeUtil tu=new TimeUtil();
         // get pathStr
         String timeFilepath=tu.getTimeFilePath();
         // make file line path
         String path=fileSaveDir+"/"+timeFilepath+fileName;
         
         File f=new File(this.parentWebDir+path);
         
         createFile(f);
         return path;
   }
   
   
   
   /**
    * boolean for file excite
    * @param path
    * @return 
    */
  
   public boolean excitWebFile(String path){
     
       String pathweb=this.parentWebDir+path;
        File f=new File(pathweb);
        
       return f.exists();
       
   }
   
   
   
   public File getWebFile(String path){
     
       String pathweb=this.parentWebDir+path;
       
         File f=new File(pathweb);
       
       return f;
   }
   
   /**
    * create a new file ,.if its parentPath not exits ,create parentFolder
    * @param f
    * @return 
    */
    public boolean createFile(File f) {
        // f must have a parent in its path, since getParentFile gives null otherwise and the check
        // below would throw.
        File parent = f.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }

        // An existing file is left as is and counts as success. Only an IOException from
        // createNewFile returns false.
        if (!f.exists()) {
            try {
                f.createNewFile();
            } catch (IOException ex) {
                Logger.getLogger(WebDocIoUtil.class.getName()).log(Level.SEVERE, null, ex);
                return false;
            }

        }
        return true;
    }
    
    /**
     * return str;
     * @param file
     * @return 
     */
   public String readFile(File file,String encode){
     
       LocalReadFile lr=new LocalReadFile();
       StringBuffer bf=lr.getStringBufferFromFile(file,encode);
       
             
       return bf.toString();
   }
     
    /**
     * writefile 
     * @param content
     * @param filePath
     * @param encodeFile
     * @throws Exception 
     */
    public   void write(String content,String filePath,String encodeFile) throws Exception{
          FileUtil fu=new FileUtil();
          fu.save(content,filePath,encodeFile);
      }
           
   
}
