/*
 * Reads and writes CmsArticleCat records through the DefaultJdbcDbUtil instance from
 * getInstance(), using a MySQL SQL template that the constructor builds from a
 * CmsArticleCatJdbcConfig. Each data method first calls setDbTempletIf with this DAO's template,
 * so the template set most recently on that util decides the table a query runs against. Reads
 * return either raw column maps or entities: the entities come from the map converter, or from a
 * JdbcSession ResultSet that is closed in a finally block. Adds and updates go to a new
 * CmsArticleCatUpdateUtil that is given this DAO. Read and delete methods catch SQLException and
 * RuntimeException, print and log them, and return null, a list or nothing instead of throwing.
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

public class CmsArticleCatDao {
    /**
     * The logger is named after DefaultJdbcDbUtil, not after this DAO, so its entries show up
     * under that category.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * Field initializers run before the constructor body, so dbUtil is already set when the
     * constructor installs the template on it.
     */
    private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
    private DbSQLTempleteIf dbSqlTempletIf;
    private EntryConfigIf entryConfigIf;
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
     * The order matters here. The template needs the entity name, table and id column from the
     * config, and the config and template are then linked both ways. The template is also given
     * the config's field list, and only after that is dbSqlTempletIf read back from the config.
     */
    public CmsArticleCatDao() {
        CmsArticleCatJdbcConfig entryConfig = new CmsArticleCatJdbcConfig();
        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);
        this.entryConfigIf = entryConfig;
        this.dbSqlTempletIf = entryConfig.getSqlTemplete();
        DefaultJdbcDbUtil dbutil = dbUtil;
        dbutil.setDbTempletIf(this.dbSqlTempletIf);
        entryJdbcConvertIf = new CmsArticleCatJdbcConvert();
    }

    /**
     * No try/catch here, unlike the read methods, so anything thrown while adding reaches the
     * caller.
     */
    public void add(CmsArticleCat object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        CmsArticleCatUpdateUtil updatUtil = new CmsArticleCatUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);
    }

    public void update(CmsArticleCat object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        CmsArticleCatUpdateUtil updatUtil = new CmsArticleCatUpdateUtil();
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
     * If the lookup failed, getObjectMapValue has returned null, and that null map is passed to
     * the converter unchanged.
     */
    public CmsArticleCat get(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map mapObject = getObjectMapValue(id);
        Object entry = entryJdbcConvertIf.coverMapToEntry(mapObject);
        return (CmsArticleCat) entry;
    }

    public Map getObjectMapValue(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);

        Map entry = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            EntryConfigIf cf = entryConfigIf;
            // Looks the record up by the id column name from the config (getIdName_Sql) and the
            // given id. If an exception is thrown, entry stays null.
            entry = home.getObject(cf.getIdName_Sql(), id);
        } catch (SQLException e) {
            // The console message asks the user to check form fields for empty or negative values,
            // followed by the entity name. The full exception goes to the log.
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        return entry;
    }

    /**
     * Returns null on any error, while getListAll returns an empty list, so callers must handle
     * both.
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
        }
        return list;
    }

    /**
     * The list is created before the try, so it comes back empty when the query fails. If a cast
     * in the loop throws, the RuntimeException is caught and the items added so far are returned.
     */
    public List<CmsArticleCat> getListAll() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<CmsArticleCat> list = new ArrayList<CmsArticleCat>();
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            List<Map> entryList = home.getListMapObjectList();
            List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
            for (int i = 0; i < el.size(); i++) {
                CmsArticleCat o = (CmsArticleCat) (el.get(i));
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

    /**
     * catid is a primitive int boxed to Integer here, so a category whose id was never set deletes
     * with key 0.
     */
    public void delete(CmsArticleCat object) {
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
        }
    }

    /**
     * Same as delete(CmsArticleCat), but takes the key directly and boxes it to Object for the
     * util.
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
        }
    }

    /**
     * max, the order-by column and the order direction are passed straight to the util. If
     * getListMax itself throws, no session exists to close. Once a session exists, the finally
     * block closes it even when conversion fails. The result is null on error.
     */
    public List<CmsArticleCat> getListMax(int max, String orderByValidaty, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<CmsArticleCat> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
            try {
                CmsArticleCatJdbcConvert convert = new CmsArticleCatJdbcConvert();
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
        return list;
    }

    /**
     * sqlCondation, max, orderBy and orderType are passed to the util. The list that is returned
     * is built only from the session's ResultSet, and the result is null on error.
     */
    public List<CmsArticleCat> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<CmsArticleCat> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
            try {
                CmsArticleCatJdbcConvert convert = new CmsArticleCatJdbcConvert();
                List<Map> entryList = home.getListMapObjectList();
                List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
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
        return list;
    }

    /**
     * vName and vValue are passed to the util together with the condition, limit and ordering. The
     * entities are built from the returned ResultSet, and the session is closed in finally.
     */
    public List<CmsArticleCat> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<CmsArticleCat> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
            try {
                CmsArticleCatJdbcConvert convert = new CmsArticleCatJdbcConvert();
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
        return list;
    }

    /**
     * Points the util from getInstance() at the template of a newly built config, then prints
     * every column name and value of every row to standard output.
     */
    public void testGetList() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        CmsArticleCatJdbcConfig entryConfig = new CmsArticleCatJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);
        try {
            JdbcSession session = dbutil.getListResultSet();
            ResultSet rs = session.getResultSet();
            ResultSetMetaData metaData = rs.getMetaData();
            int colSize = metaData.getColumnCount();
            int size = rs.getRow();
            // Column indexes start at 1 in JDBC, so c runs from 1 to colSize inclusive.
            while (rs.next()) {
                for (int c = 1; c <= colSize; ++c) {
                    String cname = metaData.getColumnName(c);
                    Object value = rs.getObject(c);
                    System.out.println(cname + " " + value);
                }
            }
            session.close();
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Builds the DAO and loads every category, then discards the list; any database error is only
     * printed and logged.
     */
    public static void main(String[] argv) {
        CmsArticleCatDao d = new CmsArticleCatDao();
        d.getListAll();

    }
}
