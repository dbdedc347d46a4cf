/*
 * Provides data access for shop orders on top of a shared JDBC utility. The constructor pairs a
 * MySQL SQL template with the order table configuration, and every public method re-installs that
 * template on the utility before delegating to it. Rows come back as maps or as a JdbcSession
 * result set, and the order converters turn them into ShopOrder objects. Inserts and updates go
 * through ShopOrderUpdateUtil, with this DAO passed in as its source of template, config and
 * converter. SQL and runtime failures are caught, printed and logged, so callers see a failure
 * only as a null or empty result.
 */
package velritix.entryDomain.dao;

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

public class ShopOrderDao
{
    /**
     * The logger is created under the DefaultJdbcDbUtil class name, so this DAO's errors appear in
     * that logger's category rather than under ShopOrderDao.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * Obtained through getInstance, and its SQL template can be changed by anyone holding it. Each
     * method below therefore calls setDbTempletIf first, so the next query targets the order table
     * even if the template was switched in between.
     */
    private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
    private DbSQLTempleteIf dbSqlTempletIf;
    
    private EntryConfigIf entryConfigIf;
    private EntryJdbcConvertIf entryJdbcConvertIf;

    public DbSQLTempleteIf getDbSqlTempletIf()
    {
        return dbSqlTempletIf;
    }

    public void setDbSqlTempletIf(final DbSQLTempleteIf dbSqlTempletIf)
    {
        this.dbSqlTempletIf = dbSqlTempletIf;
    }

    public EntryJdbcConvertIf getEntryJdbcConvertIf()
    {
        return entryJdbcConvertIf;
    }

    public void setEntryJdbcConvertIf(final EntryJdbcConvertIf entryJdbcConvertIf)
    {
        this.entryJdbcConvertIf = entryJdbcConvertIf;
    }

    public EntryConfigIf getEntryConfigIf()
    {
        return entryConfigIf;
    }

