/*
 * Data access over JDBC for validation-rule groups (MiinSysConfigValidatyCat). The constructor
 * builds a MySQL SQL template from the entry name, table and id column in
 * MiinSysConfigValidatyCatJdbcConfig. Every method points the DefaultJdbcDbUtil at that template
 * again before running. Reads either convert column maps to entities through the convert object,
 * or convert a JdbcSession's ResultSet and then close the session. Writes are delegated to
 * MiinSysConfigValidatyCatUpdateUtil, while deletes call dbUtil directly. SQLException and
 * RuntimeException are logged and swallowed, so a failed read shows up as null or an empty list
 * rather than as a thrown exception.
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

/**
 * Unchecked warnings are suppressed because the JDBC helpers return raw Map and List types that
 * are cast to typed entities here.
 */
@SuppressWarnings("unchecked")
public class MiinSysConfigValidatyCatDao
{

    /**
     * Entries are logged under the DefaultJdbcDbUtil logger name, not under this class's name.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * Every data method first calls setDbTempletIf on this object with this DAO's template.
     * Queries therefore use this table's SQL, whatever template was set on the object since
     * construction.
     */
    private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
    private DbSQLTempleteIf dbSqlTempletIf;
    /**
     * Set in the constructor to the MiinSysConfigValidatyCatJdbcConfig. It supplies the id column
     * name used by getObjectMapValue.
     */
    private EntryConfigIf entryConfigIf;
    // 对数据库进行转换 通过Jdbc的返回的Map实例对象。转换成实体。
    private EntryJdbcConvertIf entryJdbcConvertIf;

    public DbSQLTempleteIf getDbSqlTempletIf()
    {
        return dbSqlTempletIf;
    }

    public void setDbSqlTempletIf(DbSQLTempleteIf dbSqlTempletIf)
    {
        this.dbSqlTempletIf = dbSqlTempletIf;
    }

    public EntryJdbcConvertIf getEntryJdbcConvertIf()
    {
        return entryJdbcConvertIf;
    }

    public void setEntryJdbcConvertIf(EntryJdbcConvertIf entryJdbcConvertIf)
    {
        this.entryJdbcConvertIf = entryJdbcConvertIf;
    }

    public EntryConfigIf getEntryConfigIf()
    {
        return entryConfigIf;
    }

    public void setEntryConfigIf(EntryConfigIf entryConfigIf)
    {
        this.entryConfigIf = entryConfigIf;
    }

