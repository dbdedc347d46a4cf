/*
 * Inserts and updates product category rows through JDBC, using SQL templates supplied by the
 * injected dao. Each method takes a template and swaps its placeholder tokens for generated column
 * and value lists. It then binds the entity's fields by position, runs the statement and returns
 * the affected row count. Caught failures are logged and become a return value of 0 instead of
 * being thrown. setDao must be called before add or update.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ShopSmallProductCatUpdateUtil {

    /**
     * Supplies both the database helper and the SQL templates. It stays null until setDao is
     * called; add or update then fail with a NullPointerException, which is caught as a
     * RuntimeException and gives 0.
     */
    private ShopSmallProductCatDao dao;

    public ShopSmallProductCatDao getDao() {
        return dao;
    }

    public void setDao(ShopSmallProductCatDao dao) {
        this.dao = dao;
    }
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    public int add(ShopSmallProductCat entry) {
        // Set only when executeUpdate completes. A result of 0 therefore means either that no row
        // was affected or that an exception was caught.
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            // tsql_add
            String sql = dao.getDbSqlTempletIf().getTsql_add();
            System.out.println("insert source sql:" + sql);
            // suportor PreparedStatementColNameParam_add
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
            String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();

            // 进行搜索键字段替换
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);

            System.out.println("insert sql:" + sql);
            pstm = home.getPreparedStatementert(sql);
            //prepare for Value

            pstm.setObject(1, entry.getCatName());
            pstm.setObject(2, entry.getHtmlTitle());
            pstm.setObject(3, entry.getHtmlKeyWord());
            pstm.setObject(4, entry.getHtmlDescription());
            pstm.setObject(5, entry.getTempletePath());
            pstm.setObject(6, entry.getBuseSelfTemplete());
            rsv = pstm.executeUpdate();
            pstm.close();

        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误," + "CmsArticleCat,SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误," + "CmsArticleCat,RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            try {
                // Closes the statement when an exception skipped the close in the try block. Under
                // JDBC, closing an already closed statement has no effect, so the normal path can
                // reach here safely.
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(ShopSmallProductCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Gives the caller the row count, or 0 after any caught SQLException or
            // RuntimeException.
            return rsv;
        }

    }

    public int update(ShopSmallProductCat entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            // tsql_update
            String sql = dao.getDbSqlTempletIf().getTsql_update();
            System.out.println("update source sql:" + sql);
            // suportor PreparedStatementColNameParam_update
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();//@colName_ValueList_update_param
            // Update replaces only one token. The generated list fills the six set columns, so the
            // template must hold the key placeholder after them.
            sql = sql.replace("@colName_ValueList_update_param", colNameList);
            System.out.println("update sql:" + sql);
            pstm = home.getPreparedStatementert(sql);

            pstm.setObject(1, entry.getCatName());
            pstm.setObject(2, entry.getHtmlTitle());
            pstm.setObject(3, entry.getHtmlKeyWord());
            pstm.setObject(4, entry.getHtmlDescription());
            pstm.setObject(5, entry.getTempletePath());
            pstm.setObject(6, entry.getBuseSelfTemplete());
            // catid is bound last, at position 7, which matches the key placeholder that follows
            // the six column values.
            pstm.setObject(7, entry.getCatid());

            rsv = pstm.executeUpdate();
            pstm.close();

        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误," + "CmsArticleCat,SQLException.");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误," + "CmsArticleCat,RuntimeException.");
            log.error("dao error failed", e);
        } finally {
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(ShopSmallProductCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            return rsv;
        }

    }

    /**
     * Builds a sample category and inserts it through add with a freshly created dao, printing the
     * template and the final SQL on the way.
     */
    public static void main(String[] argv) {
        ShopSmallProductCat e = new ShopSmallProductCat();
        e.setCatName("cat");
        e.setBuseSelfTemplete(true);
        e.setHtmlDescription("dd");
        e.setHtmlKeyWord("keyword");
        e.setHtmlTitle("title");
        e.setTempletePath("tmpPath");
        new ShopSmallProductCatDao();


        ShopSmallProductCat esaved = new ShopSmallProductCat();
        esaved.setCatid(2);
        esaved.setCatName("catffbbbb");
        esaved.setBuseSelfTemplete(true);
        esaved.setHtmlDescription("dd");
        esaved.setHtmlKeyWord("keyword");
        esaved.setHtmlTitle("title");
        esaved.setTempletePath("tmpPath");
        new ShopSmallProductCatDao();

        ShopSmallProductCatUpdateUtil updatU = new ShopSmallProductCatUpdateUtil();
        updatU.setDao(new ShopSmallProductCatDao());
        updatU.add(e);
    }
}
