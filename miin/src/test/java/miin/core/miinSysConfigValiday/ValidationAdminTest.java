/*
 * Tests the admin screens under ADMIN for validation rule groups, admin users and rules, each
 * through add, view, edit, list and delete, checking the database after every write. groupScreen
 * runs one sequence for the two screen folders that both store groups in
 * miin_sys_config_validatyCat. group inserts a group directly, so the rule tests need no screens
 * to set one up, and ValidationFrontTest reuses it. Names carry nanoTime, so tests never collide
 * on rows.
 */
package miin.core.miinSysConfigValiday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import miin.test.Browser;
import miin.test.TestApp;
import org.junit.Test;

public class ValidationAdminTest {

    static final String ADMIN = "/MyApp/Core/SysConfigValiday/admin/";

    static Browser login() throws Exception {
        return new Browser().login(ADMIN);
    }

    /**
     * Casts the first column to Number and then to int, since the driver may return Long or
     * Integer; it throws if no row matches.
     */
    static int number(String sql, Object... params) throws Exception {
        return ((Number) TestApp.value(sql, params)).intValue();
    }

    @Test
    public void loginLeadsToTheHome() throws Exception {
        Browser b = login();
        assertEquals(ADMIN + "SystemManage/superUserHome/index.jsp", b.where());
        // last holds the home page reached after the login redirect.
        assertTrue(b.last.body().contains("Rule groups"));
    }

    /** Add, view, edit and delete on a group screen; both keep groups in miin_sys_config_validatyCat. */
    void groupScreen(String folder, String addPath) throws Exception {
        Browser b = login();
        // The folder name prefix shows which screen made a row, and nanoTime makes it unique.
        String c = ADMIN + folder + "/controller.jsp", name = folder + System.nanoTime();
        // addPath differs by screen: one opens the form through the controller with act=addInit,
        // the other through a separate add.jsp.
        assertTrue(b.get(ADMIN + folder + addPath).contains("name=\"catName\""));
        assertTrue(b.post(c, "act", "add", "catName", name).contains("添加成功，" + name));
        // The id is looked up by the unique name because the add page reports only the name.
        int id = number("SELECT catid FROM miin_sys_config_validatyCat WHERE catName=?", name);
        assertTrue(b.get(c + "?act=view&id=" + id).contains(name));
        assertTrue(b.get(c + "?act=updateInit&id=" + id).contains("value=\"" + name + "\""));
        assertTrue(b.post(c, "act", "update", "catid", "" + id, "catName", name + "x").contains("修改成功，" + name + "x"));
        assertEquals(name + "x", TestApp.value("SELECT catName FROM miin_sys_config_validatyCat WHERE catid=?", id));
        // LIKE name% matches both the old name and the renamed one (name + "x"), so a count of 1
        // proves the update did not insert a copy.
        assertEquals(1, number("SELECT COUNT(*) FROM miin_sys_config_validatyCat WHERE catName LIKE ?", name + "%"));
        assertTrue(b.get(c + "?act=list").contains(name + "x"));
        assertTrue(b.get(c + "?act=delete&id=" + id).contains("删除成功，ID：" + id));
        // A count of 0 confirms that the delete removed the row.
        assertEquals(0, number("SELECT COUNT(*) FROM miin_sys_config_validatyCat WHERE catid=?", id));
    }

    @Test
    public void ruleGroupsAddViewEditDelete() throws Exception {
        groupScreen("ArticleCatAdmin", "/controller.jsp?act=addInit");
    }

    @Test
    public void groupSettingsAddViewEditDelete() throws Exception {
        groupScreen("CmsConfigAdmin", "/add.jsp");
    }

