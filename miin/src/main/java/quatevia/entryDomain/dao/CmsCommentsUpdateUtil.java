/*
 * Builds INSERT and UPDATE statements for comment rows from SQL templates that the injected
 * CmsCommentsDao supplies, then runs them through that DAO's DefaultJdbcDbUtil. setDao must be
 * called before add or update, because both read the template and the JDBC helper from that DAO on
 * every call. Each method fills its template's placeholders by plain text substitution, prepares
 * and executes the result, and returns the affected row count, or 0 when a SQLException or
 * RuntimeException was caught and logged.
 */
package quatevia.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CmsCommentsUpdateUtil {

    /**
     * Source of both the SQL templates and the JDBC helper; while it is null, add and update throw
     * a NullPointerException that their RuntimeException branch catches, so they return 0.
     */
    private CmsCommentsDao dao;

    public CmsCommentsDao getDao() {
        return dao;
    }

    public void setDao(CmsCommentsDao dao) {
        this.dao = dao;
    }

    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    public int add(CmsComments entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_add();

            System.out.println("insert source sql:" + sql);

            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();

            String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();

            // String.replace swaps every occurrence, so a template such as INSERT INTO
            // t(@colNameList) VALUES(@ValueList) with lists a,b and ?,? becomes INSERT INTO t(a,b)
            // VALUES(?,?).
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);

            System.out.println("insert sql:" + sql);

            pstm = home.getPreparedStatementert(sql);

            // Holds the driver's affected-row count; it stays 0 if either catch branch runs, so
            // the caller gets 0 both for no change and for a caught failure.
            rsv = pstm.executeUpdate();
            pstm.close();
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments,SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments,RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            //上面两层错误的和完成后运行此处。
            try {
                // Covers the path where an exception skipped the close inside try; on success the
                // statement is closed twice, and JDBC treats closing an already closed Statement
                // as a no-op.
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(CmsCommentsDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rsv;
    }

    public int update(CmsComments entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_update();
            System.out.println("update source sql:" + sql);

            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
            // Unlike add, the update template has a single placeholder, and replace fills every
            // occurrence of it.
            sql = sql.replace("@colName_ValueList_update_param", colNameList);

            System.out.println("update sql:" + sql);
            pstm = home.getPreparedStatementert(sql);
            rsv = pstm.executeUpdate();
            pstm.close();
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments,SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments,RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            //上面两层错误的和完成后运行此处。
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(CmsCommentsDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        return rsv;
    }

    /**
     * Runs add with an empty CmsComments through a newly built DAO and discards the returned row
     * count.
     */
    public static void main(String argv[]) {
        CmsComments e = new CmsComments();

        CmsCommentsDao dao = new CmsCommentsDao();

        CmsCommentsDao daoBean = new CmsCommentsDao();

        CmsCommentsUpdateUtil updatU = new CmsCommentsUpdateUtil();
        updatU.setDao(dao);
        updatU.add(e);

    }

}
