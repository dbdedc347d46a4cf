/*
 * Extracts a zip archive entry by entry into a target folder, making folders as needed and
 * overwriting existing files. An IOException stops the extraction and is only logged, so files
 * written before it stay on disk.
 */
package net.bribenex.webapp.core.install.filezip;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the application package.
 */
public class ZipFIleUtil {

    /**
     * Extracts every entry of zipFile into toDir; an error is logged.
     */
    public void unzipFile(String zipFile, String toDir) {
        try {
            ZipInputStream in = new ZipInputStream(new FileInputStream(zipFile));
            try {
                for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
                    File target = new File(toDir, e.getName());
                    if (e.isDirectory()) {
                        target.mkdirs();
                    } else {
                        // Parent folders are made here as well, since an archive need not list a
                        // folder entry before the files inside it.
                        target.getParentFile().mkdirs();
                        // Copying from the ZipInputStream reads only the current entry and stops
                        // at its end, so the next getNextEntry moves on to the following entry.
                        Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            } finally {
                in.close();
            }
        } catch (IOException ex) {
            Logger.getLogger(ZipFIleUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
}
