/*
 * Reads and writes MiinSysConfigValidatyItem records through a DefaultJdbcDbUtil that is set up
 * with a MySQL SQL template built from MiinSysConfigValidatyJdbcConfig. The constructor wires the
 * config, template and map converter together. Every data method then pushes this DAO's template
 * onto the util, makes one util call, and turns the rows into items. It does that either with the
 * map-based entryJdbcConvertIf or with a fresh MiinSysConfigValidatyJdbcConvert that reads a
 * JdbcSession's result set. Inserts and updates are handed to MiinSysConfigValidatyUpdateUtil,
 * which receives this DAO. The methods with try blocks catch SQLException and RuntimeException,
 * print and log them, and return whatever value they held instead of throwing.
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

/**
 * 系统配置项，用来储存系统运行参数；
 * 
 * @TODO {主要数据定制是验证数据类型,以及浮点数的小数长度等，没有实现；} Type: MiinSysConfigValidaty 要注意，改为相关 Entry 名称；
 */

public class MiinSysConfigValidatyDao
{
    /**
     * The logger is keyed to DefaultJdbcDbUtil's class, so this DAO's errors are logged under that
     * category rather than its own.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);

    /**
     * Obtained from DefaultJdbcDbUtil.getInstance(). The template set on it picks the entry, table
     * and id column its calls use, which is why each data method sets it again just before its
     * query.
     */
    private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil .getInstance();
    private DbSQLTempleteIf dbSqlTempletIf;
    private EntryConfigIf entryConfigIf;
    /**
     * Turns row maps into items for get, getObjectBySQL and getListAll. The session-based list
     * queries build their own MiinSysConfigValidatyJdbcConvert instead.
     */
    private EntryJdbcConvertIf entryJdbcConvertIf;

    public MiinSysConfigValidatyDao()
    {
        MiinSysConfigValidatyJdbcConfig entryConfig = new MiinSysConfigValidatyJdbcConfig();
        this.entryConfigIf = entryConfig;

        // The template is built from the config's entry, table and id names. The config and
        // template are then linked both ways through setSqlTemplete and setEntryConfig, so the
        // template must exist before either link is made.
        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);

