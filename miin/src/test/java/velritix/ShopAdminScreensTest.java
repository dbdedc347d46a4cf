/*
 * Drives several shop admin screens that all share one controller protocol: act values add,
 * updateInit, update, view, delete and list, with ids taken from the database. categoryScreen runs
 * the whole cycle on a category screen and is reused for three folders, two of them writing to
 * shop_product_cat. Admin users have their own cycle. Names carry System.nanoTime(), so reruns on
 * the same database do not collide, and the anonymous test posts to each screen without logging
 * in.
 */
package velritix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import miin.test.Browser;
import miin.test.TestApp;
import org.junit.Test;

public class ShopAdminScreensTest {

    static final String ADMIN = "/MyApp/velritix/admin/";

    /** Logs in, checks the home links the screen, returns the browser. */
    static Browser login(String folder) throws Exception {
        Browser b = new Browser().loginShop();
        // The admin home must link the screen's controller, so a screen missing from the menu
        // fails here.
        assertTrue(b.last.body().contains(ADMIN + folder + "/controller.jsp"));
        return b;
    }

    static int id(String sql, String name) throws Exception {
        // The cast through Number accepts any integer type the query returns.
        return ((Number) TestApp.value(sql, name)).intValue();
    }

    /** Adds two categories, edits one, views it, deletes the other, lists; returns the edited id. */
    static int categoryScreen(String folder, String table) throws Exception {
        Browser b = login(folder);
        String c = ADMIN + folder + "/controller.jsp", n = folder + System.nanoTime();
        String sql = "select catid from " + table + " where catName=?";
        for (String s : new String[] {"a", "b"}) {
            // The htmlTitle holds a double quote, such as 12" a, so the edit form must escape it
            // as &#034; inside the value attribute.
            b.post(c, "act", "add", "catName", n + s, "htmlTitle", "12\" " + s, "htmlKeyWord", "K", "htmlDescription", "D",
                    "templetePath", "/t.jsp", "buseSelfTemplete", "true");
        }
        int a = id(sql, n + "a"), del = id(sql, n + "b");
        String form = b.get(c + "?act=updateInit&id=" + a);
        // The checkbox for buseSelfTemplete shows as checked because it was added as true.
        assertTrue(form.contains("value=\"" + n + "a\"") && form.contains("value=\"true\" checked>") && form.contains("value=\"12&#034; a\""));
        // This update posts no buseSelfTemplete, and the final check expects false, so an absent
        // checkbox must store false.
        assertTrue(b.post(c, "act", "update", "catid", "" + a, "catName", n + "c", "htmlTitle", "T2", "htmlKeyWord", "K",
                "htmlDescription", "D", "templetePath", "/t.jsp").contains("修改成功，" + n + "c"));
        assertTrue(b.get(c + "?act=view&id=" + a).contains(n + "c"));
        assertTrue(b.get(c + "?act=delete&id=" + del).contains("删除成功，ID：" + del));
        String list = b.get(c + "?act=list");
        assertTrue(list.contains(n + "c"));
        assertFalse(list.contains(n + "a") || list.contains(n + "b"));
        // The LIKE prefix matches only this run's rows; a was renamed to c and b deleted, which
        // leaves 1.
        assertEquals(1L, TestApp.value("select count(*) from " + table + " where catName like ?", n + "%"));
        assertEquals(false, TestApp.value("select buseSelfTemplete from " + table + " where catid=?", a));
        return a;
    }

    @Test
    public void productCategories() throws Exception {
        categoryScreen("ArticleCatAdmin", "shop_product_cat");
    }

    @Test
    public void smallProductCategories() throws Exception {
        categoryScreen("smallProductCat", "shop_small_product_cat");
    }

    @Test
    public void categorySettingsEditChangesTheCategory() throws Exception {
        // An add with only catName must report success and show the form again.
        String page = new Browser().loginShop().post(ADMIN + "CmsConfigAdmin/controller.jsp", "act", "add", "catName", "cfgAdd" + System.nanoTime());
        assertTrue(page.contains("添加成功，cfgAdd") && page.contains("name=\"catName\""));
        categoryScreen("CmsConfigAdmin", "shop_product_cat");
    }

    @Test
    public void adminUsersEditChangesThatUser() throws Exception {
        Browser b = login("SysAdminUserAdmin");
        String c = ADMIN + "SysAdminUserAdmin/controller.jsp", n = "u" + System.nanoTime();
        String sql = "select userId from sys_admin_user where userName=?";
        b.post(c, "act", "add", "userName", n + "a", "pwd", "p1");
        b.post(c, "act", "add", "userName", n + "b", "pwd", "p1");
        int a = id(sql, n + "a"), del = id(sql, n + "b");
        assertTrue(b.get(c + "?act=updateInit&id=" + a).contains("value=\"" + n + "a\""));
        // The password changes from p1 to p2 and is read back as stored.
        b.post(c, "act", "update", "userId", "" + a, "userName", n + "c", "pwd", "p2");
        assertTrue(b.get(c + "?act=view&id=" + a).contains(n + "c"));
        b.get(c + "?act=delete&id=" + del);
        String list = b.get(c + "?act=list");
        assertTrue(list.contains(n + "c"));
        assertFalse(list.contains(n + "a") || list.contains(n + "b"));
        assertEquals(1L, TestApp.value("select count(*) from sys_admin_user where userName like ?", n + "%"));
        assertEquals("p2", TestApp.value("select pwd from sys_admin_user where userId=?", a));
    }

    @Test
    public void anonymousRequestGoesToTheLoginPage() throws Exception {
        String n = "anon" + System.nanoTime();
        String[][] screens = {{"SysAdminUserAdmin", "sys_admin_user where userName"}, {"ArticleCatAdmin", "shop_product_cat where catName"},
                {"smallProductCat", "shop_small_product_cat where catName"}, {"CmsConfigAdmin", "shop_product_cat where catName"}};
        for (String[] s : screens) {
            Browser b = new Browser();
            // Both userName and catName are sent so each screen gets its name field, and the
            // screen folder labels a failing assertion.
            b.post(ADMIN + s[0] + "/controller.jsp", "act", "add", "userName", n, "catName", n);
            assertEquals(s[0], "/MyApp/quatevia/admin/login.jsp", b.where());
        }
    }
}
