package net.bribenex.webapp.core.install;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads and writes the installer's UTF-8 text files.
 */
public class FileUtil {

    /**
     * The whole text file, line breaks kept.
     */
    public String getlCodeFile(String path) throws IOException {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Writes the text to the file, creating its folder.
     */
    public void write(String text, File f) throws IOException {
        f.getAbsoluteFile().getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
