/*
 * Data access for validation rule rows. The constructor builds a MiinSysConfigValidatyJdbcConfig,
 * creates a MySQL SqlTempleteMySqlImpl from its entry name, table name and id name, links config
 * and template to each other, and installs the template into the DefaultJdbcDbUtil from
 * getInstance. Because that util instance may be shared with other code, every data method
 * re-installs this dao's template before touching it. Reads return row maps or items converted
 * through MiinSysConfigValidatyJdbcConvert. Writes go through a new
 * MiinSysConfigValidatyUpdateUtil that receives this dao. No method throws on database errors:
 * they print, log and return null, a possibly partial list, or nothing.
 */
package miin.core.miinSysConfigValiday.entryDomain.dao;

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
     * Errors from this dao are logged under the DefaultJdbcDbUtil category.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * Initialized at declaration, before the constructor body runs, so the constructor can install
     * the template on it.
     */
    private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
    /**
     * Built in the constructor, re-installed into dbUtil before each operation, and read by the
     * update util to get insert and update SQL.
     */
    private DbSQLTempleteIf dbSqlTempletIf;
    private EntryConfigIf entryConfigIf;

    public MiinSysConfigValidatyDao() {
        MiinSysConfigValidatyJdbcConfig entryConfig = new MiinSysConfigValidatyJdbcConfig();
        entryConfigIf = entryConfig;
        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
        // Config and template point at each other, and the template also receives the config's
        // validaty entry list, so both must be wired before the template is handed out.
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);
        dbSqlTempletIf = entryConfig.getSqlTemplete();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        // Assigns the converter field declared further down; field order in the source does not
        // matter to the constructor.
        entryJdbcConvertIf = new MiinSysConfigValidatyJdbcConvert();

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
     * Converts row maps into MiinSysConfigValidatyItem objects for get, getObjectBySQL, getListAll
     * and getList_qeury.
     */
    private EntryJdbcConvertIf entryJdbcConvertIf;

    /**
     * The template is installed on dbUtil before the write, because another caller of the same
     * util may have installed its own. The row count from the update util is dropped, so a failed
     * insert is silent here.
     */
    public void add(MiinSysConfigValidatyItem object) {
        /*设置JDBC模板*/
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        MiinSysConfigValidatyUpdateUtil updatUtil = new MiinSysConfigValidatyUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);

    }

    /**
     * The item's aid must already be set: the update util binds it last as the row key.
     */
    public void update(MiinSysConfigValidatyItem object) {
        /*设置JDBC模板*/
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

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
     * The map comes from getObjectMapValue and is null when that lookup failed; the converter
     * receives it in either case.
     */
    public MiinSysConfigValidatyItem get(int id) {
        /*设置JDBC模板*/
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

        Map mapObject = this.getObjectMapValue(id);
        return (MiinSysConfigValidatyItem) entryJdbcConvertIf.coverMapToEntry(mapObject);
    }

    /**
     * Two nested try blocks: the inner one prints and logs SQLException and RuntimeException, and
     * the outer one swallows any other Throwable without logging. Every path returns entry, which
     * stays null unless the lookup, the conversion and the cast all succeed.
     */
    public MiinSysConfigValidatyItem getObjectBySQL(String sqlCondaction) {
        /*设置JDBC模板*/
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

        MiinSysConfigValidatyItem entry = null;
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                Map entryMap = home.getObjectBySQL(sqlCondaction);
                Object el = entryJdbcConvertIf.coverMapToEntry(entryMap);
                entry = (MiinSysConfigValidatyItem) el;

            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                /*错误日志*/
                log.error("dao error failed", e);

                return entry;
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                log.error("dao error failed", e);

                return entry;
            }
        } catch (Throwable e) {
            return entry;
        }
        return entry;
    }

    /**
     * Looks the row up by the id column name that the config gives through getIdName_Sql, and
     * returns the raw column map, or null on any failure.
     */
    public Map getObjectMapValue(int id) {
        /*设置JDBC模板*/
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

        Map entry = null;
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                EntryConfigIf cf = this.entryConfigIf;
                entry = home.getObject(cf.getIdName_Sql(), id);

            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                /*错误日志*/
                log.error("dao error failed", e);

                return entry;
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                log.error("dao error failed", e);

                return entry;
            }
        } catch (Throwable e) {
            return entry;
        }
        return entry;
    }

    /**
     * Returns null on failure but a list on success, so callers must check for null before
     * iterating.
     */
    public List<Map> getMapObjectList() {
        /*设置JDBC模板*/
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

        List<Map> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                list = home.getListMapObjectList();
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                /*错误日志*/
                log.error("dao error failed", e);

                return list;
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                log.error("dao error failed", e);

                return list;
            }
        } catch (Throwable e) {
            return list;
        }
        return list;
    }

    /**
     * Starts from an empty list, so a failure before the loop returns it empty. A failed cast
     * inside the loop returns the items already added: if the third element is not an item, two
     * are returned.
     */
    public List<MiinSysConfigValidatyItem> getListAll() {
        /*设置JDBC模板*/
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

        List<MiinSysConfigValidatyItem> list = new ArrayList<MiinSysConfigValidatyItem>();
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                List<Map> entryList = home.getListMapObjectList();
                List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
                for (int i = 0; i < el.size(); i++) {
                    MiinSysConfigValidatyItem o = (MiinSysConfigValidatyItem) el.get(i);
                    list.add(o);
                }

            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                /*错误日志*/
                log.error("dao error failed", e);

                return list;
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                log.error("dao error failed", e);

                return list;

            }
        } catch (Throwable e) {
            return list;
        }
        return list;
    }

    /**
     * Deletes by the item's aid. An item whose aid was never set carries 0, so the delete targets
     * id 0.
     */
    public void delete(MiinSysConfigValidatyItem object) {
        /*设置JDBC模板*/
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                Object id = object.getAid();
                home.delete(id);

            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                /*错误日志*/
                log.error("dao error failed", e);

            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                log.error("dao error failed", e);

            }
        } finally {
        }

    }

    /**
     * The int is boxed to an Integer so it matches the Object parameter of the util's delete.
     */
    public void delete(int id) {
        /*设置JDBC模板*/
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                Object idObject = id;
                home.delete(idObject);

            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                /*错误日志*/
                log.error("dao error failed", e);

            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                log.error("dao error failed", e);

            }
        } finally {
        }

    }

    /**
     * The inner finally closes the session even when conversion throws, before the outer catches
     * run. The list stays null on any failure.
     */
    public List<MiinSysConfigValidatyItem> getListMax(int max, String orderByValidaty, String orderType) {
        /*设置JDBC模板*/
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

        List<MiinSysConfigValidatyItem> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                // max, orderByValidaty and orderType go to the util unchanged; this method adds no
                // checks of its own.
                JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
                try {
                    MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
                    list = convert.coverToEntryList(session.getResultSet());
                } finally {
                    session.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();

                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                /*错误日志*/
                log.error("dao error failed", e);

                return list;
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                log.error("dao error failed", e);

                e.printStackTrace();

                return list;
            }
        } catch (Throwable e) {
            return list;
        }
        return list;
    }

    /**
     * Returns null on failure, otherwise the rows selected by sqlCondation, capped at max and
     * ordered as requested.
     */
    public List<MiinSysConfigValidatyItem> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        /*设置JDBC模板*/
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

        List<MiinSysConfigValidatyItem> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
                try {
                    MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
                    List<Map> entryList = home.getListMapObjectList();
                    entryJdbcConvertIf.coverMapToEntryList(entryList);
                    // Only the session's result set, filtered by sqlCondation, fills the returned
                    // list.
                    list = convert.coverToEntryList(session.getResultSet());
                } finally {
                    session.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();

                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                /*错误日志*/
                log.error("dao error failed", e);

                return list;
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                log.error("dao error failed", e);

                e.printStackTrace();

                return list;
            }
        } catch (Throwable e) {
            return list;
        }
        return list;
    }

    /**
     * Filters on field vName equal to vValue plus the extra condation text, then converts and
     * closes the session the same way as getListMax.
     */
    public List<MiinSysConfigValidatyItem> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        /*设置JDBC模板*/
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

        List<MiinSysConfigValidatyItem> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
                try {
                    MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
                    list = convert.coverToEntryList(session.getResultSet());
                } finally {
                    session.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();

                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                /*错误日志*/
                log.error("dao error failed", e);

                return list;
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                log.error("dao error failed", e);

                e.printStackTrace();

                return list;
            }
        } catch (Throwable e) {
            return list;
        }
        return list;
    }

    /**
     * Prints every column name and value of every row returned by getListResultSet. It installs a
     * template taken from a freshly built config on the util from getInstance, which replaces the
     * one installed just before for any code using that same instance until it re-installs its
     * own.
     */
    public void testGetList() {
        /*设置JDBC模板*/
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);

        MiinSysConfigValidatyJdbcConfig entryConfig = new MiinSysConfigValidatyJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);
        try {
            /*查询全部*/
            JdbcSession session = dbutil.getListResultSet();
            try {
                /*显示结果*/
                ResultSet rs = session.getResultSet();
                ResultSetMetaData metaData = rs.getMetaData();
                /*字段数量*/
                int colSize = metaData.getColumnCount();
                while (rs.next()) {

                    // JDBC column indexes start at 1, so the loop runs from 1 to colSize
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

    public static void main(String argv[]) {
    }
}
