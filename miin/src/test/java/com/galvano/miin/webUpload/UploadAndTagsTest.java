/*
 * Exercises the upload page and the resource-path tag page through a Browser against the running
 * TestApp. Each upload case posts a hand-built multipart body. Where a file is expected, the test
 * finds the stored path in the reply and compares the bytes on disk with those sent. Other cases
 * cover a refused file type, a post without a file, a day folder that cannot be created, and an
 * anonymous post that must end on the login page with no new file stored.
 */
package com.galvano.miin.webUpload;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpRequest;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import miin.test.Browser;
import miin.test.TestApp;
import org.junit.Test;

public class UploadAndTagsTest {

    static final byte[] DATA = new byte[5000];
    static {
        // Each byte is i*7 cut to 8 bits, so the payload is not one repeated value and a dropped
        // or shifted byte shows in the comparison. For example, i=37 gives 259, which is stored as
        // 3.
        for (int i = 0; i < DATA.length; i++) {
            DATA[i] = (byte) (i * 7);
        }
    }

    /** Posts a multipart form to the upload entry: the file part (none when name is null), then a text field. */
    static String upload(Browser b, String query, String name, byte[] data) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // A null name sends only the note field, which is how the no-file case is built.
        if (name != null) {
            body.write(("--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(UTF_8));
            body.write(data);
            // The CRLF ends the file part before the next boundary. The closing "--XyZ--" must use
            // the same boundary as the Content-Type header.
            body.write("\r\n".getBytes(UTF_8));
        }
        body.write("--XyZ\r\nContent-Disposition: form-data; name=\"note\"\r\n\r\nx\r\n--XyZ--\r\n".getBytes(UTF_8));
        return b.send(HttpRequest.newBuilder(URI.create(TestApp.url() + "/storeFile/userUpload/upload.jsp" + query))
                .header("Content-Type", "multipart/form-data; boundary=XyZ")
                .POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())));
    }

    /** The bytes of the file whose path the page reports. */
    static byte[] saved(String page) throws Exception {
        // Expects a four-digit folder, then two two-digit folders, then a file name of word
        // characters and dots.
        Matcher m = Pattern.compile("/MyApp/Store/upload/\\d{4}/\\d\\d/\\d\\d/[\\w.]+").matcher(page);
        assertTrue(page, m.find());
        // The leading slash is stripped because resolve would otherwise treat the path as absolute
        // and ignore the webapp root.
        return Files.readAllBytes(TestApp.webapp().resolve(m.group().substring(1)));
    }

    static long storedFiles() throws Exception {
        Path dir = TestApp.webapp().resolve("MyApp/Store/upload");
        // Returns 0 when the upload folder does not exist yet. Otherwise it counts regular files
        // at every depth below it.
        return Files.exists(dir) ? Files.walk(dir).filter(Files::isRegularFile).count() : 0;
    }

    @Test
    public void adminUploadsAFileFromTheForm() throws Exception {
        Browser b = new Browser().loginShop();
        assertTrue(b.get("/storeFile/userUpload/index.jsp").contains("/storeFile/userUpload/upload.jsp\""));
        String page = upload(b, "", "photo.png", DATA);
        assertTrue(page, page.contains("Uploaded: "));
        assertArrayEquals(DATA, saved(page));
    }

    @Test
    public void saveIoTypesKeepTheFile() throws Exception {
        Browser b = new Browser().loginShop();
        assertArrayEquals(DATA, saved(upload(b, "?SaveIoType=FileOutputStream", "photo.png", DATA)));
        StringBuilder text = new StringBuilder();
        // Eighty text lines give the Buffer_String save mode a multi-line body, which must come
        // back identical when decoded as UTF-8.
        for (int i = 0; i < 80; i++) {
            text.append("line ").append(i).append(" of the uploaded page\n");
        }
        byte[] page = saved(upload(b, "?SaveIoType=Buffer_String", "page.html", text.toString().getBytes(UTF_8)));
        assertEquals(text.toString(), new String(page, UTF_8));
    }

    @Test
    public void refusedTypeShowsTheInfoPage() throws Exception {
        String page = upload(new Browser().loginShop(), "", "shell.jsp", "<% %>".getBytes(UTF_8));
        assertTrue(page, page.contains("error, this file can`t upload !shell.jsp"));
        assertFalse(page.contains("Uploaded: "));
    }

    @Test
    public void postWithoutAFileDoesNotReportSuccess() throws Exception {
        String page = upload(new Browser().loginShop(), "", null, null);
        assertTrue(page, page.contains("Upload failed"));
        assertFalse(page.contains("Uploaded: "));
    }

    @Test
    public void fileThatCannotBeWrittenIsNotReportedAsUploaded() throws Exception {
        // Builds today's folder in yyyy/MM/dd form, the same layout the path pattern in saved
        // expects.
        Path day = TestApp.webapp().resolve("MyApp/Store/upload/" + new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
        Path aside = day.resolveSibling("aside");
        if (Files.exists(day)) {
            Files.move(day, aside);
        }
        Files.createDirectories(day.getParent());
        // An empty regular file takes the day folder's place, so the server cannot write into it.
        // An existing folder was moved aside first and is restored in finally.
        Files.write(day, new byte[0]);
        try {
            String page = upload(new Browser().loginShop(), "", "photo.png", DATA);
            assertTrue(page, page.contains("Upload failed"));
            assertFalse(page.contains("Uploaded: "));
        } finally {
            Files.delete(day);
            if (Files.exists(aside)) {
                Files.move(aside, day);
            }
        }
    }

    @Test
    public void anonymousUploadGoesToTheLoginAndStoresNothing() throws Exception {
        // Counted before the post so that any file stored by the anonymous upload would change the
        // total.
        long before = storedFiles();
        Browser b = new Browser();
        upload(b, "", "photo.png", new byte[] {1, 2, 3});
        assertEquals("/MyApp/quatevia/admin/login.jsp", b.where());
        assertEquals(before, storedFiles());
    }

    @Test
    public void tagPagePrintsTheResourcePaths() throws Exception {
        String page = new Browser().get("/storeFile/gres/tags.jsp");
        assertTrue(page, page.contains("<strong>Resource paths</strong>"));
        // The page must show the same logo path in four forms: two server-relative ones and two
        // with the full server address.
        assertTrue(page, page.contains("local file: /MyApp/Store/upload/logo.png"));
        assertTrue(page, page.contains("server file: http://127.0.0.1:8080/MyApp/Store/upload/logo.png"));
        assertTrue(page, page.contains("server path: http://127.0.0.1:8080/MyApp/Store/upload/logo.png"));
        assertTrue(page, page.contains("local path: /MyApp/Store/upload/logo.png"));
    }
}
