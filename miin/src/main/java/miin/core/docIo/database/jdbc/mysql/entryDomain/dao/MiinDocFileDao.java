/*
 * Reads and writes MiinDocFile records through DefaultJdbcDbUtil. The constructor links a
 * MiinDocFileJdbcConfig with a MySQL SQL template and picks MiinDocFileJdbcConvert to turn row
 * maps into entries. Every data method first sets this DAO's template on dbUtil, because that
 * object comes from DefaultJdbcDbUtil.getInstance() and may have been pointed at another template
 * by other code. Query methods catch SQLException and RuntimeException, print a message, log it
 * and still return, so callers get null (or an empty list from getListAll) instead of an
 * exception. Adds and updates go through a new MiinDocFileUpdateUtil on each call.
 */
package miin.core.docIo.database.jdbc.mysql.entryDomain.dao;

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
 * 文档文件的DAO
 *
 */
public class MiinDocFileDao {

    /**
     * Logged under DefaultJdbcDbUtil's category rather than this class's, so DAO failures appear
     * alongside that utility's messages.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * Holds whichever template was last set on it, which is why each method below sets this DAO's
     * template again before use.
     */
    private DefaultJdbcDbUtil dbUtil;
    private DbSQLTempleteIf dbSqlTempletIf;
    /**
     * Supplies the id column name that getObjectMapValue passes to dbUtil.getObject.
     */
    private EntryConfigIf entryConfigIf;
    /**
     * Turns the Map rows from dbUtil into MiinDocFile objects for get, getObjectBySQL and
     * getListAll. The ResultSet-based list queries build their own MiinDocFileJdbcConvert for the
     * list they return.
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
     * The wiring order matters. The template is created from the config's entry name, table name
     * and id name, and then the config and template are linked both ways. Only after that is the
     * template read back from the config and installed on dbUtil.
     */
    public MiinDocFileDao() {
        dbUtil = DefaultJdbcDbUtil.getInstance();
        MiinDocFileJdbcConfig entryConfig = new MiinDocFileJdbcConfig();
        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);
        entryConfigIf = entryConfig;
        this.dbSqlTempletIf = entryConfig.getSqlTemplete();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        entryJdbcConvertIf = new MiinDocFileJdbcConvert();
    }

    /**
     * Each call builds a new MiinDocFileUpdateUtil and hands it this DAO before delegating, so no
     * helper state carries over between calls.
     */
    public void add(MiinDocFile object) {
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        MiinDocFileUpdateUtil updatUtil = new MiinDocFileUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);
    }

    /**
     * Follows the same pattern as add, but calls the helper's update method.
     */
    public void update(MiinDocFile object) {
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        MiinDocFileUpdateUtil updatUtil = new MiinDocFileUpdateUtil();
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
     * Fetches the row as a Map through getObjectMapValue and converts it with entryJdbcConvertIf.
     * When the lookup fails, that Map is null and is passed to the converter as it is.
     */
    public MiinDocFile get(int id) {
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        Map mapObject = this.getObjectMapValue(id);
        return (MiinDocFile) entryJdbcConvertIf.coverMapToEntry(mapObject);
    }

    /**
     * Runs the given SQL condition through dbUtil.getObjectBySQL and converts the single row map.
     * On any caught exception the error is logged and null is returned.
     */
    public MiinDocFile getObjectBySQL(String sqlCondaction) {
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        MiinDocFile entry = null;
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                Map entryMap = home.getObjectBySQL(sqlCondaction);
                Object el = entryJdbcConvertIf.coverMapToEntry(entryMap);
                entry = (MiinDocFile) el;
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFile");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFile");
                log.error("dao error failed", e);
            } finally {
            }
        } finally {
            // Returning from finally ends the method normally even if something other than the two
            // caught types was thrown, so callers see null rather than an exception.
            return entry;
        }
    }

    /**
     * Looks the row up by id, using the id column name from entryConfigIf.getIdName_Sql(). It
     * returns the raw column-to-value Map, or null when the query fails.
     */
    public Map getObjectMapValue(int id) {
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        Map entry = null;
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                entry = home.getObject(entryConfigIf.getIdName_Sql(), id);
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
            } finally {
            }
        } finally {
            return entry;
        }
    }

    /**
     * Returns every row as a Map through getListMapObjectList, or null on failure.
     */
    public List<Map> getMapObjectList() {
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        List<Map> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                list = home.getListMapObjectList();
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
            } finally {
            }
        } finally {
            return list;
        }
    }

    /**
     * Starts from an empty ArrayList, so a failed query returns an empty list rather than null.
     * Each converted object is cast to MiinDocFile while it is copied into the list.
     */
    public List<MiinDocFile> getListAll() {
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        List<MiinDocFile> list = new ArrayList();
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                List<Map> entryList = home.getListMapObjectList();
                List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
                for (int i = 0; i < el.size(); i++) {
                    MiinDocFile o = (MiinDocFile) el.get(i);
                    list.add(o);
                }
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
            } finally {
            }
        } finally {
            return list;
        }
    }

    /**
     * Deletes by the entry's fileid, which is autoboxed to Long before dbUtil.delete. Errors are
     * logged and not rethrown.
     */
    public void delete(MiinDocFile object) {
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                Object id = object.getFileid();
                home.delete(id);
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
            } finally {
            }
        } finally {
        }
    }

    /**
     * Works like the entry overload, but the int id is boxed to Integer, so dbUtil.delete receives
     * an Integer here and a Long there.
     */
    public void delete(int id) {
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                Object idObject = id;
                home.delete(idObject);
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
            } finally {
            }
        } finally {
        }
    }

    /**
     * Asks dbUtil for at most max rows ordered by orderByValidaty and orderType, then converts
     * straight from the session's ResultSet. Returns null on failure.
     */
    public List<MiinDocFile> getListMax(int max, String orderByValidaty, String orderType) {
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        List<MiinDocFile> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
                try {
                    MiinDocFileJdbcConvert convert = new MiinDocFileJdbcConvert();
                    list = convert.coverToEntryList(session.getResultSet());
                } finally {
                    session.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
                e.printStackTrace();
            } finally {
            }
        } finally {
            return list;
        }
    }

    /**
     * Runs sqlCondation with the same max and ordering arguments and converts the resulting
     * session's ResultSet. Returns null on failure.
     */
    public List<MiinDocFile> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        List<MiinDocFile> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
                try {
                    MiinDocFileJdbcConvert convert = new MiinDocFileJdbcConvert();
                    List<Map> entryList = home.getListMapObjectList();
                    List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
                    list = convert.coverToEntryList(session.getResultSet());
                } finally {
                    session.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
                e.printStackTrace();
            } finally {
            }
        } finally {
            return list;
        }
    }

    /**
     * Passes the vName and vValue pair, together with condation, max and the ordering, to
     * dbUtil.getList_qeury_Byvalidaty. It then converts the session's ResultSet in the same way as
     * getListMax and returns null on failure.
     */
    public List<MiinDocFile> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        List<MiinDocFile> list = null;
        try {
            try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
                try {
                    MiinDocFileJdbcConvert convert = new MiinDocFileJdbcConvert();
                    list = convert.coverToEntryList(session.getResultSet());
                } finally {
                    session.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,MiinDocFileCat");
                log.error("dao error failed", e);
                e.printStackTrace();
            } finally {
            }
        } finally {
            return list;
        }
    }

    /**
     * Prints every column name and value of each row from dbUtil.getListResultSet(), using the
     * template of a freshly built MiinDocFileJdbcConfig on the DefaultJdbcDbUtil instance.
     */
    public void testGetList() {
        dbUtil.setDbTempletIf(dbSqlTempletIf);

        MiinDocFileJdbcConfig entryConfig = new MiinDocFileJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();

        DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);
        try {
            JdbcSession session = dbutil.getListResultSet();

            ResultSet rs = session.getResultSet();

            ResultSetMetaData metaData = rs.getMetaData();
            // JDBC column indexes start at 1, so the loop runs from 1 to colSize inclusive.
            int colSize = metaData.getColumnCount();
            int size = rs.getRow();
            while (rs.next()) {
                for (int c = 1; c <= colSize; c++) {
                    String cname = metaData.getColumnName(c);
                    Object value = rs.getObject(c);
                    System.out.println(cname + " " + value);
                }
            }
            session.close();
        } catch (SQLException ex) {
            // Logged through java.util.logging at SEVERE, not through the commons log field.
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Constructs the DAO and loads every row through getListAll, then discards the result.
     * Failures show only in the printed and logged messages.
     */
    public static void main(String[] argv) {
        MiinDocFileDao dao = new MiinDocFileDao();
        dao.getListAll();
    }

}
