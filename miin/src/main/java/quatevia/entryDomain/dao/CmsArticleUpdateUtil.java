/*
 * Inserts and updates cms_article rows using the SQL templates held by the injected CmsArticleDao.
 * add and update each fetch a template, substitute the column-list placeholders, and bind the
 * article's fields by position, 20 values for add and 21 for update. They then execute the
 * statement and return the affected row count. Every SQLException or RuntimeException is logged
 * and swallowed, so a result of 0 is the only sign of failure. setDao must be called first: with a
 * null dao, the NullPointerException is caught, and the call simply returns 0.
 */
package quatevia.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CmsArticleUpdateUtil {

    private CmsArticleDao dao;

    public CmsArticleDao getDao() {
        return dao;
    }

    public void setDao(CmsArticleDao dao) {
        this.dao = dao;
    }
    /**
     * The log category is DefaultJdbcDbUtil, not this class, so these errors appear under that
     * logger's name.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    public int add(CmsArticle entry) {
        // rsv stays 0 unless executeUpdate completes, so 0 covers both failure and a statement
        // that matched no rows.
        int rsv = 0;
        PreparedStatement pstm = null;
        try {

            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = "";

            // The insert template must contain the literal placeholders @colNameList and
            // @ValueList. String.replace swaps every occurrence, and a missing placeholder leaves
            // the SQL unchanged without any error.
            sql = this.dao.getDbSqlTempletIf().getTsql_add();
            System.out.println("insert source sql:" + sql);
            String colNameList = this.dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
            String ValueList = this.dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
            //replace the keyword ,@col and @value
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);
            System.out.println("insert sql:" + sql);

            pstm = home.getPreparedStatementert(sql);

            // Positions 1 to 20 must line up with the column order in the template's column list.
            // aid is never bound, so the insert relies on the table to supply the id.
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
            // addTime and updateTime are set to the current time on insert
            Date addTime = new Date(System.currentTimeMillis());
            pstm.setObject(17, addTime);
            Timestamp updateTime = new Timestamp(System.currentTimeMillis());
            pstm.setObject(18, updateTime);
            
            pstm.setObject(19, entry.getInputUserId());
            pstm.setObject(20, entry.getInputUserName());
            
            rsv = pstm.executeUpdate();
            // Closing here and again in finally does no harm, because JDBC defines close on an
            // already closed statement as having no effect.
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
                // A failure to close is reported through java.util.logging under the CmsArticleDao
                // name, separate from the commons-logging log used above.
                Logger.getLogger(CmsArticleDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rsv;
    }

    public int update(CmsArticle entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            // The update template must contain @colName_ValueList_update_param, which is replaced
            // by the assignment list for the 20 non-id columns.
            String sql = this.dao.getDbSqlTempletIf().getTsql_update();

            System.out.println("update source sql:" + sql);

            String colNameList = this.dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();

            //replace the keyword with the column assignment list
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
            // Unlike add, update writes the entry's stored addTime and updateTime exactly as they
            // are and does not refresh either timestamp.
            pstm.setObject(17, entry.getAddTime());
           
            pstm.setObject(18, entry.getUpdateTime());
            
            pstm.setObject(19, entry.getInputUserId());
            pstm.setObject(20, entry.getInputUserName());

            // aid is bound last at position 21, after the 20 column values. The template must
            // therefore have exactly one placeholder after the assignment list.
            pstm.setObject(21, entry.getAid());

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
                Logger.getLogger(CmsArticleDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rsv;
    }

    /**
     * Builds one sample article and inserts it through add with a freshly constructed
     * CmsArticleDao. The returned row count is discarded.
     */
    public static void main(String[] argv) {
        CmsArticle e = new CmsArticle();
        e.setCatName("cat");
        e.setBuseSelfTemplete(true);
        e.setHtmlDescription("dd");
        e.setHtmlKeyWord("keyword");
        e.setHtmlTitle("title");
        e.setTempletePath("tmpPath");
        CmsArticleDao dao = new CmsArticleDao();
        CmsArticle esaved = new CmsArticle();
        esaved.setCatid(2);
        esaved.setCatName("catffbbbb");
        esaved.setBuseSelfTemplete(true);
        esaved.setHtmlDescription("dd");
        esaved.setHtmlKeyWord("keyword");
        esaved.setHtmlTitle("title");
        esaved.setTempletePath("tmpPath");
        dao = new CmsArticleDao();
        CmsArticleUpdateUtil updatU = new CmsArticleUpdateUtil();
        updatU.setDao(dao);
        updatU.add(e);
    }
}
