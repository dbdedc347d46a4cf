/*
 * Reads and writes ImgItem records through a DefaultJdbcDbUtil, which runs SQL from a MySQL
 * template built from an ImgItemJdbcConfig. The constructor links the config and the template to
 * each other and installs the template on the util. Every query, add, update and delete method
 * installs the template again before its call, because the util comes from getInstance() and may
 * be holding another template. Rows come back as maps or as JdbcSession result sets, and
 * ImgItemJdbcConvert turns them into ImgItem objects. Database and runtime errors are logged and
 * printed but not rethrown, so on failure the methods return null, an empty list or nothing.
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

/**
 * 产生的逻辑类，包含了对一个应用其所提供的功能对象类的操作。
 */
public class ImgItemDao {

	/**
	 * The logger category is DefaultJdbcDbUtil, so this DAO's error messages appear under that
	 * class name.
	 */
	private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

	/**
	 * Obtained from getInstance(), so this field may point to the same object other code uses;
	 * that is why each data method sets this DAO's template on it before running.
	 */
	private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();

	/**
	 * The template that generates this entity's SQL. The constructor fills it; a replacement
	 * passed to the setter takes effect at the next data method, which pushes it into dbUtil.
	 */
	private DbSQLTempleteIf dbSqlTempletIf;

	/**
	 * Supplies the id column name used by getObjectMapValue; the constructor sets it to the same
	 * ImgItemJdbcConfig that holds the template.
	 */
	private EntryConfigIf entryConfigIf;

	/**
	 * Turns row maps into ImgItem objects for get, getObjectBySQL and getListAll; the
	 * session-based list methods create their own ImgItemJdbcConvert instead.
	 */
	private EntryJdbcConvertIf entryJdbcConvertIf;

	public ImgItemDao() {
		ImgItemJdbcConfig entryConfig = new ImgItemJdbcConfig();
		this.entryConfigIf = entryConfig;
		// The template takes the entity name, table name and id column from the config. Config and
		// template then refer to each other, and the template receives the config's validation
		// list before it is read back from the config.
		SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(
				entryConfig.getEntryName(), entryConfig.getTableName(),
				entryConfig.getIdName());
		entryConfig.setSqlTemplete(sqlTemplete);
		sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
		sqlTemplete.setEntryConfig(entryConfig);
		DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
		this.dbSqlTempletIf = dbTempletIf;

		DefaultJdbcDbUtil dbutil = this.dbUtil;
		// Installs the template at once, so the util is ready even before the first data method
		// installs it again.
		dbutil.setDbTempletIf(dbSqlTempletIf);
		this.entryJdbcConvertIf = new ImgItemJdbcConvert();
	}

	/**
	 * @return the dbSqlTempletIf
	 */
	public DbSQLTempleteIf getDbSqlTempletIf() {
		return this.dbSqlTempletIf;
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
		return this.entryJdbcConvertIf;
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
		return this.entryConfigIf;
	}