    public void setEntryConfigIf(final EntryConfigIf entryConfigIf)
    {
        this.entryConfigIf = entryConfigIf;
    }
    /**
     * Order matters here: the template is built from the config's entry, table and id names, then
     * linked back to the config along with its validity list. Only after that is it read back from
     * the config and handed to the utility.
     */
    public ShopOrderDao()
    {   
        ShopOrderJdbcConfig entryConfig = new ShopOrderJdbcConfig();
        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(), entryConfig.getTableName(), entryConfig.getIdName());
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);
        this.entryConfigIf = entryConfig;
        this.dbSqlTempletIf = entryConfig.getSqlTemplete();
        this.dbUtil.setDbTempletIf(dbSqlTempletIf);
        this.entryJdbcConvertIf = new ShopOrderJdbcConvert();
    }
    /**
     * A fresh ShopOrderUpdateUtil is created per call and given this DAO, so the insert uses the
     * template and converter held here. The order's id is not set by this method.
     */
    public void add(ShopOrder object)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        ShopOrderUpdateUtil updatUtil = new ShopOrderUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);
    }
    public void update(ShopOrder object)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        ShopOrderUpdateUtil updatUtil = new ShopOrderUpdateUtil();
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
     * The converter receives whatever getObjectMapValue returns, including null when the lookup
     * failed or found no row.
     */
    public ShopOrder get(int id)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map mapObject = this.getObjectMapValue(id);
        return (ShopOrder)this.entryJdbcConvertIf.coverMapToEntry(mapObject);
    }
    /**
     * The lookup column comes from the config's id name, and the int id is passed as its value. On
     * a caught exception the method returns null rather than rethrowing.
     */
    public Map getObjectMapValue(final int id)
    	{
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map entry = null;
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            EntryConfigIf cf = this.entryConfigIf;
            entry = home.getObject(cf.getIdName_Sql(), id);
        }
        catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        catch (RuntimeException e)
        {
        	System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        finally
        {
        	
        }
        return entry;
    }
    /**
     * Returns every row as a column-to-value map, or null if the query failed.
     */
    public List<Map> getMapObjectList()
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<Map> list = null;
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            list = home.getListMapObjectList();
        }
        catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        catch (RuntimeException e)
        {
        	System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        finally
        {
        	
        }
        return list;
    }

    /**
     * Unlike the other list methods, this starts from an empty list, so a failed query yields an
     * empty list instead of null. The converter's untyped results are cast one by one into
     * ShopOrder.
     */
    public List<ShopOrder> getListAll()
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopOrder> list = new ArrayList();
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            List<Map> entryList = home.getListMapObjectList();
            List<Object> el = this.entryJdbcConvertIf.coverMapToEntryList(entryList);
            for (int i = 0; i < el.size(); i++)
            {
                ShopOrder o = (ShopOrder)el.get(i);
                list.add(o);
            }
        }
        catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        catch (RuntimeException e)
        {
        	System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        finally
        {
        	
        }
        return list;
    }
    /**
     * The row is deleted by the order's id. A null order causes a NullPointerException, which the
     * RuntimeException handler catches and logs.
     */
    public void delete(ShopOrder object)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
       try
       {
           DefaultJdbcDbUtil home = this.getDbUtil();
           Object id = object.getOrderid();
           home.delete(id);
       }
       catch (SQLException e)
       {
           System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
           log.error("dao error failed", e);
       }
       catch (RuntimeException e)
       {
           System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
           log.error("dao error failed", e);
       }
       finally
       {
       		
       }
    }
    public void delete(final int id)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            // The int is autoboxed to Integer to match the utility's Object-typed delete.
            Object idObject = id;
            home.delete(idObject);
        }
        catch (SQLException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        finally
        {
        		
        }
    }
    /**
     * Ordering is applied through orderByValidaty and orderType, and max limits the row count. The
     * inner finally closes the session only after the converter has read the whole result set, and
     * this close runs before either outer catch logs an error.
     */
    public List<ShopOrder> getListMax(int max, String orderByValidaty, String orderType)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopOrder> list = null;
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
            try
            {
                ShopOrderJdbcConvert convert = new ShopOrderJdbcConvert();
                list = convert.coverToEntryList(session.getResultSet());
            }
            finally
            {
                session.close();
            }
        }
        catch (SQLException e)
        {
        	e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        catch (RuntimeException e)
        {
        	System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");	
        	log.error("dao error failed", e);
            e.printStackTrace();
        }
        finally
        {
        	
        }
        return list;
    }
    /**
     * sqlCondation is passed to the utility unchanged, so the caller builds the condition text.
     * The session is closed in the inner finally after conversion.
     */
    public List<ShopOrder> getList_qeury(String sqlCondation, int max, String orderBy, String orderType)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopOrder> list = null;
        try
        {
            DefaultJdbcDbUtil home = this.getDbUtil();
            JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
            try
            {
                ShopOrderJdbcConvert convert = new ShopOrderJdbcConvert();
                List<Map> entryList = home.getListMapObjectList();
                this.entryJdbcConvertIf.coverMapToEntryList(entryList);
                list = convert.coverToEntryList(session.getResultSet());
            }
            finally
            {
                session.close();
            }
        }
        catch (SQLException e)
        {
        	e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
            e.printStackTrace();
        }
        finally
        {
        		
        }
        return list;
    }
    /**
     * Filters on the property named vName with value vValue, plus the extra condition text, then
     * converts and closes the session the same way as getListMax.
     */
    public List<ShopOrder> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType)
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopOrder> list = null;
        try
        	{
            DefaultJdbcDbUtil home = this.getDbUtil();
            JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
            try
            {
                ShopOrderJdbcConvert convert = new ShopOrderJdbcConvert();
                list = convert.coverToEntryList(session.getResultSet());
            }
            finally
            {
                session.close();
            }
        	}
        catch (SQLException e)
        	{
        	e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        	}
        catch (RuntimeException e)
        	{
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
            e.printStackTrace();
        	}
        finally
        	{
        	
    		}
        return list;
    }
    /**
     * Prints every column name and value of the full table to standard output. It points the
     * shared utility at a template taken from a newly built config, which stays installed until
     * the next DAO method resets it.
     */
    public void testGetList()
    {
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        ShopOrderJdbcConfig entryConfig = new ShopOrderJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);
        try
            {
            JdbcSession session = dbutil.getListResultSet();
            ResultSet rs = session.getResultSet();
            ResultSetMetaData metaData = rs.getMetaData();
            int colSize = metaData.getColumnCount();
            while (rs.next())
            {
                // JDBC column indexes start at 1, so the loop runs from 1 to the column count
                // inclusive.
                for (int c = 1; c <= colSize; c++)
                {
                    String cname = metaData.getColumnName(c);
                    Object value = rs.getObject(c);
                    System.out.println(cname + " " + value);
                }
            }
            session.close();
            }
        catch (SQLException ex)
            {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
            }
        finally
            {
            }
    }
    /**
     * Runs one full-table read; the returned list is discarded.
     */
    public static void main(String[] argv)
    {
        ShopOrderDao d = new ShopOrderDao();
        d.getListAll();
    }
    /**
     * Finds a single order by its orderMember value. String.valueOf turns a null argument into the
     * text "null", which is then matched literally.
     */
    public ShopOrder getByOOrderMember(String ormerMember)
    {
    	this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
    	ShopOrder order = null;
    	try {
    		 DefaultJdbcDbUtil home = this.getDbUtil();
    		// escape the value so it cannot break out of the quoted literal
    		String safeMember = String.valueOf(ormerMember).replace("\\", "\\\\").replace("'", "''");
    		// For example, the input O'Brien becomes the condition  orderMember='O''Brien' , so
    		// the doubled quote stays inside the literal.
    		String sqlCondation =" orderMember='"+safeMember+"' ";
    		// Returns the matching row as a map, which the converter held in entryJdbcConvertIf
    		// turns into the returned ShopOrder.
    		Map objectm = home.getObjectBySQL(sqlCondation);
    		new ShopOrderJdbcConvert();
    		order = ((ShopOrder)this.entryJdbcConvertIf.coverMapToEntry(objectm));
    	}catch (SQLException e) {
    		e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
    	}
    	catch (RuntimeException e)
        {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
            e.printStackTrace();
            
        }
        finally
        {

        }
    	
    	return order;
    }
}
