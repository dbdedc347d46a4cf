/*
 * Reads and writes image categories through a JDBC utility object, dbUtil, which issues SQL built
 * by a MySQL template. The constructor builds a category config, creates the template from the
 * config's entry name, table name and id column, links template and config, and binds the template
 * to dbUtil; every public data method binds it again before calling dbUtil. Rows come back either
 * as column maps, which the converter turns into ImgItemCat objects, or as a JdbcSession whose
 * result set is converted and then closed. Most methods catch database and runtime errors, print a
 * fixed message and log them instead of throwing, so callers get null or whatever was gathered
 * before the failure.
 */
package draneTra.entryDomain.dao;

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

public class ImgItemCatDao {

    private  static final Log  log =  LogFactory.getLog( DefaultJdbcDbUtil.class);
     /**
      * Obtained from DefaultJdbcDbUtil.getInstance(); its template is set through setDbTempletIf,
      * so each method rebinds this DAO's template before use and queries this table even if the
      * same object was bound to another template in between.
      */
     private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
     /**
      * Built in the constructor; replacing it through setDbSqlTempletIf changes the SQL of every
      * later call, since each method binds this field to dbUtil.
      */
     private DbSQLTempleteIf dbSqlTempletIf;
     private EntryConfigIf entryConfigIf;

    public DbSQLTempleteIf getDbSqlTempletIf() {
        return dbSqlTempletIf;
    }

    public void setDbSqlTempletIf(DbSQLTempleteIf para) {
        this.dbSqlTempletIf = para;
    }

    public EntryJdbcConvertIf getEntryJdbcConvertIf() {
        return entryJdbcConvertIf;
    }

    public void setEntryJdbcConvertIf(EntryJdbcConvertIf para) {
        this.entryJdbcConvertIf = para;
    }

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf para) {
        this.entryConfigIf = para;
    }

    /**
     * Turns column maps into ImgItemCat objects for get, getListAll and getList_qeury; created at
     * the end of the constructor.
     */
    private  EntryJdbcConvertIf entryJdbcConvertIf;

    public ImgItemCatDao() {
        //建立MySql模板并绑定到dbUtil
        ImgItemCatJdbcConfig entryConfig = new ImgItemCatJdbcConfig();
        
        // The template is built from the config's entry name, table name and id column name, then
        // given the config's validity list and the config itself, while the config also receives
        // the template, so the two refer to each other.
        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);
        this.entryConfigIf = entryConfig;
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        this.dbSqlTempletIf = dbTempletIf;
        // Binding here makes dbUtil usable straight after construction; the methods below bind
        // again anyway.
        dbUtil.setDbTempletIf(dbSqlTempletIf);

         entryJdbcConvertIf = new ImgItemCatJdbcConvert();
    }

 
    /**
     * Delegates the insert to a new ImgItemCatUpdateUtil that is handed this DAO through setDao;
     * the template is bound first so the helper works against this table.
     */
    public void add(ImgItemCat object){
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
         ImgItemCatUpdateUtil  updatUtil = new ImgItemCatUpdateUtil();
        
        updatUtil.setDao(this);
        updatUtil.add(object);
    }

    /**
     * Same delegation as add, but calls the helper's update with the given category.
     */
    public void update(ImgItemCat object){
           this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf); 
      ImgItemCatUpdateUtil  updatUtil = new ImgItemCatUpdateUtil();
      
      updatUtil.setDao(this);
      updatUtil.update(object);
        
    }

    public DefaultJdbcDbUtil getDbUtil() {
        return dbUtil;
    }

    public void setDbUtil(DefaultJdbcDbUtil para) {
        this.dbUtil = para;
    }

    
    /**
     * Fetches the row as a column map through getObjectMapValue and converts it with the field
     * converter; when the lookup fails the map is null, and the converter's handling of null
     * decides the result.
     */
    public ImgItemCat get(int id) {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        Map mapObject = getObjectMapValue(id);
        ImgItemCat entry = (ImgItemCat) this.entryJdbcConvertIf.coverMapToEntry(mapObject);
        return entry;
    }


    /**
     * Looks the row up by the config's id column name in its SQL form and the given id.
     * SQLException and RuntimeException print a fixed message and are logged; any other Throwable,
     * including Errors, returns the still-null map without logging.
     */
    public Map getObjectMapValue(int id) {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        Map entry = null;
        try {

            DefaultJdbcDbUtil home = this.getDbUtil();
            EntryConfigIf cf = this.entryConfigIf;
            entry = home.getObject(cf.getIdName_Sql(), id);

        } catch (SQLException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
           log.error("dao error failed", e);
  } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
             log.error("dao error failed", e);
            
        } catch (Throwable e) {
            return entry;
        }
        return entry;
    }
    
        /**
         * Returns the rows dbUtil.getListMapObjectList produces as column maps, or null on
         * failure, with the same error handling as getObjectMapValue.
         */
        public List<Map> getMapObjectList() {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<Map> list = null;
        try {

            DefaultJdbcDbUtil home = this.getDbUtil();
            list = home.getListMapObjectList();

        } catch (SQLException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
           log.error("dao error failed", e);
  } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
             log.error("dao error failed", e);
            
        } catch (Throwable e) {
            return list;
        }
        return list;
    }

    /**
     * Starts from an empty list rather than null, so on failure callers get an empty or partly
     * filled list; unlike the other readers it also logs any other Throwable instead of returning
     * silently.
     */
    public List<ImgItemCat> getListAll() {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<ImgItemCat> list = new ArrayList<ImgItemCat>();
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            List<Map> entryList = home.getListMapObjectList();
             // The converter returns List<Object>; each element is cast to ImgItemCat, so an
             // element of another type throws ClassCastException here, which the RuntimeException
             // branch logs.
             List<Object> el = this.entryJdbcConvertIf.coverMapToEntryList(entryList);
            for (int i = 0; i < el.size(); i++) {
                ImgItemCat o = (ImgItemCat) el.get(i);
                list.add(o);
            }

        } catch (SQLException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
           log.error("dao error failed", e);
  } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
             log.error("dao error failed", e);
            
        } catch (Throwable e) {
            log.error("dao error failed", e);
        }
        return list;
    }

    /**
     * Deletes by the object's catid; the int is boxed to Integer because dbUtil.delete takes an
     * Object. A null argument throws NullPointerException, which is caught and logged as a
     * RuntimeException; Errors are not caught and propagate.
     */
    public void delete(ImgItemCat object){
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            String sql = "";
            Object id = object.getCatid();
            home.delete(id);

             } catch (SQLException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
           log.error("dao error failed", e);
  } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
             log.error("dao error failed", e);
            
        }
    }
    
    /**
     * Same as delete(ImgItemCat) but takes the id directly, boxing it for dbUtil.delete.
     */
    public void delete(int id){
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            String sql = "";
            Object id_o = id;
            home.delete(id_o);

             } catch (SQLException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
           log.error("dao error failed", e);
       } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
             log.error("dao error failed", e);
            
        }
    }


    /**
     * 按指定字段排序，最多查询max条数据
     * @param max
     * @param orderByValidaty
     * @param orderType
     * @return
     */