    public MiinSysConfigValidatyCatDao()
    {

        // The config supplies the entry name, table name, id name and validated-field list that
        // the MySQL template is built from.
        MiinSysConfigValidatyCatJdbcConfig entryConfig = new MiinSysConfigValidatyCatJdbcConfig();
        // 1. 设置模版文件
        SqlTempleteMySqlImpl sqlTemplete =
                new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(),
                entryConfig.getIdName());
        // The template is stored on the config and read back below into dbSqlTempletIf, so this
        // call must come before that assignment.
        entryConfig.setSqlTemplete(sqlTemplete);
        // The template gets the config's validated-field list here, and the config itself on the
        // next line, so template and config refer to each other.
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        // 2. 设置实体配置工具
        sqlTemplete.setEntryConfig(entryConfig);
        this.entryConfigIf = entryConfig;
        dbSqlTempletIf = entryConfig.getSqlTemplete();
        // 4. 获取实例化通用的Jdbc工具
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        // 5.  设置转换工具
        entryJdbcConvertIf = new MiinSysConfigValidatyCatJdbcConvert();
    }

    /**
     * A new MiinSysConfigValidatyCatUpdateUtil is created on each call and given this DAO through
     * setDao before the insert is delegated to it. update works the same way.
     */
    public void add(MiinSysConfigValidatyCat object)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        MiinSysConfigValidatyCatUpdateUtil updatUtil = new MiinSysConfigValidatyCatUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);
    }

    public void update(MiinSysConfigValidatyCat object)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        MiinSysConfigValidatyCatUpdateUtil updatUtil = new MiinSysConfigValidatyCatUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.update(object);
    }

    public DefaultJdbcDbUtil getDbUtil()
    {
        return dbUtil;
    }

    public void setDbUtil(DefaultJdbcDbUtil dbUtil)
    {
        this.dbUtil = dbUtil;
    }

    /**
     * Reads the row as a column map, then converts it to an entity. When getObjectMapValue has
     * caught an error, the map passed on is null.
     */
    public MiinSysConfigValidatyCat get(int id)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map mapObject = this.getObjectMapValue(id);
        return (MiinSysConfigValidatyCat) entryJdbcConvertIf.coverMapToEntry(mapObject);
    }

    public Map getObjectMapValue(int id)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map entry = null;
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            EntryConfigIf cf = entryConfigIf;
            // The id is matched against the column named by getIdName_Sql.
            entry = home.getObject(cf.getIdName_Sql(), id);
        } catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        // Still null if either exception was caught.
        return entry;
    }

    // 得到结果的Map的List
    public List<Map> getMapObjectList()
    {
        // Because the return sits inside finally, list is returned even if something thrown
        // escapes the catch blocks. After a caught failure it is null.
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<Map> list = null;
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            list = home.getListMapObjectList();
        } catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } finally
        {
            return list;
        }
    }

    public List<MiinSysConfigValidatyCat> getListAll()
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        // Starts as an empty list, so a failure returns an empty list rather than null.
        List<MiinSysConfigValidatyCat> list = new ArrayList<MiinSysConfigValidatyCat>();
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            List<Map> entryList = home.getListMapObjectList();
            List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
            // Entities are copied one by one with a cast. If a cast fails, the ClassCastException
            // is caught as a RuntimeException and the groups already added are still returned.
            for (int i = 0; i < el.size(); i++)
            {
                MiinSysConfigValidatyCat o = (MiinSysConfigValidatyCat) el.get(i);
                list.add(o);
            }
        } catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        return list;
    }

    public void delete(MiinSysConfigValidatyCat object)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            // The int catid is boxed to an Integer and used as the delete key.
            Object id = object.getCatid();
            home.delete(id);
        } catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } finally
        {
        }
    }

    public void delete(int id)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            // Boxing lets the int id use the same Object-keyed dbUtil delete as the entity
            // overload.
            Object id_o = id;
            home.delete(id_o);
        } catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } finally
        {
        }
    }

    /**
     * max, the order column and the direction go straight to dbUtil.getListMax. The session's
     * ResultSet is converted directly, not through column maps.
     */
    public List<MiinSysConfigValidatyCat> getListMax(int max, String orderByValidaty, String orderType)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyCat> list = null;
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
            try
            {
                MiinSysConfigValidatyCatJdbcConvert convert = new MiinSysConfigValidatyCatJdbcConvert();
                list = convert.coverToEntryList(session.getResultSet());
            } finally
            {
                // The inner finally closes the session even when conversion throws. The outer
                // catch then logs that error.
                session.close();
            }
        } catch (SQLException e)
        {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
            e.printStackTrace();
        } finally
        {
            // Returns null when the query or the conversion failed before list was set.
            return list;
        }
    }

    /**
     * sqlCondation is passed to dbUtil as condition text, together with the row limit and
     * ordering. The result is returned as entities converted from the session's ResultSet.
     */
    public List<MiinSysConfigValidatyCat> getList_qeury(String sqlCondation, int max, String orderBy,
            String orderType)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyCat> list = null;
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
            try
            {
                MiinSysConfigValidatyCatJdbcConvert convert = new MiinSysConfigValidatyCatJdbcConvert();
                List<Map> entryList = home.getListMapObjectList();
                List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
                list = convert.coverToEntryList(session.getResultSet());
            } finally
            {
                session.close();
            }
        } catch (SQLException e)
        {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
            e.printStackTrace();
        } finally
        {
            return list;
        }
    }

    /**
     * vName and vValue name a validated field and its value. They go to dbUtil with the extra
     * condition, limit and ordering, and the ResultSet is converted and the session closed as in
     * getListMax.
     */
    public List<MiinSysConfigValidatyCat> getList_qeury_Byvalidaty(String vName, Object vValue,
            String condation, int max, String orderBy, String orderType)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyCat> list = null;
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation, max,
                    orderBy, orderType);
            try
            {
                MiinSysConfigValidatyCatJdbcConvert convert = new MiinSysConfigValidatyCatJdbcConvert();
                list = convert.coverToEntryList(session.getResultSet());
            } finally
            {
                session.close();
            }
        } catch (SQLException e)
        {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
            e.printStackTrace();
        } finally
        {
            return list;
        }
    }

    /**
     * Fetches the list result set through a template from a freshly built config, not this DAO's
     * fields, and writes column names and values to standard output.
     */
    public void testGetList()
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        MiinSysConfigValidatyCatJdbcConfig entryConfig = new MiinSysConfigValidatyCatJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);
        try
        {
            JdbcSession session = dbutil.getListResultSet();
            ResultSet rs = session.getResultSet();
            ResultSetMetaData metaData = rs.getMetaData();
            int colSize = metaData.getColumnCount();
            int size = rs.getRow();
            for (int i = 0; i < size; ++i)
            {
                for (int c = 0; c < colSize; ++c)
                {
                    String cname = metaData.getColumnName(c);
                    Object value = rs.getObject(c);
                    System.out.println(cname + " " + value);
                }

            }

            session.close();
        } catch (SQLException ex)
        {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }

    }

    /**
     * Builds the DAO, which runs the template setup in its constructor, then loads every group
     * once through getListAll.
     */
    public static void main(String[] argv)
    {
        MiinSysConfigValidatyCatDao d = new MiinSysConfigValidatyCatDao();
        List list = d.getListAll();
    }
}
