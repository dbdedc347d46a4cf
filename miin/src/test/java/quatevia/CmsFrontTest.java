/*
 * Exercises the CMS public controller over HTTP, with the action picked by the act parameter
 * (index, cat, a, aAjax). Each test first logs in through CmsAdminTest and creates uniquely named
 * data, either through its helpers or by direct SQL. It then fetches the page from a Browser other
 * than the one login returns and searches the returned HTML for that data. The last test checks
 * that the cat, a and aAjax actions all answer an unknown id with a message naming that id.
 */
package quatevia;

import static org.junit.Assert.assertTrue;

import miin.test.Browser;
import miin.test.TestApp;
import org.junit.Test;

public class CmsFrontTest {

    static final String FRONT = "/MyApp/quatevia/controller.jsp";

    @Test
    public void indexListsTheCategories() throws Exception {
        CmsAdminTest.login();
        String cat = CmsAdminTest.unique("fcat");
        int catid = CmsAdminTest.newCategory(cat);
        String page = new Browser().get(FRONT + "?act=index");
        // Both the name and a link carrying the new category's id must appear, so a name listed
        // without its link fails.
        assertTrue(page.contains(cat) && page.contains("act=cat&cid=" + catid));
    }

    @Test
    public void categoryListsItsArticles() throws Exception {
        CmsAdminTest.login();
        int catid = CmsAdminTest.newCategory(CmsAdminTest.unique("lcat"));
        String title = CmsAdminTest.unique("ltitle");
        // The article is inserted straight into cms_article with viewCount 0, so the listing is
        // tested without going through the admin form.
        TestApp.update("INSERT INTO cms_article (catid, title, viewCount) VALUES (?, ?, 0)", catid, title);
        assertTrue(new Browser().get(FRONT + "?act=cat&cid=" + catid).contains(title));
    }

    @Test
    public void articlePageShowsItsBody() throws Exception {
        Browser admin = CmsAdminTest.login();
        int catid = CmsAdminTest.newCategory(CmsAdminTest.unique("bcat"));
        String title = CmsAdminTest.unique("btitle");
        CmsAdminTest.addArticle(admin, catid, title, "<p>the body text</p>");
        // The title is unique per run, so it finds exactly the new article; the cast through
        // Number accepts whatever integer type the query returns.
        int aid = ((Number) TestApp.value("SELECT aid FROM cms_article WHERE title = ?", title)).intValue();
        Browser reader = new Browser();
        String page = reader.get(FRONT + "?act=a&aid=" + aid + "&cid=" + catid);
        assertTrue(page.contains(title) && page.contains("<p>the body text</p>"));
        // The aAjax action is given only aid, with no cid, and must still render the stored body
        // HTML unescaped.
        assertTrue(reader.get(FRONT + "?act=aAjax&aid=" + aid).contains("<p>the body text</p>"));
    }

    @Test
    public void unknownIdsShowTheInfoPage() throws Exception {
        CmsAdminTest.login();
        // The id 999999999 is taken to be unused; each action must answer with the not-found text
        // that repeats the id after the full-width ID label.
        assertTrue(new Browser().get(FRONT + "?act=a&aid=999999999&cid=1").contains("文章不存在！ＩＤ：999999999"));
        assertTrue(new Browser().get(FRONT + "?act=aAjax&aid=999999999").contains("文章不存在！ＩＤ：999999999"));
        assertTrue(new Browser().get(FRONT + "?act=cat&cid=999999999").contains("文章分类不存在！ＩＤ：999999999"));
    }
}