public List<ImgItemCat> getListMax(int max, String orderByValidaty, String orderType){
    this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
    List<ImgItemCat>list = null;
    try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            // The session holds an open result set; conversion runs inside the inner try so the
            // finally closes the session whether or not conversion throws.
            JdbcSession session = home.getListMax( max,orderByValidaty, orderType);
            try {
                // A fresh converter reads the result set directly through coverToEntryList, unlike
                // get and getListAll, which convert column maps through the field converter.
                ImgItemCatJdbcConvert convert = new ImgItemCatJdbcConvert();
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }
            
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
           log.error("dao error failed", e);
  } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
             log.error("dao error failed", e);
            e.printStackTrace();
        } catch (Throwable e) {
            return list;
        }
        return list;   
}


    /**
     * Passes sqlCondation to dbUtil as the query condition, with the row limit and sort settings;
     * the returned list is converted from the session's result set.
     */
    public List<ImgItemCat> getList_qeury(String sqlCondation, int max, String orderBy,String orderType){
          this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<ImgItemCat>list = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
            try {
                ImgItemCatJdbcConvert convert = new ImgItemCatJdbcConvert();
                List<Map> entryList = home.getListMapObjectList();
                this.entryJdbcConvertIf.coverMapToEntryList(entryList);
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }
            
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
           log.error("dao error failed", e);
  } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
             log.error("dao error failed", e);
            e.printStackTrace();
        } catch (Throwable e) {
            return list;
        }
        return list;
    }

    /**
     * Passes a field name and value, an extra condition, the row limit and sort settings to
     * dbUtil.getList_qeury_Byvalidaty, then converts and closes the session as getListMax does.
     */
    public List<ImgItemCat> getList_qeury_Byvalidaty(String vName,Object vValue,String condation, int max, String orderBy,String orderType){
   
              this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf); 
       List<ImgItemCat>list = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation,max, orderBy, orderType);
            try {
                ImgItemCatJdbcConvert convert = new ImgItemCatJdbcConvert();
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }
            
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
           log.error("dao error failed", e);
  } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticleCat");
             log.error("dao error failed", e);
            e.printStackTrace();
        } catch (Throwable e) {
            return list;
        }
        return list; 
      
    }
    

  
    /**
     * Prints each column name and value of every row from dbUtil.getListResultSet to standard
     * output; it binds the template taken from a newly built config, not this DAO's field, and
     * logs SQLException through java.util.logging.
     */
    public void testGetList() {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        ImgItemCatJdbcConfig entryConfig = new ImgItemCatJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();

        DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);

        try {
            JdbcSession session = dbutil.getListResultSet();
            try {
                ResultSet rs = session.getResultSet();
                ResultSetMetaData metaData = rs.getMetaData();
                int colSize = metaData.getColumnCount();
                int size = rs.getRow();

                // JDBC numbers columns from 1, so c starts at 1 and runs up to colSize inclusive.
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

    /**
     * Builds a DAO and loads all categories, discarding the list; a failing database shows only as
     * printed and logged messages, since getListAll catches its errors.
     */
    public static void  main(String [] argv){
    ImgItemCatDao  d = new  ImgItemCatDao();
    
        d.getListAll();
    
    }
}
