/*
 * Reads and writes rows of one configured table through a DefaultJdbcDbUtil, turning result maps
 * and result sets into MiinSysConfigValidatyItem objects. The constructor builds the table's JDBC
 * config and a MySQL SQL template, and it wires them into each other and into the util. Every data
 * method then re-applies that template to the util before it runs. Inserts and updates go to a
 * fresh MiinSysConfigValidatyUpdateUtil, which reads the util and template back through this DAO's
 * getters. Read and delete failures are logged and swallowed, so callers get null, a partly filled
 * list or nothing instead of an exception.
 */
package miin.core.site.templete.entryDomain.dao;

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

public class MiinSysConfigValidatyDao {
	/**
	 * Logs under the DefaultJdbcDbUtil category, not this class, so DAO errors appear alongside
	 * the util's own log output.
	 */
	private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
	/**
	 * Set from DefaultJdbcDbUtil.getInstance(); the constructor and every data method point it at
	 * this DAO's SQL template.
	 */
	private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
	private DbSQLTempleteIf dbSqlTempletIf;
 
	 private EntryConfigIf entryConfigIf;
	 private EntryJdbcConvertIf entryJdbcConvertIf;
	 public MiinSysConfigValidatyDao() {
		 MiinSysConfigValidatyJdbcConfig  entryConfig= new MiinSysConfigValidatyJdbcConfig();
		 this.entryConfigIf =entryConfig;
	     // The template is built from the config's entry name, table name and id name, so those
	     // three values fix the table and key column that every generated statement uses.
	     SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(),entryConfig.getTableName(),entryConfig.getIdName());
	     // Config and template refer to each other: the config is given the template here, and the
	     // template gets the config's validaty entry list and the config itself on the next two
	     // lines.
	     entryConfig.setSqlTemplete(sqlTemplete);
	     sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
	     sqlTemplete.setEntryConfig(entryConfig);
	     DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
	     this.dbSqlTempletIf=dbTempletIf;
	     DefaultJdbcDbUtil dbutil = this.dbUtil;
	     // Runs only after the template is fully configured, so the util never holds a half-built
	     // template from this DAO.
	     dbutil.setDbTempletIf(dbSqlTempletIf);
	     // This converter serves get, getObjectBySQL and getListAll; the list-query methods below
	     // create their own converter instead.
	     entryJdbcConvertIf=new MiinSysConfigValidatyJdbcConvert();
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
	 * Hands the insert to a new update util that is given this DAO, which pulls the util and
	 * template back through getDbUtil and getDbSqlTempletIf; the inserted row count is not passed
	 * back to the caller.
	 */
	public void add(MiinSysConfigValidatyItem object)  {
		 getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		 MiinSysConfigValidatyUpdateUtil updatUtil =new MiinSysConfigValidatyUpdateUtil();
		 updatUtil.setDao(this);
		 updatUtil.add(object);
	}

	/**
	 * Same path as add, but the update util also binds aid as a seventh parameter; the affected
	 * row count is dropped here too.
	 */
	public void update(MiinSysConfigValidatyItem object)  {
		 getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		 MiinSysConfigValidatyUpdateUtil updatUtil =new MiinSysConfigValidatyUpdateUtil();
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
	 * Fetches the row as a map through getObjectMapValue and converts it; after a database error
	 * that map is null and goes to the converter as is.
	 */
	public MiinSysConfigValidatyItem get(int id) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		Map mapObject = this.getObjectMapValue(id);
		MiinSysConfigValidatyItem entry =(MiinSysConfigValidatyItem) entryJdbcConvertIf.coverMapToEntry(mapObject);
		return entry;
		
	}
	