	/**
	 * @param entryConfigIf
	 *            the entryConfigIf to set
	 */
	public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
		this.entryConfigIf = entryConfigIf;
	}

	/**
	 * 
	 * 添加
	 * 
	 * @param object
	 */
	public void add(ImgItem object) {

		// Hands the insert to ImgItemUpdateUtil, which receives this DAO only after the template
		// has been set on the util; update follows the same order.
		this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		ImgItemUpdateUtil updatUtil = new ImgItemUpdateUtil();
		updatUtil.setDao(this);
		updatUtil.add(object);
	}

	/**
	 * 
	 * 更新
	 * 
	 * @param object
	 */
	public void update(ImgItem object) {

		this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		ImgItemUpdateUtil updatUtil = new ImgItemUpdateUtil();
		updatUtil.setDao(this);
		updatUtil.update(object);
	}

	/**
	 * 获得数据库工具!
	 * 
	 * 
	 * @return
	 */
	public DefaultJdbcDbUtil getDbUtil() {
		return this.dbUtil;
	}

	/**
	 * @param dbUtil
	 *            the dbUtil to set
	 */
	public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
		this.dbUtil = dbUtil;
	}

	/**
	 * 
	 * 
	 * 取get
	 * 
	 * @param id
	 * @return
	 */
	public ImgItem get(int id) {

		this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		// A failed lookup leaves the map null, and that null is passed on to the converter.
		Map mapObject = this.getObjectMapValue(id);
		ImgItem entry = (ImgItem) this.entryJdbcConvertIf
		        .coverMapToEntry(mapObject);
		return entry;
	}

	/**
	 * 
	 * 
	 * 取得 getObjectBySQL
	 * 
	 * @param sqlCondaction
	 * @return
	 */
	public ImgItem getObjectBySQL(String sqlCondaction) {
		this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		ImgItem entry = null;
		try {
			try {
				DefaultJdbcDbUtil home = this.getDbUtil();
				// sqlCondaction goes to the util exactly as given, and the resulting map is
				// converted into an ImgItem.
				Map entryMap = home.getObjectBySQL(sqlCondaction);
				Object el = this.entryJdbcConvertIf.coverMapToEntry(entryMap);
				entry = (ImgItem) el;
			} catch (SQLException e) {
				System.out
				        .println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);

			} catch (RuntimeException e) {
				System.out
				        .println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);

			} finally {
				// A return inside finally overrides any pending exception, so callers never see
				// one; after an error, entry is still null.
				return entry;
			}
		} finally {
		}
	}

	/**
	 * 
	 * 
	 * 取得Map
	 * 
	 * @param id
	 * @return
	 */
	public Map getObjectMapValue(int id) {

		this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		Map entry = null;
		try {
			try {
				DefaultJdbcDbUtil home = this.getDbUtil();
				EntryConfigIf cf = this.entryConfigIf;
				// Looks the row up by the column name from getIdName_Sql and the given id; get(7),
				// for example, fetches the row whose id column holds 7.
				entry = home.getObject(cf.getIdName_Sql(), id);
			} catch (SQLException e) {
				System.out
				        .println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);

			} catch (RuntimeException e) {
				System.out
				        .println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);

			} finally {
				return entry;
			}
		} finally {
		}
	}

	/**
	 * 取得MapList
	 * 
	 * @return
	 */
	public List<Map> getMapObjectList() {

		this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		List<Map> list = null;
		try {
			try {
				DefaultJdbcDbUtil home = this.getDbUtil();
				list = home.getListMapObjectList();
				// This return is overridden by the one in finally, which returns the same list on
				// success and null after an error.
				return list;
			} catch (SQLException e) {
				System.out
				        .println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);

			} catch (RuntimeException e) {
				System.out
				        .println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
				log.error("dao error failed", e);

			} finally {
				return list;
			}
		} finally {
		}
	}

	/**
	 * 
	 * 
	 * 取得所有
	 * 
	 * @return
	 */
	public List<ImgItem> getListAll() {

		this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		// Starts as an empty list, so callers get an empty result rather than null when the query
		// fails.
		List<ImgItem> list = new ArrayList<ImgItem>();
		try {
			DefaultJdbcDbUtil home = this.getDbUtil();

			List<Map> entryList = home.getListMapObjectList();
			// Every map is converted before the loop, and the loop only casts each element; a
			// failed cast stops the loop, and the list keeps the items copied so far.
			List<Object> el = this.entryJdbcConvertIf
			        .coverMapToEntryList(entryList);
			for (int i = 0; i < el.size(); i++) {
				ImgItem o = (ImgItem) el.get(i);
				list.add(o);
			}
		} catch (SQLException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
			log.error("dao error failed", e);

		} catch (RuntimeException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
			log.error("dao error failed", e);

		} finally {
			return list;
		}
	}

	/**
	 * 删除
	 * 
	 * @param object
	 */
	public void delete(ImgItem object) {

		this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		try {
			DefaultJdbcDbUtil home = this.getDbUtil();
			String sql = "";
			// The record is removed by its aid value; the object's other fields play no part.
			Object id = object.getAid();
			home.delete(id);
		} catch (SQLException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
			log.error("dao error failed", e);

		} catch (RuntimeException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
			log.error("dao error failed", e);

		} finally {
		}
	}

	/**
	 * 
	 * 
	 * @param id
	 */
	public void delete(int id) {

		this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		try {
			DefaultJdbcDbUtil home = this.getDbUtil();
			String sql = "";
			// Boxes the int to an Integer, so both delete overloads pass the util an Object key.
			Object id_o = id;
			home.delete(id_o);
		} catch (SQLException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
			log.error("dao error failed", e);

		} catch (RuntimeException e) {
			System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
			log.error("dao error failed", e);

		} finally {
		}
	}

	// ------------------------------------------------------------------------------

	/**
	 * 
	 * 取得最大
	 * 
	 * @param max
	 * @param orderByValidaty
	 * @param orderType
	 * @return
	 */
	public List<ImgItem> getListMax(int max, String orderByValidaty,
	        String orderType) {

		this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		List<ImgItem> list = new ArrayList<ImgItem>();
		try {
			DefaultJdbcDbUtil home = this.getDbUtil();
			// The session wraps an open result set. The inner finally closes it whether or not
			// conversion succeeds, and the outer finally returns the list, which stays empty if
			// anything failed.
			JdbcSession session = home.getListMax(max, orderByValidaty,
			        orderType);

			try {
				ImgItemJdbcConvert convert = new ImgItemJdbcConvert();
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

		} finally {
			return list;
		}
	}

	/**
	 * 
	 * 取得是
	 * 
	 * @param sqlCondation
	 * @param max
	 * @param orderBy
	 * @param orderType
	 * @return
	 */
	public List<ImgItem> getList_qeury(String sqlCondation, int max,
	        String orderBy, String orderType) {

		this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		// Unlike getListMax, this list stays null when the query or the conversion fails.
		List<ImgItem> list = null;
		try {
			DefaultJdbcDbUtil home = this.getDbUtil();
			JdbcSession session = home.getList_qeury(sqlCondation, max,
			        orderBy, orderType);
			try {
				ImgItemJdbcConvert convert = new ImgItemJdbcConvert();
				List<Map> entryList = home.getListMapObjectList();
				entryJdbcConvertIf.coverMapToEntryList(entryList);

				// The returned list is built only from the session's result set.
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

		} finally {
			return list;
		}
	}

	/**
	 * 
	 * 取得是
	 * 
	 * @param vName
	 * @param vValue
	 * @param condation
	 * @param max
	 * @param orderBy
	 * @param orderType
	 * @return
	 */
	public List<ImgItem> getList_qeury_Byvalidaty(String vName, Object vValue,
	        String condation, int max, String orderBy, String orderType) {

		this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		// Stays null after a failure, as in getList_qeury; the inner finally closes the session in
		// either case.
		List<ImgItem> list = null;
		try {
			DefaultJdbcDbUtil home = this.getDbUtil();
			JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue,
			        condation, max, orderBy, orderType);
			try {
				ImgItemJdbcConvert convert = new ImgItemJdbcConvert();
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

		} finally {
			return list;
		}
	}

	/**
	 * Prints every column name and value of every row from getListResultSet, using the template
	 * held by a newly created ImgItemJdbcConfig rather than this DAO's field.
	 */
	public void testGetList() {
		this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
		ImgItemJdbcConfig entryConfig = new ImgItemJdbcConfig();

		DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
		DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
		dbutil.setDbTempletIf(dbTempletIf);
		try {
			JdbcSession session = dbutil.getListResultSet();
			ResultSet rs = session.getResultSet();
			ResultSetMetaData metaData = rs.getMetaData();
			int colSize = metaData.getColumnCount();
			int s = rs.getRow();

			// 显示所有字段值
			while (rs.next()) {
				// JDBC numbers columns from 1, so the loop runs from 1 through colSize inclusive.
				for (int c = 1; c <= colSize; c++) {
					String cname = metaData.getColumnName(c);
					Object value = rs.getObject(c);
					System.out.println(cname + " " + value);

				}
			}

			session.close();
		} catch (SQLException ex) {
			// SQL errors are logged at SEVERE level with no message text.
			Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(
			        Level.SEVERE, null, ex);
		}

	}

	public static void main(String[] argv) {
	}
}
