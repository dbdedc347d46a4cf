/*
 * Writes CmsArticleCat rows through the JDBC helper held by a CmsArticleCatDao: add inserts one
 * row and update changes one row, each taking its SQL from the dao's template object, filling in
 * markers, binding fields in a fixed order and returning the executeUpdate count. setDao must be
 * called before either method. Errors are printed and logged, not thrown, so a failure shows up
 * only as a return of 0.
 */
package quatevia.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CmsArticleCatUpdateUtil  {

    /**
     * Source of both the DB helper and the SQL templates; a null dao makes add and update throw
     * NullPointerException inside the try, which the RuntimeException branch catches, giving 0.
     */
    private CmsArticleCatDao dao;

    public CmsArticleCatDao getDao() {
        return dao;
    }

    public void setDao(CmsArticleCatDao dao) {
        this.dao = dao;
    }

    /**
     * Logs under the DefaultJdbcDbUtil category, not this class.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    public int add(CmsArticleCat entry) {
        int rsv = 0;
        PreparedStatement pstm = null;

        try {

            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql =  dao.getDbSqlTempletIf().getTsql_add();
            System.out.println("insert source sql:"+sql);
              // The insert template holds the literal markers @colNameList and @ValueList, which
              // are swapped for the dao's column and value lists before the SQL is prepared.
              String colNameList=dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
              String ValueList=dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
              //替换掉列和值清单参数
              sql=sql.replace("@colNameList", colNameList);
              sql=sql.replace("@ValueList", ValueList);
            System.out.println("insert sql:"+sql);
            pstm = home.getPreparedStatementert(sql);
            // Parameters are bound 1 to 6 in the order catName, htmlTitle, htmlKeyWord,
            // htmlDescription, templetePath, buseSelfTemplete; this must match the column list
            // from the template, and catid is not bound.
            int ir = 0;
            pstm.setObject(++ir, entry.getCatName());
            pstm.setObject(++ir, entry.getHtmlTitle());
            pstm.setObject(++ir, entry.getHtmlKeyWord());
            pstm.setObject(++ir, entry.getHtmlDescription());
            pstm.setObject(++ir, entry.getTempletePath());
            pstm.setObject(++ir, entry.getBuseSelfTemplete());
            rsv = pstm.executeUpdate();
            // The statement is closed here and again in finally; per JDBC, closing an already
            // closed statement has no effect.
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
                Logger.getLogger(CmsArticleCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Returning from finally makes the method yield rsv in every case, discarding any
            // throwable the catches above did not handle.
            return rsv;
        }

    }

    public int update(CmsArticleCat entry) {
        int rsv = 0;
        PreparedStatement pstm = null;

        try {

            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql =  dao.getDbSqlTempletIf().getTsql_update();
            System.out.println("update source sql:"+sql);
              String colNameList=dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
              //替换掉列和值清单参数
              sql=sql.replace("@colName_ValueList_update_param", colNameList);
            System.out.println("update sql:"+sql);
            pstm = home.getPreparedStatementert(sql);
            int ir = 0;
            pstm.setObject(++ir, entry.getCatName());
            pstm.setObject(++ir, entry.getHtmlTitle());
            pstm.setObject(++ir, entry.getHtmlKeyWord());
            pstm.setObject(++ir, entry.getHtmlDescription());
            pstm.setObject(++ir, entry.getTempletePath());
            pstm.setObject(++ir, entry.getBuseSelfTemplete());
            // catid goes seventh, after the six data fields, so the seventh parameter in the
            // update SQL receives the id.
            pstm.setObject(++ir, entry.getCatid());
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
                Logger.getLogger(CmsArticleCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            return rsv;
        }

    
    }
      /**
       * Builds two sample entries and inserts the first through add on a new util.
       */
      public static void main(String argv[])
    {
        
        CmsArticleCat e=new CmsArticleCat();
        e.setCatName("cat");
        e.setBuseSelfTemplete(true);
        e.setHtmlDescription("dd");
        e.setHtmlKeyWord("keyword");
        e.setHtmlTitle("title");
        e.setTempletePath("tmpPath");
        
        CmsArticleCatDao  dao=new CmsArticleCatDao();
        
           CmsArticleCat esaved=new CmsArticleCat();
        esaved.setCatid(2);
        esaved.setCatName("catffbbbb");
         esaved.setBuseSelfTemplete(true);
        esaved.setHtmlDescription("dd");
        esaved.setHtmlKeyWord("keyword");
        esaved.setHtmlTitle("title");
        esaved.setTempletePath("tmpPath");
        
           CmsArticleCatDao  daoutil=new CmsArticleCatDao();
              CmsArticleCatUpdateUtil   updatU=new  CmsArticleCatUpdateUtil();
              updatU.add(e);
    }
}
