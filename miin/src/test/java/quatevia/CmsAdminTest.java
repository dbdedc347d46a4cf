/*
 * Tests the quatevia CMS admin under CMS: home page links, article categories through two screens
 * that both use cms_article_cat, admin users, articles, and the refusal of a duplicate title. Each
 * test logs in fresh, uses names made unique by nanoTime, sets up fixtures by SQL through TestApp,
 * and checks both the HTML reply and the stored row. newCategory makes a category without the
 * screens, and addArticle posts the full article form that the article tests share.
 */
package quatevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import miin.test.Browser;
import miin.test.TestApp;
import org.junit.Test;

public class CmsAdminTest {

    static final String CMS = "/MyApp/quatevia/admin/";

    static Browser login() throws Exception {
        return new Browser().login(CMS);
    }

    /**
     * The nanoTime suffix keeps names unique across tests and reruns on the same database.
     */
    static String unique(String s) {
        return s + System.nanoTime();
    }

    /**
     * count(*) comes back as a driver-specific Number, so it is widened to long.
     */
    static long count(String sql, Object... params) throws Exception {
        return ((Number) TestApp.value(sql, params)).longValue();
    }

    /** Posts a new article to the category and returns the page shown after it. */
    static String addArticle(Browser b, int catid, String title, String body) throws Exception {
        // Posts every field of the add form; catName is always "c" whatever the real category, and
        // templetePath and contentfilePath are empty on add.
        return b.post(CMS + "ArticleAdmin/controller.jsp", "act", "add", "catid", "" + catid, "catName", "c",
                "title", title, "htmlTitle", title, "htmlKeyWord", "k", "htmlDescription", "d", "templetePath", "",
                "buseSelfTemplete", "true", "contentfilePath", "", "authorName", "Ann", "tagsName", "t",
                "viewCount", "0", "bcheck", "true", "bpassed", "true", "bcmdIndex", "true", "bcmsCat", "true",
                "inputUserId", "1", "inputUserName", "admin", "contentEditor", body);
    }

    static int newCategory(String name) throws Exception {
        // Inserts the category directly and reads back its catid by the unique name.
        TestApp.update("INSERT INTO cms_article_cat (catName, htmlTitle) VALUES (?, ?)", name, name);
        return ((Number) TestApp.value("SELECT catid FROM cms_article_cat WHERE catName = ?", name)).intValue();
    }

    @Test
    public void homeLinksEveryScreen() throws Exception {
        Browser b = new Browser();
        b.get(CMS + "login.jsp");
        // The cookie list as a string before login, so it can be compared with the list after
        // login.
        String anonymous = b.cookies.getCookieStore().getCookies().toString();
        String home = b.login(CMS).last.body();
        // the login starts a new session
        assertNotEquals(anonymous, b.cookies.getCookieStore().getCookies().toString());
        // The home page must link all four screen controllers; s is the failure message and names
        // the screen that is missing.
        for (String s : new String[] {"ArticleCatAdmin", "CmsConfigAdmin", "SysAdminUserAdmin", "ArticleAdmin"}) {
            assertTrue(s, home.contains(CMS + s + "/controller.jsp"));
        }
    }

    @Test
    public void articleCategoriesAddEditViewDelete() throws Exception {
        Browser b = login();
        String c = CMS + "ArticleCatAdmin/controller.jsp";
        String name = unique("cat"), renamed = unique("cat2");
        assertTrue(b.get(c + "?act=addInit").contains("name=\"catName\""));
        // The htmlTitle holds double quotes so that the edit form's escaping can be checked.
        assertTrue(b.post(c, "act", "add", "catName", name, "htmlTitle", "the \"T\"", "buseSelfTemplete", "true").contains(name));
        int id = ((Number) TestApp.value("SELECT catid FROM cms_article_cat WHERE catName = ?", name)).intValue();
        // Quotes inside the value attribute must come back as &#034;.
        assertTrue(b.get(c + "?act=updateInit&id=" + id).contains("value=\"the &#034;T&#034;\""));
        assertTrue(b.post(c, "act", "update", "catid", "" + id, "catName", renamed, "htmlTitle", "T2").contains("修改成功"));
        assertTrue(b.get(c + "?act=view&id=" + id).contains("T2"));
        assertEquals(renamed, TestApp.value("SELECT catName FROM cms_article_cat WHERE catid = ?", id));
        assertTrue(b.get(c + "?act=list").contains(renamed));
        // The page after the delete must no longer list the category.
        assertFalse(b.get(c + "?act=delete&id=" + id).contains(renamed));
        assertEquals(0, count("SELECT COUNT(*) FROM cms_article_cat WHERE catid = ?", id));
    }

    @Test
    public void categorySettingsAddEditViewDelete() throws Exception {
        Browser b = login();
        String c = CMS + "CmsConfigAdmin/controller.jsp";
        String name = unique("conf"), renamed = unique("conf2");
        // This screen's add form is a separate add.jsp, not an act on the controller.
        assertTrue(b.get(CMS + "CmsConfigAdmin/add.jsp").contains("name=\"catName\""));
        assertTrue(b.post(c, "act", "add", "catName", name, "htmlTitle", "T").contains("添加成功，" + name));
        int id = ((Number) TestApp.value("SELECT catid FROM cms_article_cat WHERE catName = ?", name)).intValue();
        // This controller lists with act=admin rather than act=list.
        assertTrue(b.get(c + "?act=admin").contains(name));
        assertTrue(b.get(c + "?act=updateInit&id=" + id).contains("value=\"" + name + "\""));
        b.post(c, "act", "update", "catid", "" + id, "catName", renamed, "htmlTitle", "T2");
        // the edit changes the record itself, no second record
        assertEquals(1, count("SELECT COUNT(*) FROM cms_article_cat WHERE catName IN (?, ?)", name, renamed));
        assertEquals(renamed, TestApp.value("SELECT catName FROM cms_article_cat WHERE catid = ?", id));
        assertTrue(b.get(c + "?act=view&id=" + id).contains(renamed));
        assertTrue(b.get(c + "?act=delete&id=" + id).contains("删除成功，ID：" + id));
        assertEquals(0, count("SELECT COUNT(*) FROM cms_article_cat WHERE catid = ?", id));
    }

