/*
 * Gives database access to SysAdminUser records through a DefaultJdbcDbUtil helper that is set up
 * from the table and column settings in SysAdminUserJdbcConfig. The constructor builds an SQL
 * template from that config and creates a SysAdminUserJdbcConvert, which turns row maps or result
 * sets into SysAdminUser objects. Every data method first puts this DAO's template back on the
 * helper and then hands the work to it. Writes go through a SysAdminUserUpdateUtil that is given
 * this DAO. The list and lookup methods catch SQLException and RuntimeException, log them and
 * return null (an empty list from getListAll) instead of throwing.
 */
package com.galvano.miin.baseweb.dao;

import com.galvano.miin.orm.dbutil.jdbc.DbSQLTempleteIf;
import com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil;
import com.galvano.miin.orm.dbutil.jdbc.JdbcSession;
import com.galvano.miin.util.EntryConfigIf;
import com.galvano.miin.util.EntryJdbcConvertIf;

import java.sql.PreparedStatement;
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

public class SysAdminUserDao {
    /**
     * The logger is keyed to DefaultJdbcDbUtil, so this DAO's errors appear under that logger's
     * name, not under SysAdminUserDao.
     */
    private static final Log log=LogFactory.getLog(DefaultJdbcDbUtil.class);
    private DefaultJdbcDbUtil dbUtil;
    private DbSQLTempleteIf dbSqlTempletIf;
    private EntryConfigIf entryConfigIf;
    private EntryJdbcConvertIf entryJdbcConvertIf;
    /**
     * Order matters here: the config must exist before createSqlTemplete can build a template from
     * it, and the template is put on the helper only after it has been stored in dbSqlTempletIf.
     */
    public SysAdminUserDao(){
        dbUtil=DefaultJdbcDbUtil.getInstance();
        SysAdminUserJdbcConfig entryConfig = new SysAdminUserJdbcConfig();
        DbSQLTempleteIf sqlTempleteif = dbUtil.createSqlTemplete(entryConfig);
        this.entryConfigIf = entryConfig;
        this.dbSqlTempletIf= sqlTempleteif;
        DefaultJdbcDbUtil dbutil=this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        this.entryJdbcConvertIf=new SysAdminUserJdbcConvert();
    }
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
    /**
     * Puts this DAO's template back on the helper, then passes the DAO itself to the update
     * helper, which can reach dbUtil, the config and the converter through the getters above.
     */
    public void add(SysAdminUser object){
        DefaultJdbcDbUtil dbutil=this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        SysAdminUserUpdateUtil updatUtil=new SysAdminUserUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);
    }
    public void update(SysAdminUser object){
        DefaultJdbcDbUtil dbutil=this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        SysAdminUserUpdateUtil updatUtil=new SysAdminUserUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.update(object);
    }
    public DefaultJdbcDbUtil getDbUtil() {
        return dbUtil;
    }

    /**
     * @param dbUtil the dbUtil to set
     */
    public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
        this.dbUtil = dbUtil;
    }

    /**
     * Fetches the row as a map, then converts it; for example, get(5) asks the helper for the row
     * whose userId column equals 5 and turns that map into a SysAdminUser.
     */
    public SysAdminUser get(int id) {
         DefaultJdbcDbUtil dbutil=this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        Map mapObject=this.getObjectMapValue(id);
        return (SysAdminUser)entryJdbcConvertIf.coverMapToEntry(mapObject);
    }

    /**
     * Returns the raw column map for one id, or null when the lookup throws, because entry starts
     * as null and is only set on success.
     */
    public Map getObjectMapValue(int id) {
     DefaultJdbcDbUtil dbutil=this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        Map entry=null;
        DefaultJdbcDbUtil home;
        try {
            try{
            home = this.getDbUtil();
            EntryConfigIf cf=entryConfigIf;
            // The id column name comes from the config, where IdName_Sql is set to userId.
            entry = home.getObject(cf.getIdName_Sql(), id);
        }catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        }catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        }
        }catch (Throwable t) {
        }finally{
        }
        return entry;
        }
    public List<Map> getMapObjectList() {
     DefaultJdbcDbUtil dbutil=this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        List<Map> list=null;
        try {
            try{
            DefaultJdbcDbUtil home = this.getDbUtil();
            list = home.getListMapObjectList();
        }catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        }catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        }
        }catch (Throwable t) {
        }finally{
        }
        return list;
        }
    /**
     * The result list is created before the query, so a failure returns an empty list rather than
     * null, unlike the other list methods.
     */
    public List<SysAdminUser> getListAll() {
     DefaultJdbcDbUtil dbutil=this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        List<SysAdminUser> list = new ArrayList();
        try {
            try{
            DefaultJdbcDbUtil home = this.getDbUtil();
            List<Map> entryList = home.getListMapObjectList();
            // The converter returns plain Objects, and each one is cast to SysAdminUser as it is
            // copied into the typed list.
            List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
            for (int i = 0; i < el.size(); i++) {
                SysAdminUser o = (SysAdminUser) el.get(i);
                list.add(o);
            }
        }catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        }catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        }
        }catch (Throwable t) {
        }finally{
        }
        return list;
    }

    /**
     * Deletes by the entity's userId. SQL and runtime failures are logged and swallowed, and any
     * other Throwable, such as an Error, is rethrown by the outer catch.
     */
    public void delete(SysAdminUser object) {
     DefaultJdbcDbUtil dbutil=this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        try{
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();

            Object id = object.getUserId();
            home.delete(id);
        }catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        }catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        }
        }catch (Throwable t) {
            throw t;
        }finally{
        }
    }

    public void delete(int id) {
     DefaultJdbcDbUtil dbutil=this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        try{
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();

            // Autoboxes the int to an Integer so it fits the helper's Object-typed delete.
            Object id_o = id;
            home.delete(id_o);
            return;
        }catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        }catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        }
        }catch (Throwable t) {
            throw t;
        }finally{
        }return;
    }

    /**
     * Returns up to max users, ordered by the given column and direction, or null if the query or
     * conversion fails.
     */
    public List<SysAdminUser> getListMax(int max, String orderByValidaty, String orderType) {
     DefaultJdbcDbUtil dbutil=this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        List<SysAdminUser> list = null;
        try {
            try{
            DefaultJdbcDbUtil home = this.getDbUtil();
            // The returned session holds an open result set that must be read before the session
            // is closed.
            JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
            try {
            SysAdminUserJdbcConvert convert=new SysAdminUserJdbcConvert();
            list = convert.coverToEntryList(session.getResultSet());
            } finally {
            // Closing in finally frees the session even when conversion throws, and the exception
            // still reaches the catches below.
            session.close();
            }
        }catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        }catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
            e.printStackTrace();
        }
        }catch (Throwable t) {
        }finally{
        }
        return list;
    }

    public List<SysAdminUser> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
     DefaultJdbcDbUtil dbutil=this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        List<SysAdminUser> list = null;
        try {
            try{
            DefaultJdbcDbUtil home = this.getDbUtil();
            // The session's result set is turned into users inside the inner try, and that try
            // always closes the session.
            JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
            try {
            SysAdminUserJdbcConvert convert=new SysAdminUserJdbcConvert();
     List<Map> entryList = home.getListMapObjectList();
            entryJdbcConvertIf.coverMapToEntryList(entryList);
            list = convert.coverToEntryList(session.getResultSet());
            } finally {
            session.close();
            }
        }catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        }catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
            e.printStackTrace();
        }
        }catch (Throwable t) {
        }finally{
        }
        return list;
    }

    /**
     * Passes the field name, value and condition text to the helper unchanged, and converts the
     * rows that come back the same way getListMax does.
     */
    public List<SysAdminUser> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
     DefaultJdbcDbUtil dbutil=this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        List<SysAdminUser> list = null;
        try {
            try{
            DefaultJdbcDbUtil home = this.getDbUtil();
            JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
            try {
            SysAdminUserJdbcConvert convert=new SysAdminUserJdbcConvert();
            list = convert.coverToEntryList(session.getResultSet());
            } finally {
            session.close();
            }
        }catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        }catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
            e.printStackTrace();
        }
        }catch (Throwable t) {
        }finally{
        }
        return list;
    }

    /**
     * Builds a new config and template and puts them on a helper from
     * DefaultJdbcDbUtil.getInstance, then prints every column name and value of every row; it is a
     * diagnostic that returns nothing.
     */
    public void testGetList() {
     DefaultJdbcDbUtil dbutil=this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        SysAdminUserJdbcConfig entryConfig = new SysAdminUserJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        DefaultJdbcDbUtil dbutil_test = DefaultJdbcDbUtil.getInstance();
        dbutil_test.setDbTempletIf(dbTempletIf);
        JdbcSession session;
        try {
            session = dbutil_test.getListResultSet();
            try {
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
            } finally {
            session.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Runs one name and password lookup and one full listing against the configured database.
     */
    public static void main(String[] argv) {
        SysAdminUserDao d = new SysAdminUserDao();
        d.getByUserNamePwd("sampleuser", "PASSWORD_PLACEHOLDER");
        d.getListAll();
    }

    /**
     * Finds the user whose name and password both match, or returns null if nothing could be read
     * or the query failed.
     */
    public SysAdminUser getByUserNamePwd(String userName, String pwd) {
        DefaultJdbcDbUtil dbutil = this.getDbUtil();
        dbutil.setDbTempletIf(dbSqlTempletIf);
        SysAdminUser entry = null;
        ResultSet rs_object = null;
        PreparedStatement pstm = null;
        try {
            
            DefaultJdbcDbUtil home = this.getDbUtil();
            String sql = this.dbSqlTempletIf.getsql_query();
            // Adds two placeholders to the template's base query using the config's column names,
            // so a base query Q becomes Q where userName=? and pwd=?, and the values are bound
            // below instead of being pasted into the SQL.
            sql=sql+" where "+SysAdminUserJdbcConfig.SQLCOL_userName+"=? and  "+SysAdminUserJdbcConfig.SQLCOL_pwd+"=?   ";
            System.out.println(sql);
            pstm = home.getPreparedStatementert(sql);                      
            pstm.setString(1, userName);
            pstm.setString(2,pwd);
            rs_object = pstm.executeQuery();
            SysAdminUserJdbcConvert convert = new SysAdminUserJdbcConvert();
            // Only the converter reads rs_object, so this method never advances the cursor itself.
            entry = (SysAdminUser) convert.coverRsToEntry(rs_object);
        } catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        } catch (RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,SysAdminUser");
            log.error("dao error failed", e);
        } finally {
            // Both close calls share one try, so if closing the statement throws, the result set
            // close is skipped and the exception is only logged.
            try {
                if (pstm != null)
                    pstm.close();
                if (rs_object != null)
                    rs_object.close();
            } catch (SQLException ex) {
                Logger.getLogger(SysAdminUserDao.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        return entry;
    }
}
