/*
 * Inserts and updates category rows through prepared statements built from the SQL template held
 * by a MiinSysConfigValidatyCatDao. add and update each read statement text from the dao's
 * template and swap its placeholder tokens for the template's column and value lists. They then
 * take a PreparedStatement from the dao's DefaultJdbcDbUtil, bind entry fields by position and
 * return the affected row count. The dao field is the only shared state, so setDao must run before
 * either call.
 */
package miin.core.miinSysConfigValiday.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * dao must be set before add or update. Otherwise the NullPointerException is caught as a
 * RuntimeException and 0 is returned.
 */
public class MiinSysConfigValidatyCatUpdateUtil {
    /**
     * Supplies both the DefaultJdbcDbUtil that prepares statements and the template that yields
     * the SQL text, for every call on this object.
     */
    private MiinSysConfigValidatyCatDao dao;

    public MiinSysConfigValidatyCatDao getDao() {
        return dao;
    }

    public void setDao(MiinSysConfigValidatyCatDao dao) {
        this.dao = dao;
    }

    /**
     * Errors are logged under the DefaultJdbcDbUtil category, not this class.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    /**
     * Only parameter 1 is bound, to catName, so the insert works only when the template's value
     * list holds a single placeholder. An extra placeholder left unset makes executeUpdate throw,
     * which is caught and turns into a return of 0.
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

            // Both lists come from the same template object, so column names and placeholders stay
            // aligned.
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);

        System.out.println("insert sql:" + sql);

            pstm = home.getPreparedStatementert(sql);
            //set ps param
            pstm.setObject(1, entry.getCatName());
           
            // For a single-row insert this count is normally 1, and it is what add returns.
            rsv = pstm.executeUpdate();
            // The statement is closed again in finally. Closing an already closed JDBC statement
            // has no effect.
            pstm.close();
        } catch (SQLException e) {
            // The SQLException branch and the RuntimeException branch differ only in the label
            // they print; both leave rsv at 0.
            e.printStackTrace();
            System.out.println(e.getMessage() );
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat," + "SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage() );
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat," + "RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            try {
                if (pstm != null)
                    pstm.close();
            } catch (SQLException ex) {
                // Close failures go to java.util.logging under the dao's class name, not to the
                // commons log used above.
                Logger.getLogger(MiinSysConfigValidatyCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Returning from finally yields 0 on any failure and discards any throwable not caught
            // above. Callers see a count, never an exception.
            return rsv;
        }
    }

    /**
     * catName is bound first and catid second, so the template's update text must place the name
     * placeholder before the key placeholder.
     */
    public int update(MiinSysConfigValidatyCat entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_update();
            System.out.println("update source sql:" + sql);
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
            sql = sql.replace("@colName_ValueList_update_param", colNameList);

            System.out.println("update sql:" + sql);

            pstm = home.getPreparedStatementert(sql);
            //set ps param
            pstm.setObject(1, entry.getCatName());
            // When no row has this catid, executeUpdate returns 0, the same value a caught error
            // produces, so callers cannot tell the two apart.
            pstm.setObject(2, entry.getCatid());
            rsv = pstm.executeUpdate();
            pstm.close();
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat," + "SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage() );
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat," + "RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            try {
                if (pstm != null)
                    pstm.close();
            } catch (SQLException ex) {
                Logger.getLogger(MiinSysConfigValidatyCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            return rsv;
        }
    }

    /**
     * Builds a category named "cat", wires a new dao into this util and calls add, which prints
     * the source and final SQL before running the insert.
     */
    public static void main(String[] argv) {
        MiinSysConfigValidatyCat e=new MiinSysConfigValidatyCat();
        e.setCatName("cat");
        MiinSysConfigValidatyCatDao u=new  MiinSysConfigValidatyCatDao();

        MiinSysConfigValidatyCat esaved=new MiinSysConfigValidatyCat();
        esaved.setCatid(2);
        esaved.setCatName("catffbbbb");
        MiinSysConfigValidatyCatDao updateUtil=new  MiinSysConfigValidatyCatDao();

        MiinSysConfigValidatyCatUpdateUtil updatU=new MiinSysConfigValidatyCatUpdateUtil();
        updatU.setDao(u);
        // The returned count is ignored here; on failure only the printed and logged messages show
        // it.
        updatU.add(e);
    }

}
