/*
 * Packs a directory tree into a tar stream that is gzip-compressed on the way to disk.
 * WriteToTarGzip opens the stream chain and hands it to the recursive add, which walks the tree
 * and writes one entry per regular file, with the folder names folded into each entry path.
 */
package miin.core.docIo.zip;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;

/**
 * Writes a folder tree as a gzipped tar.
 */
public class DocDirtarutil {

    /**
     * Writes every file below dir, named relative to it, into tarFile + ".gz"; an error is logged.
     */
    public static void WriteToTarGzip(String dir, String tarFile) {
        File target = new File(tarFile + ".gz");
        // getAbsoluteFile is needed because a bare name such as out.tar has no parent in a
        // relative File; mkdirs then creates any missing folders.
        target.getAbsoluteFile().getParentFile().mkdirs();
        try {
            TarArchiveOutputStream out = new TarArchiveOutputStream(new GzipCompressorOutputStream(
                    new BufferedOutputStream(new FileOutputStream(target))));
            // POSIX long-file mode writes PAX headers, so entry names longer than the
            // 100-character tar name field are kept instead of raising an error.
            out.setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX);
            try {
                add(out, new File(dir), "");
            } finally {
                out.close();
            }
        } catch (IOException ex) {
            Logger.getLogger(DocDirtarutil.class.getName()).log(Level.SEVERE, null, ex);
            // A failed run deletes the partial archive so that no truncated .gz is left behind.
            target.delete();
        }
    }

    private static void add(TarArchiveOutputStream out, File dir, String prefix) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Only regular files become entries, so an empty folder leaves no trace in the archive.
        for (File f : files) {
            if (f.isDirectory()) {
                add(out, f, prefix + f.getName() + "/");
            } else {
                out.putArchiveEntry(new TarArchiveEntry(f, prefix + f.getName()));
                Files.copy(f.toPath(), out);
                out.closeArchiveEntry();
            }
        }
    }
}
