/*
 * Provides create, read, update, delete and list queries for CmsArticle records by wiring a
 * CmsArticleJdbcConfig, a MySQL SQL template and a CmsArticleJdbcConvert together in the
 * constructor, then routing queries through the DefaultJdbcDbUtil held in dbUtil. Each data method
 * first reinstalls this DAO's template on that utility, then either hands writes to
 * CmsArticleUpdateUtil or runs a query whose maps or result set a converter turns into CmsArticle
 * objects. Read and delete methods catch SQLException and RuntimeException, print a fixed console
 * message, log the error and return a fallback value instead of throwing.
 */
package quatevia.entryDomain.dao;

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
 * 对数据库操作提供方法
 *
 */
public class CmsArticleDao {

    /**
     * Log category is DefaultJdbcDbUtil rather than this DAO, so errors from here show up under
     * the utility's logger name.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * Obtained from DefaultJdbcDbUtil.getInstance(); because the template it uses is set through a
     * setter, every data method below calls setDbTempletIf with this DAO's template before
     * querying.
     */
    private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
    /**
     * Same object the constructor stored in the config, so config and utility work against one
     * template for the article table.
     */
    private DbSQLTempleteIf dbSqlTempletIf;
    private EntryConfigIf entryConfigIf;
    /**
     * Used by get, getObjectBySQL and getListAll; getListMax and getList_qeury_Byvalidaty build
     * their own CmsArticleJdbcConvert instead, so replacing this field does not change their
     * results.
     */
    private EntryJdbcConvertIf entryJdbcConvertIf;

    /**
     * The order matters: the template is built from the config's entry name, table name and id
     * name, attached back to the config, given the config's validaty list and the config itself,
     * then read back from the config and installed on the utility.
     */
    public CmsArticleDao() {
        CmsArticleJdbcConfig entryConfig = new CmsArticleJdbcConfig();
        this.entryConfigIf = entryConfig;

        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);
        dbSqlTempletIf = entryConfig.getSqlTemplete();
        dbUtil.setDbTempletIf(dbSqlTempletIf);

