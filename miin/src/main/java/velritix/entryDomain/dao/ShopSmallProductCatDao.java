/*
 * Provides create, read, update and delete access to ShopSmallProductCat rows on top of a
 * DefaultJdbcDbUtil. The constructor builds a ShopSmallProductCatJdbcConfig and wires a MySQL SQL
 * template to it. It keeps the template, the config and a ShopSmallProductCatJdbcConvert in
 * fields, and every data method re-applies that template to the db util before calling it. Reads
 * return raw column maps or entries converted from maps or result sets, while add and update hand
 * the entry to a fresh ShopSmallProductCatUpdateUtil given this DAO. SQLExceptions and
 * RuntimeExceptions are printed and logged but not rethrown, so callers see null, an empty list or
 * no effect.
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

public class ShopSmallProductCatDao{

    /**
     * Logs under the DefaultJdbcDbUtil category rather than this class, so DAO errors appear under
     * the db util's logger name.
     */
    private static final Log log = LogFactory.getLog(com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil.class);
    
    /**
     * Starts as the instance from DefaultJdbcDbUtil.getInstance(); setDbUtil can replace it, and
     * every method reaches it through getDbUtil, so a replacement takes effect for all later
     * calls.
     */
    private DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
    public ShopSmallProductCatDao() {
        
        // The config's entry, table and id names feed the template. The template and config are
        // then linked both ways, so the template can read the validation list and the config hands
        // back this same template below.
        ShopSmallProductCatJdbcConfig entryConfig = new ShopSmallProductCatJdbcConfig();
        SqlTempleteMySqlImpl sqlTemplete = 
                new SqlTempleteMySqlImpl(entryConfig.getEntryName(), 
                                        entryConfig.getTableName(), 
                                        entryConfig.getIdName());
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);
        this.entryConfigIf = entryConfig;
        this.dbSqlTempletIf = entryConfig.getSqlTemplete();
        
        // Setting the template here only covers use before the first data call, since each method
        // sets it again.
        this.dbUtil.setDbTempletIf(dbSqlTempletIf);
        // Map-based conversion in get and getListAll goes through this field; getListMax and the
        // query methods build their own converter instead.
        this.entryJdbcConvertIf = new ShopSmallProductCatJdbcConvert();
        
    }
    //--------------------------------------------------------------
    
    
    /*===================save entry =================================*/
    public void add(ShopSmallProductCat object)
    {
        // Re-applied on every operation because the db util may have been given a different
        // template since this DAO was built.
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        // A fresh update util is created per call and given this DAO; the insert itself happens
        // inside it.
        ShopSmallProductCatUpdateUtil updatUtil = new ShopSmallProductCatUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);
    }
    
    public void update(ShopSmallProductCat object)
    {
        // Mirrors add: re-applies the template, then passes the entry to a fresh update util's
        // update method.
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        ShopSmallProductCatUpdateUtil updatUtil = new ShopSmallProductCatUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.update(object);
    }
    
    
    
    public DefaultJdbcDbUtil getDbUtil() {
        return dbUtil;
    }

    public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
        this.dbUtil = dbUtil;
    }
    /*===================save entry end=================================*/
    
    
    /*============ get entry  ================================*/
    public ShopSmallProductCat get(int id)
    {
        
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        // The map is null when the lookup failed, and the converter turns a null or empty map into
        // null, so a missing row and an error both make get return null.
        Map mapObject = this.getObjectMapValue(id);
        return (ShopSmallProductCat)this.entryJdbcConvertIf.coverMapToEntry(mapObject);
    }
    
    /**
     * Fetches one row by primary key, using the config's SQL id column name (catid), as a column
     * map. It returns null when a SQLException or RuntimeException occurs.
     */
    public Map getObjectMapValue(int id)
    {
        
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        Map entry = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            EntryConfigIf cf = this.entryConfigIf;
            entry = 
                home.getObject(cf.getIdName_Sql(),id);
        } catch (SQLException ex) {
            String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
            System.out.println(errorInfo);
            log.error("dao error failed", ex);
            
        }catch(RuntimeException ex)
        {
            String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
            System.out.println(errorInfo);
            log.error("dao error failed", ex);
        }
        finally
        {
        
        }
        return entry;
        
    }
    
    /**
     * Returns every row as a column map, or null on failure.
     */
    public List<Map> getMapObjectList()
    {
        
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<Map> list = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            list = home.getListMapObjectList();
        } catch (SQLException ex) {
            String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
            System.out.println(errorInfo);
            log.error("dao error failed", ex);
            
        }catch(RuntimeException ex)
        {
            String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
            System.out.println(errorInfo);
            log.error("dao error failed", ex);
        }
        finally
        {
        
            // Returning from finally discards any throwable raised in the try, not just the two
            // caught types, and returns list as it stands.
            return list;
        }
        
    }
    
    /**
     * Loads all rows as maps, converts them through entryJdbcConvertIf and casts each to
     * ShopSmallProductCat. Unlike getMapObjectList it starts from an empty list, so a failure
     * before the loop yields an empty list rather than null.
     */
    public List<ShopSmallProductCat> getListAll()
    {
        
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        
        List<ShopSmallProductCat> list = new ArrayList<ShopSmallProductCat>();
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            List entryList = home.getListMapObjectList();
            List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
            // Copying element by element means a failed cast part way through leaves the earlier
            // entries in the returned list.
            for(int i = 0;i<el.size();i++)
            {
                ShopSmallProductCat o = (ShopSmallProductCat)el.get(i);
                list.add(o);
            }
        } catch (SQLException ex) {
            String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
            System.out.println(errorInfo);
            log.error("dao error failed", ex);
            
        }catch(RuntimeException ex)
        {
            String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
            System.out.println(errorInfo);
            log.error("dao error failed", ex);
        }
        finally
        {
        
            return list;
        }
    }
    /*============ get entry end  ================================*/
    
    
    /*============delete entry start============================ */
    
    public void delete(ShopSmallProductCat object)
    {
        
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                
                // The key comes from the entry's catid. A null object throws NullPointerException
                // here, which the RuntimeException handler logs, so nothing is deleted and the
                // caller sees no error.
                Object id =  object.getCatid();
                home.delete(id);   
            } 
            catch (SQLException ex) 
            {
                String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
                System.out.println(errorInfo);
                log.error("dao error failed", ex);
                
            }catch(RuntimeException ex)
            {
                String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
                System.out.println(errorInfo);
                log.error("dao error failed", ex);
            }
            finally
            {
                
            }
        
    }
    
    /**
     * Deletes by key value directly; the int is boxed to Integer before being passed as an Object
     * key, and failures are logged, not thrown.
     */
    public void delete(int  id)
    {
        
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        try {
                DefaultJdbcDbUtil home = this.getDbUtil();
                
                Object id_o =  id;
                home.delete(id_o);   
            } 
            catch (SQLException ex) 
            {
                String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
                System.out.println(errorInfo);
                log.error("dao error failed", ex);
                
            }catch(RuntimeException ex)
            {
                String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
                System.out.println(errorInfo);
                log.error("dao error failed", ex);
            }
            finally
            {
                
            }
        
    }
    
    /*============ delete entry end ================================*/
    
    
    
    
    /*= with max num and order by the field=======================*/
    public List<ShopSmallProductCat> getListMax(int max,String orderByValidaty,String orderType)
    {
        
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        // Stays null when the query or conversion fails, so callers must handle a null list here,
        // unlike getListAll.
        List<ShopSmallProductCat> list = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            // The db util returns an open session holding a result set limited by max and ordered
            // by orderByValidaty and orderType. The inner finally closes it even when conversion
            // fails, before the outer handlers run.
            JdbcSession session = home.getListMax(max, orderByValidaty, orderType);
            try {
                ShopSmallProductCatJdbcConvert convert = new ShopSmallProductCatJdbcConvert();
                
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
            System.out.println(errorInfo);
            log.error("dao error failed", ex);
            
        }catch(RuntimeException ex)
        {
            String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
            System.out.println(errorInfo);
            log.error("dao error failed", ex);
            ex.printStackTrace();
        }
        finally
        {
        
            return list;
        }
    }
    /*= with max num and order by the field=======================*/
    
    
    /*= general complex  query ======================*/
    public List<ShopSmallProductCat> getList_qeury(String sqlCondation,
                                            int max,
                                            String orderBy,
                                            String orderType)
    {
        
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopSmallProductCat> list = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            // sqlCondation goes to the db util with the limit and ordering. The entries come from
            // the session's result set, and the session is closed in the inner finally.
            JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy, orderType);
            try {
                ShopSmallProductCatJdbcConvert convert = new ShopSmallProductCatJdbcConvert();
                
                List<Map> entryList = home.getListMapObjectList();
                this.entryJdbcConvertIf.coverMapToEntryList(entryList);
                
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
            System.out.println(errorInfo);
            log.error("dao error failed", ex);
            
        }catch(RuntimeException ex)
        {
            String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
            System.out.println(errorInfo);
            log.error("dao error failed", ex);
            ex.printStackTrace();
        }
        finally
        {
        
            return list;
        }
    }
    
    public List<ShopSmallProductCat> getList_qeury_Byvalidaty(String vName,
                                                       Object vValue,
                                                       String condation,
                                                       int max,
                                                       String orderBy,
                                                       String orderType)
    {
        
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        List<ShopSmallProductCat> list = null;
        try {
            DefaultJdbcDbUtil home = this.getDbUtil();
            // Builds the query from one field name and value plus a further condition, limit and
            // ordering. Session handling and the null result on error match getListMax.
            JdbcSession session = home.getList_qeury_Byvalidaty(vName, vValue, condation,max, orderBy, orderType);
            try {
                ShopSmallProductCatJdbcConvert convert = new ShopSmallProductCatJdbcConvert();
                
                list = convert.coverToEntryList(session.getResultSet());
            } finally {
                session.close();
            }
        } catch (SQLException ex) {
            ex.printStackTrace();
            String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
            System.out.println(errorInfo);
            log.error("dao error failed", ex);
            
        }catch(RuntimeException ex)
        {
            String errorInfo = "操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat";
            System.out.println(errorInfo);
            log.error("dao error failed", ex);
            ex.printStackTrace();
        }
        finally
        {
        
            return list;
        }
    }
    /*= general complex  query ======================*/
    
    
    
    public void testGetList()
    {
        
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        ShopSmallProductCatJdbcConfig entryConfig = new ShopSmallProductCatJdbcConfig();
        
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        
        DefaultJdbcDbUtil dbutil = DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);
        try {
            // Prints every column name and value of every row from getListResultSet to standard
            // output, one pair per line, then closes the session.
            JdbcSession session = dbutil.getListResultSet();
            try {
                ResultSet rs = session.getResultSet();
                
                ResultSetMetaData metaData = rs.getMetaData();
                int colSize = metaData.getColumnCount();
                while(rs.next())
                {
                    for(int c = 1;c<=colSize;c++)
                    {
                        String cname = metaData.getColumnName(c);
                        Object value = rs.getObject(c);
                        System.out.println(cname+" "+value);
                        
                    }
                }
            } finally {
                session.close();
            }
        } catch (SQLException ex) {
            // SQLExceptions here go to java.util.logging under the db util's class name, not to
            // the commons log used elsewhere.
            Logger.getLogger(com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
        
    }
    
    
    public static void main(String[] argv)
    {
        // Builds the DAO and loads all rows. The list is discarded, so a run prints nothing unless
        // an error is reported.
        ShopSmallProductCatDao d = new ShopSmallProductCatDao();
        d.getListAll();
    }
    
    //--------------------------------------------------------------
    
    private DbSQLTempleteIf dbSqlTempletIf;
    /**
     * Config built in the constructor; getObjectMapValue reads the SQL id column name from it.
     */
    private EntryConfigIf entryConfigIf;
    /**
     * Converter for column maps, used by get and getListAll; it can be replaced through its
     * setter.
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
    //--------------------------------------------------------------
}
