/*
 * Data access for shop product categories stored in the shop_product_cat table, built on a
 * DefaultJdbcDbUtil, a MySQL SQL template and a converter that turns rows into ShopProductCat
 * objects. The constructor links a ShopProductCatJdbcConfig to a SqlTempleteMySqlImpl and installs
 * that template on the util. Every data method re-installs the template before it calls the util,
 * because the util's template is mutable state. Reads return either row maps, which the converter
 * turns into entities, or a JdbcSession whose ResultSet is converted and then closed. The query
 * and delete methods log SQLException and RuntimeException instead of throwing them, so callers
 * get null, an empty list or nothing.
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

public class ShopProductCatDao {

    /**
     * Commons Logging logger, registered under DefaultJdbcDbUtil's class name, that receives each
     * caught database error with its stack trace.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    /**
     * Initialised from getInstance and pointed at this DAO's template at the start of each data
     * method, since its template can be changed between calls; testGetList, for one, sets a
     * different template on the instance getInstance returns.
     */
    private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
    private DbSQLTempleteIf dbSqlTempletIf;
    private EntryConfigIf entryConfigIf;
    /**
     * The constructor sets a ShopProductCatJdbcConvert, whose coverMapToEntry returns null for a
     * null or empty map.
     */
    private EntryJdbcConvertIf entryJdbcConvertIf;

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
     * Order matters here: the template is made from the config's entity, table and id names and
     * stored back on the config before getSqlTemplete is read below. The template also receives
     * the config's validity list and the config itself.
     */
    public ShopProductCatDao() {
        ShopProductCatJdbcConfig entryConfig = new ShopProductCatJdbcConfig();
        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);

        this.entryConfigIf = entryConfig;
        this.dbSqlTempletIf = entryConfig.getSqlTemplete();
        DefaultJdbcDbUtil dbutil = dbUtil;
        dbutil.setDbTempletIf(dbSqlTempletIf);
        this.entryJdbcConvertIf = new ShopProductCatJdbcConvert();
    }

    /**
     * Passes the entity to a fresh ShopProductCatUpdateUtil that is handed this DAO. Nothing is
     * caught here, so any unchecked exception from the update util reaches the caller.
     */
    public void add(ShopProductCat object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);

        ShopProductCatUpdateUtil updatUtil = new ShopProductCatUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);
    }

    public void update(ShopProductCat object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        ShopProductCatUpdateUtil updatUtil = new ShopProductCatUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.update(object);
    }

    public DefaultJdbcDbUtil getDbUtil() {
        return dbUtil;
    }

    /**
     * A replacement util is used from the next data call on, because each call installs
     * dbSqlTempletIf on whatever getDbUtil returns.
     */
    public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
        this.dbUtil = dbUtil;
    }

    /**
     * With the default converter, a failed lookup (null map) or a missing row (empty map) makes
     * this return null.
     */
    public ShopProductCat get(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);

        Map mapObject = this.getObjectMapValue(id);
        return (ShopProductCat) this.entryJdbcConvertIf.coverMapToEntry(mapObject);
    }

    /**
     * Looks up one row by the config's SQL id column (catid). The finally block returns entry, so
     * a SQLException or RuntimeException is printed and logged and the method returns null instead
     * of throwing.
     */
    public Map getObjectMapValue(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map entry = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            EntryConfigIf cf = entryConfigIf;

            entry = home.getObject(cf.getIdName_Sql(), id);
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
     * Returns every row as a map, or null if the query fails.
     */
    public List<Map> getMapObjectList() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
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
     * Unlike the other list methods, this one starts from an empty list, so a failed query gives
     * an empty list rather than null. A cast failing midway returns the entries added before it.
     */
    public List<ShopProductCat> getListAll() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopProductCat> list = new ArrayList<>();
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            List<Map> entryList = home.getListMapObjectList();
            List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
            for (int i = 0; i < el.size(); i++) {
                ShopProductCat o = (ShopProductCat) el.get(i);
                list.add(o);
            }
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
     * Deletes by the entity's catid. A null object raises NullPointerException, which the
     * RuntimeException branch only logs, so the caller gets no sign of failure.
     */
    public void delete(ShopProductCat object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            Object id = object.getCatid();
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

    /**
     * The int is boxed to Integer to fit the util's Object parameter.
     */
    public void delete(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            Object id_o = id;
            home.delete(id_o);
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } finally {
        }
    }

    /**
     * The inner try converts the ResultSet into entities, and the inner finally closes the session
     * before the outer handlers run, so the session is closed on success and on error. Returns
     * null on failure.
     */
    public List<ShopProductCat> getListMax(int max, String orderByValidaty, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopProductCat> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
            try {
                ShopProductCatJdbcConvert convert = new ShopProductCatJdbcConvert();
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
            return list;
        }
    }

    /**
     * The caller's condition text goes to the util as is. Rows come from the session's ResultSet,
     * the session is closed in the inner finally, and any failure gives null.
     */
    public List<ShopProductCat> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopProductCat> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
            try {
                ShopProductCatJdbcConvert convert = new ShopProductCatJdbcConvert();
                List<Map> entryList = home.getListMapObjectList();
                entryJdbcConvertIf.coverMapToEntryList(entryList);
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
            return list;
        }
    }

    /**
     * Passes a field name and value, plus an extra condition, a limit and an ordering, to the util
     * and converts the resulting rows. Failures give null.
     */
    public List<ShopProductCat> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopProductCat> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
            try {
                ShopProductCatJdbcConvert convert = new ShopProductCatJdbcConvert();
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
            return list;
        }
    }

    /**
     * Points the getInstance util at a template taken from a fresh ShopProductCatJdbcConfig, then
     * prints every column name and value of every row to standard output.
     */
    public void testGetList() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        ShopProductCatJdbcConfig entryConfig = new ShopProductCatJdbcConfig();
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
                while (rs.next()) {
                    // JDBC columns are numbered from 1, so the loop runs from 1 through colSize
                    // inclusive.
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
     * Builds a DAO and runs getListAll once against the configured database.
     */
    public static void main(String[] argv) {
        ShopProductCatDao d = new ShopProductCatDao();
        d.getListAll();

    }
}
