/*
 * Provides database access for one entity type (config validity items) by wrapping a shared
 * `DefaultJdbcDbUtil` with this entity's SQL template and a map-to-item converter. The constructor
 * wires these in order: config, then the template built from it, then the util pointed at that
 * template, then the converter. Every data method first re-points the util at this DAO's template
 * and then calls one util operation. Single-row and map lookups convert the returned maps with the
 * converter field. The limited and filtered list methods read the session's result set with a new
 * converter and close the session afterwards. Database and runtime errors are printed, logged and
 * swallowed, so callers see null, an empty list or nothing instead of an exception.
 */
package miin.core.imgLib.entryDomain.dao;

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
     * Every failure path in this class logs through this logger, after printing a fixed console
     * message.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * Obtained through `getInstance()` and re-pointed at this DAO's template before each
     * operation, so the util works on this table whatever template was set on it last.
     */
    private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
    private DbSQLTempleteIf dbSqlTempletIf;
    private EntryConfigIf entryConfigIf;

    private EntryJdbcConvertIf entryJdbcConvertIf;

    public MiinSysConfigValidatyDao() {
        {
            // The template is built from this config's entry, table and id names and is then
            // stored back on the config, which is why the config must exist first.
            MiinSysConfigValidatyJdbcConfig entryConfig = new MiinSysConfigValidatyJdbcConfig();
            this.entryConfigIf = entryConfig;
            SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
            entryConfig.setSqlTemplete(sqlTemplete);
            sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
            sqlTemplete.setEntryConfig(entryConfig);
            DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
            this.dbSqlTempletIf = dbTempletIf;
            DefaultJdbcDbUtil dbutil = dbUtil;
            // Sets the template on the util once here, so the util is usable straight after
            // construction; the data methods set it again on every call anyway.
            dbutil.setDbTempletIf(dbSqlTempletIf);
            this.entryJdbcConvertIf = new MiinSysConfigValidatyJdbcConvert();
        }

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

    public void add(MiinSysConfigValidatyItem object) {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        // A new update util is made for each write and given this DAO before `add` is called on
        // it.
        MiinSysConfigValidatyUpdateUtil updatUtil = new MiinSysConfigValidatyUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);
    }

    public void update(MiinSysConfigValidatyItem object) {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        // Works the same way as `add`, but calls the util's `update`.
        MiinSysConfigValidatyUpdateUtil updatUtil = new MiinSysConfigValidatyUpdateUtil();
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
     * Looks up the row map through `getObjectMapValue` and converts it with the converter field.
     * If that lookup failed, it has already logged the error and the converter receives null.
     */
    public MiinSysConfigValidatyItem get(int id) {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        Map mapObject = getObjectMapValue(id);
        MiinSysConfigValidatyItem entry = (MiinSysConfigValidatyItem) entryJdbcConvertIf.coverMapToEntry(mapObject);

        return entry;
    }

    /**
     * Passes the caller's condition text unchanged to the util. On a SQL or runtime error it logs
     * and returns null; any other `Throwable` also yields null, with nothing logged.
     */
    public MiinSysConfigValidatyItem getObjectBySQL(String sqlCondaction) {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        MiinSysConfigValidatyItem entry = null;
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                Map entryMap = home.getObjectBySQL(sqlCondaction);
                Object el = entryJdbcConvertIf.coverMapToEntry(entryMap);
                entry = (MiinSysConfigValidatyItem) el;
                return entry;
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
     * Keys the lookup on the config's SQL id column name, which is "aid" with the default config,
     * so `getObjectMapValue(5)` asks for the row whose aid is 5. Returns null on any failure.
     */
    public Map getObjectMapValue(int id) {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        Map entry = null;
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();

                EntryConfigIf cf = this.entryConfigIf;
                entry = home.getObject(cf.getIdName_Sql(), id);
                return entry;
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
     * Returns the util's raw row maps, or null if the query failed.
     */
    public List<Map> getMapObjectList() {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<Map> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                list = home.getListMapObjectList();

                return list;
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
     * Unlike `getMapObjectList`, this never returns null. On failure it returns what was collected
     * so far: if the third converted element fails the cast, the `ClassCastException` is caught
     * and the first two items are returned.
     */
    public List<MiinSysConfigValidatyItem> getListAll() {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<MiinSysConfigValidatyItem> list = new ArrayList<MiinSysConfigValidatyItem>();
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                List<Map> entryList = home.getListMapObjectList();
                List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
                for (int i = 0; i < el.size(); i++) {
                    Object o = el.get(i);
                    list.add((MiinSysConfigValidatyItem) o);
                }
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                log.error("dao error failed", e);
            }

        } catch (Throwable e) {
            return list;
        }
        return list;
    }

    /**
     * The item's aid value is what is passed to the util as the key.
     */
    public void delete(MiinSysConfigValidatyItem object) {
        // Errors are logged and swallowed, so the caller cannot tell whether the row was removed.
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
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

    /**
     * The int key is boxed to an `Integer` before it is handed to the util.
     */
    public void delete(int id) {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                String sql = "";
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
     * Converts with a new `MiinSysConfigValidatyJdbcConvert` that reads the result set directly,
     * so a converter set through `setEntryJdbcConvertIf` does not affect this method. Returns null
     * on failure.
     */
    public List<MiinSysConfigValidatyItem> getListMax(int max, String orderByValidaty, String orderType) {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<MiinSysConfigValidatyItem> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
                try {
                    MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
                    list = convert.coverToEntryList(session.getResultSet());
                } finally {
                    session.close();
                }
                return list;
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

    public List<MiinSysConfigValidatyItem> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<MiinSysConfigValidatyItem> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                // The caller's condition, row limit and ordering all go to the util, which returns
                // an open session that is closed below.
                JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
                try {
                    MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
                    List<Map> entryList = home.getListMapObjectList();
                    entryJdbcConvertIf.coverMapToEntryList(entryList);

                    list = convert.coverToEntryList(session.getResultSet());
                } finally {
                    session.close();
                }
                return list;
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
     * Filters on the named value `vName`/`vValue` together with the extra condition, then converts
     * and closes the session as `getListMax` does. Returns null on failure.
     */
    public List<MiinSysConfigValidatyItem> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<MiinSysConfigValidatyItem> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
                try {
                    MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
                    list = convert.coverToEntryList(session.getResultSet());
                } finally {
                    session.close();
                }
                return list;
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
     * Prints column names and values of the list result set to stdout. It points the util at this
     * DAO's template, which stays in place until the next DAO method resets it.
     */
    public void testGetList() {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        MiinSysConfigValidatyJdbcConfig entryConfig = new MiinSysConfigValidatyJdbcConfig();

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
                // JDBC column indexes start at 1, so the loop runs from 1 up to and including the
                // column count.
                for (int c = 1; c <= colSize; c++) {
                    String cname = metaData.getColumnName(c);
                    Object value = rs.getObject(c);
                    System.out.println(cname + " " + value);

                }
            }
            session.close();
        } catch (SQLException ex) {
            // SQL errors here go to `java.util.logging` at SEVERE, not to the commons logger used
            // by the other methods.
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void main(String[] argv) {
    }

}
