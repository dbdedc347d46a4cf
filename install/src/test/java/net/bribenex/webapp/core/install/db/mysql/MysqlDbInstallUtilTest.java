package net.bribenex.webapp.core.install.db.mysql;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import net.bribenex.webapp.core.install.db.DbConfigInfo;
import net.bribenex.webapp.core.install.softInstallconfig.SiteEvtInfo;
import net.bribenex.webapp.core.install.softInstallconfig.SoftInstallConfig;

import org.junit.Test;

public class MysqlDbInstallUtilTest {

    private static final String DB = "miin_install_test";

    /** Runs the script as the installer does, into a database that does not exist yet. */
    private void install(String script) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/", "root", "");
                Statement st = c.createStatement()) {
            // Dropping first means the installer, not the test, has to create the database.
            st.execute("DROP DATABASE IF EXISTS " + DB);
        }
        Path site = Files.createTempDirectory("site");
        SoftInstallConfig config = new SoftInstallConfig();
        SiteEvtInfo evt = new SiteEvtInfo();
        evt.setSiteRealPath(site.toString());
        config.setAppEvtInfo(evt);
        // The configured SQL file path, with its first character dropped, is resolved under the
        // temporary site folder, so the installer finds the script there.
        Path sql = site.resolve(config.getSqlFile().substring(1));
        Files.createDirectories(sql.getParent());
        Files.write(sql, script.getBytes(StandardCharsets.UTF_8));

        DbConfigInfo db = new DbConfigInfo();
        db.setDbHost("127.0.0.1");
        db.setDbpwd("");
        db.setDatabaseName(DB);
        new MysqlDbInstallUtil().installTableAndData(db, config);
    }

    private long count(String sql) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/" + DB, "root", "");
                Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            // Reads the first column of the first row, which fits the single-row count(*) queries
            // used here.
            rs.next();
            return rs.getLong(1);
        }
    }

    @Test
    public void installsASmallScriptIntoANewDatabase() throws Exception {
        install("CREATE TABLE t (id INT NOT NULL AUTO_INCREMENT, name VARCHAR(20), PRIMARY KEY (id));\n"
                + "INSERT INTO t (name) VALUES ('a');\nINSERT INTO t (name) VALUES ('b');\n");
        assertEquals(2, count("select count(*) from t"));
    }

    @Test
    public void installsAScriptWithCommentsAndMultiLineStatementsCompletely() throws Exception {
        install("-- the schema\n/* first table */\nCREATE TABLE t (\n  id INT NOT NULL AUTO_INCREMENT,\n  name VARCHAR(20) NULL\n"
                + "COMMENT 'the name',\n  PRIMARY KEY (id)\n);\n"
                + "/* the second row, with a comment longer than the rest of its statement */\n"
                + "INSERT INTO t (name)\nVALUES ('b') -- the second\n;\n-- last\nINSERT INTO t (name) VALUES ('c');\n");
        // Only the two INSERTs add rows: a count of 2 shows that no comment swallowed a statement.
        // The second check finds the column comment exactly once.
        assertEquals(2, count("select count(*) from t"));
        assertEquals(1, count("select count(*) from information_schema.columns where table_schema = '" + DB
                + "' and column_comment = 'the name'"));
    }

    @Test
    public void keepsASemicolonInsideAValueOrAComment() throws Exception {
        install("CREATE TABLE t (id INT NOT NULL AUTO_INCREMENT, name VARCHAR(20), PRIMARY KEY (id));\n"
                + "/* rows; two */\nINSERT INTO t (name) VALUES ('a;b');\nINSERT INTO t (name) VALUES ('it''s; c'); -- last; row\n");
        // Both rows must come back with their values whole, so no semicolon inside a literal or a
        // comment may split a statement.
        assertEquals(2, count("select count(*) from t where name in ('a;b', 'it''s; c')"));
    }
}
