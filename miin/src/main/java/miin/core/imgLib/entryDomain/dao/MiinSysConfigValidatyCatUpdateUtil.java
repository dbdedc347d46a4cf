/*
 * Runs the insert and update statements for a MiinSysConfigValidatyCat, using the SQL template and
 * JDBC util taken from the DAO it is given. Each method fills the template's markers with the
 * template's own column lists and prepares the statement through the util. It then binds the
 * entry's fields by position and returns the executeUpdate row count. Caught failures are printed
 * and logged rather than thrown, and the method returns 0.
 */
package miin.core.imgLib.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MiinSysConfigValidatyCatUpdateUtil {

    /**
     * Must be set before add or update. With no DAO, the first dao call throws a
     * NullPointerException, which is caught as a RuntimeException and gives 0.
     */
    private MiinSysConfigValidatyCatDao dao;

    public MiinSysConfigValidatyCatDao getDao() {
        return dao;
    }

    public void setDao(MiinSysConfigValidatyCatDao dao) {
        this.dao = dao;
    }

    /**
     * Logs under the DefaultJdbcDbUtil category, not this class.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    /**
     * 添加
     */
    public int add(MiinSysConfigValidatyCat entry) {
        // Holds the row count from executeUpdate, and stays 0 if anything before it fails.
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            // The raw insert template holds @colNameList and @ValueList markers, which are
            // replaced with the template's generated lists below.
            String sql = dao.getDbSqlTempletIf().getTsql_add();
            System.out.println("insert source sql:" + sql);
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
            String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
            // The generated column list must put catName first, because it is bound as parameter 1
            // below.
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);
            System.out.println("insert sql:" + sql);
            // When called through the DAO's add, the util has just been pointed at that DAO's
            // template.
            pstm = home.getPreparedStatementert(sql);

            pstm.setObject(1, entry.getCatName());

            rsv = pstm.executeUpdate();
            // Closing again in finally is harmless, since closing a closed JDBC statement has no
            // effect.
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
                // A failed close is logged under the DAO's class name and leaves rsv unchanged.
                Logger.getLogger(MiinSysConfigValidatyCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Returning from finally means this method never throws; every failure ends as the
            // current rsv.
            return rsv;
        }
    }

    /**
     * 更新
     */
    public int update(MiinSysConfigValidatyCat entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            // The update template's @colName_ValueList_update_param marker receives the generated
            // SET list.
            String sql = dao.getDbSqlTempletIf().getTsql_update();
            System.out.println("update source sql:" + sql);
            //必须保证update后面的字段序号和这里的字段序号一致，和自增列无关
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
            // The substituted SET list must hold only catName, so the key becomes placeholder 2.
            sql = sql.replace("@colName_ValueList_update_param", colNameList);
            System.out.println("update sql:" + sql);
            pstm = home.getPreparedStatementert(sql);

            pstm.setObject(1, entry.getCatName());

            // catid is bound last and must match the position of the key placeholder in the update
            // template.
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
        // Unlike add, the return sits after finally, but both methods return the row count, or 0
        // when an exception was caught.
        return rsv;
    }

    public static void main(String argv[]) {

        MiinSysConfigValidatyCat e = new MiinSysConfigValidatyCat();
        e.setCatName("cat");
        // Each DAO constructor points the util from getInstance at this entry's template.
        new MiinSysConfigValidatyCatDao();
        MiinSysConfigValidatyCat esaved = new MiinSysConfigValidatyCat();
        esaved.setCatid(2);
        esaved.setCatName("catffbbbb");
        MiinSysConfigValidatyCatDao dao = new MiinSysConfigValidatyCatDao();
        MiinSysConfigValidatyCatUpdateUtil updatU = new MiinSysConfigValidatyCatUpdateUtil();
        updatU.setDao(dao);
        // Inserts the entry named cat using the DAO given to the util.
        updatU.add(e);
    }
}
