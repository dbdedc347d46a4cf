/*
 * Writes MiinSysConfigValidatyCat entries to the database through JDBC, with a
 * MiinSysConfigValidatyCatDao supplying the connection helper and the SQL templates. Each write
 * fetches a template, fills in its placeholders with generated column and value lists, binds the
 * entry's fields by position and runs executeUpdate, returning the affected row count. The dao
 * must be set through setDao before add or update; otherwise the NullPointerException is caught
 * and 0 is returned. Every failure is printed and logged, and reaches the caller only as 0.
 */
package miin.core.comments.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MiinSysConfigValidatyCatUpdateUtil {
     /**
      * Supplies the JDBC helper and the SQL templates; it stays null until setDao is called.
      */
     private MiinSysConfigValidatyCatDao dao;
    /**
     * dao
     * @return the dao
     */
    public MiinSysConfigValidatyCatDao getDao() {
        return dao;
    }

  
    public void setDao(MiinSysConfigValidatyCatDao dao) {
        this.dao = dao;
    }
 /**
  * Logged errors appear under DefaultJdbcDbUtil's logger name, not this class's.
  */
 private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    public  int add(MiinSysConfigValidatyCat entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
      try {
            DefaultJdbcDbUtil home = dao.getDbUtil();
            String sql =  dao.getDbSqlTempletIf().getTsql_add();
            System.out.println("insert source sql:" + sql);
            String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
            String ValueList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
            // String.replace substitutes every occurrence and leaves the SQL unchanged if the
            // insert template lacks a placeholder.
            sql=sql.replace("@colNameList", colNameList);
            sql=sql.replace("@ValueList", ValueList);
            System.out.println("insert sql:" + sql);
            pstm = home.getPreparedStatementert(sql);
                    // Only catName is bound; if the generated SQL has more parameter markers,
                    // executeUpdate throws SQLException and 0 is returned.
                    pstm.setObject(1,entry.getCatName());
            rsv = pstm.executeUpdate();
            // The finally block closes the statement again, and JDBC defines a second close as
            // having no effect.
            pstm.close();
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,SQLException.");
           log.error("dao error failed", e);
        }catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,RuntimeException.");
          log.error("dao error failed", e);
        }  
finally{
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(MiinSysConfigValidatyCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            // Because the return is inside finally, the method never throws: any pending throwable
            // is discarded, and rsv, still 0 unless executeUpdate finished, is returned.
            return rsv;
        }

    }
 
    public  int update(MiinSysConfigValidatyCat entry) {
        int rsv = 0;
        PreparedStatement pstm = null;
       try {

            DefaultJdbcDbUtil home = dao.getDbUtil();
               String sql = dao.getDbSqlTempletIf().getTsql_update();
                System.out.println("update source sql:" + sql);
                String colNameList = dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
                // The update template has a single placeholder, which is replaced by the generated
                // column assignment list.
                sql=sql.replace("@colName_ValueList_update_param", colNameList);
                System.out.println("update sql:" + sql);
           pstm = home.getPreparedStatementert(sql);
                    // The positions assume the generated SQL places the catName marker before the
                    // catid marker; for example, catName "a" with catid 3 binds 1 to "a" and 2 to
                    // 3.
                    pstm.setObject(1,entry.getCatName());
                    pstm.setObject(2,entry.getCatid());
          rsv = pstm.executeUpdate();
            pstm.close();
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,SQLException.");
           log.error("dao error failed", e);
        }catch (RuntimeException e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat,RuntimeException.");
          log.error("dao error failed", e);
        }  
finally{
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(MiinSysConfigValidatyCatDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            // As in add, the return in finally turns every failure into 0.
            return rsv;
        }

     
    }

    /**
     * Manual run that inserts an entry named "cat" through a newly built dao.
     */
    public static void main(String[] argv) {

        MiinSysConfigValidatyCat e = new MiinSysConfigValidatyCat();
        e.setCatName("cat");
        MiinSysConfigValidatyCatDao Dao = new MiinSysConfigValidatyCatDao();
        MiinSysConfigValidatyCat esaved = new MiinSysConfigValidatyCat();
        esaved.setCatid(2);
        esaved.setCatName("catffbbbb");
        Dao = new MiinSysConfigValidatyCatDao();
       MiinSysConfigValidatyCatUpdateUtil updatU= new MiinSysConfigValidatyCatUpdateUtil();
       updatU.setDao(Dao);
       updatU.add(e);


    }

}
