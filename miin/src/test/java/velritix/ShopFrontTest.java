/*
 * Tests the shop storefront controller and the default order templates without logging in. cat and
 * product seed rows directly. product writes a shop_product row holding a document path and a
 * miin_doc_file row that holds the description at that path with a leading slash, keyed by title,
 * which the product pages then render. Each test fetches pages from a fresh Browser and checks the
 * HTML. The order tests also check the shop_order row that the form creates.
 */
package velritix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import miin.test.Browser;
import miin.test.TestApp;
import org.junit.Test;

public class ShopFrontTest {

    private static final String C = "/MyApp/velritix/controller.jsp";

    /** A new category with a unique name; returns its catid. */
    static int cat(String name) throws Exception {
        TestApp.url();
        TestApp.update("INSERT INTO shop_product_cat (catName) VALUES (?)", name);
        return ((Number) TestApp.value("SELECT catid FROM shop_product_cat WHERE catName=?", name)).intValue();
    }

    /** A new product in category catid with its description in the document store; returns its aid. */
    static int product(int catid, String title, double price, String description) throws Exception {
        // The path is stored without a leading slash in shop_product and with one in
        // miin_doc_file.
        String path = "MyApp/DocStore/shop/test/" + title + ".xml";
        TestApp.update("INSERT INTO shop_product (catid, title, price, contentfilePath) VALUES (?,?,?,?)", catid, title, price, path);
        TestApp.update("INSERT INTO miin_doc_file (filekey, filepath, content, addTimeLong) VALUES (?,?,?,0)", title, "/" + path, description);
        // The aid is found by title, so the title is the product's lookup key.
        return ((Number) TestApp.value("SELECT aid FROM shop_product WHERE title=?", title)).intValue();
    }

    @Test
    public void indexListsTheCategories() throws Exception {
        int a = cat("FrontCatA"), b = cat("FrontCatB");
        String page = new Browser().get(C + "?act=index");
        // Each category is linked by its catid with its name as the link text.
        assertTrue(page.contains("act=cat&cid=" + a + "\">FrontCatA</a>"));
        assertTrue(page.contains("act=cat&cid=" + b + "\">FrontCatB</a>"));
    }

    @Test
    public void categoryListsItsProducts() throws Exception {
        int c = cat("FrontCatList");
        int p = product(c, "FrontListed", 3.5, "x");
        product(cat("FrontCatOther"), "FrontElsewhere", 1, "y");
        String page = new Browser().get(C + "?act=cat&cid=" + c);
        assertTrue(page.contains("<h1>FrontCatList</h1>"));
        // Product links carry both aid and cid.
        assertTrue(page.contains("act=a&aid=" + p + "&cid=" + c + "\">FrontListed</a>"));
        // Each listed product also links the order form with its id as pid.
        assertTrue(page.contains("orderForm.jsp?pid=" + p));
        // A product in another category must not appear.
        assertFalse(page.contains("FrontElsewhere"));
    }

    @Test
    public void productPageShowsPriceAndDescription() throws Exception {
        int c = cat("FrontCatProduct");
        int p = product(c, "FrontShown", 12.5, "<b>Soft cotton</b>");
        String page = new Browser().get(C + "?act=a&aid=" + p + "&cid=" + c);
        assertTrue(page.contains("<h1>FrontShown</h1>"));
        // The price 12.5 is printed as is, after the Price label.
        assertTrue(page.contains("Price: 12.5"));
        assertTrue(page.contains("<b>Soft cotton</b>"));
    }

    @Test
    public void ajaxFragmentShowsTheProduct() throws Exception {
        int p = product(cat("FrontCatAjax"), "FrontAjax", 7.25, "z");
        String page = new Browser().get(C + "?act=aAjax&aid=" + p);
        assertTrue(page.contains(">FrontAjax</a> 7.25</div>"));
        // The aAjax answer is a bare fragment with no html element.
        assertFalse(page.contains("<html>"));
    }

    @Test
    public void unknownProductShowsTheInfoPage() throws Exception {
        int c = cat("FrontCatUnknown");
        // The id 987654 is taken to be unused; the page must show the not-found text naming it and
        // no price line.
        String page = new Browser().get(C + "?act=a&aid=987654&cid=" + c);
        assertTrue(page.contains("文章不存在！ＩＤ：987654"));
        assertFalse(page.contains("Price:"));
    }

    @Test
    public void orderPlacedThroughTheFormIsStoredWithThePrice() throws Exception {
        int p = product(cat("FrontCatOrder"), "FrontOrdered", 19.5, "o");
        Browser b = new Browser();
        String form = b.get("/MyApp/velritix/Resource/Templete/default/orderForm.jsp?pid=" + p);
        assertTrue(form.contains("name=\"orderProductid\" value=\"" + p + "\""));
        // The post sends neither price nor product name, so the stored 19.5 and FrontOrdered must
        // come from the product named by orderProductid.
        String page = b.post("/MyApp/velritix/Resource/Templete/default/order.jsp", "orderProductid", "" + p,
                "orderUserName", "FrontBuyer", "sendAddress", "1 Road", "tel", "555", "orderComments", "fast", "payMethod", "cash");
        String member = (String) TestApp.value("SELECT orderMember FROM shop_order WHERE orderUserName=?", "FrontBuyer");
        // The generated member starts with P, the product id and T; for product 42 it begins P42T.
        assertTrue(member.startsWith("P" + p + "T"));
        assertEquals(19.5, ((Number) TestApp.value("SELECT price FROM shop_order WHERE orderMember=?", member)).doubleValue(), 0);
        assertEquals("FrontOrdered", TestApp.value("SELECT orderProductName FROM shop_order WHERE orderMember=?", member));
        assertTrue(page.contains("<td>" + member + "</td>"));
        assertTrue(page.contains("添加成功，FrontOrdered!"));
    }

    @Test
    public void orderForAProductThatIsGoneSaysSo() throws Exception {
        int p = product(cat("FrontCatGone"), "FrontGone", 5, "g");
        // The product is deleted first, so the order post must report the id as unknown and store
        // no order for GoneBuyer.
        TestApp.update("DELETE FROM shop_product WHERE aid=?", p);
        String page = new Browser().post("/MyApp/velritix/Resource/Templete/default/order.jsp", "orderProductid", "" + p,
                "orderUserName", "GoneBuyer");
        assertTrue(page, page.contains("产品不存在，ID：" + p));
        assertEquals(0L, TestApp.value("SELECT count(*) FROM shop_order WHERE orderUserName=?", "GoneBuyer"));
    }
}
