/*
 * Tests the shop product admin, served by the controller in the ArticleAdmin folder, through a
 * full add, list, view, edit and delete cycle, plus the refusal of a repeated title. category
 * inserts a category row and returns its id. form builds every field that the add and update forms
 * post, as one flat array of name and value pairs. The tests hand that array to Browser.post and
 * check both the pages and the database rows.
 */
package velritix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import miin.test.Browser;
import miin.test.TestApp;
import org.junit.Test;

public class ProductAdminTest {

    static final String C = "/MyApp/velritix/admin/ArticleAdmin/controller.jsp";

    static int category(String name) throws Exception {
        TestApp.update("insert into shop_product_cat (catName) values (?)", name);
        // max(catid) picks the newest row when a name is already present from an earlier run.
        return ((Number) TestApp.value("select max(catid) from shop_product_cat where catName=?", name)).intValue();
    }

    /** The product form, as add.jsp and update.jsp post it. */
    static String[] form(String act, int catid, String title, String description, String... more) {
        // Entries alternate name then value, 32 in all; the description travels as contentEditor.
        String[] f = {"act", act, "catid", "" + catid, "catName", "Cat", "title", title, "price", "9.5",
                "htmlTitle", "", "htmlKeyWord", "", "htmlDescription", "", "templetePath", "", "authorName", "",
                "tagsName", "", "viewCount", "0", "bcheck", "true", "inputUserId", "0", "inputUserName", "admin",
                "contentEditor", description};
        // copyOf pads the array with nulls that arraycopy then fills, so adding "aid", id,
        // "contentfilePath", path gives 36 entries.
        String[] all = java.util.Arrays.copyOf(f, f.length + more.length);
        System.arraycopy(more, 0, all, f.length, more.length);
        return all;
    }

    @Test
    public void productIsAddedListedViewedEditedAndDeleted() throws Exception {
        Browser b = new Browser().loginShop();
        int catid = category("Product cat A");
        // The category appears on the admin home and in the category picker, and the add form
        // carries its id as a hidden catid value.
        assertTrue(b.get(C).contains("act=admin&catid=" + catid));
        assertTrue(b.get(C + "?act=addInit_cat_select").contains("act=addInit&catid=" + catid));
        assertTrue(b.get(C + "?act=addInit&catid=" + catid).contains("name=\"catid\" value=\"" + catid + "\""));

        String list = b.post(C, form("add", catid, "Lamp one", "<b>First text</b>"));
        assertTrue(list.contains("Lamp one"));
        // Looks the product up by title, so only one row titled Lamp one must exist.
        int aid = ((Number) TestApp.value("select aid from shop_product where title='Lamp one'")).intValue();
        assertTrue(b.get(C + "?act=view&id=" + aid).contains("<b>First text</b>"));

        // the edit must set the update time (ShopProductFormFacade computed it and dropped it)
        TestApp.update("update shop_product set updateTime='2001-01-01 00:00:00' where aid=?", aid);
        // The stored contentfilePath is posted back unchanged with the update, and the view must
        // then show only the new description.
        String path = (String) TestApp.value("select contentfilePath from shop_product where aid=?", aid);
        assertTrue(b.get(C + "?act=updateInit&id=" + aid).contains("First text"));
        b.post(C, form("update", catid, "Lamp one B", "<i>Second text</i>", "aid", "" + aid, "contentfilePath", path));
        String view = b.get(C + "?act=view&id=" + aid);
        assertTrue(view.contains("Lamp one B"));
        assertTrue(view.contains("<i>Second text</i>"));
        assertFalse(view.contains("First text"));
        // Before the edit the date was set back to 2001, so any other year shows that the edit
        // wrote updateTime.
        assertNotEquals("2001", TestApp.value("select year(updateTime) from shop_product where aid=?", aid).toString());

        // The page returned after the delete must no longer list the product.
        assertFalse(b.get(C + "?act=delete&id=" + aid).contains("Lamp one B"));
        assertNull(TestApp.value("select aid from shop_product where aid=?", aid));
    }

    @Test
    public void sameTitleInTheCategoryIsRefused() throws Exception {
        Browser b = new Browser().loginShop();
        int catid = category("Product cat B");
        b.post(C, form("add", catid, "Twin lamp", "text"));
        // A second add with the same title in the same category must show the refusal text and the
        // Admin home link while the row count stays at 1.
        String page = b.post(C, form("add", catid, "Twin lamp", "text"));
        assertTrue(page.contains("产品已存在"));
        assertTrue(page.contains("Admin home"));
        assertEquals(1L, ((Number) TestApp.value("select count(*) from shop_product where title='Twin lamp'")).longValue());
    }
}
