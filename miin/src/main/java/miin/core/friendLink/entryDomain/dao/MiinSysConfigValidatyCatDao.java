/*
 * Data access for MiinSysConfigValidatyCat rows on top of a DefaultJdbcDbUtil helper. The
 * constructor builds the entity's JDBC config and a MySQL SQL template from its entry name, table
 * name and id name, links the two, and keeps a map-to-entity converter. Every data method first
 * sets this template on dbUtil again, then either hands writes to
 * MiinSysConfigValidatyCatUpdateUtil or reads rows as maps, or through a JdbcSession whose result
 * set is converted to entities. The query and delete methods other than testGetList catch
 * SQLException and RuntimeException, print and log them, and report failure by a null or partial
 * result instead of throwing.
 */
package miin.core.friendLink.entryDomain.dao;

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

public class MiinSysConfigValidatyCatDao {
	/**
	 * The logger is registered under DefaultJdbcDbUtil's name, so these errors appear in that
	 * class's log category rather than this one's.
	 */
	private static final Log log = LogFactory
			.getLog(DefaultJdbcDbUtil.class);

	/**
	 * Taken from DefaultJdbcDbUtil.getInstance() and replaceable through setDbUtil; each method
	 * sets this DAO's template on it before use instead of relying on the constructor, so a
	 * template set on it in between does not carry into these calls.
	 */
	private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();

	private DbSQLTempleteIf dbSqlTempletIf;

	private EntryConfigIf entryConfigIf;

	private EntryJdbcConvertIf entryJdbcConvertIf;

	/**
	 * @return the dbSqlTempletIf
	 */
	public DbSQLTempleteIf getDbSqlTempletIf() {
		return dbSqlTempletIf;
	}

	/**
	 * @param dbSqlTempletIf
	 *            the dbSqlTempletIf to set
	 */
	public void setDbSqlTempletIf(DbSQLTempleteIf dbSqlTempletIf) {
		this.dbSqlTempletIf = dbSqlTempletIf;
	}

	/**
	 * @return the entryJdbcConvertIf
	 */
	public EntryJdbcConvertIf getEntryJdbcConvertIf() {
		return entryJdbcConvertIf;
	}

	/**
	 * @param entryJdbcConvertIf
	 *            the entryJdbcConvertIf to set
	 */
	public void setEntryJdbcConvertIf(EntryJdbcConvertIf entryJdbcConvertIf) {
		this.entryJdbcConvertIf = entryJdbcConvertIf;
	}

	/**
	 * @return the entryConfigIf
	 */
	public EntryConfigIf getEntryConfigIf() {
		return entryConfigIf;
	}

