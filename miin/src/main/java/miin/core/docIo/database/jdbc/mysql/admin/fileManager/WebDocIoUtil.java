/*
 * Creates, checks, reads and writes files under a web root passed to the constructor. Paths given
 * to excitWebFile and getWebFile are appended directly to parentWebDir. createSiteFile_TimePath
 * builds a path under MyApp/DocStore in a folder named by TimeUtil, creates the file and its
 * folders through createFile, and returns that path relative to the web root. Reading and writing
 * are handed to LocalReadFile and FileUtil.
 */
package miin.core.docIo.database.jdbc.mysql.admin.fileManager;

import com.galvano.core.util.FileUtil;
import com.galvano.core.util.LocalReadFile;
import com.galvano.core.util.TimeUtil;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebDocIoUtil {

    /**
     * Joined to paths by plain string concatenation, so it needs a trailing separator: /srv/web/
     * plus MyApp/DocStore/a.txt gives /srv/web/MyApp/DocStore/a.txt.
     */
    private String parentWebDir = "";
    private String fileSaveDir = "MyApp/DocStore";

    public WebDocIoUtil(String parentWebDir) {
        this.parentWebDir = parentWebDir;
    }

    /*
     * 创建一个文件，时间工具生成文件夹；
     */
    public String createSiteFile_TimePath(String fileName) {
        TimeUtil tu = new TimeUtil();
        String timeFilepath = tu.getTimeFilePath();
        // Built from fileSaveDir and created under parentWebDir. fileName is appended right after
        // timeFilepath with no separator added.
        String path = fileSaveDir + "/" + timeFilepath + fileName;
        // The result of createFile is not checked, so the path is returned even when creation
        // fails.
        createFile(getWebFile(path));
        return path;
    }

    /*
     * 查看项目域下路经的文件
     */
    public boolean excitWebFile(String path) {
        String pathweb = parentWebDir + path;
        File f = new File(pathweb);
        
        return f.exists();
    }

    /*
     * 查看项目域下路经的文件
     */
    public File getWebFile(String path) {
        String pathweb = parentWebDir + path;



        return new File(pathweb);
    }

    /*
     * 创建文件
     */
    public boolean createFile(File f) {
        //创建文件；
        File parent = f.getParentFile();

        // A false result from mkdirs is ignored; a missing folder shows up only if createNewFile
        // then throws.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // An existing file is left untouched and counts as success, so false comes back only when
        // createNewFile throws.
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

    /*
     * 读取一个文件
     */
    public String readFile(File file, String encode) {

        LocalReadFile lr = new LocalReadFile();
        // The encode name is passed straight to LocalReadFile, which does the decoding.
        StringBuffer bf = lr.getStringBufferFromFile(file, encode);

        return bf.toString();
    }

    /*
     * 写入一个文件
     */
    public void write(String content, String filePath, String encodeFile) throws Exception {
        FileUtil fu = new FileUtil();
        // filePath goes to FileUtil unchanged, without parentWebDir in front as the other path
        // methods add.
        fu.save(content, filePath, encodeFile);
    }
    
    
}
