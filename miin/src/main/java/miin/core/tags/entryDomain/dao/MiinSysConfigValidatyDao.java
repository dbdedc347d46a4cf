/*
 * Data access for the miin_sys_config_validaty rows. The constructor builds a MySQL SQL template
 * from MiinSysConfigValidatyJdbcConfig and installs it on a DefaultJdbcDbUtil, and each data
 * method installs that template on the util again before delegating to it. Reads come back as
 * column maps or JDBC sessions and are turned into MiinSysConfigValidatyItem objects by
 * MiinSysConfigValidatyJdbcConvert, while add and update go through a
 * MiinSysConfigValidatyUpdateUtil that is handed this DAO. In the query and delete methods, SQL
 * and runtime errors are caught, printed to the console and logged, so callers get null, an empty
 * list or nothing instead of an exception.
 */
package miin.core.tags.entryDomain.dao;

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

public class MiinSysConfigValidatyDao  {

private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

/**
 * Obtained from DefaultJdbcDbUtil.getInstance() and given its template through setDbTempletIf;
 * every data method below sets dbSqlTempletIf on it first, so the call runs against this table's
 * template even if another template was set on the same util in between.
 */
private DefaultJdbcDbUtil dbUtil=DefaultJdbcDbUtil.getInstance();

/**
 * All three are set once by the constructor; the setters below can replace them, and later calls
 * use whatever is stored at that time.
 */
private DbSQLTempleteIf dbSqlTempletIf;
private EntryConfigIf entryConfigIf;
private EntryJdbcConvertIf entryJdbcConvertIf;


public  MiinSysConfigValidatyDao(){

// The config's constructor fills in the entry name, table name, id name and validation list, which
// the template constructor and setters below read.
MiinSysConfigValidatyJdbcConfig entryConfig=new MiinSysConfigValidatyJdbcConfig();
	this.entryConfigIf=entryConfig;
    // Template and config end up referring to each other: the template receives the config and its
    // validation list, and the config receives the template.
    SqlTempleteMySqlImpl sqlTemplete=new SqlTempleteMySqlImpl(entryConfig.getEntryName(),entryConfig.getTableName(),entryConfig.getIdName());
		entryConfig.setSqlTemplete(sqlTemplete);
		sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
		sqlTemplete.setEntryConfig(entryConfig);

    // Read back from the config, which returns this new template only because setSqlTemplete was
    // called on it above.
    DbSQLTempleteIf dbTempletIf=entryConfig.getSqlTemplete();
	this.dbSqlTempletIf=dbTempletIf;
    DefaultJdbcDbUtil dbutil=this.dbUtil;
    // Installed here so the util is already pointed at this table before any data method runs.
    dbutil.setDbTempletIf(dbSqlTempletIf);

    // Used by get, getObjectBySQL and getListAll; the session-based list methods create their own
    // converter instead.
    this.entryJdbcConvertIf=new MiinSysConfigValidatyJdbcConvert();

	}

public static void main(String[] argv) {
	
	}
	
public DbSQLTempleteIf getDbSqlTempletIf() {
        return dbSqlTempletIf;
    }

public void setDbSqlTempletIf(DbSQLTempleteIf dbSqlTempletIf) {
        this.dbSqlTempletIf = dbSqlTempletIf;
    }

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
 *
 * @param object MiinSysConfigValidatyItem
 */

public void add(MiinSysConfigValidatyItem object) {

    // Nothing is caught here, so any RuntimeException thrown by the update util reaches the
    // caller, unlike the query methods.
    this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

MiinSysConfigValidatyUpdateUtil updatUtil=new MiinSysConfigValidatyUpdateUtil();
			updatUtil.setDao(this);
			updatUtil.add(object);
        }

