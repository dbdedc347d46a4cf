/*
 * Runs the install wizard over HTTP against a separate copy of the webapp on its own port, so the
 * shared test instance is left alone. The one test drops its target database and then walks every
 * controller step in the order each page links to the next. It then checks the database, the
 * written gcms.properties and the created folders. It also checks that a second run is refused
 * through the lock file, and that after a restart the admin login works against the new database.
 * The port field is set by each start and read by get, so get works only after the first start.
 */
package install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.Reader;
import java.net.URI;
import java.net.http.HttpRequest;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import miin.test.Browser;
import miin.test.TestApp;
import org.junit.Test;

/** The web installer, run over HTTP in its own copy of the webapp, into a new database. */
public class WebInstallerTest {

    /**
     * Database used only by this test; it is dropped first, so the install creates it from
     * nothing.
     */
    private static final String DB = "miin_installer_it";
    /**
     * Port of the Jetty instance this test started; it is reassigned on the restart so later
     * requests reach the new server.
     */
    private int port;

    /**
     * Builds the URL from port directly, because Browser.get always prefixes TestApp.url(), which
     * would reach the shared instance instead.
     */
    private String get(Browser b, String query) throws Exception {
        return b.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/install/" + query)).GET());
    }

    /**
     * Reads the first column of the first row; a count(*) query always yields exactly one row, so
     * no empty check is done.
     */
    private long count(Statement st, String sql) throws Exception {
        try (ResultSet rs = st.executeQuery(sql)) {
            rs.next();
            return rs.getLong(1);
        }
    }

    @Test
    public void wizardInstallsIntoANewDatabaseAndThenLocksItself() throws Exception {
        // JDBC ends in "/" with no database, so this connection works whether or not DB exists
        // yet.
        try (Connection c = DriverManager.getConnection(TestApp.JDBC, "root", ""); Statement st = c.createStatement()) {
            st.execute("DROP DATABASE IF EXISTS " + DB);
        }
        // A private copy takes the installer's writes (properties, lock file, folders) and keeps
        // them out of the shared webapp.
        Path dir = TestApp.copyWebapp();
        port = TestApp.start(dir);
        Browser b = new Browser();
        // Each step asserts only that the page links to the act of the next step, following the
        // wizard's own order.
        assertTrue(get(b, "index.jsp").contains("controller.jsp?act=init"));
        assertTrue(get(b, "controller.jsp?act=init").contains("act=install_locked_check"));
        // The database form (field dbencode) is shown only while no lock exists; the second
        // session below checks the opposite case.
        assertTrue(get(b, "controller.jsp?act=install_locked_check").contains("name=\"dbencode\""));
        // The empty dbpwd matches the root account with an empty password that this test's own
        // connections use.
        String steps = b.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/install/controller.jsp"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("act=addDbConfig&dbserverType=Mysql&dbHost=127.0.0.1&dbport=3306"
                        + "&databaseName=" + DB + "&dbUser=root&dbpwd=&dbencode=utf-8")));
        // (?s) lets . cross line breaks, so the five step names must appear in this order anywhere
        // on the page.
        assertTrue(steps.matches("(?s).*Install_db.*Install_unzip.*Install_config_appfile.*Install_copyAppInitFIle.*Install_Add_ins_locked.*"));
        assertTrue(get(b, "controller.jsp?act=Install_db").contains("act=Install_unzip"));
        assertTrue(get(b, "controller.jsp?act=Install_unzip").contains("act=Install_config_appfile"));
        // The config step echoes the settings it wrote, including the chosen database name.
        assertTrue(get(b, "controller.jsp?act=Install_config_appfile").contains("Database.dbName=" + DB));
        assertTrue(get(b, "controller.jsp?act=Install_copyAppInitFIle").contains("act=Install_Add_ins_locked"));
        // The final step links to the shop admin login.
        assertTrue(get(b, "controller.jsp?act=Install_Add_ins_locked").contains("/MyApp/velritix/admin/login.jsp"));

        // Reads the same script the installer ran from the copied webapp.
        String script = new String(Files.readAllBytes(dir.resolve("install/file/app.sql")), StandardCharsets.UTF_8);
        try (Connection c = DriverManager.getConnection(TestApp.JDBC + DB, "root", ""); Statement st = c.createStatement()) {
            // One table is expected per "CREATE TABLE"; split gives one more piece than there are
            // separators, so a script with 3 yields 4 pieces and 3 tables.
            assertEquals(script.split("CREATE TABLE").length - 1, count(st,
                    "select count(*) from information_schema.tables where table_schema = '" + DB + "'"));
            assertEquals(1, count(st, "select count(*) from sys_admin_user where userName = 'admin'"));
        }
        Properties p = new Properties();
        try (Reader r = Files.newBufferedReader(dir.resolve("WEB-INF/classes/gcms.properties"))) {
            p.load(r);
        }
        // String.join puts a space between the fields, so the empty password shows as two spaces
        // between root and utf-8.
        assertEquals("Mysql " + DB + " 127.0.0.1 3306 root  utf-8", String.join(" ", p.getProperty("Database.Type"),
                p.getProperty("Database.dbName"), p.getProperty("Database.Host"), p.getProperty("Database.Port"),
                p.getProperty("Database.User"), p.getProperty("Database.password"), p.getProperty("Database.urlEncode")));
        // The install creates both the document store and the backup folder.
        assertTrue(Files.exists(dir.resolve("MyApp/DocStore")) && Files.exists(dir.resolve("MyApp/DocfileBack")));
        assertTrue(Files.exists(dir.resolve("MyApp/installed.txt")));

        // A new Browser has no session cookie and so acts as a second visitor; init comes first,
        // as in the wizard above.
        Browser again = new Browser();
        get(again, "controller.jsp?act=init");
        String locked = get(again, "controller.jsp?act=install_locked_check");
        assertTrue(locked.contains("/WEB-INF/juuapp/install.locked"));
        assertFalse(locked.contains("name=\"dbencode\""));
        // Even without init, a fresh session is sent to the lock-file notice.
        assertTrue(get(new Browser(), "controller.jsp?act=install_locked_check").contains("/WEB-INF/juuapp/install.locked"));

        port = TestApp.start(dir); // a restart reads the new settings: the shop admin logs in against the new database
        Browser shop = new Browser();
        shop.send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port + "/MyApp/velritix/admin/SystemManage/superUserHome/controller.jsp"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("act=login&userName=admin&pwd=admin")));
        // where() gives the path after redirects, so landing on index.jsp means the login was
        // accepted.
        assertEquals("/MyApp/velritix/admin/SystemManage/superUserHome/index.jsp", shop.where());
    }
}
