/*
 * Builds and runs the INSERT and UPDATE statements for MiinSysConfigValidatyItem rows. The SQL
 * text comes from the DAO's template, whose placeholders are replaced with the template's own
 * column and parameter lists before the statement is prepared through the DAO's util. setDao must
 * be called first, because both methods read everything through that DAO. Errors are printed and
 * logged, and each method returns the affected row count, or 0 when anything fails.
 */
package miin.core.site.templete.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MiinSysConfigValidatyUpdateUtil {

    private MiinSysConfigValidatyDao dao;

    public MiinSysConfigValidatyDao getDao() {
        return dao;
    }

    public void setDao(MiinSysConfigValidatyDao dao) {
        this.dao = dao;
    }
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    /**
     * Returns the executeUpdate row count, 1 when a single row is inserted, or 0 after any caught
     * error, including a NullPointerException when no DAO was set.
     */
    public int add(MiinSysConfigValidatyItem entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_add();
            System.out.println("insert source sql:" + sql);
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
            String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
            // Each replace swaps a placeholder in the template text for a generated list; if a
            // placeholder is absent, replace leaves the SQL unchanged.
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);
            System.out.println("insert sql:" + sql);
            pstm = home.getPreparedStatementert(sql);
            // Binds in the order name, catid, catName, entryValue, charLength, type; this order
            // must match the column order in the template's colNameList.
            pstm.setObject(1, entry.getName());
            pstm.setObject(2, entry.getCatid());
            pstm.setObject(3, entry.getCatName());
            pstm.setObject(4, entry.getEntryValue());
            pstm.setObject(5, entry.getCharLength());
            pstm.setObject(6, entry.getType());
            rsv = pstm.executeUpdate();
            // Closing here and again in finally does no harm, because closing a JDBC statement
            // that is already closed has no effect.
            pstm.close();
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle,SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle,RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            try {
                // pstm is still null when the failure came before the statement was prepared, so
                // only a prepared statement is closed.
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(MiinSysConfigValidatyDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rsv;
    }

    public int update(MiinSysConfigValidatyItem entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_update();
            System.out.println("update source sql:" + sql);
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
            // The update template has a single placeholder, which is filled with the list from
            // getDefaultPreparedStatementColNameParam_update.
            sql = sql.replace("@colName_ValueList_update_param", colNameList);
            System.out.println("update sql:" + sql);
            pstm = home.getPreparedStatementert(sql);
            pstm.setObject(1, entry.getName());
            pstm.setObject(2, entry.getCatid());
            pstm.setObject(3, entry.getCatName());
            pstm.setObject(4, entry.getEntryValue());
            pstm.setObject(5, entry.getCharLength());
            pstm.setObject(6, entry.getType());
            // aid is bound last as parameter 7, after the same six fields in the same order as
            // add, so the template's key condition must follow its assignment list.
            pstm.setObject(7, entry.getAid());
            rsv = pstm.executeUpdate();
            pstm.close();
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle,SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle,RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(MiinSysConfigValidatyDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rsv;
    }

    public static void main(String[] argv) {
        MiinSysConfigValidatyItem e = new MiinSysConfigValidatyItem();
        e.setCatName("cat");
        MiinSysConfigValidatyDao dao = new MiinSysConfigValidatyDao();
        MiinSysConfigValidatyItem esaved = new MiinSysConfigValidatyItem();
        esaved.setCatid(2);
        esaved.setCatName("catffbbbb");
        dao = new MiinSysConfigValidatyDao();
        MiinSysConfigValidatyUpdateUtil updatU=new MiinSysConfigValidatyUpdateUtil();
        updatU.add(e);
    }
}
