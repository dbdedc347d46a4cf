/*
 * Writes MiinSysConfigValidatyCat entries through a DAO, which must be set before add or update is
 * called. Each method takes an SQL template from the DAO's template object and swaps its
 * placeholder tokens for column and value lists from that same object. It then prepares the
 * statement through the DAO's database utility and binds the entry fields by position. Failures
 * are printed and logged but not rethrown, so callers see only a row count of 0. The main method
 * shows the call order: build an entry, create a DAO, set it, then call add.
 */
package miin.core.site.templete.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MiinSysConfigValidatyCatUpdateUtil {

    /**
     * If this is never set, dao.getDbUtil() throws NullPointerException, which the
     * RuntimeException handler catches, and the method returns 0.
     */
    private MiinSysConfigValidatyCatDao dao;

    public MiinSysConfigValidatyCatDao getDao() {
        return dao;
    }

    public void setDao(MiinSysConfigValidatyCatDao dao) {
        this.dao = dao;
    }
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    /**
     * Returns the count from executeUpdate, for example 1 after one row is inserted, or 0 when any
     * step fails.
     */
    public int add(MiinSysConfigValidatyCat entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();

            String sql = dao.getDbSqlTempletIf().getTsql_add();
            System.out.println("insert source sql:" + sql);

            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
            String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
            // Plain text replacement fills the tokens. Only parameter 1 is bound below, so the
            // value list is expected to hold a single marker for catName, and catid is not
            // supplied here.
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);
            System.out.println("insert sql:" + sql);

            pstm = home.getPreparedStatementert(sql);
            pstm.setObject(1, entry.getCatName());
            rsv = pstm.executeUpdate();
            pstm.close();

        } catch (SQLException e) {

            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,SQLException.");
            log.error("dao error failed", e);

        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            // Closes the statement whether the insert succeeded or failed; an error while closing
            // is logged at SEVERE level and not passed on.
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(MiinSysConfigValidatyCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rsv;
    }

    /**
     * Follows the same steps as add and returns the count of updated rows, or 0 on failure.
     */
    public int update(MiinSysConfigValidatyCat entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {

            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_update();
            System.out.println("update source sql:" + sql);

            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
            // One token holds the whole set clause. The bindings below put catName at position 1
            // and catid at position 2, so the template must place the column assignments before
            // the identifier condition.
            sql = sql.replace("@colName_ValueList_update_param", colNameList);
            System.out.println("update sql:" + sql);

            pstm = home.getPreparedStatementert(sql);
            pstm.setObject(1, entry.getCatName());
            pstm.setObject(2, entry.getCatid());
            rsv = pstm.executeUpdate();
            pstm.close();
        } catch (SQLException e) {

            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(MiinSysConfigValidatyCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rsv;
    }

    /**
     * Inserts an entry named "cat" through a freshly made DAO, with its trace output going to the
     * console.
     */
    public static void main(String[] args) {

        MiinSysConfigValidatyCat e = new MiinSysConfigValidatyCat();
        e.setCatName("cat");
        MiinSysConfigValidatyCatDao dao = new MiinSysConfigValidatyCatDao();

        MiinSysConfigValidatyCat esaved = new MiinSysConfigValidatyCat();
        esaved.setCatid(2);
        esaved.setCatName("catffbbbb");
        new MiinSysConfigValidatyCatDao();

        MiinSysConfigValidatyCatUpdateUtil updatU = new MiinSysConfigValidatyCatUpdateUtil();
        updatU.setDao(dao);
        updatU.add(e);
    }
}
