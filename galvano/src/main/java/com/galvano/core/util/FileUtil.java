package com.galvano.core.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes text files.
 */
public class FileUtil {

    /**
     * Writes content to filePath in the given encoding, creating the folder.
     */
    public void save(String content, String filePath, String encoding) throws IOException {
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Writer out = new OutputStreamWriter(new FileOutputStream(file), encoding);
        try {
            out.write(content);
        } finally {
            out.close();
        }
    }
}