    @Test
    public void adminUsersAddViewEditDelete() throws Exception {
        Browser b = login();
        // The same sequence for admin users, stored in sys_admin_user.
        String c = ADMIN + "SysAdminUserAdmin/controller.jsp", name = "u" + System.nanoTime();
        assertTrue(b.get(c + "?act=addInit").contains("name=\"pwd\""));
        assertTrue(b.post(c, "act", "add", "userName", name, "pwd", "p1").contains("添加成功，" + name));
        int id = number("SELECT userId FROM sys_admin_user WHERE userName=?", name);
        assertTrue(b.get(c + "?act=view&id=" + id).contains(name));
        assertTrue(b.get(c + "?act=updateInit&id=" + id).contains("value=\"" + name + "\""));
        // The update also changes the password, from p1 to p2.
        assertTrue(b.post(c, "act", "update", "userId", "" + id, "userName", name + "x", "pwd", "p2").contains("修改成功"));
        assertEquals(name + "x", TestApp.value("SELECT userName FROM sys_admin_user WHERE userId=?", id));
        // The same LIKE check: one row across both names.
        assertEquals(1, number("SELECT COUNT(*) FROM sys_admin_user WHERE userName LIKE ?", name + "%"));
        assertTrue(b.get(c).contains(name + "x"));
        assertTrue(b.get(c + "?act=delete&id=" + id).contains("删除成功，ID：" + id));
        assertEquals(0, number("SELECT COUNT(*) FROM sys_admin_user WHERE userId=?", id));
    }

    static int group(String name) throws Exception {
        // url() creates the shared database on its first call; update connects by JDBC directly
        // and starts nothing itself.
        TestApp.url();
        TestApp.update("INSERT INTO miin_sys_config_validatyCat (catName) VALUES (?)", name);
        // The id is found by name, which is unique because callers add nanoTime.
        return number("SELECT catid FROM miin_sys_config_validatyCat WHERE catName=?", name);
    }

    @Test
    public void rulesAddViewEditDelete() throws Exception {
        Browser b = login();
        // g and name come from separate nanoTime calls, so the group and the rule have different
        // names.
        String c = ADMIN + "ArticleAdmin/controller.jsp", g = "g" + System.nanoTime(), name = "r" + System.nanoTime();
        int catid = group(g);
        // The group picker must link to the add form of the new group.
        assertTrue(b.get(c + "?act=addInit_cat_select").contains("act=addInit&catid=" + catid));
        assertTrue(b.get(c + "?act=addInit&catid=" + catid).contains("Add rule to " + g));
        // The email-like regex in entryValue must be echoed unaltered on the result page.
        String page = b.post(c, "act", "add", "catid", "" + catid, "catName", g, "name", name, "type", "email",
                "charLength", "40", "entryValue", "^.+@.+$");
        assertTrue(page.contains(name) && page.contains("^.+@.+$"));
        int aid = number("SELECT aid FROM miin_sys_config_validaty WHERE name=?", name);
        // charLength is stored as a number, so 40 is read back through number.
        assertEquals(40, number("SELECT charLength FROM miin_sys_config_validaty WHERE aid=?", aid));
        assertTrue(b.get(c + "?act=view&id=" + aid).contains("email"));
        assertTrue(b.get(c + "?act=updateInit&id=" + aid).contains("value=\"" + name + "\""));
        // The update changes name, type, length and pattern while keeping aid and catid.
        page = b.post(c, "act", "update", "aid", "" + aid, "catid", "" + catid, "catName", g, "name", name + "x",
                "type", "tel", "charLength", "12", "entryValue", "[0-9]+");
        assertTrue(page.contains(name + "x"));
        assertEquals("tel", TestApp.value("SELECT type FROM miin_sys_config_validaty WHERE aid=?", aid));
        assertTrue(b.get(c + "?act=list").contains(name + "x"));
        assertTrue(b.get(c + "?act=delete&id=" + aid).contains("删除成功，ID：" + aid));
        assertEquals(0, number("SELECT COUNT(*) FROM miin_sys_config_validaty WHERE aid=?", aid));
    }

    @Test
    public void aRuleNameAlreadyInItsGroupIsRefused() throws Exception {
        Browser b = login();
        String c = ADMIN + "ArticleAdmin/controller.jsp", g = "g" + System.nanoTime(), name = "r" + System.nanoTime();
        int catid = group(g);
        // The same form array is posted twice, so the second add repeats the name in the same
        // group.
        String[] form = {"act", "add", "catid", "" + catid, "catName", g, "name", name, "type", "t", "charLength", "1", "entryValue", "v"};
        b.post(c, form);
        // The second post must return the name-already-exists message with the name.
        assertTrue(b.post(c, form).contains("文章已存在，标题：" + name));
        // Only the first add was stored.
        assertEquals(1, number("SELECT COUNT(*) FROM miin_sys_config_validaty WHERE name=?", name));
    }
}
