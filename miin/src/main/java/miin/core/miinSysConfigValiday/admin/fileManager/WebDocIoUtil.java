/*
 * Resolves site-relative paths against a web root given at construction, and creates, checks,
 * reads and writes files there. createSiteFile_TimePath builds a path from a time-based folder
 * under fileSaveDir, creates the file through getWebFile and createFile, and returns the relative
 * path, not the full one. parentWebDir and path are joined by plain concatenation, so one of them
 * has to supply the separator.
 */
package miin.core.miinSysConfigValiday.admin.fileManager;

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

    /**
     * Builds a path under fileSaveDir and creates the file under parentWebDir. The time path and
     * fileName are joined directly with no separator added.
     */
    public String createSiteFile_TimePath(String fileName) {
        new TimeCreateBean();
        TimeUtil tu = new TimeUtil();
        String timeFilepath = tu.getTimeFilePath();
        // With fileSaveDir fixed, the result is "MyApp/DocStore/" plus the time path plus
        // fileName.
        String path = this.fileSaveDir + "/" + timeFilepath + fileName;
        File f = getWebFile(path);
        this.createFile(f);

        return path;
    }

    public boolean excitWebFile(String path) {
        String pathweb = this.parentWebDir + path;
        File f = new File(pathweb);
        return f.exists();
    }

    public File getWebFile(String path) {
        String pathweb = this.parentWebDir + path;
        return new File(pathweb);
    }

    /**
     * Creates any missing parent folders first, so createNewFile does not fail on a new time
     * folder. Returns true when the file already existed or was just created, and false only when
     * createNewFile throws IOException.
     */
    public boolean createFile(File f) {
        File parent = f.getParentFile();
        if (parent != null && !parent.exists()) {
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

    /**
     * encode names the character set used when LocalReadFile reads the file.
     */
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