	/**
	 * @param entryConfigIf
	 *            the entryConfigIf to set
	 */
	public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
		this.entryConfigIf = entryConfigIf;
	}
	
	public MiinSysConfigValidatyCatDao() {
		MiinSysConfigValidatyCatJdbcConfig entryConfig = new MiinSysConfigValidatyCatJdbcConfig();
		// The template is built from the config's entry name, table name and id name; the next
		// lines wire the two together, so the config holds the template and the template holds the
		// config and its validaty entry list.
		SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig
				.getEntryName(), entryConfig.getTableName(), entryConfig
				.getIdName());
		entryConfig.setSqlTemplete(sqlTemplete);
		sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
		sqlTemplete.setEntryConfig(entryConfig);
		this.entryConfigIf = entryConfig;
		// Reads back the template stored on the config two steps earlier, so the field and dbUtil
		// use the template the config holds.
		DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
		this.dbSqlTempletIf = dbTempletIf;
		DefaultJdbcDbUtil dbutil = dbUtil;

		dbutil.setDbTempletIf(dbSqlTempletIf);
		this.entryJdbcConvertIf = new MiinSysConfigValidatyCatJdbcConvert();
	}
	
	/**
	 * Writes go through a new MiinSysConfigValidatyCatUpdateUtil per call, given this DAO through
	 * setDao before add runs; update follows the same pattern.
	 */
	public void add(MiinSysConfigValidatyCat object) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		MiinSysConfigValidatyCatUpdateUtil updatUtil = new MiinSysConfigValidatyCatUpdateUtil();
		updatUtil.setDao(this);
		updatUtil.add(object);

	}

	public void update(MiinSysConfigValidatyCat object) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		MiinSysConfigValidatyCatUpdateUtil updatUtil = new MiinSysConfigValidatyCatUpdateUtil();
		updatUtil.setDao(this);
		updatUtil.update(object);

	}



	/**
	 * @return the dbUtil
	 */
	public DefaultJdbcDbUtil getDbUtil() {
		return dbUtil;
	}

	/**
	 * @param dbUtil
	 *            the dbUtil to set
	 */
	public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
		this.dbUtil = dbUtil;
	}

	public MiinSysConfigValidatyCat get(int id) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		// After a caught failure getObjectMapValue gives null, and that null is passed to the
		// converter as is.
		Map mapObject = getObjectMapValue(id);
		MiinSysConfigValidatyCat entry = (MiinSysConfigValidatyCat) entryJdbcConvertIf
				.coverMapToEntry(mapObject);
		return entry;
	}

	/**
	 * Finds one row by the config's id column SQL and the given id and returns it as a map; the
	 * return in finally gives whatever entry holds, so null after a caught failure.
	 */
	public Map getObjectMapValue(int id) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		Map entry = null;
		try {

			DefaultJdbcDbUtil home = getDbUtil();
			EntryConfigIf cf = this.entryConfigIf;
			entry = home.getObject(cf.getIdName_Sql(),id);

		} catch (SQLException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
		} catch (RuntimeException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
		} finally {
			return entry;
		}
	}

	/**
	 * Returns every row as a map, or null after a caught failure.
	 */
	public List<Map> getMapObjectList() {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		List<Map> list = null;
		try {
			DefaultJdbcDbUtil home = getDbUtil();
			list = home.getListMapObjectList();
		} catch (SQLException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
		} catch (RuntimeException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
		} finally {
			return list;
		}
	}

	/**
	 * Unlike the other lists this one starts empty and is filled one converted entry at a time, so
	 * a failure gives an empty list, or the entries added before a failing cast.
	 */
	public List<MiinSysConfigValidatyCat> getListAll() {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		List<MiinSysConfigValidatyCat> list = new ArrayList<MiinSysConfigValidatyCat>();
		try {
			DefaultJdbcDbUtil home = getDbUtil();
			List<Map> entryList = home.getListMapObjectList();
			List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
			for(int i=0;i<el.size();i++){
				MiinSysConfigValidatyCat o = (MiinSysConfigValidatyCat)el.get(i);
				list.add(o);
			}
		} catch (SQLException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
		} catch (RuntimeException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
		}
		return list;
	}

	public void delete(MiinSysConfigValidatyCat object) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		try {
			DefaultJdbcDbUtil home = getDbUtil();
			String sql = "";
			// The row to delete is found by the entity's catid alone; no other field of the object
			// is read.
			Object id = object.getCatid();
			home.delete(id);
		} catch (SQLException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
		} catch (RuntimeException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
		}
	}

	/**
	 * The int is boxed to an Integer and passed as an Object, like the catid in the other
	 * overload.
	 */
	public void delete(int id) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		try {
			DefaultJdbcDbUtil home = getDbUtil();
			String sql = "";
			Object id_o = id;
			home.delete(id_o);
		} catch (SQLException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
		} catch (RuntimeException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
		}
	}

	/**
	 * Passes max, the order column and the direction to dbUtil, converts the session's result set,
	 * and closes the session in the inner finally whether the conversion worked or threw; null
	 * comes back after a caught failure.
	 */
	public List<MiinSysConfigValidatyCat> getListMax(int max, String orderByValidaty, String orderType) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		List<MiinSysConfigValidatyCat> list = null;
		try {
			DefaultJdbcDbUtil home = getDbUtil();
			JdbcSession session = home.getListMax( max, orderByValidaty, orderType);
			try {
				MiinSysConfigValidatyCatJdbcConvert convert = new MiinSysConfigValidatyCatJdbcConvert();
				
				list = (List<MiinSysConfigValidatyCat>)convert.coverToEntryList(session.getResultSet());
			} finally {
				session.close();
			}
			return list;
			
		} catch (SQLException e) {
			e.printStackTrace();
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
		} catch (RuntimeException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
			e.printStackTrace();
		} finally {
			return list;
		}
	}
	
	/**
	 * Same flow as getListMax with the SQL condition also passed to dbUtil; the list returned is
	 * the one converted from the session's result set.
	 */
	public List<MiinSysConfigValidatyCat> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		List<MiinSysConfigValidatyCat> list = null;
		try {
			
			DefaultJdbcDbUtil home = getDbUtil();
			JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
			try {
				MiinSysConfigValidatyCatJdbcConvert convert = new MiinSysConfigValidatyCatJdbcConvert();
				
				List  entryList  = home.getListMapObjectList();
				entryJdbcConvertIf.coverMapToEntryList(entryList);
				list = (List<MiinSysConfigValidatyCat>)convert.coverToEntryList(session.getResultSet());
			} finally {
				session.close();
			}
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
		} catch (RuntimeException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
			e.printStackTrace();
		} finally {
			return list;
		}
	}
	
	/**
	 * Same flow as getListMax, passing a column name, a value and a further condition to dbUtil
	 * along with max and the ordering.
	 */
	public List<MiinSysConfigValidatyCat> getList_qeury_Byvalidaty(String vName,Object vValue, String condation,int max, String orderBy, String orderType) {
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		List<MiinSysConfigValidatyCat> list = null;
		try {
			DefaultJdbcDbUtil home = getDbUtil();
			JdbcSession session = home.getList_qeury_Byvalidaty(vName,vValue,condation,max,orderBy,orderType);
			try {
				MiinSysConfigValidatyCatJdbcConvert convert = new MiinSysConfigValidatyCatJdbcConvert();
				
				list = (List<MiinSysConfigValidatyCat>)convert.coverToEntryList(session.getResultSet());
			} finally {
				session.close();
			}
			return list;
		} catch (SQLException e) {
			e.printStackTrace();
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
		} catch (RuntimeException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
			log.error("dao error failed", e);
			e.printStackTrace();
		} finally {
			return list;
		}
	}
	
	
	/**
	 * Prints every column name and value of every row from getListResultSet to standard output,
	 * closes the session in finally, and logs an SQLException through java.util.logging.
	 */
	public void testGetList(){
		getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		MiinSysConfigValidatyCatJdbcConfig entryConfig = new MiinSysConfigValidatyCatJdbcConfig();
		DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
		DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
		dbutil.setDbTempletIf(dbTempletIf);
		
		try {
			JdbcSession session  = dbutil.getListResultSet();
			try {
				ResultSet rs = session.getResultSet();
				ResultSetMetaData metaData = rs.getMetaData();
				int colSize = metaData.getColumnCount();
				// JDBC column indexes start at 1
				while(rs.next()){
					for(int c=1;c<=colSize;c++){
						String cname = metaData.getColumnName(c);
						Object value = rs.getObject(c);
						System.out.println(cname+" "+value);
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
	 * Builds the DAO and loads all rows once; the result is not kept.
	 */
	public static void main(String[] argv){
		MiinSysConfigValidatyCatDao dao = new MiinSysConfigValidatyCatDao();
		dao.getListAll();
	}
	
}