	/**
	 * sqlCondaction is a condition fragment handed to the util unchanged, such as the one the
	 * service's getByTitleCatId builds, "  name='ff' and catid=1"; returns null if the query or
	 * the conversion fails.
	 */
	public MiinSysConfigValidatyItem getObjectBySQL(String sqlCondaction) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		MiinSysConfigValidatyItem entry = null;
		try {
			try {
				DefaultJdbcDbUtil home = getDbUtil();
				Map entryMap =  home.getObjectBySQL(sqlCondaction);
				Object el = entryJdbcConvertIf.coverMapToEntry(entryMap);
				entry = (MiinSysConfigValidatyItem)el;
			} catch (SQLException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			} catch (RuntimeException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			}
			return entry;
		} catch (Throwable e) {
			return entry;
		}
	}

	/**
	 * Looks up one row by the config's SQL id column name and the given id; returns null when the
	 * lookup throws.
	 */
	public Map getObjectMapValue(int id) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		Map entry = null;
		try {
			try {
				DefaultJdbcDbUtil home = getDbUtil();
				EntryConfigIf cf = entryConfigIf;
				entry =  home.getObject(cf.getIdName_Sql(), id);
			} catch (SQLException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			} catch (RuntimeException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			}
			return entry;
		} catch (Throwable e) {
			return entry;
		}
	}

	
	/**
	 * 获取 Map 形式的记录列表
	 */
	public List<Map> getMapObjectList() {
		// Returns the util's full list of row maps, or null on failure.
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		List<Map> list =null;
		try {
			try {
				DefaultJdbcDbUtil home = getDbUtil();
				list =  home.getListMapObjectList();
			} catch (SQLException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			} catch (RuntimeException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			}
			return list;
		} catch (Throwable e) {
			return list;
		}
	}

	public java.util.List<MiinSysConfigValidatyItem> getListAll() {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);

		// Starts as an empty list, so a failure before the loop returns an empty list rather than
		// null, unlike the other list methods.
		List<MiinSysConfigValidatyItem> list = new ArrayList<>();
		try {
			try {
				DefaultJdbcDbUtil home = getDbUtil();

				List<Map> entryList = home.getListMapObjectList();
				  List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
				// Each converted object is cast; a failed cast is a RuntimeException caught below,
				// and the items added before it are still returned.
				for(int i=0;i<el.size();i++){
					MiinSysConfigValidatyItem o =(MiinSysConfigValidatyItem) el.get(i);
					list.add(o);
				}
				
			} catch (SQLException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			} catch (RuntimeException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			}
			return list;
		} catch (Throwable e) {
			return list;
		}
	}

	

	/**
	 * Deletes by the item's aid, which the util receives as an Object; any failure is only logged,
	 * so the caller cannot tell whether a row was removed.
	 */
	public void delete(MiinSysConfigValidatyItem object) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		try {
			try {
				DefaultJdbcDbUtil home = getDbUtil();
				@SuppressWarnings("unused")
				String sql = "";
				Object id = object.getAid();
				home.delete(id);
			} catch (SQLException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			} catch (RuntimeException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			}
		} finally {
		}
	}

	public void delete(int id) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		try {
			try {
				DefaultJdbcDbUtil home = getDbUtil();
				@SuppressWarnings("unused")
				String sql = "";
				// The int is boxed to Integer, so this takes the same util delete path as the item
				// overload.
				Object idObject = id;
				home.delete(idObject);
				 
			} catch (SQLException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			} catch (RuntimeException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			}
		} finally {
		}
	}

	
	/**
	 * 获取按指定字段排序、最多 max 条的列表
	 */
	public List<MiinSysConfigValidatyItem> getListMax(int max,String orderByValidaty,String orderType) {
		
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		List<MiinSysConfigValidatyItem> list = null;
		try {
			try {
				 
				DefaultJdbcDbUtil home = getDbUtil();
				// max caps the row count, orderByValidaty names the sort column and orderType
				// gives its direction, as when the service passes "aid" and "desc".
				JdbcSession session = home.getListMax(max,orderByValidaty,orderType);
				try {
					MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
					list = convert.coverToEntryList(session.getResultSet());
				} finally {
					session.close();
				}
			} catch (SQLException e) {
				
				e.printStackTrace();
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			} catch (RuntimeException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
				e.printStackTrace();
			}
			return list;
		} catch (Throwable e) {
			return list;
		}
	}
	
	
	/**
	 * 获取符合条件的list
	 */
	public List<MiinSysConfigValidatyItem> getList_qeury(String sqlCondation,
			int max,String orderBy,String orderType) {
		
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		List<MiinSysConfigValidatyItem> list = null;
		try {
			try {
				 
				DefaultJdbcDbUtil home = getDbUtil();
				// sqlCondation goes to the util as is, together with the limit and ordering.
				JdbcSession session = home.getList_qeury(sqlCondation,max,orderBy,orderType);
				MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
				List<Map> entryList = home.getListMapObjectList();
				  entryJdbcConvertIf.coverMapToEntryList(entryList);
				  // The returned list is the one converted from this session's result set.
				  list = convert.coverToEntryList(session.getResultSet());
				session.close();
			} catch (SQLException e) {
				
				e.printStackTrace();
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			} catch (RuntimeException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
				e.printStackTrace();
			}
			return list;
		} catch (Throwable e) {
			return list;
		}
	}
	
	/**
	 * 按字段值获取符合条件的list
	 */
	public List<MiinSysConfigValidatyItem> getList_qeury_Byvalidaty(String vName,Object vValue,String condation,
			int max,String orderBy,String orderType) {
		
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		List<MiinSysConfigValidatyItem> list = null;
		try {
			try {
				 
				DefaultJdbcDbUtil home = getDbUtil();
				// Selects rows whose column vName compares to vValue with the operator condation;
				// the service, for example, passes "catid", a category id, "=", 500, "aid", "desc"
				// to get up to 500 rows of one category with the highest aid first.
				JdbcSession session = home.getList_qeury_Byvalidaty(vName,vValue,condation,max,orderBy,orderType);
				try {
					MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
					list = convert.coverToEntryList(session.getResultSet());
				} finally {
					session.close();
				}
			} catch (SQLException e) {
				
				e.printStackTrace();
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
			} catch (RuntimeException e) {
				System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);
				e.printStackTrace();
			}
			return list;
		} catch (Throwable e) {
			return list;
		}
	}
	
	
	
	
	
	/**
	 * 测试公共方法
	 */
	public void testGetList(){
		// Prints every column name and value of each row from getListResultSet to standard output,
		// as a manual check.
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		
		MiinSysConfigValidatyJdbcConfig  entryConfig= new MiinSysConfigValidatyJdbcConfig();
	     DbSQLTempleteIf dbTempletIf = this.dbSqlTempletIf;
	     DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
	     dbutil.setDbTempletIf(dbTempletIf);
	     try {
			JdbcSession session = dbutil.getListResultSet();
			ResultSet rs = session.getResultSet();
			    ResultSetMetaData metaData = rs.getMetaData();  
		        int colSize = metaData.getColumnCount();  
		        int size = rs.getRow();
		        while (rs.next()) {  
		            // Columns are read 1-based, as JDBC requires, from 1 through the metadata
		            // column count.
		            for (int c = 1; c <= colSize; c++) {  
		                String cname = metaData.getColumnName(c);
		                Object value = rs.getObject(c);
		                System.out.println(cname+" "+value);
		            }  
		    }  
		session.close();
		} catch (SQLException ex) {
			// SQL errors here go to java.util.logging rather than to the commons log used
			// elsewhere in the class.
			Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
		}
	}
	
	public static void main(String[] argv){
	}
}