        // Read back from the config after setSqlTemplete, so the DAO keeps whatever template the
        // config now holds.
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        this.dbSqlTempletIf = dbTempletIf;
        final DefaultJdbcDbUtil dbutil = this.dbUtil;
        // Sets the template on the util once here. The data methods repeat this so the util still
        // targets this entry if its template was changed after construction.
        dbutil.setDbTempletIf(this.dbSqlTempletIf);
        this.entryJdbcConvertIf = new MiinSysConfigValidatyJdbcConvert();
    }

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

    /**
     * Replacing the converter affects only the map-based methods: get, getObjectBySQL and
     * getListAll.
     */
    public void setEntryJdbcConvertIf(EntryJdbcConvertIf entryJdbcConvertIf)
    {
        this.entryJdbcConvertIf = entryJdbcConvertIf;
    }

    /**
     * 配置对象，主要是定制全局参数；
     */
    public EntryConfigIf getEntryConfigIf()
    {
        return entryConfigIf;
    }

    /**
     * 配置对象，主要是定制全局参数；
     */

    public void setEntryConfigIf(EntryConfigIf entryConfigIf)
    {
        this.entryConfigIf = entryConfigIf;
    }

    public void add(MiinSysConfigValidatyItem object)
    {
        // Set before the update util runs, because that util receives this DAO through setDao for
        // the insert.
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        // A new update util per call, bound to this DAO, performs the insert. Its exceptions are
        // not caught here.
        MiinSysConfigValidatyUpdateUtil updatUtil = new MiinSysConfigValidatyUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);
    }

    public void update(MiinSysConfigValidatyItem object)
    {
        // Same order as add: template first, then a fresh update util bound to this DAO performs
        // the update.
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        MiinSysConfigValidatyUpdateUtil updatUtil = new MiinSysConfigValidatyUpdateUtil();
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

    public MiinSysConfigValidatyItem get(int id)
    {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        // Errors inside getObjectMapValue are logged there and give back null, so the converter
        // then receives null.
        Map mapObject = getObjectMapValue(id);
        MiinSysConfigValidatyItem entry = (MiinSysConfigValidatyItem) this.entryJdbcConvertIf.coverMapToEntry(mapObject);
        return entry;
    }

    /**
     * The condition text is passed unchanged to the util. Callers such as the service's
     * getByTitleCatId build it, for example "name='x' and catid=1".
     */
    public MiinSysConfigValidatyItem getObjectBySQL(String sqlCondaction)
    {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        MiinSysConfigValidatyItem entry = null;
        try
        {
            final DefaultJdbcDbUtil home = getDbUtil();
            Map entryMap = home.getObjectBySQL(sqlCondaction);
            Object el = this.entryJdbcConvertIf.coverMapToEntry(entryMap);

            entry = (MiinSysConfigValidatyItem) el;
            return entry;

        } catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } finally
        {
            // The return in finally runs on every path, so after a caught exception the method
            // still returns entry, which is null if conversion had not completed.
            return entry;
        }
    }

    public Map getObjectMapValue(int id)
    {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        Map entry = null;
        try
        {
            final DefaultJdbcDbUtil home = getDbUtil();
            final EntryConfigIf cf = this.entryConfigIf;
            // getIdName_Sql from the config supplies the id column text that the util pairs with
            // the given id.
            entry = home.getObject(cf.getIdName_Sql(), id);
            return entry;
        } catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } finally
        {
            return entry;
        }
    }

    public List<Map> getMapObjectList()
    {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<Map> list = null;
        try
        {
            final DefaultJdbcDbUtil home = getDbUtil();
            // Returns raw row maps without conversion. On a caught error, null is returned through
            // the finally block.
            list = home.getListMapObjectList();
            return list;
        } catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } finally
        {
            return list;
        }
    }

    public List<MiinSysConfigValidatyItem> getListAll()
    {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        // Starts as an empty list, so a failed query returns an empty list where the other list
        // methods return null.
        List<MiinSysConfigValidatyItem> list = new ArrayList<MiinSysConfigValidatyItem>();
        try
        {
            final DefaultJdbcDbUtil home = getDbUtil();
            List<Map> entryList = home.getListMapObjectList();
            List<Object> el = this.entryJdbcConvertIf.coverMapToEntryList(entryList);

            // Items are copied one at a time with a cast. If the second of three fails to cast,
            // the RuntimeException handler runs and the finally returns a list holding only the
            // first item.
            for (int i = 0; i < el.size(); i++)
            {
                MiinSysConfigValidatyItem o = (MiinSysConfigValidatyItem) el.get(i);
                list.add(o);
            }
        } catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } finally
        {
            return list;
        }
    }

    public void delete(MiinSysConfigValidatyItem object)
    {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        try
        {
            final DefaultJdbcDbUtil home = getDbUtil();
            String sql = "";
            // Only getAid is read from the item; it is the key passed to the util's delete.
            Object id = object.getAid();
            home.delete(id);
        } catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } finally
        {
        }
    }

    public void delete(int id)
    {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        try
        {
            final DefaultJdbcDbUtil home = getDbUtil();
            String sql = "";
            // Boxed to Integer because the util's delete takes an Object key.
            Object id_o = id;
            home.delete(id_o);
        } catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } finally
        {
        }
    }

    public List<MiinSysConfigValidatyItem> getListMax(int max, String orderByValidaty, String orderType)
    {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<MiinSysConfigValidatyItem> list = null;
        try
        {
            final DefaultJdbcDbUtil home = getDbUtil();
            // The util returns a JdbcSession holding an open result set for at most max rows,
            // ordered by orderByValidaty in orderType direction.
            JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
            try
            {
                MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
                list = convert.coverToEntryList(session.getResultSet());
            } finally
            {
                // Closed in an inner finally so the session is released whether or not conversion
                // succeeds. Conversion therefore has to read the whole result set before this
                // point.
                session.close();
            }
            return list;
        } catch (SQLException e)
        {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
            e.printStackTrace();
        } finally
        {
            // On a caught error, list was never assigned, so null comes back to the caller.
            return list;
        }
    }

    public List<MiinSysConfigValidatyItem> getList_qeury(String sqlCondation, int max, String orderBy, String orderType)
    {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<MiinSysConfigValidatyItem> list = null;
        try
        {
            final DefaultJdbcDbUtil home = getDbUtil();
            // The session's result set holds the rows that match sqlCondation, limited to max and
            // ordered by orderBy and orderType.
            JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
            try
            {
                MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();

                List<Map> entryList = home.getListMapObjectList();
                this.entryJdbcConvertIf.coverMapToEntryList(entryList);

                // The returned items come only from this session's result set.
                list = convert.coverToEntryList(session.getResultSet());
            } finally
            {
                session.close();
            }
            return list;
        } catch (SQLException e)
        {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
            e.printStackTrace();
        } finally
        {
            return list;
        }
    }

    public List<MiinSysConfigValidatyItem> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType)
    {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<MiinSysConfigValidatyItem> list = null;
        try
        {
            final DefaultJdbcDbUtil home = getDbUtil();
            // vName, condation and vValue form one comparison. For example, catid = 3 from the
            // service's getListByCatId_cat_listPage_cache gives up to max matching rows in orderBy
            // and orderType order.
            JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
            try
            {
                MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
                list = convert.coverToEntryList(session.getResultSet());
            } finally
            {
                session.close();
            }
            return list;
        } catch (SQLException e)
        {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
        } catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            log.error("dao error failed", e);
            e.printStackTrace();
        } finally
        {
            return list;
        }
    }

    /**
     * Prints every column name and value of every row that getListResultSet returns, using the
     * template of a separately built config.
     */
    public void testGetList()
    {
        getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        MiinSysConfigValidatyJdbcConfig entryConfig = new MiinSysConfigValidatyJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);
        try
        {
            JdbcSession session = dbutil.getListResultSet();
            ResultSet rs = session.getResultSet();
            // Column count comes from the metadata. JDBC columns are numbered from 1, so the inner
            // loop runs c from 1 to colSize inclusive.
            ResultSetMetaData metaData = rs.getMetaData();
            int colSize = metaData.getColumnCount();
            while (rs.next())
            {
                for (int c = 1; c <= colSize; c++)
                {
                    String cname = metaData.getColumnName(c);
                    Object value = rs.getObject(c);
                    System.out.println(cname + " " + value);
                }
            }
            // Reached only when no SQLException was thrown above.
            session.close();
        } catch (SQLException ex)
        {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static void main(String[] argv)
    {

    }

}
