/*
 * Runs insert and update of MiinSysConfigValidatyCat rows through prepared statements. setDao must
 * be called first, because both methods get the JDBC helper and SQL templates from that dao. Each
 * method fills named placeholders in a template, binds entry fields by position, executes the
 * statement and returns the affected row count. It returns 0 when a SQLException or
 * RuntimeException is caught and logged. main inserts one sample row.
 */
package miin.core.tags.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * MiinSysConfigValidatyCat.class:实体对应处理方式 insert 等预编译方式,可供直接调用
 */
public class MiinSysConfigValidatyCatUpdateUtil {

    public MiinSysConfigValidatyCatDao getDao() {
        return dao;
    }

    public void setDao(MiinSysConfigValidatyCatDao dao) {
        this.dao = dao;
    }

    /**
     * When still null, add and update throw NullPointerException inside try, which is caught as
     * RuntimeException and gives 0.
     */
    private MiinSysConfigValidatyCatDao dao;

    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    public int add(MiinSysConfigValidatyCat entry) {
        // Stays 0 if an exception is caught, so callers cannot tell a failure from zero affected
        // rows.
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_add();
            System.out.println("insert source sql:" + sql);             
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
            String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
            // String.replace substitutes every literal occurrence, so these marker names must
            // match the template text exactly.
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);
            System.out.println("insert sql:" + sql);

            pstm = home.getPreparedStatementert(sql);                  

            // Only catName is bound, at index 1, so the generated value list must hold exactly one
            // parameter marker; catid is never bound on insert.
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
            // Runs on every path, including after a caught exception; a failure while closing is
            // logged at SEVERE through java.util.logging.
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

    public int update(MiinSysConfigValidatyCat entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {

            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_update();
            System.out.println("update source sql:" + sql);           
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
            // Unlike add, the update template has a single marker, which receives the whole SET
            // parameter list.
            sql = sql.replace("@colName_ValueList_update_param", colNameList);
            System.out.println("update sql:" + sql);
            
            pstm = home.getPreparedStatementert(sql);     
            
            //假定只有两列数据，根据具体列数区分即可。。。。        
            pstm.setObject(1, entry.getCatName());
            // The template must place the id parameter after the one SET parameter: for catName
            // "catffbbbb" and catid 2, index 1 gets the name and index 2 gets 2.
            pstm.setObject(2, entry.getCatid());          
            
            // Gives 0 when no row has this catid, the same value a caught failure produces.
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
     * Inserts one row with catName "cat" through a dao built by its no-argument constructor,
     * printing the SQL before and after substitution; the row count is discarded.
     */
    public static void main(String[] argv) {
        MiinSysConfigValidatyCat e = new MiinSysConfigValidatyCat();
        e.setCatName("cat");      

        MiinSysConfigValidatyCatDao dao = new MiinSysConfigValidatyCatDao();
        MiinSysConfigValidatyCat esaved = new MiinSysConfigValidatyCat();
        esaved.setCatid(2);
        esaved.setCatName("catffbbbb");    

        dao = new MiinSysConfigValidatyCatDao();
        MiinSysConfigValidatyCatUpdateUtil updatU = new MiinSysConfigValidatyCatUpdateUtil();
        updatU.setDao(dao);

        // 插入        
        updatU.add(e);
    }

}
