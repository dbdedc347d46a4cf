/*
 * Checks admin sign-in for both the shop and the CMS, which each land on their superUserHome index
 * page. A wrong password leaves the user on a page with the error text and the pwd field. An
 * anonymous request for the shop admin home ends on the CMS admin login page, with where() giving
 * the path of the last page reached.
 */
package velritix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import miin.test.Browser;
import org.junit.Test;

public class ShopAdminLoginTest {

    @Test
    public void adminLogsInAndSeesTheHome() throws Exception {
        Browser b = new Browser().loginShop();
        assertEquals("/MyApp/velritix/admin/SystemManage/superUserHome/index.jsp", b.where());
        assertTrue(b.last.body().contains("Welcome admin"));
    }

    @Test
    public void cmsAdminLogsInAndSeesTheHome() throws Exception {
        Browser b = new Browser().login("/MyApp/quatevia/admin/");
        assertEquals("/MyApp/quatevia/admin/SystemManage/superUserHome/index.jsp", b.where());
        assertTrue(b.last.body().contains("CMS admin"));
    }

    @Test
    public void wrongPasswordShowsTheMessageOnTheLoginPage() throws Exception {
        String page = new Browser().post("/MyApp/velritix/admin/SystemManage/superUserHome/controller.jsp",
                "act", "login", "userName", "admin", "pwd", "wrong");
        // The error text and the password field together show the login form was shown again
        // rather than another page.
        assertTrue(page.contains("用户名或密码错误"));
        assertTrue(page.contains("name=\"pwd\""));
    }

    @Test
    public void anonymousAdminHomeGoesToTheLoginPage() throws Exception {
        Browser b = new Browser();
        b.get("/MyApp/velritix/admin/SystemManage/superUserHome/index.jsp");
        // The shop admin has no login page of its own here; the redirect goes to the quatevia
        // admin login.
        assertEquals("/MyApp/quatevia/admin/login.jsp", b.where());
    }
}
