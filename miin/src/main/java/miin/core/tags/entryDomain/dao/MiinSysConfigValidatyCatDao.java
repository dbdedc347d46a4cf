/*
 * Reads and writes category rows through a DefaultJdbcDbUtil obtained from getInstance(). The
 * constructor builds the table config and a MySQL SQL template from the config's entry, table and
 * id names, and links the two. Because the util keeps one current template, each method sets this
 * DAO's template on it again before any query. Row maps are turned into category entries by the
 * JDBC converter. SQLException and RuntimeException are logged and not rethrown, so on failure the
 * read methods return null or an empty list, and delete returns normally.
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

public class MiinSysConfigValidatyCatDao {
  // logger
	private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    // DBUtil由DAO调用
    private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
    /**
     * This is the template the DAO sets on dbUtil at the start of each method. Replacing it
     * through the setter changes what all later calls set.
     */
    private DbSQLTempleteIf dbSqlTempletIf;
    private EntryConfigIf entryConfigIf;
    /**
     * Turns row maps into entries for get and getListAll. The list queries instead make a new
     * MiinSysConfigValidatyCatJdbcConvert and read the ResultSet directly.
     */
    private EntryJdbcConvertIf entryJdbcConvertIf;

    /**
     * @return the dbSqlTempletIf
     */
    public DbSQLTempleteIf getDbSqlTempletIf() {
        return dbSqlTempletIf;
    }

    /**
     * @param dbSqlTempletIf the dbSqlTempletIf to set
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
     * @param entryJdbcConvertIf the entryJdbcConvertIf to set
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
     * @param entryConfigIf the entryConfigIf to set
     */
    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }
    //把配置和数据库模式（SQL模板）初始化时注入
    public MiinSysConfigValidatyCatDao() {

        MiinSysConfigValidatyCatJdbcConfig entryConfig = new MiinSysConfigValidatyCatJdbcConfig();
        // The template needs the config's entry, table and id names, so the config must exist
        // first. The two are then linked both ways before the template is read back from the
        // config.
        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);
        this.entryConfigIf = entryConfig;
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        this.dbSqlTempletIf = dbTempletIf;
        DefaultJdbcDbUtil dbutil = this.dbUtil;
        dbutil.setDbTempletIf(this.dbSqlTempletIf);
        this.entryJdbcConvertIf = new MiinSysConfigValidatyCatJdbcConvert();

    }

    public void add(MiinSysConfigValidatyCat object) {
        // add and update each create a new update util, give it this DAO and leave the insert or
        // update to it; this method adds no error handling of its own.
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        MiinSysConfigValidatyCatUpdateUtil updatUtil = new MiinSysConfigValidatyCatUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);
    }

    public void update(MiinSysConfigValidatyCat object) {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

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
     * @param dbUtil the dbUtil to set
     */
    public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
        this.dbUtil = dbUtil;
    }

    public MiinSysConfigValidatyCat get(int id) {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

        // get converts whatever getObjectMapValue returns, so when that lookup fails the converter
        // receives null.
        Map mapObject = this.getObjectMapValue(id);
        MiinSysConfigValidatyCat entry = (MiinSysConfigValidatyCat) entryJdbcConvertIf.coverMapToEntry(mapObject);
        return entry;
    }

    public Map getObjectMapValue(int id) {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map entry = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            EntryConfigIf cf = this.entryConfigIf;
            // The id is matched against the column name the config gives through getIdName_Sql.
            entry = home.getObject(cf.getIdName_Sql(), id);
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } finally {
        }
        return entry;
    }

    public List<Map> getMapObjectList() {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        // getMapObjectList returns the raw row maps without conversion, or null if the query
        // fails.
        List<Map> list = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            list = home.getListMapObjectList();

        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } finally {
        }
        return list;
    }

    public List<MiinSysConfigValidatyCat> getListAll() {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

        // The list starts empty and is returned even on failure, so getListAll does not return
        // null. If a conversion or cast fails partway, the entries added before it are kept.
        List<MiinSysConfigValidatyCat> list = new ArrayList();
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            List<Map> entryList = home.getListMapObjectList();
            // coverMapToEntryList returns Objects, so each one is cast to the category type before
            // it is added.
            List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
            for (int i = 0; i < el.size(); i++) {
                MiinSysConfigValidatyCat o = (MiinSysConfigValidatyCat) el.get(i);
                list.add(o);
            }
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } finally {
        }
        return list;
    }

    public void delete(MiinSysConfigValidatyCat object) {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            String sql = "";
            Object id = object.getCatid();
            // The entity's catid serves as the key, so only that field of the object is used.
            home.delete(id);
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } finally {
        }
    }

    public void delete(int id) {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            String sql = "";
            // The int is boxed so that both delete overloads pass an Object id to the util.
            Object idObj = id;
            home.delete(idObj);
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } finally {
        }
    }

    public List<MiinSysConfigValidatyCat> getListMax(int max, String orderByValidaty, String orderType) {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyCat> list = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            // max, the order field and the order direction are passed to the util unchanged, and
            // the session holds the ResultSet the converter reads.
            JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
            try {
            MiinSysConfigValidatyCatJdbcConvert convert = new MiinSysConfigValidatyCatJdbcConvert();
            
            list = convert.coverToEntryList(session.getResultSet());
            } finally {
                // Closing in the inner finally releases the session even when conversion throws;
                // the outer catch then logs the error and null is returned.
                session.close();
            }
            
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
            e.printStackTrace();
        } finally {
        }
        return list;
    }

    public List<MiinSysConfigValidatyCat> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyCat> list = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            // sqlCondation is passed to the util as given, together with max and the ordering.
            JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
            try {
            MiinSysConfigValidatyCatJdbcConvert convert = new MiinSysConfigValidatyCatJdbcConvert();
            
            //这段代码和下面Map转Entry重复,test it
           List<Map> mapList= home.getListMapObjectList();
           entryJdbcConvertIf.coverMapToEntryList(mapList);
           
            
            list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }
            
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
            e.printStackTrace();
        } finally {
        }
        return list;
    }
    public List<MiinSysConfigValidatyCat> getList_qeury_Byvalidaty(String vName,Object vValue,String condation,int max, String orderBy, String orderType) {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyCat> list = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            // The field name, its value and the extra condition go to the util along with max and
            // the ordering. Results and failures are handled as in getListMax.
            JdbcSession session = home.getList_qeury_Byvalidaty(vName,vValue,condation, max, orderBy, orderType);
            try {
            MiinSysConfigValidatyCatJdbcConvert convert = new MiinSysConfigValidatyCatJdbcConvert();
            list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }
            
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
            e.printStackTrace();
        } finally {
        }
        return list;
    }
    public void testGetList(){
    	this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
    	// test select query
	    MiinSysConfigValidatyCatJdbcConfig entryConfig = new MiinSysConfigValidatyCatJdbcConfig();
	    DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
		DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
		dbutil.setDbTempletIf(dbTempletIf);
		try {
			// The column names and values of every row are printed. close is inside the try, so
			// the session stays open if reading throws.
			JdbcSession session = dbutil.getListResultSet();
			ResultSet rs = session.getResultSet();
			ResultSetMetaData metaData = rs.getMetaData();
			int colSize=metaData.getColumnCount();
			int size = rs.getRow();
			while (rs.next()){
				 for (int c=1; c<=colSize; c++){
					 String cname = metaData.getColumnName(c);
					 Object value = rs.getObject(c);
					 System.out.println(cname+" "+value);		 
				 }
			}
			session.close();
		} catch (SQLException ex) {
			Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
		}
    }   
    // Unit Test
    public static void main(String[] argv){
    	// Builds the DAO and lists all rows; the list itself is discarded.
    	MiinSysConfigValidatyCatDao d= new MiinSysConfigValidatyCatDao();
    	d.getListAll();
    }
}
