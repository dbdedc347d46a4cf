/*
 * Tests the DocCenter file manager at FM: the listing of the document store, backups written as a
 * zip by controller.jsp and as a tar.gz by tarController.jsp, deletion of backups from either
 * controller, and the folder view. Files are written straight into the shared webapp from
 * TestApp.webapp(), the page is fetched over HTTP, and the archive is then read back from disk.
 * entry works for both archive formats through a callback that advances the stream. backup
 * rebuilds the expected file name from today's date, so the request and the check must fall on the
 * same day.
 */
package miin.core.docManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import miin.test.Browser;
import miin.test.TestApp;
import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorInputStream;
import org.junit.Test;

public class DocCenterTest {

    /**
     * Folder holding both controllers.
     */
    static final String FM = "/MyApp/Core/DocCenter/DocFileAdmin/";

    static Browser login() throws Exception {
        return new Browser().login("/MyApp/Core/SysConfigValiday/admin/");
    }

    /** Writes sub/NAME into the document store of the test webapp, its content the name. */
    static String storeFile() throws Exception {
        // The name is unique per call, and the file content equals the name, so a test can compare
        // an entry's content with the name.
        String name = "doc_" + System.nanoTime() + ".txt";
        Path f = TestApp.webapp().resolve("MyApp/DocStore/sub/" + name);
        Files.createDirectories(f.getParent());
        Files.write(f, name.getBytes(StandardCharsets.UTF_8));
        return name;
    }

    /**
     * The expected backup is DocfileBack/site_doc_ plus the date in yyyy_MM_dd form plus ext, for
     * example ".zip" or ".tar.gz".
     */
    static Path backup(String ext) throws Exception {
        return TestApp.webapp().resolve("MyApp/DocfileBack/site_doc_" + new SimpleDateFormat("yyyy_MM_dd").format(new Date()) + ext);
    }

    /** The content of entry sub/NAME in the archive, or null. */
    static String entry(InputStream in, java.util.concurrent.Callable<String> next, String name) throws Exception {
        for (String e = next.call(); e != null; e = next.call()) {
            // Entry names are relative to DocStore, so the stored file appears as sub/NAME.
            if (e.equals("sub/" + name)) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    @Test
    public void fileManagerListsTheDocumentStore() throws Exception {
        Browser b = login();
        storeFile();
        // An empty folder, so the listing must show folders and not only files.
        Files.createDirectories(TestApp.webapp().resolve("MyApp/DocStore/listed_dir"));
        String page = b.get(FM + "controller.jsp");
        assertTrue(page.contains("listed_dir/"));
        assertTrue(page.contains("WEB-INF/"));
        assertTrue(page.contains("tarController.jsp?act=zipfile"));
    }

    @Test
    public void zipfileWritesAZipHoldingTheStore() throws Exception {
        Browser b = login();
        String name = storeFile();
        String page = b.get(FM + "controller.jsp?act=zipfile");
        assertTrue(page.contains("/MyApp/DocfileBack/" + backup(".zip").getFileName()));
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(backup(".zip")))) {
            // Adapts ZipInputStream.getNextEntry to the name callback that entry expects.
            assertEquals(name, entry(z, () -> { ZipEntry e = z.getNextEntry(); return e == null ? null : e.getName(); }, name));
        }
    }

    @Test
    public void tarEntryWritesATarGzHoldingTheStore() throws Exception {
        Browser b = login();
        String name = storeFile();
        String page = b.get(FM + "tarController.jsp?act=zipfile");
        assertTrue(page.contains("/MyApp/DocfileBack/" + backup(".tar.gz").getFileName()));
        try (TarArchiveInputStream t = new TarArchiveInputStream(new GzipCompressorInputStream(Files.newInputStream(backup(".tar.gz"))))) {
            // The same adapter for the commons-compress tar stream read through gzip.
            assertEquals(name, entry(t, () -> { ArchiveEntry e = t.getNextEntry(); return e == null ? null : e.getName(); }, name));
        }
    }

    @Test
    public void deleteRemovesABackupFromEitherEntry() throws Exception {
        Browser b = login();
        Path dir = TestApp.webapp().resolve("MyApp/DocfileBack");
        Files.createDirectories(dir);
        // Only the names matter, so each backup is a single-byte placeholder; nanoTime keeps the
        // names distinct.
        Path zip = Files.write(dir.resolve("old_" + System.nanoTime() + ".zip"), new byte[1]);
        Path tar = Files.write(dir.resolve("old_" + System.nanoTime() + ".tar.gz"), new byte[1]);
        // Checks first that the listing shows the zip, so its absence afterwards means something.
        assertTrue(b.get(FM + "controller.jsp").contains(zip.getFileName().toString()));
        String page = b.get(FM + "controller.jsp?act=delete&fname=" + zip.getFileName());
        assertFalse(Files.exists(zip));
        // The page shown after the delete lists the remaining backups: the zip is gone and the tar
        // is still there.
        assertFalse(page.contains(zip.getFileName().toString()));
        assertTrue(page.contains(tar.getFileName().toString()));
        // The tar is deleted through the other controller, showing that both controllers delete
        // from the same folder.
        b.get(FM + "tarController.jsp?act=delete&fname=" + tar.getFileName());
        assertFalse(Files.exists(tar));
    }

    @Test
    public void filedirviewListsOnlyFoldersInsideTheWebapp() throws Exception {
        Browser b = login();
        Path webapp = TestApp.webapp();
        String name = storeFile();
        assertTrue(b.get(FM + "controller.jsp?act=filedirview&dir=" + webapp.resolve("MyApp/DocStore/sub")).contains(name));
        // Three ".." steps climb from DocStore above the webapp root; the absence of any table
        // cell means nothing outside was listed.
        String outside = b.get(FM + "controller.jsp?act=filedirview&dir=" + webapp.resolve("MyApp/DocStore/../../.."));
        assertFalse(outside.contains("<td>"));
    }
}
