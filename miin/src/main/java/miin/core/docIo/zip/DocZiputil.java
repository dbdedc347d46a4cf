/*
 * Zips a directory tree by recursion: zipdir opens the output and add walks each folder, writing
 * one entry per file named by its path below dir, joined with slashes, e.g. sub/a.txt.
 */
package miin.core.docIo.zip;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips a folder tree.
 */
public class DocZiputil {

    /**
     * Writes every file below dir into zipFile, named relative to dir; creates the target's folder.
     */
    public static void zipdir(String dir, String zipFile) throws IOException {
        new File(zipFile).getAbsoluteFile().getParentFile().mkdirs();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile));
        try {
            add(out, new File(dir), "");
        } finally {
            out.close();
        }
    }

    private static void add(ZipOutputStream out, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        // A dir that is missing or is not a directory gives null, so the zip ends up with no
        // entries rather than an error.
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                add(out, f, prefix + f.getName() + "/");
            } else {
                out.putNextEntry(new ZipEntry(prefix + f.getName()));
                Files.copy(f.toPath(), out);
                out.closeEntry();
            }
        }
    }
}
