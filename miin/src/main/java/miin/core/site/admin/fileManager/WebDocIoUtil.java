/*
 * Builds and handles files below a web root directory by joining that root directly onto the given
 * relative paths. createSiteFile_TimePath forms a path under MyApp/DocStore from a time-based
 * folder path and a file name. It then creates the file and any missing folders, and returns the
 * relative path. Reading and writing pass the work to the core FileUtil and LocalReadFile helpers.
 */
package miin.core.site.admin.fileManager;

import com.galvano.core.util.FileUtil;
import com.galvano.core.util.LocalReadFile;
import com.galvano.core.util.TimeCreateBean;
import com.galvano.core.util.TimeUtil;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class WebDocIoUtil {
    /**
     * Joined to paths with no separator added, so it should end with a separator, for example
     * "root/" + "MyApp/DocStore/..." gives "root/MyApp/DocStore/...".
     */
    private String parentWebDir = "";

    private String fileSaveDir = "MyApp/DocStore";

    public WebDocIoUtil(String parentWebDir) {
        this.parentWebDir = parentWebDir;
    }

    public String createSiteFile_TimePath(String fileName) {
        TimeCreateBean tb = new TimeCreateBean();

        // 时间文件路径
        TimeUtil tu = new TimeUtil();
        String timeFilepath = tu.getTimeFilePath();

        // This path is relative to parentWebDir, where the file is created.
        // timeFilepath and fileName are joined with no separator.
        String path = fileSaveDir + "/" + timeFilepath + fileName;

        // 创建文件及文件夹
        File f = getWebFile(path);
        createFile(f);

        // The returned path is relative to parentWebDir, so callers can prefix it again with
        // getWebFile.
        return path;

    }



    //判断文件是否存在
    public boolean excitWebFile(String path) {
        // Same joining as getWebFile, but only reports whether the file exists.
        String pathweb = this.parentWebDir + path;

        File f = new File(pathweb);

        return f.exists();
    }

    //获取Web文件
    public File getWebFile(String path) {

        String pathweb = this.parentWebDir + path;
        File f = new File(pathweb);
        return f;
    }

    //新建文件及子文件夹
    public boolean createFile(File f)
    {
        File parent=f.getParentFile();
        if(!parent.exists())
        {
            // mkdirs creates every missing folder along the path, not just the last one.
            parent.mkdirs();
        }
        // An existing file is left as it is and counts as success.
        if(!f.exists())
        {
            try {
                f.createNewFile();
            } catch (IOException ex) {
                // If creation fails, the error is logged and the method returns false instead of
                // throwing.
                Logger.getLogger(WebDocIoUtil.class.getName()).log(Level.SEVERE, null, ex);
                return false;
            }
        }
        return true;
    }
    public String readFile(File file,String encode)
    {
        LocalReadFile lr=new LocalReadFile();
        StringBuffer bf=lr.getStringBufferFromFile(file, encode);
        return bf.toString();
    }

    public void write (String content,String filePath,String encodeFile) throws Exception
    {
        FileUtil fu=new FileUtil();
        // filePath is passed on exactly as given, without parentWebDir in front, so it must
        // already be a full path.
        fu.save(content,filePath, encodeFile);
    }
}
