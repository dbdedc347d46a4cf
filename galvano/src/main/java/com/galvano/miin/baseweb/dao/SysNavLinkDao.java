/*
 * Data access for navigation-link rows. Each instance builds a SysNavLinkJdbcConfig, gets a SQL
 * template for it from the DefaultJdbcDbUtil returned by getInstance, and keeps a
 * SysNavLinkJdbcConvert to turn rows into SysNavLink objects. Every data method first puts this
 * instance's template back on the util, then calls the util, then converts the maps or result set
 * it returns. Inserts and updates go through a new SysNavLinkUpdateUtil that is given this DAO.
 * Read and delete methods catch SQLException and RuntimeException, print and log them, and return
 * whatever result they had reached, so callers see a failure only as null or missing data.
 */
package com.galvano.miin.baseweb.dao;

import com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf;
import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;
import com.galvano.miin.orm.dbutil.jdbc.JdbcSession;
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
 * 导航栏的数据
 */
public class SysNavLinkDao {

    /**
     * Entries from this DAO are logged under the DefaultJdbcDbUtil category, not under this class.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * The template on this util is whatever setDbTempletIf set last, so each method below sets it
     * again before using the util.
     */
    private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
    //数据库拼装配置
    private DbSQLTempleteIf dbSqlTempletIf;
    //配置参数信息
    private com.galvano.miin.util.EntryConfigIf entryConfigIf;
//实体转换数据
    private EntryJdbcConvertIf entryJdbcConvertIf;

    /**
     * Wires config, template and converter together in that order; the template depends on the
     * config, so the config is created first.
     */
    public SysNavLinkDao() {
        //注入依赖
        SysNavLinkJdbcConfig entryConfig = new SysNavLinkJdbcConfig();
        // The config fills its field list in its own constructor, so it is complete when the
        // template is built from it here.
        DbSQLTempleteIf sqlTempleteif = dbUtil.createSqlTemplete(entryConfig);
        this.entryConfigIf = entryConfig;
        this.dbSqlTempletIf = sqlTempleteif;
        DefaultJdbcDbUtil dbutil = this.dbUtil;
        // The template is installed at once, so util calls made right after construction already
        // use it.
        dbutil.setDbTempletIf(dbSqlTempletIf);
        //初始化数据转换参数
        this.entryJdbcConvertIf = new SysNavLinkJdbcConvert();
    }

    public DbSQLTempleteIf getDbSqlTempletIf() {
        return dbSqlTempletIf;
    }

    /**
     * Methods read this field on every call, so a new template takes effect at the next method
     * call; the util itself is not updated here.
     */
    public void setDbSqlTempletIf(DbSQLTempleteIf dbSqlTempletIf) {
        this.dbSqlTempletIf = dbSqlTempletIf;
    }

    public EntryJdbcConvertIf getEntryJdbcConvertIf() {
        return entryJdbcConvertIf;
    }

