/*
 * Writes MiinDocFile rows through a MiinDocFileDao: add inserts a row and update rewrites one by
 * fileid. Each method takes an SQL template from the dao and substitutes its placeholder markers
 * with column lists the dao also supplies. It then binds the entry's fields by position and runs
 * the statement. setDao must be called before either method, and both log errors instead of
 * throwing them, returning the affected-row count or 0 on failure.
 */
package miin.core.docIo.database.jdbc.mysql.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class MiinDocFileUpdateUtil {
    private MiinDocFileDao dao;

    
    /**
     * fileid is not bound; only the six other fields are, so the column list the template supplies
     * must name exactly those six, in this order.
     */
    public int add(MiinDocFile entry) {
        
       
        // Stays 0 unless executeUpdate completes, so callers cannot tell a failure from zero
        // affected rows.
        int rsv = 0;
        PreparedStatement pstm = null;
        try {
        
            // With no dao set this throws NullPointerException, which the RuntimeException branch
            // below catches, so add returns 0.
            DefaultJdbcDbUtil home = dao.getDbUtil();
         
         String sql=dao.getDbSqlTempletIf().getTsql_add();
        System.out.println("insert source sql:"+sql);
        
         
          String colNameList=dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
          String ValueList=dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
          
       
         // String.replace substitutes every occurrence of each marker literally; a template
         // lacking a marker passes through unchanged.
         sql=sql.replace("@colNameList", colNameList );
         sql=sql.replace("@ValueList", ValueList );
         
        System.out.println("insert sql:"+sql);
        pstm = home.getPreparedStatementert(sql);
            pstm.setObject(1, entry.getFilekey()); 
            pstm.setObject(2, entry.getContent()); 
            pstm.setObject(3, entry.getFilepath()); 
            pstm.setObject(4, entry.getDocCatDir()); 
            pstm.setObject(5, entry.getAddTime());  
            pstm.setObject(6, entry.getAddTimeLong()); 
         
            rsv = pstm.executeUpdate();
            // Closing here and again in finally is harmless, because JDBC defines close on an
            // already closed statement as having no effect.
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
                Logger.getLogger(MiinDocFileDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rsv;
    }

    public int update(MiinDocFile entry) {
          
           int rsv = 0;
           PreparedStatement pstm = null;
           try {
         
            DefaultJdbcDbUtil home = dao.getDbUtil();
         
         String sql=dao.getDbSqlTempletIf().getTsql_update();
        System.out.println("update source sql:"+sql);
        
         
          String colNameList=dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
          // Only this one marker is replaced, with the dao's column list, whose six placeholders
          // must come before the fileid placeholder bound at position 7.
          sql=sql.replace("@colName_ValueList_update_param", colNameList );
       
       
        System.out.println("update sql:"+sql);
        pstm = home.getPreparedStatementert(sql);
            // The six fields in the same order as in add, then fileid for the where clause.
            pstm.setObject(1, entry.getFilekey()); 
            pstm.setObject(2, entry.getContent()); 
            pstm.setObject(3, entry.getFilepath()); 
            pstm.setObject(4, entry.getDocCatDir()); 
            pstm.setObject(5, entry.getAddTime());  
            pstm.setObject(6, entry.getAddTimeLong());  
            pstm.setObject(7, entry.getFileid()); 
            // Gives 0 when no row is updated, the same value a caught error yields.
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
                Logger.getLogger(MiinDocFileDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return rsv;
    }
    /**
     * Logs under the DefaultJdbcDbUtil category, so these error messages appear there rather than
     * under this class's name.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    
    public MiinDocFileUpdateUtil(){
       
    }
    public MiinDocFileDao getDao() {
        return dao;
    }

    public void setDao(MiinDocFileDao dao) {
        this.dao = dao;
    }
    /**
     * Creates an empty MiinDocFile and a fresh helper, then calls add once and discards the
     * result.
     */
    public static void main(String[] argv){
        MiinDocFile e=new MiinDocFile();
      
        MiinDocFileDao dao=new MiinDocFileDao();
       
        MiinDocFile  esaved =new MiinDocFile();
        esaved.setFileid(2L);
        
        dao=new MiinDocFileDao();
        MiinDocFileUpdateUtil updatU=new MiinDocFileUpdateUtil();
       
        updatU.add(e);
    
    }
    
    
     
}
