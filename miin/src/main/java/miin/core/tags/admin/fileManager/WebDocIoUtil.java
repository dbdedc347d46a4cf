/*
 * Creates, finds, reads and writes files under a web root directory given to the constructor.
 * Paths are joined to that root by plain string concatenation, so the root must end with a
 * separator. `createSiteFile_TimePath` builds a path under `MyApp/DocStore` with a time-based
 * subpath, creates the file and any missing directories through `createFile`, and returns the path
 * relative to the root. Reading and writing are handed to `LocalReadFile` and `FileUtil`.
 */
package miin.core.tags.admin.fileManager;

import com.galvano.core.util.FileUtil;
import com.galvano.core.util.LocalReadFile;
import com.galvano.core.util.TimeCreateBean;
import com.galvano.core.util.TimeUtil;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Calss WebDocIoUtil function:
 * 文件的读写
 * 新建的文件保存在文档目录下以时间命名的子目录中
 */

public class WebDocIoUtil {
    private String parentWebDir="";
    /**
     * Relative with no leading slash, so with root "/web/" a new file lands at
     * "/web/MyApp/DocStore/" plus the time path plus the file name.
     */
    private String fileSaveDir="MyApp/DocStore";

    public WebDocIoUtil(String parentWebDir) {
        this.parentWebDir = parentWebDir;
    }

    //根据时间创建一个网站文章文件
    public String createSiteFile_TimePath(String fileName){
        TimeCreateBean tb=new TimeCreateBean();
        TimeUtil tu=new TimeUtil();
        String timeFilepath=tu.getTimeFilePath();
        // fileName is appended to the time path with no separator added. The file is created under
        // parentWebDir, and the returned path is relative to parentWebDir.
        String path=this.fileSaveDir+"/"+timeFilepath+fileName;
        File f=getWebFile(path);
        createFile(f);
        return path;
    }

    /**
     * `File.exists` is also true when the joined path names a directory.
     */
    public boolean excitWebFile(String path){
        String pathweb=parentWebDir+path;
        File f=new File(pathweb);
        return f.exists();
    }

    /**
     * Only builds the `File` object; nothing on disk is checked or created.
     */
    public File getWebFile(String path){
        String pathweb=parentWebDir+path;
        File f=new File(pathweb);
        return f;
    }
    /**
     * 保证任何一个要创建的文件，其完整目录均存在
     */
    public boolean createFile(File f){
        // `f` needs a parent path component: with none, `getParentFile` returns null and the next
        // line throws.
        File parent= f.getParentFile();

        if(!parent.exists()) parent.mkdirs();
        // An existing file is left untouched and still counts as success. A creation failure is
        // logged and reported as false.
        if(!f.exists()){
            try {
                f.createNewFile();
            } catch (IOException ex) {
                Logger.getLogger(WebDocIoUtil.class.getName()).log(Level.SEVERE, null, ex);
                return false;
            }
        }
        return true;
    }

    public String readFile(File file,String encode){
        LocalReadFile lr=new LocalReadFile();
        StringBuffer bf= lr.getStringBufferFromFile(file, encode);
        return bf.toString();
    }

    /**
     * 保存内容到文件filePath中
     */
    public void write(String content,String filePath,String encodeFile) throws Exception{
        // `filePath` is passed through unchanged and is not joined to `parentWebDir`.
        FileUtil fu=new FileUtil();
        fu.save(content, filePath, encodeFile);
    }
}