    public void update(MiinSysConfigValidatyItem object) {
     this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
     MiinSysConfigValidatyUpdateUtil updatUtil=new MiinSysConfigValidatyUpdateUtil();
			 updatUtil.setDao(this);
			updatUtil.update(object);
        }


public DefaultJdbcDbUtil getDbUtil() {
        return dbUtil;
    }

public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
        this.dbUtil = dbUtil;
    }

 public MiinSysConfigValidatyItem get(int id) {
       this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
       // If the lookup failed, mapObject is null and is still passed to the converter.
       Map mapObject=this.getObjectMapValue(id);

    MiinSysConfigValidatyItem entry=(MiinSysConfigValidatyItem)entryJdbcConvertIf.coverMapToEntry(mapObject);
		return entry;
        }



  public MiinSysConfigValidatyItem getObjectBySQL(String sqlCondaction) {
      this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
      MiinSysConfigValidatyItem entry =null;

        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            // sqlCondaction is handed to the util unchanged; how it becomes a query is decided
            // there.
            Map entryMap = home.getObjectBySQL(sqlCondaction);
			Object el=this.entryJdbcConvertIf.coverMapToEntry(entryMap);
			entry=(MiinSysConfigValidatyItem)el;
        } catch (java.sql.SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);

        } finally {

        }
        // Null when either the query or the conversion threw.
        return entry;
    }

  public Map getObjectMapValue(int id) {
      this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map entry = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
             EntryConfigIf cf=this.entryConfigIf;
            // The key column comes from the config's IdName_Sql, set to "aid", so id 5 looks up
            // the row whose aid is 5.
            entry = home.getObject(cf.getIdName_Sql(),id);
        } catch (java.sql.SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);

        } finally {

        }
        return entry;
        }

   public List<Map> getMapObjectList() {
     this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<Map> list = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            // All rows come back as column maps; list stays null if the call threw.
            list = home.getListMapObjectList();
        } catch (java.sql.SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);

        } finally {

        }
        return list;
        }


    public List<MiinSysConfigValidatyItem> getListAll() {

        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        // Created before the try, so a failure returns an empty list, or the items already copied
        // if a cast fails partway through the loop, but never null.
        List<MiinSysConfigValidatyItem> list = new ArrayList<MiinSysConfigValidatyItem>();
        MiinSysConfigValidatyItem o;
         try {
        DefaultJdbcDbUtil home = this.getDbUtil();
        List<Map> entryList = home.getListMapObjectList();
		List<Object> el=this.entryJdbcConvertIf.coverMapToEntryList(entryList);

        for(int i=0;i<el.size();i++){
           o =(MiinSysConfigValidatyItem)el.get(i);
            list.add(o);
        }
        } catch (java.sql.SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);

        } finally {

        }
		 return list;

        }

   
   /**
    * Passes the item's aid to home.delete. Errors are logged only, so the caller cannot tell
    * whether a row was removed.
    */
   public void delete(MiinSysConfigValidatyItem object) {
          this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
          try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            String sql = "";
            Object id=(Object)object.getAid();
			home.delete(id);
		} catch (java.sql.SQLException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
			log.error("dao error failed", e);
		} catch (RuntimeException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
			log.error("dao error failed", e);

		} finally {

		}
        }

	public void delete(int id) {
          this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
          try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            String sql = "";
            // home.delete takes an Object, so the int is boxed first; id 7 is passed as Integer 7.
            Object id_o=(Object)id;
			home.delete(id_o);
		} catch (java.sql.SQLException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
			log.error("dao error failed", e);
		} catch (RuntimeException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
			log.error("dao error failed", e);

		} finally {

		}
        }

/**
 * Returns null on failure. The session is closed whether or not conversion succeeds.
 */
