/*
 * Inserts and updates ImgItemCat rows through prepared statements whose SQL comes from the dao's
 * template object, with placeholder tokens replaced by the template's column and value lists.
 * Entry fields are then bound by position, so the bind order must match the column order the
 * template produces. setDao must be called first. Both methods return the executeUpdate row count,
 * or 0 when any SQLException or RuntimeException occurs; errors are printed and logged, never
 * thrown.
 */
package draneTra.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ImgItemCatUpdateUtil {

    /**
     * If this is null, dao.getDbUtil() throws a NullPointerException inside the try, which is
     * caught, so add or update returns 0.
     */
    private ImgItemCatDao dao;

    public ImgItemCatDao getDao() {
        return dao;
    }

    public void setDao(ImgItemCatDao dao) {
        this.dao = dao;
    }

    
  /**
   * Registered under DefaultJdbcDbUtil's name, so these errors appear in that logger's category.
   */
  private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
                

    public int add(ImgItemCat entry) {
       int rsv=0;
       PreparedStatement pstm = null; //预编译法 ，防注入
        try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_add();
            System.out.println("insert source sql:"+sql);
            
            String colNameList= dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
            String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();   
            // String.replace substitutes every occurrence of each token, not just the first.
            sql = sql.replace("@colNameList", colNameList);
            sql = sql.replace("@ValueList", ValueList);
            System.out.println("insert sql:"+sql);
            
            pstm = home.getPreparedStatementert(sql) ;
            
            // catid is not bound; the six parameters 1 to 6 follow the template's add column
            // order.
            pstm.setObject(1, entry.getCatName());
            pstm.setObject(2, entry.getHtmlTitle());
            pstm.setObject(3, entry.getHtmlKeyWord());
            pstm.setObject(4, entry.getHtmlDescription());
            pstm.setObject(5, entry.getTempletePath());
            pstm.setObject(6, entry.getBuseSelfTemplete());
            
            
            rsv = pstm.executeUpdate();
            // The statement is closed again in finally; closing an already closed JDBC statement
            // has no effect.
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
            // Covers the case where an exception occurs before the close in the try.
            try {
                if(pstm!=null)
                      pstm.close();
            } catch (SQLException ex) {
                Logger.getLogger(ImgItemCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return (int)rsv;
    }

    /**
     * Returns the number of rows updated, so 0 can mean either no row with that catid or a caught
     * error.
     */
    public int update(ImgItemCat entry) {
       int rsv=0;
       PreparedStatement pstm = null; //预编译法 ，防注入
       try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql = dao.getDbSqlTempletIf().getTsql_update();
             System.out.println("update source sql:"+sql);
            
            String colNameList= dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
            // Only one token is replaced here; the set and where parts both come from the
            // template.
            sql = sql.replace("@colName_ValueList_update_param", colNameList);
            System.out.println("update sql:"+sql);
            
            pstm = home.getPreparedStatementert(sql) ;
            
            pstm.setObject(1, entry.getCatName());
            pstm.setObject(2, entry.getHtmlTitle());
            pstm.setObject(3, entry.getHtmlKeyWord());
            pstm.setObject(4, entry.getHtmlDescription());
            pstm.setObject(5, entry.getTempletePath());
            pstm.setObject(6, entry.getBuseSelfTemplete());
            // catid is bound last as parameter 7, so the template's where-clause placeholder must
            // follow the six set-column placeholders.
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
                if(pstm!=null)
                      pstm.close();
            } catch (SQLException ex) {
                Logger.getLogger(ImgItemCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return (int)rsv;
    }

    /**
     * Builds a sample entry and inserts it through add with a newly constructed ImgItemCatDao.
     */
    public static void main(String[] argv) {
        ImgItemCat e = new ImgItemCat();
        e.setCatName("cat");
        e.setBuseSelfTemplete(true);
        e.setHtmlDescription("dd");
        e.setHtmlKeyWord("keyword");
        e.setHtmlTitle("title");
        e.setTempletePath("tmpPath");

        new ImgItemCatDao();
        
        ImgItemCat esaved = new ImgItemCat();
        esaved.setCatid(2);
        esaved.setCatName("catffbbbb");
        esaved.setBuseSelfTemplete(true);
        esaved.setHtmlDescription("dd");
        esaved.setHtmlKeyWord("keyword");
        esaved.setHtmlTitle("title");
        esaved.setTempletePath("tmpPath");
        
        
        new ImgItemCatDao();
        
        ImgItemCatUpdateUtil updatU= new ImgItemCatUpdateUtil();
         updatU.setDao(new ImgItemCatDao());
         updatU.add(e);
    }

}
