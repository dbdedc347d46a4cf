package net.bribenex.webapp.core.install;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Copies folders.
 */
public class BaseFileUtil {

    /**
     * Copies the contents of the folder from over the folder to, replacing files that stand in both.
     */
    public void copyDir(String from, String to) throws IOException {
        File[] files = new File(from).listFiles();
        if (files == null) {
            return;
        }
        new File(to).mkdirs();
        for (File f : files) {
            File target = new File(to, f.getName());
            if (f.isDirectory()) {
                copyDir(f.getPath(), target.getPath());
            } else {
                Files.copy(f.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