public List<MiinSysConfigValidatyItem> getListMax(int max,String orderByValidaty,String orderType ) {

        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
         List<MiinSysConfigValidatyItem> list = null;
         try {
          DefaultJdbcDbUtil home = this.getDbUtil();
		  // If getListMax itself throws, no session exists yet, and the outer catch handles the
		  // error without a close.
		  JdbcSession session=home.getListMax(max, orderByValidaty,orderType);
		  try {
		  MiinSysConfigValidatyJdbcConvert convert=new MiinSysConfigValidatyJdbcConvert();
          // Conversion reads the still-open ResultSet, so it has to finish before the finally
          // block closes the session.
          list=convert.coverToEntryList(session.getResultSet());
		  } finally {
		session.close();
		  }
         }catch(SQLException e){
			   e.printStackTrace();
          System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
          log.error("dao error failed", e);
         } catch(RuntimeException e){
          System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
              log.error("dao error failed", e);
             e.printStackTrace();
         } finally{

         }
         return list;
        }


 public List<MiinSysConfigValidatyItem> getList_qeury(String sqlCondation,int max,String orderBy,String orderType ) {

        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
         List<MiinSysConfigValidatyItem> list = null;
         try {
          DefaultJdbcDbUtil home = this.getDbUtil();
		  // The condition, row limit and ordering are passed through to the util, which returns an
		  // open session.
		  JdbcSession session=home.getList_qeury(sqlCondation,max, orderBy,orderType);
		  try {
		  MiinSysConfigValidatyJdbcConvert convert=new MiinSysConfigValidatyJdbcConvert();

		  List<Map> entryList = home.getListMapObjectList();
		  this.entryJdbcConvertIf.coverMapToEntryList(entryList);

          // The returned list is built from the session's result set and is null if anything above
          // threw.
          list=convert.coverToEntryList(session.getResultSet());
		  } finally {
		session.close();
		  }
         }catch(SQLException e){
			   e.printStackTrace();
          System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
          log.error("dao error failed", e);
         } catch(RuntimeException e){
          System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
              log.error("dao error failed", e);
             e.printStackTrace();
         } finally{

         }
         return list;
        }

public List<MiinSysConfigValidatyItem> getList_qeury_Byvalidaty(String vName,Object vValue,String condation,int max,String orderBy,String orderType ) {

        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
         List<MiinSysConfigValidatyItem> list = null;
         try {
          DefaultJdbcDbUtil home = this.getDbUtil();
		  // The field name and value are passed along with the extra condition; the result is
		  // converted and the session closed the same way as in getListMax.
		  JdbcSession session=home.getList_qeury_Byvalidaty(vName,vValue, condation,max, orderBy,orderType);
		  try {
		  MiinSysConfigValidatyJdbcConvert convert=new MiinSysConfigValidatyJdbcConvert();
          list=convert.coverToEntryList(session.getResultSet());
		  } finally {
		session.close();
		  }
         }catch(SQLException e){
			   e.printStackTrace();
          System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
          log.error("dao error failed", e);
         } catch(RuntimeException e){
          System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
              log.error("dao error failed", e);
             e.printStackTrace();
         } finally{

         }
         return list;
        }

/**
 * Prints the column name and value of every row returned by getListResultSet to the console.
 */
public void testGetList(){
 this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
MiinSysConfigValidatyJdbcConfig entryConfig=new MiinSysConfigValidatyJdbcConfig();
    DbSQLTempleteIf dbTempletIf=entryConfig.getSqlTemplete();
    DefaultJdbcDbUtil dbutil=DefaultJdbcDbUtil.getInstance();
    // Replaces the template installed at the top of this method with the one taken from a fresh
    // config, on the util returned by getInstance().
    dbutil.setDbTempletIf(dbTempletIf);
JdbcSession session;
    try {
         session = dbutil.getListResultSet();
		
		
		ResultSet rs=session.getResultSet();
		ResultSetMetaData  metaData = rs.getMetaData();
		int colSize=metaData.getColumnCount();

		int size = rs.getRow();
		
		

		int i=0;
		while(rs.next()){
			int c=0;
			// JDBC column indexes start at 1, hence c+1 as c runs from 0 to colSize-1; with 3
			// columns it reads indexes 1, 2 and 3.
			while(c<colSize){
				  
			    String cname=metaData.getColumnName(c+1);
				Object value=rs.getObject(c+1);
				
			System.out.println(cname+" "+value);
			
		
				c++;
				}
			i++;
			}
		session.close();
    } catch (SQLException ex) {
        // Errors here go to java.util.logging at SEVERE rather than to the commons log used by the
        // other methods.
        Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
    }
	
	
}
}
