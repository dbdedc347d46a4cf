/*
 * Maps site-relative paths onto files and reads and writes their text. excitWebFile and getWebFile
 * append the given path to parentWebDir by plain string joining. createSiteFile_TimePath instead
 * builds a new path under MyApp/DocStore with a time-based folder and creates the file there.
 */
package miin.core.comments.admin.fileManager;

import com.galvano.core.util.FileUtil;
import com.galvano.core.util.LocalReadFile;
import com.galvano.core.util.TimeCreateBean;
import com.galvano.core.util.TimeUtil;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebDocIoUtil {

    private String parentWebDir = "";
    private String fileSaveDir = "MyApp/DocStore";

    public WebDocIoUtil(String parentWebDir) {
        this.parentWebDir = parentWebDir;
    }

    public String createSiteFile_TimePath(String fileName) {
        new TimeCreateBean();
        //时间目录
        TimeUtil tu = new TimeUtil();
        String timeFilepath = tu.getTimeFilePath();
        //文件名
        String path = fileSaveDir + "/"+timeFilepath + fileName;

        //创建文件
        File f = new File(path);
        // The time path and file name are joined with no added separator, and the returned
        // relative path is the same one used to create the file.
        createFile(f);
        return path;
    }

    public boolean excitWebFile(String path) {
        // No separator is added, so a parentWebDir of /web and a path of /MyApp/a.txt give
        // /web/MyApp/a.txt.
        String pathweb = parentWebDir + path;
        File f = new File(pathweb);
        return f.exists();
    }

    public File getWebFile(String path) {
        String pathweb = parentWebDir + path;
        File f = new File(pathweb);
        return f;
    }

    /**
     * Missing parent folders are made first; the method returns false only when createNewFile
     * throws, and a file that already exists counts as success.
     */
    public boolean createFile(File f) {
        File parent = f.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }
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

    public String readFile(File file,String encode){
        LocalReadFile lr = new LocalReadFile();
        StringBuffer bf  = lr.getStringBufferFromFile(file, encode);
        return bf.toString();
    }

    public void write(String content,String filePath,String encodeFile) throws Exception{
         FileUtil fu = new FileUtil();
         fu.save(content, filePath, encodeFile);
    }
}
