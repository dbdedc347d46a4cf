/*
 * Resolves paths against a base web directory and creates, reads and writes files there.
 * createSiteFile_TimePath builds a path under MyApp/DocStore plus a time-based subfolder and
 * creates the file via getWebFile and createFile. It returns the path without the base, so callers
 * can keep it and later resolve it again with getWebFile or excitWebFile.
 */
package miin.core.imgLib.admin.fileManager;

import com.galvano.core.util.FileUtil;
import com.galvano.core.util.LocalReadFile;
import com.galvano.core.util.TimeCreateBean;
import com.galvano.core.util.TimeUtil;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * File helpers for stored documents. Lookups and created files prefix parentWebDir to the given
 * path.
 */
public class WebDocIoUtil {

    private String parentWebDir = "";
    private String fileSaveDir = "MyApp/DocStore";

    public WebDocIoUtil(String parentWebDir) {
        this.parentWebDir = parentWebDir;
    }

    public String createSiteFile_TimePath(String fileName) {
        TimeCreateBean caur = new TimeCreateBean();
        TimeUtil tu = new TimeUtil();

        //time based sub directory
        String timeFilepath = tu.getTimeFilePath();
        // No separator is added between timeFilepath and fileName, so the file lands inside the
        // time folder only if that path ends with one.
        String path = fileSaveDir + "/" + timeFilepath + fileName;

        File f = getWebFile(path);
        createFile(f);

        return path;
    }

    public boolean excitWebFile(String path) {
        // parentWebDir and path are joined with no separator, so one of them has to supply the
        // slash.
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
     * Creates missing parent folders, then the file itself. An existing file is left alone and
     * still yields true. The result is false only when createNewFile throws IOException, which is
     * logged at SEVERE.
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

    public String readFile(File file, String encode) {
        LocalReadFile lr = new LocalReadFile();
        StringBuffer bf = lr.getStringBufferFromFile(file, encode);
        return bf.toString();
    }

    public void write(String content, String filePath, String encodeFile) throws Exception {
        FileUtil fu = new FileUtil();
        fu.save(content, filePath, encodeFile);
    }
}
