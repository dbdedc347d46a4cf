/*
 * Reads, lists and deletes ShopProductComments rows through a DefaultJdbcDbUtil, and hands inserts
 * and updates to ShopProductCommentsUpdateUtil. The constructor builds a MySQL SQL template from
 * ShopProductCommentsJdbcConfig, links config and template to each other, and installs the
 * template on the utility. Every data method sets that template on the utility again before
 * querying, because the utility holds its template as changeable state. Results come back as maps
 * or result sets and are turned into entries by ShopProductCommentsJdbcConvert. Errors are printed
 * and logged, not thrown, so callers see null, a partial list or nothing.
 */
package velritix.entryDomain.dao;

import com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf;
import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;
import com.galvano.miin.orm.dbutil.jdbc.JdbcSession;
import com.galvano.miin.orm.dbutil.jdbc.mysql.SqlTempleteMySqlImpl;
import com.galvano.miin.util.EntryConfigIf;
import com.galvano.miin.util.EntryJdbcConvertIf;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ShopProductCommentsDao {
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    
  /**
   * Initialized before the constructor body runs, which lets the constructor install the template
   * on it. setDbUtil can swap in another instance.
   */
  private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
  
  private DbSQLTempleteIf dbSqlTempletIf;
  private EntryConfigIf entryConfigIf;
  
  /**
   * Order matters here. The template is built from the config's entry name, table name and id
   * name, then given the config's validation list and the config itself. dbSqlTempletIf is read
   * back from the config only after setSqlTemplete has stored the template there.
   */
  public ShopProductCommentsDao(){
      ShopProductCommentsJdbcConfig entryConfig = new ShopProductCommentsJdbcConfig();
      SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);
        
        this.entryConfigIf = entryConfig;
        this.dbSqlTempletIf = entryConfig.getSqlTemplete();
        
        dbUtil.setDbTempletIf(dbSqlTempletIf);
    
    // Assigned last. entryJdbcConvertIf is declared below the constructor, but because it has no
    // initializer it keeps this value.
    entryJdbcConvertIf = new ShopProductCommentsJdbcConvert();
  }

    public DbSQLTempleteIf getDbSqlTempletIf() {
        return dbSqlTempletIf;
    }

    public void setDbSqlTempletIf(DbSQLTempleteIf dbSqlTempletIf) {
        this.dbSqlTempletIf = dbSqlTempletIf;
    }
    
    private EntryJdbcConvertIf entryJdbcConvertIf ;

    public EntryJdbcConvertIf getEntryJdbcConvertIf() {
        return entryJdbcConvertIf;
    }

    public void setEntryJdbcConvertIf(EntryJdbcConvertIf entryJdbcConvertIf) {
        this.entryJdbcConvertIf = entryJdbcConvertIf;
    }

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }
    
    
      /**
       * Each call builds a new update utility pointed at this DAO, which supplies it with dbUtil
       * and the template. Nothing from the utility is passed back, so the caller cannot tell
       * whether a row was written.
       */
      public void add(ShopProductComments object){
      this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
      ShopProductCommentsUpdateUtil updatUtil = new ShopProductCommentsUpdateUtil();
      updatUtil.setDao(this);
      updatUtil.add(object);
  }
      
      public void update(ShopProductComments object){
      this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
      ShopProductCommentsUpdateUtil updatUtil = new ShopProductCommentsUpdateUtil();
      updatUtil.setDao(this);
      updatUtil.update(object);
  }

    public DefaultJdbcDbUtil getDbUtil() {
        return dbUtil;
    }

    public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
        this.dbUtil = dbUtil;
    }
  
  /**
   * If the lookup fails, getObjectMapValue returns null, and that null is handed to
   * coverMapToEntry.
   */
  public ShopProductComments get(int id){
      this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
      Map mapObject =getObjectMapValue(id);
  
    return (ShopProductComments) entryJdbcConvertIf.coverMapToEntry(mapObject);
  }
  

    /**
     * Looks up one row using the id column SQL from the config. entry starts as null, so any
     * caught error makes the method return null.
     */
    public Map getObjectMapValue(int id) {
         this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
         Map entry = null;
        try {
            
            DefaultJdbcDbUtil home = getDbUtil();
            EntryConfigIf cf = entryConfigIf;
            entry = home.getObject(cf.getIdName_Sql(), id);
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);

        } finally {
            return entry;
        }
    }
    
    /**
     * Returns every row as a column map, or null if the query fails.
     */
    public List<Map> getMapObjectList() {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<Map> list = null;

        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            list = home.getListMapObjectList();

        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);

        } finally {
            return list;
        }
    }
    
    /**
     * Unlike the other list methods, this one starts from an empty list, so a failure returns
     * whatever was collected so far. For example, if the third converted element is not a
     * ShopProductComments, the ClassCastException is caught and the list holds two entries. If
     * coverMapToEntryList itself throws, the list is empty.
     */
    public List<ShopProductComments> getListAll(){
      this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
      List<ShopProductComments> list = new ArrayList<ShopProductComments>();
      try {
            DefaultJdbcDbUtil home = this.getDbUtil();
             List<Map> entryList = home.getListMapObjectList();
            List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
          for(int i=0;i<el.size();i++){
              ShopProductComments o =  (ShopProductComments)el.get(i);
              list.add(o);
          }
                    
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);

        } finally {
            return list;
        }
  }
    
    /**
     * A null object makes getId throw a NullPointerException, which is logged and ignored. The id
     * reaches the utility as an Object.
     */
    public void delete(ShopProductComments object){
       this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
       try {

            DefaultJdbcDbUtil home = this.getDbUtil();
            Object id = object.getId();
            home.delete(id);

        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);

        }
  }
    /**
     * Autoboxes the int to an Integer so that both delete overloads end in the same utility call.
     */
    public void delete(int id){
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {

            DefaultJdbcDbUtil home = this.getDbUtil();
            Object idObject = id ;
            home.delete(idObject);

        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);

        }
    }
    
    /**
     * The inner finally closes the session even if conversion throws, and that exception then
     * reaches the outer handlers. On any failure the method returns null, never an empty list.
     */
    public List<ShopProductComments> getListMax( int max, String orderByValidaty, String orderType) {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopProductComments> list = null;
        try {

            DefaultJdbcDbUtil home = this.getDbUtil();
            JdbcSession session =  home.getListMax( max,  orderByValidaty,  orderType);
            try {
                ShopProductCommentsJdbcConvert convert = new ShopProductCommentsJdbcConvert();
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }

        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);

            e.printStackTrace();
        } finally {
            return list;
        }
    }
    
    /**
     * The returned entries come from the session's result set, converted by coverToEntryList. The
     * session is closed in the inner finally before the list is returned, and the result is null
     * on failure.
     */
    public List<ShopProductComments> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopProductComments> list = null;
               
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            JdbcSession session = home.getList_qeury( sqlCondation,  max,  orderBy,  orderType);
            try {
               ShopProductCommentsJdbcConvert convert = new ShopProductCommentsJdbcConvert();
               List<Map> entryList =  home.getListMapObjectList();
                 List<Object> el = this.entryJdbcConvertIf.coverMapToEntryList(entryList);
                      list = convert.coverToEntryList(session.getResultSet());
            
            } finally {
                session.close();
            }
           
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);

            e.printStackTrace();
        } finally {
            return list;
        }
    }

    /**
     * Passes the field name, value and condition straight to the utility, then converts the result
     * set and closes the session as getListMax does. Returns null on failure.
     */
    public List<ShopProductComments> getList_qeury_Byvalidaty( String vName,Object vValue, String condation, int max, String orderBy, String orderType) {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopProductComments> list = null;
        
        try {

            DefaultJdbcDbUtil home = this.getDbUtil();
            JdbcSession session = home.getList_qeury_Byvalidaty( vName,  vValue,  condation,  max,  orderBy,  orderType);
            try {
                ShopProductCommentsJdbcConvert convert = new ShopProductCommentsJdbcConvert();
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }

        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);

            e.printStackTrace();
        } finally {
            return list;
        }
    }
    
    /**
     * Prints the column name and value of every cell, row by row, from a full-table read. It first
     * sets a template taken from a newly built config on the instance returned by getInstance.
     */
    public void testGetList(){
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        ShopProductCommentsJdbcConfig entryConfig = new ShopProductCommentsJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        
        DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);
        try {
            JdbcSession session = dbutil.getListResultSet();
            try {
            
                ResultSet rs = session.getResultSet();
            
                ResultSetMetaData metaData = rs.getMetaData();
                // JDBC column indexes start at 1, so the loop runs from 1 up to and including the
                // column count.
                int colSize = metaData.getColumnCount();
                int size = rs.getRow() ;
                while (rs.next()) {
                    for (int c = 1; c <= colSize; c++) {
                        String cname = metaData.getColumnName(c);
                        Object value = rs.getObject(c);
                        System.out.println(cname + " " + value);
                    }
                }
            
            } finally {
                session.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    public static void main(String[] argv){
   }
    
  
}
