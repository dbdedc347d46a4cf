package com.galvano.miin.baseweb.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.dao.SysAdminUserDao;
import com.galvano.miin.baseweb.dao.SysNavLinkDao;
import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The admin-user service through DefaultJdbcDbUtil, configured by the test gcms.properties
 * (database miin_galvano_test, made here from the application's app.sql).
 */
public class SysAdminUserEntryServiceTest {

    @BeforeClass
    public static void makeDatabase() throws Exception {
        // The path is relative, so the tests must run from a folder that has miin as a sibling.
        String script = new String(Files.readAllBytes(Paths.get("../miin/src/main/webapp/install/file/app.sql")), StandardCharsets.UTF_8);
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/", "root", "");
                Statement st = c.createStatement()) {
            st.execute("DROP DATABASE IF EXISTS miin_galvano_test");
            st.execute("CREATE DATABASE miin_galvano_test");
            st.execute("USE miin_galvano_test");
            // The script is split at every ;, so it may hold none inside a value or comment. A
            // piece with only -- lines or whitespace, such as the text after the last ;, is
            // skipped; other pieces run with their comments still in them.
            for (String sql : script.split(";")) {
                if (!sql.replaceAll("(?m)^--.*$", "").trim().isEmpty()) {
                    st.execute(sql);
                }
            }
        }
    }

    @Test
    public void addsFindsListsAndDeletesAnAdmin() {
        SysAdminUserEntryService service = SysAdminUserEntryService.getInstance();
        SysAdminUser user = new SysAdminUser();
        user.setUserName("tester");
        user.setPwd("secret");
        service.add(user);

        SysAdminUser found = service.getByUserNamePwd("tester", "secret");
        assertNotNull(found);
        assertNull(service.getByUserNamePwd("tester", "wrong"));
        assertTrue(service.getListAll().stream().anyMatch(u -> u.getUserName().equals("tester")));
        // Counted after the add, so the delete must lower the total by exactly one.
        int before = service.getListAll().size();

        service.delete(found.getUserId());
        assertNull(service.getByUserNamePwd("tester", "secret"));
        assertEquals(before - 1, service.getListAll().size());
    }

    /** The admin DAO has set its template on the shared util; another thread's DAO sets its own before this query runs. */
    @Test
    public void aQueryKeepsItsTableWhileAnotherThreadsDaoSetsItsOwn() throws Exception {
        new SysAdminUserDao();
        Thread other = new Thread(() -> new SysNavLinkDao().getMapObjectList());
        other.start();
        // join makes the other thread's DAO finish before the shared util is queried, so the
        // assertion shows whether this thread's admin template survived it. It relies on the
        // script seeding a row whose userName is admin.
        other.join();
        assertTrue(DefaultJdbcDbUtil.getInstance().getListMapObjectList().stream().anyMatch(row -> "admin".equals(row.get("userName"))));
    }
}
