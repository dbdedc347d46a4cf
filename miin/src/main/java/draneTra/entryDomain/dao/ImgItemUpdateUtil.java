/*
 * Inserts and updates image item rows through JDBC, taking a connection helper and SQL templates
 * from the dao. Both add and update fetch a template string, replace its markers with lists from
 * the same template object, prepare it, bind fields by position and run executeUpdate. The dao
 * must be set through setDao first; any SQLException or RuntimeException is printed and logged
 * rather than thrown, and the method then returns 0. main shows the wiring by inserting one sample
 * entry.
 */
package draneTra.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ImgItemUpdateUtil {
    
      
    
    
    /**
     * Source of the DbUtil and the SQL template object; with a null dao, add and update hit a
     * NullPointerException that their RuntimeException handler catches, so they return 0.
     */
    private ImgItemDao dao;

    public ImgItemDao getDao() {
        return dao;
    }

    
    public void setDao(ImgItemDao dao) {
        this.dao = dao;
    }
    
  
    /**
     * Records go under the DefaultJdbcDbUtil logger name, not this class's.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);


    /**
     * Returns executeUpdate's row count, for example 1 for one inserted row, or 0 after a caught
     * exception.
     */
    public int add(ImgItem entry){
              int rsv = 0 ;
              PreparedStatement pstm = null ;
        try {
       
           DefaultJdbcDbUtil home = dao.getDbUtil();
           // The template holds @colNameList and @ValueList markers; String.replace swaps every
           // occurrence of each for the lists supplied by the same template object.
           String sql = this.dao.getDbSqlTempletIf().getTsql_add();
                System.out.println("insert source sql:"+sql);
                
           String colNameList = this.dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_add();
           String ValueList = this.dao.getDbSqlTempletIf().getDefaultPreparedStatementColValueParam_add();
                 sql = sql.replace("@colNameList", colNameList) ;
                 sql = sql.replace("@ValueList", ValueList) ;
                 
                 System.out.println("insert sql:"+sql);
              // Parameters are bound by position, so positions 1 to 20 must line up with the
              // column order in colNameList; aid is not bound here.
              pstm = home.getPreparedStatementert(sql);
              
              pstm.setObject(1,entry.getTitle());
              pstm.setObject(2,entry.getContentfilePath());
              pstm.setObject(3,entry.getCatid());
              pstm.setObject(4,entry.getCatName());
              
              pstm.setObject(5,entry.getHtmlTitle());
              pstm.setObject(6,entry.getHtmlKeyWord());
              pstm.setObject(7,entry.getHtmlDescription());
              pstm.setObject(8,entry.getTempletePath());
              pstm.setObject(9,entry.getBuseSelfTemplete());
              pstm.setObject(10,entry.getAuthorName());
              pstm.setObject(11,entry.getTagsName());
              pstm.setObject(12,entry.getViewCount());
              pstm.setObject(13,entry.getBcheck());
              pstm.setObject(14,entry.getBpassed());
              pstm.setObject(15,entry.getBcmdIndex());
              pstm.setObject(16,entry.getBcmsCat());
              // add and update times are set to the current time on insert
              Date addTime = new Date(System.currentTimeMillis());
              // Any addTime or updateTime already on the entry is ignored; the two values come
              // from separate currentTimeMillis calls, so they can differ by a millisecond.
              pstm.setObject(17,addTime);
              Timestamp updateTime=new Timestamp(System.currentTimeMillis());
              pstm.setObject(18,updateTime);
              pstm.setObject(19,entry.getInputUserId());
              pstm.setObject(20,entry.getInputUserName());            
 

              rsv =  pstm.executeUpdate();
              
              // Closing here and again in finally has no effect the second time, since JDBC
              // defines close on a closed statement as a no-op; the finally block covers the path
              // where an exception skipped this line.
              pstm.close();
 
		}catch(SQLException re)
		{
             re.printStackTrace();
             System.out.println(re.getMessage());
             System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle,SQLException.");
             log.error("dao error failed", re);
		}catch(RuntimeException re)
		{
           re.printStackTrace();
           System.out.println(re.getMessage());
           System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle,RuntimeException.");
               log.error("dao error failed", re);
		}finally {
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(ImgItemDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        return rsv;
    }


    
    /**
     * Same flow as add, but with one marker and a 21st parameter; unlike add, it binds the entry's
     * own addTime and updateTime instead of the current time. For an aid that matches no row,
     * executeUpdate returns 0, the same value a caught exception gives.
     */
    public int update(ImgItem entry){
        int rsv = 0 ;
        PreparedStatement pstm = null ;
        try {
       
          DefaultJdbcDbUtil home = dao.getDbUtil();
          String sql = this.dao.getDbSqlTempletIf().getTsql_update();
                System.out.println("update source sql:"+sql);
          String colNameList = this.dao.getDbSqlTempletIf().getDefaultPreparedStatementColNameParam_update();
                 // Only the @colName_ValueList_update_param marker is replaced; any other text in
                 // the template is kept as it stands.
                 sql = sql.replace("@colName_ValueList_update_param", colNameList) ;
                 
                 System.out.println("update sql:"+sql);
              pstm = home.getPreparedStatementert(sql);                
            
              pstm.setObject(1,entry.getTitle());
              pstm.setObject(2,entry.getContentfilePath());
              pstm.setObject(3,entry.getCatid());
              pstm.setObject(4,entry.getCatName());
              pstm.setObject(5,entry.getHtmlTitle());
              pstm.setObject(6,entry.getHtmlKeyWord());
              pstm.setObject(7,entry.getHtmlDescription());
              pstm.setObject(8,entry.getTempletePath());
              pstm.setObject(9,entry.getBuseSelfTemplete());
              pstm.setObject(10,entry.getAuthorName());
              pstm.setObject(11,entry.getTagsName());
              pstm.setObject(12,entry.getViewCount());
              pstm.setObject(13,entry.getBcheck());
              pstm.setObject(14,entry.getBpassed());
              pstm.setObject(15,entry.getBcmdIndex());
              pstm.setObject(16,entry.getBcmsCat());
              pstm.setObject(17,entry.getAddTime());
              pstm.setObject(18,entry.getUpdateTime());
              pstm.setObject(19,entry.getInputUserId());
              pstm.setObject(20,entry.getInputUserName());
              // the id goes last, for the WHERE clause
              pstm.setObject(21,entry.getAid());
              
              

              rsv =  pstm.executeUpdate();
              
              pstm.close();
 
		}catch(SQLException re)
		{
             re.printStackTrace();
             System.out.println(re.getMessage());
             System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle,SQLException.");
             log.error("dao error failed", re);
		}catch(RuntimeException re)
		{
           re.printStackTrace();
           System.out.println(re.getMessage());
           System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle,RuntimeException.");
               log.error("dao error failed", re);
		}finally {
            try {
                if (pstm != null) {
                    pstm.close();
                }
            } catch (SQLException ex) {
                Logger.getLogger(ImgItemDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        
        return rsv;
    }

    /**
     * Builds two sample entries and two DAOs, but only e and dao are passed on, and e leaves
     * title, catid and several other fields unset before add runs.
     */
    public static void main(String argv[]){
            ImgItem e = new ImgItem();
            e.setCatName("cat");
            e.setBuseSelfTemplete(true);;
            e.setHtmlDescription("dd");
            e.setHtmlKeyWord("keyword");
            e.setHtmlTitle("title");
            e.setTempletePath("tmpPath");
            
        ImgItemDao dao=new ImgItemDao();
        
            ImgItem esaved = new ImgItem();
            esaved.setCatid(2);
            esaved.setCatName("catffbbbb");
            esaved.setBuseSelfTemplete(true);;
            esaved.setHtmlDescription("dd");
            esaved.setHtmlKeyWord("keyword");
            esaved.setHtmlTitle("title");
            esaved.setTempletePath("tmpPath");
            
        ImgItemDao dao1=new ImgItemDao();
        ImgItemUpdateUtil updatU = new ImgItemUpdateUtil();
        updatU.setDao(dao);
        // The return value is not checked, so a failure shows only in the printed and logged
        // output.
        updatU.add(e);
        
        
    }
    
    
}
