/*
 * Writes MiinSysConfigValidatyCat entries to the database with JDBC prepared statements built from
 * the dao's SQL templates. Each write method takes a template and replaces its placeholder tokens
 * with column and value lists from the dao's template object. It then binds the entry's fields by
 * position and runs executeUpdate. setDao must be called first, because both methods read the
 * database utility and the templates from the dao. Without a dao, the resulting
 * NullPointerException is caught as a RuntimeException, and the method returns 0. Every caught
 * failure is logged and reported as a return of 0, not thrown.
 */
package miin.core.site.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MiinSysConfigValidatyCatUpdateUtil {

    private MiinSysConfigValidatyCatDao dao;

    public MiinSysConfigValidatyCatDao getDao() {
        return dao;
    }

    public void setDao(MiinSysConfigValidatyCatDao dao) {
        this.dao = dao;
    }

    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);  

    /**
     * Inserts the entry's name and returns the row count from executeUpdate, or 0 when an
     * SQLException or RuntimeException was caught.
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
            // Both tokens must be replaced before the statement is prepared, since the driver
            // would reject the raw template text; replace substitutes every occurrence.
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);
            System.out.println("insert sql:" + sql);
            pstm = home.getPreparedStatementert(sql);
            // Only parameter 1 is bound and catid is never set, so the substituted value list must
            // hold exactly one parameter marker, or the statement fails.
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
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(MiinSysConfigValidatyCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            return rsv;
        }
    }

    /**
     * Rewrites the name of the row whose id is the entry's catid and returns the count of affected
     * rows, which is 0 if no row matched or an error was caught.
     */
    public int update(MiinSysConfigValidatyCat entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_update();
            System.out.println("update source sql:" + sql);
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
            // A single token carries all the column/value pairs. The bindings below need the
            // substituted text to put the name marker first and the catid marker second.
            sql = sql.replace("@colName_ValueList_update_param", colNameList);
            System.out.println("update sql:" + sql);
            pstm = home.getPreparedStatementert(sql);
            pstm.setObject(1, entry.getCatName());
            pstm.setObject(2, Integer.valueOf(entry.getCatid()));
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
            return rsv;
        }
    }

    /**
     * Manual run that inserts an entry named cat through a new dao, which needs a working database
     * connection.
     */
    public static void main(String[] argv) {
        MiinSysConfigValidatyCat e = new MiinSysConfigValidatyCat();
        e.setCatName("cat");
        new MiinSysConfigValidatyCatDao();
        MiinSysConfigValidatyCat esaved = new MiinSysConfigValidatyCat();
    esaved.setCatid(2);
    esaved.setCatName("catffbbbb");
    new MiinSysConfigValidatyCatDao();
    MiinSysConfigValidatyCatUpdateUtil updatU = new MiinSysConfigValidatyCatUpdateUtil();
        updatU.setDao(new MiinSysConfigValidatyCatDao());
        updatU.add(e);
    }
}
