/*
 * Provides one shared webapp per JVM. url lazily copies the exploded build, makes database DB from
 * app.sql, writes gcms.properties pointing at it and starts Jetty; later calls only return the
 * same base URL. webapp() goes through url, so callers always get the started copy. copyWebapp and
 * start are public so that WebInstallerTest can run a separate instance. db, update and value give
 * JDBC access to DB, all as root with an empty password.
 */
package miin.test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.stream.Stream;

import org.eclipse.jetty.annotations.AnnotationConfiguration;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.Configuration;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The packaged, exploded webapp, copied to a temporary folder and run once per test JVM in an
 * embedded Jetty, on a test database made from app.sql on the machine's MariaDB.
 */
public final class TestApp {

    /** -Dmiin.testdb=NAME gives a run its own database. */
    public static final String DB = System.getProperty("miin.testdb", "miin_test");
    /**
     * Server URL with no database; db appends DB, and makeDatabase connects here so it can drop
     * and create.
     */
    public static final String JDBC = "jdbc:mysql://127.0.0.1:3306/";
    /**
     * Null until the first url call; once set, the database and server are already up.
     */
    private static Path webapp;
    private static int port;

    private TestApp() {
    }

    /**
     * synchronized so two first callers cannot build twice; the database and properties come
     * before start so the server starts with the new settings.
     */
    public static synchronized String url() throws Exception {
        if (webapp == null) {
            webapp = copyWebapp();
            makeDatabase(DB, webapp.resolve("install/file/app.sql"));
            // Replaces the packaged gcms.properties; the empty Database.password matches root's
            // empty password used here.
            Files.write(webapp.resolve("WEB-INF/classes/gcms.properties"), ("Database.Type=Mysql\nDatabase.dbName=" + DB
                    + "\nDatabase.Host=127.0.0.1\nDatabase.Port=3306\nDatabase.User=root\nDatabase.password=\nDatabase.urlEncode=utf-8\n")
                    .getBytes(StandardCharsets.UTF_8));
            port = start(webapp);
        }
        return "http://127.0.0.1:" + port;
    }

    public static Path webapp() throws Exception {
        url();
        return webapp;
    }

    /** A fresh copy of target/miin-*, the webapp that war:exploded lays out. */
    public static Path copyWebapp() throws Exception {
        // Requires target to hold a folder whose name starts with miin-; if several match,
        // listFiles order decides which one is copied.
        File[] built = new File("target").listFiles(f -> f.isDirectory() && f.getName().startsWith("miin-"));
        Path from = built[0].toPath();
        Path to = Files.createTempDirectory("miin-webapp");
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk yields a folder before its contents, so each folder exists before files
            // are copied into it.
            for (Path f : (Iterable<Path>) files::iterator) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(t);
                } else {
                    Files.copy(f, t);
                }
            }
        }
        return to;
    }

    public static int start(Path dir) throws Exception {
        Server server = new Server();
        // No port is set, so the connector binds a free port on start; getLocalPort then reports
        // it.
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        server.addConnector(connector);
        // Inserts annotation scanning before JettyWebXmlConfiguration, so annotated servlet
        // classes in the webapp are registered.
        Configuration.ClassList.setServerDefault(server).addBefore(
                "org.eclipse.jetty.webapp.JettyWebXmlConfiguration", AnnotationConfiguration.class.getName());
        WebAppContext context = new WebAppContext(dir.toString(), "/");
        // Each start gets its own scratch folder for compiled JSPs.
        context.setTempDirectory(Files.createTempDirectory("miin-jsp").toFile());
        server.setHandler(context);
        server.start();
        return connector.getLocalPort();
    }

    /** Drops and creates the database, then runs the script statement by statement. */
    public static void makeDatabase(String name, Path script) throws Exception {
        try (Connection c = DriverManager.getConnection(JDBC, "root", ""); Statement st = c.createStatement()) {
            // Dropping first means every run starts from an empty database; utf8mb4 stores any
            // Unicode text.
            st.execute("DROP DATABASE IF EXISTS " + name);
            st.execute("CREATE DATABASE " + name + " CHARACTER SET utf8mb4");
            st.execute("USE " + name);
            // Splits on every ";", so the script must not contain ";" inside a statement or a
            // literal.
            for (String sql : new String(Files.readAllBytes(script), StandardCharsets.UTF_8).split(";")) {
                // Whole-line "--" comments are stripped only to test for emptiness, so a piece
                // holding just comments or blanks is skipped while the rest run as written.
                if (!sql.replaceAll("(?m)^--.*$", "").trim().isEmpty()) {
                    st.execute(sql);
                }
            }
        }
    }

    public static Connection db() throws SQLException {
        return DriverManager.getConnection(JDBC + DB, "root", "");
    }

    public static int update(String sql, Object... params) throws SQLException {
        // Parameters bind in order to 1-based positions.
        try (Connection c = db(); java.sql.PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            return ps.executeUpdate();
        }
    }

    /** The first column of the first row, or null. */
    public static Object value(String sql, Object... params) throws SQLException {
        try (Connection c = db(); java.sql.PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                ps.setObject(i + 1, params[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                // Only the first row is read; an empty result gives null.
                return rs.next() ? rs.getObject(1) : null;
            }
        }
    }
}
