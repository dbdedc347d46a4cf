/*
 * Writes ShopProduct rows through the SQL templates and database helper supplied by a
 * ShopProductDao. Add and update each take the dao's template and substitute the generated column
 * and value lists into its @ placeholders. They then bind the entry's fields by position and run
 * executeUpdate. Failures are logged rather than thrown, and the method returns the affected row
 * count or 0. setDao must be called first, because a null dao causes a NullPointerException that
 * the RuntimeException branch catches, and the method then returns 0.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ShopProductUpdateUtil {

    /**
     * Source of the database helper and of all SQL template text; both add and update read it on
     * every call.
     */
    private ShopProductDao dao;

    public ShopProductDao getDao() {
        return dao;
    }

    public void setDao(ShopProductDao dao) {
        this.dao = dao;
    }

    /**
     * Registered under the DefaultJdbcDbUtil class name, so these errors appear under that logger
     * rather than this class.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    /**
     * Returns executeUpdate's count. A return of 0 covers both a failed insert and an insert that
     * touched no rows.
     */
    public int add(ShopProduct entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil  home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_add();

            System.out.println("insert source sql:" + sql);
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
            String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();

            // String.replace substitutes every literal occurrence, so a placeholder that appears
            // twice is filled twice.
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);



            System.out.println("insert sql:" + sql);
            pstm = home.getPreparedStatementert(sql);

         
              // Parameters 1 to 21 must line up with the column order in colNameList: title first,
              // price last, and no aid.
              pstm.setObject(1, entry.getTitle());
            pstm.setObject(2, entry.getContentfilePath());
            pstm.setObject(3, entry.getCatid());
            pstm.setObject(4, entry.getCatName());
            pstm.setObject(5, entry.getHtmlTitle());
            pstm.setObject(6, entry.getHtmlKeyWord());
            pstm.setObject(7, entry.getHtmlDescription());

            pstm.setObject(8, entry.getTempletePath());
            pstm.setObject(9, entry.getBuseSelfTemplete());
            pstm.setObject(10, entry.getAuthorName());
            pstm.setObject(11, entry.getTagsName());
            pstm.setObject(12, entry.getViewCount());

            pstm.setObject(13, entry.getBcheck());
            pstm.setObject(14, entry.getBpassed());
            pstm.setObject(15, entry.getBcmdIndex());
            pstm.setObject(16, entry.getBcmsCat());

            // add ignores any addTime or updateTime already on the entry and stamps the current
            // time. The two currentTimeMillis calls are separate, so the two values can differ by
            // a millisecond.
            Date addTime = new Date(System.currentTimeMillis());
            pstm.setObject(17, addTime);//addTime
            Timestamp updateTime=new Timestamp(System.currentTimeMillis()) ;
            pstm.setObject(18, updateTime);
            pstm.setObject(19, entry.getInputUserId());

            pstm.setObject(20, entry.getInputUserName());
              pstm.setObject(21, entry.getPrice());

            rsv = pstm.executeUpdate();

            // The statement is closed here and again in finally; under JDBC, closing a statement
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
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                // A failure while closing is logged under the ShopProductDao logger name and does
                // not change the returned count.
                Logger.getLogger(ShopProductDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rsv;
    }

    /**
     * Unlike add, update writes the entry's own addTime and updateTime unchanged, so the caller
     * must set both before calling.
     */
    public int update(ShopProduct entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
             DefaultJdbcDbUtil  home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_update();

            System.out.println("update source sql:" + sql);

            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();

            // Only one placeholder is substituted here, so the template itself must supply the
            // slot for parameter 22.
            sql = sql.replace("@colName_ValueList_update_param", colNameList);

            System.out.println("update sql:" + sql);


            pstm = home.getPreparedStatementert(sql);

        
             pstm.setObject(1, entry.getTitle());
            pstm.setObject(2, entry.getContentfilePath());
            pstm.setObject(3, entry.getCatid());
            pstm.setObject(4, entry.getCatName());
            pstm.setObject(5, entry.getHtmlTitle());
            pstm.setObject(6, entry.getHtmlKeyWord());
            pstm.setObject(7, entry.getHtmlDescription());

            pstm.setObject(8, entry.getTempletePath());
            pstm.setObject(9, entry.getBuseSelfTemplete());
            pstm.setObject(10, entry.getAuthorName());
            pstm.setObject(11, entry.getTagsName());
            pstm.setObject(12, entry.getViewCount());

            pstm.setObject(13, entry.getBcheck());
            pstm.setObject(14, entry.getBpassed());
            pstm.setObject(15, entry.getBcmdIndex());
            pstm.setObject(16, entry.getBcmsCat());

            pstm.setObject(17, entry.getAddTime());//addTime
            pstm.setObject(18, entry.getUpdateTime());
            pstm.setObject(19, entry.getInputUserId());

            pstm.setObject(20, entry.getInputUserName());
              pstm.setObject(21, entry.getPrice());
            // aid is bound last as parameter 22, after the same 21 field values that add binds.
            pstm.setObject(22, entry.getAid());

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
                Logger.getLogger(ShopProductDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rsv;
    }

    /**
     * Sample run that fills category and HTML fields on an entry and inserts it through a newly
     * constructed ShopProductDao, ignoring the returned count.
     */
    public static void main(String[] argv) {
        ShopProduct e = new ShopProduct();

        e.setCatName("cat");
        e.setBuseSelfTemplete(true);

    
        e.setHtmlDescription("dd");
        e.setHtmlKeyWord("keyword");
        e.setHtmlTitle("title");
        e.setTempletePath("tmpPath");
        ShopProductDao confige = new ShopProductDao();


        ShopProduct esaved = new ShopProduct();
        esaved.setCatid(2);
        esaved.setCatName("catffbbbb");
        esaved.setBuseSelfTemplete(true);

      
        esaved.setHtmlDescription("dd");
        esaved.setHtmlKeyWord("keyword");
        esaved.setHtmlTitle("title");
        esaved.setTempletePath("tmpPath");
        ShopProductDao confignew = new ShopProductDao();

        ShopProductUpdateUtil updatU = new ShopProductUpdateUtil();
        updatU.setDao(confige);

        updatU.add(e);

    }
}
