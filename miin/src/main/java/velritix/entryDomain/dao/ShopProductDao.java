/*
 * Provides create, read, update and delete access to ShopProduct rows through the
 * DefaultJdbcDbUtil helper. The constructor wires three things: a ShopProductJdbcConfig, a
 * SqlTempleteMySqlImpl template built from that config's entry, table and id names, and a
 * ShopProductJdbcConvert that turns row maps or result sets into ShopProduct objects. Each data
 * method first installs this DAO's template on the helper, then delegates the query and converts
 * what comes back. add and update hand the work to a ShopProductUpdateUtil that is given this DAO.
 * Most read and delete methods catch database and runtime errors, log them and return what they
 * held (null or a list) instead of throwing.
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

public class ShopProductDao {
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * Holds whatever template was last installed through setDbTempletIf, so each method below sets
     * it again before use to make sure it matches this DAO.
     */
    private  DefaultJdbcDbUtil dbUtil = DefaultJdbcDbUtil.getInstance();
    private   DbSQLTempleteIf dbSqlTempletIf;
    private  EntryConfigIf entryConfigIf;
    private  EntryJdbcConvertIf entryJdbcConvertIf;

    public ShopProductDao() {
        ShopProductJdbcConfig entryConfig = new ShopProductJdbcConfig();
        this.entryConfigIf = entryConfig;
        // The config and the template refer to each other: the template is stored on the config,
        // then given the config's validity list and the config itself.
        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(entryConfig.getEntryName(),
                entryConfig.getTableName(),
                entryConfig.getIdName());
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);
        // Read back from the config, so this is the same template object built just above.
        this.dbSqlTempletIf = entryConfig.getSqlTemplete();
        com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil dbutil = this.dbUtil;
        dbutil.setDbTempletIf(this.dbSqlTempletIf);
        this.entryJdbcConvertIf =new ShopProductJdbcConvert();
    }

    public DbSQLTempleteIf getDbSqlTempletIf() {
        return dbSqlTempletIf;
    }

    /**
     * Replacing the template takes effect on the next call, because every data method re-installs
     * this field on dbUtil.
     */
    public void setDbSqlTempletIf(DbSQLTempleteIf dbSqlTempletIf) {
        this.dbSqlTempletIf = dbSqlTempletIf;
    }

    public EntryJdbcConvertIf getEntryJdbcConvertIf() {
        return entryJdbcConvertIf;
    }

    /**
     * Used by get, getObjectBySQL and getListAll; getListMax and getList_qeury_Byvalidaty build
     * their own ShopProductJdbcConvert, so replacing this field does not change their conversion.
     */
    public void setEntryJdbcConvertIf(EntryJdbcConvertIf entryJdbcConvertIf) {
        this.entryJdbcConvertIf=entryJdbcConvertIf;
    }
    public EntryConfigIf getEntryConfigIf() {
        return entryConfigIf;
    }   
    /**
     * The config supplies the id column name that getObjectMapValue queries by.
     */
    public void setEntryConfigIf(EntryConfigIf entryConfigIf) {
        this.entryConfigIf=entryConfigIf;
    }

    /**
     * A new ShopProductUpdateUtil is made for each call and given this DAO; the template is
     * installed on dbUtil before the helper runs.
     */
    public void add(ShopProduct object) {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        ShopProductUpdateUtil updatUtil=new ShopProductUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);
    }

    public void update(ShopProduct object) {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        ShopProductUpdateUtil updatUtil=new ShopProductUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.update(object);
    }

    public DefaultJdbcDbUtil getDbUtil() {
      return dbUtil;
    }

    /**
     * Methods reach the helper through getDbUtil, so a replacement helper gets this DAO's template
     * on its first use.
     */
    public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
        this.dbUtil = dbUtil;
    }

    /**
     * Builds on getObjectMapValue, which yields null on a database error; that map is passed to
     * the converter unchecked. Conversion errors here are not caught, unlike in the other read
     * methods.
     */
    public ShopProduct get(int id) {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        Map mapObject=this.getObjectMapValue(id);
        return (ShopProduct)this.entryJdbcConvertIf.coverMapToEntry(mapObject);
    }

    /**
     * The condition string is passed to the helper as given. Any failure, including a
     * ClassCastException when the converter returns something other than a ShopProduct, is logged
     * and yields null.
     */
    public ShopProduct getObjectBySQL(String sqlCondaction) {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        ShopProduct entry = null;
        try {
            try {
                com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil home = this.getDbUtil();
                Map entryMap= home.getObjectBySQL(sqlCondaction);
                Object el = this.entryJdbcConvertIf.coverMapToEntry(entryMap);
                entry = (ShopProduct)el;
                return entry;
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            }
            // Reached only after one of the inner catches, so entry is still null here.
            return entry;
        }
        catch (Throwable e) {
            return entry;
        }
    }

    public Map getObjectMapValue(int id) {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        Map entry = null;
        try {
            try {
                com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil home = this.getDbUtil();
                EntryConfigIf cf=this.entryConfigIf;
                // The id is autoboxed and matched against the id column name taken from the
                // config.
                entry = home.getObject(cf.getIdName_Sql(), id);
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            }
            return entry;
        }
        catch (Throwable e) {
            return entry;
        }
    }

    /**
     * On failure this returns null, not an empty list.
     */
    public List<Map> getMapObjectList() {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<Map> list = null;
        try {
            try {
                com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil home = this.getDbUtil();
                list=home.getListMapObjectList();
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            }
            return list;
        }
        catch (Throwable e) {
            return list;
        }
    }

    public List<ShopProduct> getListAll() {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        // Starting from an empty list means a failure returns an empty list rather than null. If a
        // cast fails partway through, the rows already added stay. For example, if the third of
        // three converted objects is not a ShopProduct, a list of two is returned.
        List<ShopProduct> list = new ArrayList<>();
        try {
            try {
                com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil home = this.getDbUtil();
                List<Map> entryList=home.getListMapObjectList();
                List<Object> el=this.entryJdbcConvertIf.coverMapToEntryList(entryList);
                for(int i=0;i< el.size();i++){
                    ShopProduct o=(ShopProduct)el.get(i);
                    list.add(o);
                }
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            }
            return list;
        }
        catch (Throwable e) {
            return list;
        }
    }

    /**
     * Deletes by the product's aid. A null product throws NullPointerException, which is caught as
     * a RuntimeException and logged, so nothing is deleted and nothing reaches the caller.
     */
    public void delete(ShopProduct object) {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        try {
            try {
                com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil home = this.getDbUtil();
                Object id=object.getAid();              
                home.delete(id);
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            }
            return;
        }
        finally {
        }
    }

    public void delete(int id) {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        try {
            try {
                com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil home = this.getDbUtil();
                // Boxed to an Integer, so both delete overloads pass an Object key to home.delete.
                Object idValue=id;
                home.delete(idValue);
            } catch (SQLException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            }
            return;
        }
        finally {            
           }
    }

    /**
     * max and both ordering arguments are passed to the helper. The returned session owns the
     * result set and is closed in the inner finally even if conversion throws. The method returns
     * null when the query fails.
     */
    public List<ShopProduct> getListMax(int  max,String orderByValidaty,String orderType) {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<ShopProduct> list = null;
        try {
            try {
                com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil home = this.getDbUtil();
                JdbcSession session = home.getListMax(max,orderByValidaty,orderType);  
                try {
                    ShopProductJdbcConvert convert=new ShopProductJdbcConvert();
                    list=convert.coverToEntryList(session.getResultSet());        
                } finally {
                    session.close();
                }
                
            } catch (SQLException e) {
                e.printStackTrace();
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
                e.printStackTrace();
            }
            return list;
        }
        catch (Throwable e) {
            return list;
        }
    }

    public List<ShopProduct> getList_qeury(String sqlCondation,int  max,String orderBy,String orderType) {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<ShopProduct> list = null;
        try {
            try {
                com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil home = this.getDbUtil();
                // The condition, limit and ordering are forwarded to the helper as given; the
                // returned list is built from this session's result set.
                JdbcSession session = home.getList_qeury(sqlCondation,max, orderBy,orderType);                
                try {
                    ShopProductJdbcConvert convert=new ShopProductJdbcConvert();               
                    
                    List<Map> entryList=home.getListMapObjectList();
                    this.entryJdbcConvertIf.coverMapToEntryList(entryList);                
                    list=convert.coverToEntryList(session.getResultSet()); 
                } finally {
                    session.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
                e.printStackTrace();
            }
            return list;
        }
        catch (Throwable e) {
            return list;
        }
    }

    /**
     * vName, vValue and condation are forwarded with the limit and ordering; the session is closed
     * in finally, as in getListMax.
     */
    public List<ShopProduct> getList_qeury_Byvalidaty(String vName,Object vValue,String  condation,int  max,String orderBy,String orderType) {
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        List<ShopProduct> list = null;
        try {
            try {
                com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil home = this.getDbUtil();
                JdbcSession session = home.getList_qeury_Byvalidaty(vName,vValue,condation,max, orderBy,orderType);                  
                try {
                    ShopProductJdbcConvert convert=new ShopProductJdbcConvert();               
                    list=convert.coverToEntryList(session.getResultSet());   
                } finally {
                    session.close();       
                }
            } catch (SQLException e) {
                e.printStackTrace();
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
            } catch (RuntimeException e) {
                System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
                this.log.error("dao error failed", e);
                e.printStackTrace();
            }
            return list;
        }
        catch (Throwable e) {
            return list;
        }
    }

    /**
     * Prints every row from getListResultSet to standard output as column-name and value pairs,
     * using the template of a freshly created ShopProductJdbcConfig.
     */
    public  void testGetList(){
        this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
        ShopProductJdbcConfig entryConfig = new ShopProductJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        DefaultJdbcDbUtil dbutil=DefaultJdbcDbUtil.getInstance();
        dbutil.setDbTempletIf(dbTempletIf);
        try {
            JdbcSession session= dbutil.getListResultSet();   
            ResultSet rs=session.getResultSet();
            ResultSetMetaData metaData =rs.getMetaData();
            int colSize=metaData.getColumnCount();
            int size=rs.getRow();
            while(rs.next()){               
                // JDBC column indexes start at 1, so the loop runs from 1 through colSize
                // inclusive.
                for(int c=1; c<=colSize;c++){
                   String cname= metaData.getColumnName(c);
                   Object value=rs.getObject(c);
                   System.out.println(cname+" "+value);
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
