/*
 * Gives data access for MiinSysConfigValidatyCat records through the DefaultJdbcDbUtil instance
 * from getInstance. The constructor builds the entity's JDBC config, a MySQL SQL template from its
 * entity, table and id names, and a map-to-entry converter. Every data method first sets this
 * template on the db util, so each call runs against this entity's template and not one left there
 * by another caller. Reads either convert column maps through the converter or convert a
 * JdbcSession's result set and then close the session. SQL and runtime errors are logged and not
 * rethrown, so reads return whatever was assigned before the failure and deletes return silently.
 */
package miin.core.comments.entryDomain.dao;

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
     * The logger is named after DefaultJdbcDbUtil, so this DAO's messages appear under that
     * category.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * Every method reaches this through getDbUtil, so an instance passed to setDbUtil is used from
     * the next call on.
     */
    private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
    private DbSQLTempleteIf dbSqlTempletIf;
    private EntryConfigIf entryConfigIf;
    private EntryJdbcConvertIf entryJdbcConvertIf;
    
    /**
     * Wiring order: the config keeps the template, and the template gets the config's validaty
     * entry list and the config itself. The template is then read back from the config as
     * dbSqlTempletIf.
     */
    public MiinSysConfigValidatyCatDao() {
        MiinSysConfigValidatyCatJdbcConfig entryConfig = new MiinSysConfigValidatyCatJdbcConfig();
        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(),
                entryConfig.getTableName(), entryConfig.getIdName());
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);
        this.entryConfigIf = entryConfig;
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        this.dbSqlTempletIf = dbTempletIf;
        DefaultJdbcDbUtil dbutil = dbUtil;
        // The template is set on the util right away, and again at the start of every method.
        dbutil.setDbTempletIf(this.dbSqlTempletIf);
        this.entryJdbcConvertIf = new MiinSysConfigValidatyCatJdbcConvert();
    }
    
        /**
         * Writes go through a new MiinSysConfigValidatyCatUpdateUtil on each call, given this DAO
         * through setDao before add runs. Unlike the read and delete methods, add and update catch
         * nothing here.
         */
        public void add(MiinSysConfigValidatyCat object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        MiinSysConfigValidatyCatUpdateUtil  updatUtil = new MiinSysConfigValidatyCatUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);
    }

    public void update(MiinSysConfigValidatyCat object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        MiinSysConfigValidatyCatUpdateUtil  updatUtil = new MiinSysConfigValidatyCatUpdateUtil();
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
     * Fetches the row map by id and converts it. If the lookup failed, the converter receives
     * null, and the result then depends on MiinSysConfigValidatyCatJdbcConvert.
     */
    public MiinSysConfigValidatyCat get(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map mapObject = getObjectMapValue(id);
        MiinSysConfigValidatyCat entry = (MiinSysConfigValidatyCat) entryJdbcConvertIf.coverMapToEntry(mapObject);
        return entry;
    }

    /**
     * Looks the row up by the config's id column name from getIdName_Sql and the given id. The
     * return sits in finally, so after a caught exception entry is still null and null is
     * returned.
     */
    public Map getObjectMapValue(int id) {
        Map entry = null;
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                EntryConfigIf cf = entryConfigIf;
                entry = home.getObject(cf.getIdName_Sql(), id);
            } catch (SQLException e) {
                // The console message asks the user to check form fields for empty or negative
                // values and names CmsArticleCat. Every handler in this class prints the same
                // text.
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
                log.error("dao error failed", e);
            }
        } finally {
            return entry;
        }

    }

    /**
     * Returns every row as a column map from getListMapObjectList, or null if the query failed.
     */
    public List<Map> getMapObjectList(){
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<Map> list = null;

        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                list = home.getListMapObjectList();


            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
                log.error("dao error failed", e);
            }
        } finally {
            return list;
        }
    }

    /**
     * Starts from an empty list, and the finally returns that list, so this method never returns
     * null. Each converted object is cast to MiinSysConfigValidatyCat. A failure partway leaves
     * the items added so far in the returned list.
     */
    public List<MiinSysConfigValidatyCat> getListAll() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyCat> list = new ArrayList();
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                List<Map> entryList = home.getListMapObjectList();
                List<Object> el =entryJdbcConvertIf.coverMapToEntryList(entryList);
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
            }
        } finally {
            return list;
        }
    }

    /**
     * Passes getCatid to the util's delete as an Object. A null object raises
     * NullPointerException, which is caught as a RuntimeException and only logged, so the caller
     * cannot tell whether a row was removed.
     */
    public void delete(MiinSysConfigValidatyCat object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                String sql = "";
                Object id  = object.getCatid();
                home.delete(id);
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
                log.error("dao error failed", e);
            }
        } finally {
        }
    }

    /**
     * Same as the entity overload, but it takes the id directly and autoboxes it to Integer.
     */
    public void delete(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                String sql = "";
                Object idObject  = id;
                home.delete(idObject);
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
                log.error("dao error failed", e);
            }
        } finally {
        }
    }

    /**
     * Asks the util for at most max rows, ordered by orderByValidaty and orderType. It converts
     * the session's result set and closes the session in the inner finally, so the session closes
     * even if conversion throws. On error, list stays null.
     */
    public List<MiinSysConfigValidatyCat> getListMax(int max, String orderByValidaty, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyCat> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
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
            }
        } finally {
            return list;
        }
    }

    /**
     * Passes sqlCondation to the util along with max and the ordering. The returned list comes
     * from the session's result set, and the session is closed in the inner finally. On error the
     * method returns null.
     */
    public List<MiinSysConfigValidatyCat> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyCat> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
                try {
                    MiinSysConfigValidatyCatJdbcConvert convert = new MiinSysConfigValidatyCatJdbcConvert();
                    List<Map> entryList =home.getListMapObjectList();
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
            }
        } finally {
            return list;

        }
    }

    /**
     * Hands the field name vName, its value vValue and the extra condation to the util's query. It
     * then converts the result and closes the session the same way getListMax does.
     */
    public List<MiinSysConfigValidatyCat> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyCat> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = getDbUtil();
                JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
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
            }
        } finally {
            return list;

        }
    }

    /**
     * Prints every row of the full listing to standard output, one column name and value per line.
     * It uses a template taken from a freshly built config on the util instance.
     */
    public void testGetList() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        MiinSysConfigValidatyCatJdbcConfig entryConfig = new MiinSysConfigValidatyCatJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();

        DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);
        try {

            JdbcSession session =   dbutil.getListResultSet();
            ResultSet rs=   session.getResultSet();
            // 也可以直接从resultSet 取。测试代码：
            ResultSetMetaData metaData =rs.getMetaData();
            // The column count from the metadata drives the inner loop, so any column of the table
            // is printed without naming it.
            int colSize=metaData.getColumnCount();
            while (rs.next()) {
                // JDBC columns are numbered from 1, so the loop runs from 1 to colSize inclusive;
                // with 3 columns it reads columns 1, 2 and 3.
                for (int c = 1; c <= colSize; c++) {
                    String cname=metaData.getColumnName(c);
                    Object value=rs.getObject(c);
                    System.out.println(cname+" "+value);
                }
            }
            session.close();
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
        return;

    }

    public static void main(String[] argv){
        MiinSysConfigValidatyCatDao d = new MiinSysConfigValidatyCatDao();
        d.getListAll();
    }

    public DbSQLTempleteIf getDbSqlTempletIf() {
        return dbSqlTempletIf;
    }

    /**
     * A new template takes effect on the next data call, because every method sets dbSqlTempletIf
     * on the util first.
     */
    public void setDbSqlTempletIf(DbSQLTempleteIf dbSqlTempletIf) {
        this.dbSqlTempletIf = dbSqlTempletIf;
    }

    public EntryJdbcConvertIf getEntryJdbcConvertIf() {
        return entryJdbcConvertIf;
    }

    /**
     * get and getListAll use the converter set here. getListMax, getList_qeury and
     * getList_qeury_Byvalidaty build their own MiinSysConfigValidatyCatJdbcConvert for their
     * result sets.
     */
    public void setEntryJdbcConvertIf(EntryJdbcConvertIf entryJdbcConvertIf) {
        this.entryJdbcConvertIf = entryJdbcConvertIf;
    }

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    /**
     * Of the data methods, only getObjectMapValue reads this config, and only for the id column
     * name.
     */
    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }
}
