/*
 * Provides data access for ShopProductComments rows on top of a DefaultJdbcDbUtil. The constructor
 * builds a ShopProductCommentsJdbcConfig and wraps its entity, table and id names in a MySQL SQL
 * template. It links the config and the template to each other and installs the template on
 * dbUtil. Each data method then sets that template on dbUtil again before using it. Reads return
 * either raw row maps or entities built by ShopProductCommentsJdbcConvert, and adds and updates
 * are handed to ShopProductCommentsUpdateUtil with this DAO attached. Read and delete methods
 * catch RuntimeException and SQLException, log them and return whatever they had so far, while add
 * and update let errors propagate.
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

public class ShopProductCommentsDao {

    /**
     * Logs under the DefaultJdbcDbUtil category rather than this class, so DAO errors appear
     * alongside the utility's own log output.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * ************************基础配置begin****************************
     */
    /**
     * ************************始化，提供基本的数据*****************
     */
    private com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
    /**
     * ************************sql模板解析配置************************
     */
    private com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf dbSqlTempletIf;
    /**
     * ************************实体配置************************
     */
    private com.galvano.miin.util.EntryConfigIf entryConfigIf;
    /**
     * *********************将jdbc取得的MAP对象转换成实体的转化类************
     */
    private com.galvano.miin.util.EntryJdbcConvertIf entryJdbcConvertIf;
    /**
     * ************************基础配置end******************************
     *
     */


    public ShopProductCommentsDao() {
        /**
         * 生成配置对象
         */
        ShopProductCommentsJdbcConfig entryConfig = new ShopProductCommentsJdbcConfig();
        /**
         * 配置生成具体的,目前是SQL实现
         */
        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
        /**
         * 设置SQL模板
         */
        entryConfig.setSqlTemplete(sqlTemplete);
        /**
         * 设置表单对象验证配置
         */
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        /**
         * 配置实体对象转换配置
         */
        sqlTemplete.setEntryConfig(entryConfig);

        this.entryConfigIf = entryConfig;
        // The template is read back from the config it was just stored on and kept in a field, so
        // every later method can install it on dbUtil again.
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        this.dbSqlTempletIf = dbTempletIf;
        DefaultJdbcDbUtil dbutil = this.dbUtil;
        // This sets the template on the instance from getInstance(), so it stays in effect for
        // this thread's calls on that instance until someone replaces it.
        dbutil.setDbTempletIf(dbSqlTempletIf);//给DBUTIL赋予SQL

        /**
         * 配置JDBC到实体类的转换
         */
        this.entryJdbcConvertIf = new ShopProductCommentsJdbcConvert();

    }

    public DbSQLTempleteIf getDbSqlTempletIf() {
        return dbSqlTempletIf;
    }

    /**
     * Replacing the template here changes what every later data method installs on dbUtil; the
     * config held in entryConfigIf is not updated with it.
     */
    public void setDbSqlTempletIf(DbSQLTempleteIf dbSqlTempletIf) {
        this.dbSqlTempletIf = dbSqlTempletIf;
    }

    public EntryJdbcConvertIf getEntryJdbcConvertIf() {
        return entryJdbcConvertIf;
    }

    /**
     * Only get and getListAll use this converter for their results; the session-based list methods
     * build their own ShopProductCommentsJdbcConvert, so a converter set here does not change the
     * lists they return.
     */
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
     * <h1>添加</h1>
     * @param object
     */
    public void add(ShopProductComments object) {
        // The template is installed before the helper runs because the helper is given this DAO
        // through setDao. A fresh helper is made on each call, so no state carries over from one
        // add to the next.
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        ShopProductCommentsUpdateUtil updatUtil = new ShopProductCommentsUpdateUtil();
        updatUtil.setDao(this);
        // Unlike the read methods, add and update catch nothing, so any exception from the helper
        // reaches the caller.
        updatUtil.add(object);
    }
    /**
     * <h1>更新表单</h1>
     * @param object
     */
    public void update(ShopProductComments object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        ShopProductCommentsUpdateUtil updatUtil = new ShopProductCommentsUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.update(object);
    }

    public DefaultJdbcDbUtil getDbUtil() {
        return dbUtil;
    }

    /**
     * A replacement utility receives this DAO's template at the start of the next data method,
     * since each one calls setDbTempletIf on getDbUtil().
     */
    public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
        this.dbUtil = dbUtil;
    }

    /**
     * Looks up the row map by id and converts it. If the lookup failed or found no row, the map is
     * null or empty and the default converter returns null, so callers must handle a null result.
     */
    public ShopProductComments get(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map mapObject = getObjectMapValue(id);
        ShopProductComments entry = (ShopProductComments) entryJdbcConvertIf.coverMapToEntry(mapObject);
        return entry;
    }

    public Map getObjectMapValue(int id) {

        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map entry = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            EntryConfigIf cf = entryConfigIf;
            // Runs the config's id query with the id as its parameter and casts the single result
            // to a Map. After either caught exception, the return in finally hands back null.
            entry = (Map) home.getObject(cf.getIdName_Sql(), id);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } finally {
            return entry;
        }
    }

    public List<Map> getMapObjectList() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<Map> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            // Returns all rows of the template's list query as maps, or null if the query throws.
            list = (List<Map>) home.getListMapObjectList();
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } finally {
            return list;
        }
    }

    public List<ShopProductComments> getListAll() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        // The list starts out empty rather than null, so a failed query yields an empty list. If a
        // conversion or cast fails partway through, the entries added before the failure are still
        // returned.
        List<ShopProductComments> list = new ArrayList<>();
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            List<Map> entryList = (List<Map>) home.getListMapObjectList();
            List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
            for (int i = 0; i < el.size(); i++) {
                ShopProductComments o = (ShopProductComments) el.get(i);
                list.add(o);
            }
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } finally {
            return list;
        }
    }

    public void delete(ShopProductComments object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            String sql = "";
            // Deletes by the entity's id. A null object throws NullPointerException here, which
            // the RuntimeException branch logs, so nothing is deleted and no error reaches the
            // caller.
            Object id = object.getId();
            home.delete( id);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } finally {
        }
    }
    /**
     * <h1>删除某ETR</h1>
     * @param id
     */
    public void delete(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            String sql = "";
            // Boxes the int into an Integer so it goes through the same delete(Object) call on
            // dbUtil as the entity overload.
            Object idObject = id;
            home.delete( idObject);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } finally {
        }
    }

    /**
     * <h1>查找max数量的表单</h1>
     * @param max 最大数量
     * @param orderByValidaty
     * @param orderType
     * @return
     */
    public List<ShopProductComments> getListMax(int max, String orderByValidaty, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopProductComments> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            // Asks dbUtil for at most max rows ordered by the given field and direction. The inner
            // finally closes the session even when conversion throws, and on failure the method
            // returns null rather than an empty list.
            JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
            try {
            ShopProductCommentsJdbcConvert convert = new ShopProductCommentsJdbcConvert();
            list = convert.coverToEntryList(session.getResultSet());

            } finally {
            session.close();//必须，如果不用，必须关闭SESSION
            }
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
            e.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } finally {
            return list;
        }

    }

    /**
     * <h1>动态条件查询</h1>
     * @param sqlCondation
     * @return
     */
    public List<ShopProductComments> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopProductComments> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            // Runs the query with the caller's condition string, limit and ordering. The returned
            // list comes only from the session's result set, converted by a fresh
            // ShopProductCommentsJdbcConvert.
            JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
            try {
            ShopProductCommentsJdbcConvert convert = new ShopProductCommentsJdbcConvert();
            List<Map> entryList = (List<Map>) home.getListMapObjectList();
            List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
            list = convert.coverToEntryList(session.getResultSet());
            } finally {
            session.close();//必须，如果不用，必须关闭SESSION
            }
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
            e.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } finally {
            return list;
        }
    }

    /**
     * <h1>通过表单参数动态条件查询</h1>
     * @param vName
     * @param vValue
     * @param condation
     * @param max
     * @param orderBy
     * @param orderType
     * @return
     */
    public List<ShopProductComments> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopProductComments> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            // Passes the field name, its value and the condation string to dbUtil, which builds
            // the filter. Limit, ordering, conversion and session closing work as in getListMax,
            // and failure likewise leaves null.
            JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
            try {
            ShopProductCommentsJdbcConvert convert = new ShopProductCommentsJdbcConvert();
            list = convert.coverToEntryList(session.getResultSet());
            } finally {
            session.close();//必须，如果不用，必须关闭SESSION
            }
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
            e.printStackTrace();
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
            log.error("dao error failed", e);
        } finally {
            return list;
        }
    }

    public void testGetList() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        // Installs the template of a newly built config on the instance from getInstance(),
        // replacing the one set on the line above. Later DAO methods put their own template back
        // before use.
        ShopProductCommentsJdbcConfig entryConfig = new ShopProductCommentsJdbcConfig();
        com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil dbutil = com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);
        try {
            JdbcSession session = dbutil.getListResultSet();
            ResultSet rs = session.getResultSet();
            /**
             * 基于jdbc的原始类进行测试
             */
            ResultSetMetaData metaData = rs.getMetaData();
            int colSize = metaData.getColumnCount();
            int size = rs.getRow();
            while (rs.next()) {
                // JDBC columns are numbered from 1, so the loop runs from 1 to colSize inclusive
                // and prints each name and value for every row.
                for (int c = 1; c <= colSize; c++) {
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

    public static void main(String[] argv) {
    }
}