    /**
     * Used by get, getListAll and getList_qeury; getListMax and getList_qeury_Byvalidaty build
     * their own SysNavLinkJdbcConvert, so replacing this does not change them.
     */
    public void setEntryJdbcConvertIf(EntryJdbcConvertIf entryJdbcConvertIf) {
        this.entryJdbcConvertIf = entryJdbcConvertIf;
    }

    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }

    /**
     * Only getObjectMapValue reads this, for the getIdName_Sql value; the template built in the
     * constructor is not rebuilt.
     */
    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf = entryConfigIf;
    }

    /**
     * 新增 SysNavLink对象数据到数据库
     *
     * @param object
     */
    public void add(SysNavLink object) {

        // A new SysNavLinkUpdateUtil is made per call and given this DAO through setDao; the
        // template is set first so the shared util is already configured for this DAO if the
        // update util uses it.
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        SysNavLinkUpdateUtil updatUtil = new SysNavLinkUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);
    }

    public void update(SysNavLink object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        SysNavLinkUpdateUtil updatUtil = new SysNavLinkUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.update(object);
    }

    public DefaultJdbcDbUtil getDbUtil() {
        return dbUtil;
    }

    /**
     * A replacement util receives this DAO's template on the next method call, since each method
     * calls setDbTempletIf first.
     */
    public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
        this.dbUtil = dbUtil;
    }

    //通过ID得到数据的内容,获取一条实体Java bean数据
    public SysNavLink get(int id) {
        // Returns null when no row is found or the lookup fails: getObjectMapValue then gives null
        // or an empty map, and coverMapToEntry returns null for both.
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        SysNavLink entry = null;
        Map mapObject = getObjectMapValue(id);
        entry = (SysNavLink) entryJdbcConvertIf.coverMapToEntry(mapObject);
        return entry;

    }

    //通过ID得到数据的内容,map
    public Map getObjectMapValue(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map entry = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            EntryConfigIf cf = this.entryConfigIf;
            // getObject is given the config's getIdName_Sql value together with the id.
            entry = home.getObject(cf.getIdName_Sql(), id);

        } catch (SQLException e) {

            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
        } catch (RuntimeException e) {

            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
        } finally {
            // Returning from finally also discards any throwable not caught above, so the caller
            // gets null whenever the lookup failed.
            return entry;
        }
    }

    //获取列表[map]，实体列表，获取得到结果集

    public List<Map> getMapObjectList() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<Map> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            // Fetches every row as a list of maps; the method returns null if this throws.
            list = home.getListMapObjectList();

        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
        } finally {
            return list;
        }
    }

    /**
     * 获取所有的实体对象,List SysNavLink集合
     *
     * @return
     */
    public List<SysNavLink> getListAll() {

        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        // Starts as an empty list rather than null, so on failure the caller gets the items added
        // before the error, usually none.
        List<SysNavLink> list = new ArrayList<SysNavLink>();
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            List<Map> entryList = home.getListMapObjectList();
            // The converter returns plain objects; each is cast to SysNavLink, so an element of
            // another type raises ClassCastException, which is caught below.
            List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
            for (int i = 0; i < el.size(); i++) {
                SysNavLink o = (SysNavLink) el.get(i);
                list.add(o);
            }
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
        } finally {
            return list;
        }
    }

    /**
     * 按实体的navid删除数据。
     */
    public void delete(SysNavLink object) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            // The key comes from getNavid; a null object throws NullPointerException here, which
            // is caught and logged as a RuntimeException, so nothing is deleted and no error
            // reaches the caller.
            Object id = object.getNavid();
            home.delete(id);

        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
        } finally {
        }
    }

    /**
     * 按id删除数据。
     */
    public void delete(int id) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            // Boxes the int to an Integer so both delete overloads hand the same kind of key to
            // the util.
            Object id_o = id;
            home.delete(id_o);

        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
        } finally {
        }
    }

    /**
     * 获取指定条数的数据
     *
     * @param max
     * @param orderByValidaty
     * @param orderType
     * @return
     */
    public List<SysNavLink> getListMax(int max, String orderByValidaty, String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<SysNavLink> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            // The util returns an open session; the inner finally closes it even when conversion
            // throws, and only after the result set has been read into the list.
            JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
            try {
                SysNavLinkJdbcConvert convert = new SysNavLinkJdbcConvert();
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
            e.printStackTrace();
        } finally {
            // Null on any failure, including a failed close, since close runs inside the outer
            // try.
            return list;
        }
    }

    /**
     * Runs the query built from sqlCondation, max, orderBy and orderType and converts the
     * session's result set; as in getListMax the session is always closed and the result is null
     * on failure.
     */
    public List<SysNavLink> getList_qeury(String sqlCondation, int max, String orderBy,
            String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<SysNavLink> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
            try {
                SysNavLinkJdbcConvert convert = new SysNavLinkJdbcConvert();
                List<Map> entryList = home.getListMapObjectList();
                entryJdbcConvertIf.coverMapToEntryList(entryList);
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
            e.printStackTrace();
        } finally {
            return list;
        }
    }

    /**
     * Same pattern as getListMax, with vName, vValue and condation also handed to the util.
     */
    public List<SysNavLink> getList_qeury_Byvalidaty(String vName, Object vValue,
            String condation, int max, String orderBy,
            String orderType) {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<SysNavLink> list = null;
        try {
            DefaultJdbcDbUtil home = getDbUtil();
            JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
            try {
                SysNavLinkJdbcConvert convert = new SysNavLinkJdbcConvert();
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysNavLink");
            this.log.error("dao error failed", e);
            e.printStackTrace();
        } finally {
            return list;
        }
    }

    /**
     * Sets a template from a new SysNavLinkJdbcConfig on the util returned by getInstance. Later
     * calls of this thread on that util see this template until they set their own.
     */
    public void testGetList() {
        getDbUtil().setDbTempletIf(dbSqlTempletIf);
        SysNavLinkJdbcConfig entryConfig = new SysNavLinkJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);
        try {
            // getListResultSet gives an open session; each row is printed column by column, with
            // JDBC column indexes running from 1 to getColumnCount inclusive.
            JdbcSession session = dbutil.getListResultSet();
            try {
                ResultSet rs = session.getResultSet();
                ResultSetMetaData metaData = rs.getMetaData();
                int colSize = metaData.getColumnCount();

                int size = rs.getRow();
                while (rs.next()) {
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
            // Failures here go to java.util.logging rather than the commons log used by the other
            // methods, and the template set above stays on the util.
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void main(String argv[]) {
    }
}
