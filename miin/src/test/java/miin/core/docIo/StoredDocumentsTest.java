/*
 * Exercises the document admin controller at C through a logged-in Browser: add, list, view, edit
 * and delete, with each step checked in table miin_doc_file through TestApp.value. Each test adds
 * its own document under a path made unique by nanoTime, so the tests share no rows and need no
 * order.
 */
package miin.core.docIo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import miin.test.Browser;
import miin.test.TestApp;
import org.junit.Test;

public class StoredDocumentsTest {

    /**
     * One controller serves every action; the act parameter selects it.
     */
    static final String C = "/MyApp/Core/SysConfigValiday/admin/DocFileConfigAdmin/controller.jsp";

    /**
     * Logs in through the SysConfigValiday admin folder; the returned Browser keeps the session
     * cookie for later requests.
     */
    static Browser login() throws Exception {
        return new Browser().login("/MyApp/Core/SysConfigValiday/admin/");
    }

    /** Adds a document through the add form; returns its path (key and content derive from it). */
    static String add(Browser b) throws Exception {
        // nanoTime makes the path unique, and key and content are derived from it, so later
        // lookups need only the path.
        String path = "MyApp/DocStore/t/" + System.nanoTime() + ".html";
        String page = b.post(C, "act", "add", "filekey", "key-" + path, "filepath", path, "docCatDir", "t", "content", "body of " + path);
        assertTrue(page.contains("Added: " + path));
        return path;
    }

    /**
     * Yields null when no row matches, because TestApp.value returns null on an empty result; the
     * delete test relies on that.
     */
    static Object id(String path) throws Exception {
        return TestApp.value("select fileid from miin_doc_file where filepath=?", path);
    }

    @Test
    public void addedDocumentIsStoredAndListed() throws Exception {
        Browser b = login();
        String path = add(b);
        assertEquals("key-" + path, TestApp.value("select filekey from miin_doc_file where filepath=?", path));
        assertEquals("t", TestApp.value("select docCatDir from miin_doc_file where filepath=?", path));
        // The driver returns count(*) as a Long, hence 1L.
        assertEquals(1L, TestApp.value("select count(*) from miin_doc_file where filepath=? and addTime is not null and addTimeLong > 0", path));
        assertTrue(b.get(C).contains(path));
        assertTrue(b.get(C + "?act=list").contains("act=view&id=" + id(path)));
    }

    @Test
    public void viewShowsTheContent() throws Exception {
        Browser b = login();
        String path = add(b);
        assertTrue(b.get(C + "?act=view&id=" + id(path)).contains("body of " + path));
    }

    @Test
    public void editChangesTheRowInPlace() throws Exception {
        Browser b = login();
        String path = add(b);
        Object id = id(path);
        assertTrue(b.get(C + "?act=updateInit&id=" + id).contains("body of " + path));
        // Posts the same key and path with the fileid; the non-ASCII content checks that UTF-8
        // form encoding round-trips into the database.
        b.post(C, "act", "update", "fileid", id.toString(), "filekey", "key-" + path, "filepath", path, "docCatDir", "t", "content", "edited 编辑");
        // Still one row for the path, so the update changed the row in place and did not insert a
        // second one.
        assertEquals(1L, ((Number) TestApp.value("select count(*) from miin_doc_file where filepath=?", path)).longValue());
        assertEquals("edited 编辑", TestApp.value("select content from miin_doc_file where fileid=?", id));
    }

    @Test
    public void deleteRemovesTheRow() throws Exception {
        Browser b = login();
        String path = add(b);
        Object id = id(path);
        assertTrue(b.get(C + "?act=delete&id=" + id).contains("删除成功，ID：" + id));
        assertNull(id(path));
    }
}