    @Test
    public void adminUsersAddEditViewDelete() throws Exception {
        Browser b = login();
        String c = CMS + "SysAdminUserAdmin/controller.jsp";
        String name = unique("user"), renamed = unique("user2");
        assertTrue(b.get(c + "?act=addInit").contains("name=\"pwd\""));
        assertTrue(b.post(c, "act", "add", "userName", name, "pwd", "p1").contains("添加成功，" + name));
        int id = ((Number) TestApp.value("SELECT userId FROM sys_admin_user WHERE userName = ?", name)).intValue();
        assertTrue(b.get(c + "?act=admin").contains(name));
        String form = b.get(c + "?act=updateInit&id=" + id);
        // The edit form fills in the stored password p1.
        assertTrue(form.contains("value=\"" + name + "\"") && form.contains("name=\"pwd\" value=\"p1\""));
        // the page after the edit lists the users
        assertTrue(b.post(c, "act", "update", "userId", "" + id, "userName", renamed, "pwd", "p2").contains("<td>" + renamed + "</td>"));
        // the edit changes the user itself, no second user
        assertEquals(1, count("SELECT COUNT(*) FROM sys_admin_user WHERE userName IN (?, ?)", name, renamed));
        // The new password is stored exactly as posted.
        assertEquals("p2", TestApp.value("SELECT pwd FROM sys_admin_user WHERE userId = ?", id));
        assertTrue(b.get(c + "?act=view&id=" + id).contains(renamed));
        assertTrue(b.get(c + "?act=delete&id=" + id).contains("删除成功，ID：" + id));
        assertEquals(0, count("SELECT COUNT(*) FROM sys_admin_user WHERE userId = ?", id));
    }

    @Test
    public void articleAddListEditDelete() throws Exception {
        Browser b = login();
        String c = CMS + "ArticleAdmin/controller.jsp";
        // The category name holds quotes so that escaping can be checked in the add form.
        String cat = unique("news \"hot\""), title = unique("art"), title2 = unique("art2");
        int catid = newCategory(cat);
        assertTrue(b.get(c + "?act=addInit_cat_select").contains("act=addInit&catid=" + catid));
        String addForm = b.get(c + "?act=addInit&catid=" + catid);
        assertTrue(addForm.contains("name=\"contentEditor\""));
        // The category name is carried in a value attribute with each quote escaped as &#034;.
        assertTrue(addForm.contains("name=\"catName\" value=\"" + cat.replace("\"", "&#034;") + "\""));
        String listed = addArticle(b, catid, title, "first body");
        assertTrue(listed.contains("添加成功") && listed.contains(title));
        int aid = ((Number) TestApp.value("SELECT aid FROM cms_article WHERE title = ?", title)).intValue();
        assertTrue(b.get(c + "?act=view&id=" + aid).contains("first body"));
        String form = b.get(c + "?act=updateInit&id=" + aid);
        assertTrue(form.contains("first body"));
        // The stored content file path is posted back with the update.
        String path = (String) TestApp.value("SELECT contentfilePath FROM cms_article WHERE aid = ?", aid);
        // Backdates the row so the check after the edit can tell that a new time was written.
        TestApp.update("UPDATE cms_article SET updateTime = '2001-01-01 00:00:00' WHERE aid = ?", aid);
        // The update changes both the title and the body.
        String after = b.post(c, "act", "update", "aid", "" + aid, "catid", "" + catid, "catName", cat, "title", title2,
                "contentfilePath", path, "viewCount", "0", "inputUserId", "1", "inputUserName", "admin",
                "contentEditor", "second body");
        assertTrue(after.contains("修改成功") && after.contains(title2));
        assertTrue(b.get(c + "?act=view&id=" + aid).contains("second body"));
        // the edit stamps its time
        assertFalse(TestApp.value("SELECT updateTime FROM cms_article WHERE aid = ?", aid).toString().startsWith("2001"));
        assertTrue(b.get(c + "?act=list").contains(title2));
        // The page after the delete must no longer list the article.
        assertFalse(b.get(c + "?act=delete&id=" + aid).contains(title2));
        assertEquals(0, count("SELECT COUNT(*) FROM cms_article WHERE aid = ?", aid));
    }

    @Test
    public void duplicateTitleInACategoryIsRefused() throws Exception {
        Browser b = login();
        // A fresh category, so only this test's articles can share the title.
        int catid = newCategory(unique("dcat"));
        // a backslash in the title must not hide the first article
        String title = unique("dup\\");
        addArticle(b, catid, title, "one");
        String page = addArticle(b, catid, title, "two");
        // The refusal stays on the controller and does not redirect.
        assertEquals("/MyApp/quatevia/admin/ArticleAdmin/controller.jsp", b.where());
        assertTrue(page.contains("文章已存在，标题：" + title));
        assertFalse(page.contains("添加成功"));
        // Only the first article was stored.
        assertEquals(1, count("SELECT COUNT(*) FROM cms_article WHERE title = ?", title));
    }
}
