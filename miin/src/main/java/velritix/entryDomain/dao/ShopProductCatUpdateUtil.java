/*
 * Inserts and updates ShopProductCat rows through the JDBC utility and SQL template held by a
 * ShopProductCatDao. Each method takes the template's SQL and splices in the column and value
 * lists the template generates. It then binds the entry's fields by position on a prepared
 * statement and runs it. setDao must be called first, since both methods reach the utility and
 * template only through that DAO. Failures are printed and logged, never thrown, and show up only
 * as a result of 0.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 表单提交之后的操作工具类
 */
public class ShopProductCatUpdateUtil {

    /**
     * Source of the DbUtil and SQL template for add and update. If it is still null,
     * dao.getDbUtil() throws a NullPointerException, which the RuntimeException handler logs, and
     * the method returns 0.
     */
    private ShopProductCatDao dao;

    public ShopProductCatDao getDao() {
        return dao;
    }

    public void setDao(ShopProductCatDao dao) {
        this.dao = dao;
    }
    /**
     * Created under DefaultJdbcDbUtil's class, so these entries appear under that logger's name
     * rather than this class's.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    /**
     * Returns the row count from executeUpdate, normally 1 for one inserted row. Any failure
     * caught below leaves it at 0, so callers must check the value rather than expect an
     * exception.
     */
    public int add(ShopProductCat entry) {

        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();

            String sql = dao.getDbSqlTempletIf().getTsql_add();
            System.out.println("insert source sql:" + sql);
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
            String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
            // Replaces the literal markers in the template SQL. String.replace changes every
            // occurrence, and if a marker is absent the SQL passes through unchanged.
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);
            System.out.println("insert sql:" + sql);

            pstm = home.getPreparedStatementert(sql);
            // Positions 1 to 6 must match the order of the column list spliced in above, because
            // parameters are bound by index, not by name.
            pstm.setObject(1, entry.getCatName());

            pstm.setObject(2, entry.getHtmlTitle());
            pstm.setObject(3, entry.getHtmlKeyWord());
            pstm.setObject(4, entry.getHtmlDescription());
            pstm.setObject(5, entry.getTempletePath());
            pstm.setObject(6, entry.getBuseSelfTemplete());

            rsv = pstm.executeUpdate();

            // Closing here and again in the finally block is harmless, since closing an already
            // closed JDBC Statement has no effect.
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
                Logger.getLogger(ShopProductCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Returning from finally discards any exception still in flight, including kinds not
            // caught above, so add never throws.
            return rsv;
        }

    }

    /**
     * Same flow as add, but splices a single assignment list into the template's update SQL and
     * binds seven parameters instead of six.
     */
    public int update(ShopProductCat entry) {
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
            pstm.setObject(1, entry.getCatName());

            pstm.setObject(2, entry.getHtmlTitle());
            pstm.setObject(3, entry.getHtmlKeyWord());
            pstm.setObject(4, entry.getHtmlDescription());
            pstm.setObject(5, entry.getTempletePath());
            pstm.setObject(6, entry.getBuseSelfTemplete());
            // catid is bound last, as parameter 7, so the template's update SQL must put its id
            // condition after the six column assignments. If no row has that id, executeUpdate
            // returns 0, the same value a failure gives.
            pstm.setObject(7, entry.getCatid());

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
                Logger.getLogger(ShopProductCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            return rsv;
        }

    }

    /**
     * Demonstration entry point that fills one category with sample values and inserts it via add
     * through a newly built ShopProductCatDao.
     */
    public static void main(String[] argv) {
      
        ShopProductCat e = new ShopProductCat();
        e.setCatName("cat");
        e.setBuseSelfTemplete(true);
        e.setHtmlDescription("dd");
        e.setHtmlKeyWord("keyword");
        e.setHtmlTitle("title");
        e.setTempletePath("tmpPath");

        ShopProductCatDao dao = new ShopProductCatDao();

        ShopProductCat esaved = new ShopProductCat();

        esaved.setCatid(2);
        esaved.setCatName("catffbbbb");
        esaved.setBuseSelfTemplete(true);
        esaved.setHtmlDescription("dd");
        esaved.setHtmlKeyWord("keyword");
        esaved.setHtmlTitle("title");
        esaved.setTempletePath("tmpPath");

        ShopProductCatDao dao1 = new ShopProductCatDao();

        ShopProductCatUpdateUtil updatU = new ShopProductCatUpdateUtil();
        updatU.setDao(dao);
        updatU.add(e);

    }

}
