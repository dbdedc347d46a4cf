/*
 * Checks that the public controller at FRONT renders groups and rules read from the database. Data
 * goes in through TestApp and ValidationAdminTest.group rather than the admin screens, and each
 * request uses a fresh Browser with no login. Each test makes its own group named "g" plus the
 * rule name.
 */
package miin.core.miinSysConfigValiday;

import static org.junit.Assert.assertTrue;

import miin.test.Browser;
import miin.test.TestApp;
import org.junit.Test;

public class ValidationFrontTest {

    static final String FRONT = "/MyApp/Core/SysConfigValiday/controller.jsp";

    /** A group with one rule; returns {catid, aid}. */
    static int[] groupWithRule(String name) throws Exception {
        // Prefixing "g" gives the group a name of its own that still lets pages be checked for
        // both names.
        int catid = ValidationAdminTest.group("g" + name);
        TestApp.update("INSERT INTO miin_sys_config_validaty (name, catid, catName, entryValue, charLength, type) VALUES (?,?,?,?,?,?)",
                name, catid, "g" + name, "value" + name, 8, "text");
        // aid is looked up by the unique rule name; the result is {catid, aid} in that order.
        return new int[] {catid, ((Number) TestApp.value("SELECT aid FROM miin_sys_config_validaty WHERE name=?", name)).intValue()};
    }

    @Test
    public void theIndexListsTheGroups() throws Exception {
        String name = "r" + System.nanoTime();
        int[] ids = groupWithRule(name);
        // The index must link each group by cid, with the group name as the link text.
        assertTrue(new Browser().get(FRONT + "?act=index").contains("act=cat&cid=" + ids[0] + "\">g" + name));
    }

    @Test
    public void aGroupListsItsRules() throws Exception {
        String name = "r" + System.nanoTime();
        int[] ids = groupWithRule(name);
        String page = new Browser().get(FRONT + "?act=cat&cid=" + ids[0]);
        assertTrue(page.contains("<h1>g" + name + "</h1>") && page.contains("aid=" + ids[1] + "&cid=" + ids[0] + "\">" + name));
    }

    @Test
    public void aRulePageShowsTheRule() throws Exception {
        String name = "r" + System.nanoTime();
        int[] ids = groupWithRule(name);
        String page = new Browser().get(FRONT + "?act=a&aid=" + ids[1] + "&cid=" + ids[0]);
        assertTrue(page.contains("<h1>" + name + "</h1>") && page.contains("value" + name) && page.contains("g" + name));
        // The aAjax view needs only aid and shows the name in bold.
        assertTrue(new Browser().get(FRONT + "?act=aAjax&aid=" + ids[1]).contains("<b>" + name + "</b>"));
    }

    @Test
    public void unknownIdsShowTheInfoPage() throws Exception {
        // 987654321 is a fixed id taken to be absent; the message uses a full-width ＩＤ, matched
        // literally.
        assertTrue(new Browser().get(FRONT + "?act=cat&cid=987654321").contains("文章分类不存在！ＩＤ：987654321"));
        assertTrue(new Browser().get(FRONT + "?act=a&aid=987654321&cid=1").contains("文章不存在！ＩＤ：987654321"));
    }
}