        entryJdbcConvertIf = new CmsArticleJdbcConvert();

    }

    public DbSQLTempleteIf getDbSqlTempletIf() {
        return dbSqlTempletIf;
    }

    /**
     * A template set here takes effect on the next data method call, since each one reinstalls
     * this field on dbUtil.
     */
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

    /**
     * Replacing the config changes the id column that getObjectMapValue looks up, but not the
     * template already built in the constructor.
     */
    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }

    
    
    /**
     * 添加实体到数据库
     *
     */
    public void add(CmsArticle object) {
        // Nothing is caught in add or update, so an unchecked exception from the helper reaches
        // the caller, unlike the read methods.
        getDbUtil().setDbTempletIf(dbSqlTempletIf);

        CmsArticleUpdateUtil updatUtil = new CmsArticleUpdateUtil();
        // A fresh helper is created per call and given this DAO before the write is delegated to
        // it.
        updatUtil.setDao(this);
        updatUtil.add(object);
    }

    /**
     * 更新实体到数据库
     *
     */
    public void update(CmsArticle object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        CmsArticleUpdateUtil updatUtil = new CmsArticleUpdateUtil();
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
        // Every method that goes through getDbUtil() uses the replacement; testGetList still
        // queries through getInstance() directly.
        this.dbUtil = dbUtil;
    }

    /**
     * 通过主键(id)获取实体
     *
     */
    public CmsArticle get(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        // The map from getObjectMapValue is null when the lookup failed, and it is passed straight
        // to the converter without a check.
        Map mapObject = getObjectMapValue(id);
        return (CmsArticle) entryJdbcConvertIf.coverMapToEntry(mapObject);
    }

    /**
     * 根据sql条件语句获取对象 如果出现异常，就返回null，不会终止程序
     *
     */
    public CmsArticle getObjectBySQL(String sqlCondaction) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        CmsArticle entry = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            // The condition string is handed to the utility unchanged, so the caller supplies the
            // SQL fragment.
            Map entryMap = home.getObjectBySQL(sqlCondaction);
            Object el = entryJdbcConvertIf.coverMapToEntry(entryMap);
            entry = (CmsArticle) el;
        } catch (SQLException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } finally {
        }
        // Stays null if the query or the cast to CmsArticle threw, so callers must check for null.
        return entry;
    }

    /**
     * 从数据库查询实体，并返回哈希映射
     *
     */
    public Map getObjectMapValue(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map entry = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            EntryConfigIf cf = entryConfigIf;
            // Looks up by the id column name the config reports for SQL; the return inside the try
            // skips the fallback below on success.
            entry = home.getObject(cf.getIdName_Sql(), id);
            return entry;
        } catch (SQLException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } finally {
        }
        // Reached only after an exception, so entry is still null here.
        return entry;
    }

    /**
     * 获取对象的Map列表
     *
     */
    public List<Map> getMapObjectList() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<Map> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            list = home.getListMapObjectList();

        } catch (SQLException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } finally {
        }
        // Returns null rather than an empty list when the query fails.
        return list;
    }

    /**
     * 获取所有对象链表
     *
     */
    public List<CmsArticle> getListAll() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        // Starts empty so a failure returns a list instead of null; if the converter yields 3
        // objects and the third fails its cast, the ClassCastException is caught and the result
        // holds the first 2.
        List<CmsArticle> list = new ArrayList<CmsArticle>();
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            List<Map> entryList = home.getListMapObjectList();
            List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
            for (int i = 0; i < el.size(); i++) {
                // The converter returns plain Objects, so each is cast; a wrong type raises a
                // RuntimeException caught below.
                CmsArticle o = (CmsArticle) el.get(i);
                list.add(o);
            }

        } catch (SQLException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } finally {
        }

        return list;
    }

    /**
     *
     * 删除对象
     *
     */
    public void delete(CmsArticle object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            // The record's aid is the key passed to the utility; a null object raises a
            // NullPointerException that the RuntimeException handler catches and logs.
            Object id = object.getAid();
            home.delete(id);
        } catch (SQLException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } finally {
        }
    }

    /**
     * 通过键直接删除数据库中相应的位置
     *
     * @param id 通过键获取数据库
     */
    public void delete(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            // The int is autoboxed to an Integer so it matches the Object key the utility's delete
            // takes.
            Object idObject = id;
            home.delete(idObject);
        } catch (SQLException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } finally {
        }
    }

    /**
     * 获取最多的记录
     *
     */
    public List<CmsArticle> getListMax(int max, String orderByValidaty, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<CmsArticle> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            // The utility returns an open session whose result set holds at most max rows ordered
            // by the given column and direction.
            JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
            try {
                CmsArticleJdbcConvert convert = new CmsArticleJdbcConvert();
                // coverToEntryList reads the raw ResultSet, which is why the concrete converter
                // class is used here rather than the interface field.
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                // The inner finally closes the session even when conversion throws; the outer
                // catch then leaves list null.
                session.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
            e.printStackTrace();
        } finally {
        }
        return list;
    }

    /**
     * 查询条件语句获取对象
     *
     */
    public List<CmsArticle> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<CmsArticle> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            // The condition, limit and ordering go to the utility together, and the returned
            // session is the one converted below.
            JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
            try {
                CmsArticleJdbcConvert convert = new CmsArticleJdbcConvert();

                List<Map> entryList = home.getListMapObjectList();

                List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);

                // The returned list comes only from this session's result set.
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                // Closed before the outer handlers run, so the session is released on both success
                // and failure.
                session.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
            e.printStackTrace();
        } finally {
        }
        return list;
    }

    /**
     * Same pattern as getList_qeury, but the utility also receives a column name and value to
     * filter on alongside the extra condition.
     */
    public List<CmsArticle> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<CmsArticle> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
            try {


                CmsArticleJdbcConvert convert = new CmsArticleJdbcConvert();
                // Converts the filtered result set; if this throws, the finally still closes the
                // session and the method returns null.
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("\u64cd\u4f5c\u6570\u636e\u5e93\u9519\u8bef\uff0c\u8bf7\u68c0\u67e5\u8868\u5355\u5b57\u6bb5\u662f\u5426\u7a7a\u503c\uff0c\u8d1f\u503c\u7b49\u9519\u8bef,CmsArticle");
            log.error("dao error failed", e);
            e.printStackTrace();
        } finally {
        }
        return list;
    }

    public void testGetList() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        CmsArticleJdbcConfig entryConfig = new CmsArticleJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);
        try {
            // Prints every row of the table to standard output as column name and value pairs, as
            // a manual check of the query path.
            JdbcSession session = dbutil.getListResultSet();
            ResultSet rs = session.getResultSet();
            ResultSetMetaData metaData = rs.getMetaData();
            int colSize = metaData.getColumnCount();
            int size = rs.getRow();
            while (rs.next()) {
                // JDBC column indexes start at 1, so the loop runs from 1 through the column count
                // inclusive.
                for (int c = 1; c <= colSize; c++) {
                    String cname = metaData.getColumnName(c);
                    Object value = rs.getObject(c);
                    System.out.println(cname + " " + value);
                }
            }
            session.close();
        } catch (SQLException ex) {
            // Failures here go to java.util.logging at SEVERE, not to the Commons Logging field
            // used by the other methods.
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void main(String[] argv) {
    }
}
