/*
 * Tests the shop order admin controller: paging through many orders, the add, view, edit and
 * delete cycle, and a user home reached through a lower-case orderAdmin path. ids reads order ids
 * back from the view links on a page, and addOrders seeds numbered orders straight into
 * shop_order. order reads one column of one order back as a string for comparison. The paging test
 * deletes every order first, so its page counts hold only while no other test writes to shop_order
 * at the same time.
 */
package velritix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import miin.test.Browser;
import miin.test.TestApp;
import org.junit.Test;

public class OrderAdminTest {

    static final String C = "/MyApp/velritix/admin/OrderAdmin/controller.jsp";

    /** The order ids listed on a page, in order. */
    static List<String> ids(String page) {
        List<String> ids = new ArrayList<>();
        // Each listed order carries one act=view&id=N link; the group captures N, and repeated
        // links are kept, so size() counts links on the page.
        Matcher m = Pattern.compile("act=view&id=(\\d+)").matcher(page);
        while (m.find()) {
            ids.add(m.group(1));
        }
        return ids;
    }

    static void addOrders(int from, int to) throws Exception {
        // The range is half-open, so addOrders(0, 25) inserts 25 orders named Paged order 0 to
        // Paged order 24, dated 2001-01-01 plus i days.
        for (int i = from; i < to; i++) {
            TestApp.update("insert into shop_order (orderProductName, orderMember, orderTime) values (?, 'pager', ?)",
                    "Paged order " + i, java.sql.Date.valueOf(java.time.LocalDate.of(2001, 1, 1).plusDays(i)));
        }
    }

    static String order(String id, String column) throws Exception {
        // Only the id is bound; the column name is pasted into the SQL, and a missing row comes
        // back as the string "null".
        return String.valueOf(TestApp.value("select " + column + " from shop_order where orderid=?", id));
    }

    @Test
    public void ordersArePagedTwentyToAPage() throws Exception {
        Browser b = new Browser().loginShop();
        // Emptying the table makes the counts exact: 25 orders at 20 per page give page 1 with 20
        // rows and page 2 with 5.
        TestApp.update("delete from shop_order");
        addOrders(0, 25);
        String first = b.get(C);
        assertEquals(20, ids(first).size());
        assertTrue(first.contains("Page 1 of 2"));
        // The first page links page 2 by number and offers no up link.
        assertTrue(first.contains("pageFlag=goto&currentPages=2\">2</a>") && !first.contains("pageFlag=up"));

        String down = b.get(C + "?act=admin&pageFlag=down&currentPages=1");
        assertEquals(5, ids(down).size());
        assertTrue(down.contains("Page 2 of 2") && !down.contains("pageFlag=down"));
        // The two pages share no order.
        assertFalse(ids(first).contains(ids(down).get(0)));
        assertTrue(down.contains("Paged order 24"));
        // The goto, end, up and first flags must each reach the same page as the equivalent down
        // or first-page result.
        assertEquals(ids(down), ids(b.get(C + "?act=admin&pageFlag=goto&currentPages=2")));
        assertEquals(ids(down), ids(b.get(C + "?act=admin&pageFlag=end&currentPages=1")));
        assertEquals(ids(first), ids(b.get(C + "?act=admin&pageFlag=up&currentPages=2")));
        assertEquals(ids(first), ids(b.get(C + "?act=admin&pageFlag=first&currentPages=2")));

        // as many pages (8) as page links: every page still gets its link
        addOrders(25, 160);
        // 25 + 135 = 160 orders, and 160 / 20 gives exactly 8 pages.
        assertTrue(b.get(C).contains("pageFlag=goto&currentPages=8\">8</a>"));
        // 9 pages: the End page links the last 8, 2 to 9
        addOrders(160, 170);
        // 170 orders need 9 pages (160 fill 8, 10 spill onto a ninth).
        String end = b.get(C + "?act=admin&pageFlag=end&currentPages=1");
        assertTrue(end.contains("Page 9 of 9") && end.contains("currentPages=2\">2</a>") && !end.contains("currentPages=1\">1</a>"));
    }

    @Test
    public void orderIsAddedForAProductEditedAndDeleted() throws Exception {
        Browser b = new Browser().loginShop();
        TestApp.update("insert into shop_product (catid, title, price) values (0, 'Order lamp', 12.5)");
        String aid = TestApp.value("select max(aid) from shop_product where title='Order lamp'").toString();
        assertTrue(b.get("/MyApp/velritix/admin/OrderAdmin/add.jsp").contains("name=\"orderProductid\""));
        b.post(C, "act", "add", "orderProductid", aid, "orderProductName", "Order lamp", "orderMember", "ann",
                "orderUserName", "Ann", "sendAddress", "Street 1", "tel", "123", "orderComments", "soon",
                "payMethod", "cash", "orderState", "new");
        String id = TestApp.value("select max(orderid) from shop_order where orderMember='ann'").toString();
        // The add posted no price, so 12.5 can only come from the product named by orderProductid.
        assertEquals("12.5", order(id, "price"));
        assertTrue(b.get(C + "?act=view&id=" + id).contains("Street 1"));

        assertTrue(b.get(C + "?act=updateInit&id=" + id).contains("value=\"Street 1\""));
        b.post(C, "act", "update", "orderid", id, "orderProductid", aid, "orderProductName", "Order lamp",
                "orderMember", "ann", "orderUserName", "Ann", "sendAddress", "Street 2", "tel", "123",
                "orderComments", "soon", "payMethod", "cash", "orderState", "sent", "bcheckout", "true", "price", "11");
        // All four columns are read separately and joined; the price 11 posted as text reads back
        // as 11.0.
        assertEquals("Street 2 sent true 11.0",
                order(id, "sendAddress") + " " + order(id, "orderState") + " " + order(id, "bcheckout") + " " + order(id, "price"));

        b.get(C + "?act=delete&id=" + id);
        // value returns null when no row matches, which shows the delete took effect.
        assertNull(TestApp.value("select orderid from shop_order where orderid=?", id));
    }

    @Test
    public void userHomeListsAndEditsOrders() throws Exception {
        Browser b = new Browser().loginShop();
        TestApp.update("insert into shop_order (orderProductName, orderMember, orderTime, price) values ('Home lamp', 'bob', '2000-01-01', 3)");
        String id = TestApp.value("select max(orderid) from shop_order where orderMember='bob'").toString();
        // This lower-case orderAdmin path is a separate screen from the OrderAdmin controller used
        // above.
        String list = b.get("/MyApp/velritix/admin/orderAdmin/controller.jsp");
        assertTrue(list.contains("My orders"));
        assertTrue(list.contains("Home lamp"));

        String page = b.post("/MyApp/velritix/admin/orderAdmin/controller.jsp", "act", "update", "orderid", id,
                "orderProductid", "0", "orderProductName", "Home lamp", "orderMember", "bob", "orderState", "paid", "price", "3");
        // The update must not hit the validation error whose text is checked here, and must land
        // on the Orders list.
        assertFalse(page.contains("文章不能为空"));
        assertTrue(page.contains("<h1>Orders</h1>"));
        assertEquals("paid", order(id, "orderState"));
    }
}
