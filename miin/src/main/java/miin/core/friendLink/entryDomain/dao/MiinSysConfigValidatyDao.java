/*
 * Data access for MiinSysConfigValidatyItem rows. The constructor builds a
 * MiinSysConfigValidatyJdbcConfig, a MySQL SQL template from its entry name, table name and id
 * name, and a map-to-item converter, and sets the template on the DefaultJdbcDbUtil instance.
 * Every data method sets that template on dbUtil again, then delegates writes to
 * MiinSysConfigValidatyUpdateUtil, reads rows as maps and converts them, or reads through a
 * JdbcSession that it closes itself. Caught failures are printed and logged, not thrown, and show
 * up as a null or empty result.
 */
package miin.core.friendLink.entryDomain.dao;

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

public class MiinSysConfigValidatyDao{
    /**
     * Logs under DefaultJdbcDbUtil's category, not this class's.
     */
    private final static Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * Comes from getInstance() but can be replaced through setDbUtil; each method re-sets
     * dbSqlTempletIf on it first, so a template set on it in between does not carry into these
     * calls.
     */
    private DefaultJdbcDbUtil dbUtil= DefaultJdbcDbUtil.getInstance();
    private DbSQLTempleteIf dbSqlTempletIf;
    private EntryConfigIf entryConfigIf;
    private EntryJdbcConvertIf entryJdbcConvertIf;
    public MiinSysConfigValidatyDao(){
        MiinSysConfigValidatyJdbcConfig entryConfig = new MiinSysConfigValidatyJdbcConfig();
        // The config is kept before the template exists; getObjectMapValue later reads the id
        // column SQL from it.
        entryConfigIf = entryConfig;
        // Template and config are made to point at each other, and the template also gets the
        // config's validaty entry list, before the template is read back for dbSqlTempletIf and
        // dbUtil.
        SqlTempleteMySqlImpl sqlTemplete = new SqlTempleteMySqlImpl(
                entryConfig.getEntryName(), 
                entryConfig.getTableName(),
                entryConfig.getIdName());
        entryConfig.setSqlTemplete(sqlTemplete);
        sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
        sqlTemplete.setEntryConfig(entryConfig);
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        this.dbSqlTempletIf = dbTempletIf ;
        DefaultJdbcDbUtil dbutil= this.dbUtil;
        dbutil.setDbTempletIf(dbSqlTempletIf);
        // This converter turns maps into items for get, getObjectBySQL and getListAll; the
        // result-set methods make their own MiinSysConfigValidatyJdbcConvert instead.
        entryJdbcConvertIf = new MiinSysConfigValidatyJdbcConvert();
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
     * A fresh update helper is made per call and given this DAO through setDao before add runs.
     */
    public void add(MiinSysConfigValidatyItem object) {
        DefaultJdbcDbUtil dbUtil= this.getDbUtil();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        MiinSysConfigValidatyUpdateUtil updatUtil= new MiinSysConfigValidatyUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.add(object);

    }

    /**
     * Same pattern as add, ending in the helper's update.
     */
    public void update(MiinSysConfigValidatyItem object) {
        DefaultJdbcDbUtil dbUtil= this.getDbUtil();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        MiinSysConfigValidatyUpdateUtil updatUtil= new MiinSysConfigValidatyUpdateUtil();
        updatUtil.setDao(this);
        updatUtil.update(object);
    }
    /**
     * @return the dbUtil
     */
    public DefaultJdbcDbUtil getDbUtil() {
        // Every data method reaches dbUtil through this getter, so an instance set with setDbUtil
        // is the one all of them use.
        return dbUtil;
    }
    /**
     * @param dbUtil the dbUtil to set
     */
    public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
        this.dbUtil = dbUtil;
    }

    /**
     * The map from getObjectMapValue, null after a caught failure, goes straight to the converter
     * and the result is cast to the item type.
     */
    public MiinSysConfigValidatyItem get(int id) {
        DefaultJdbcDbUtil dbUtil= this.getDbUtil();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        MiinSysConfigValidatyItem entry = null;
        Map mapObject = this.getObjectMapValue(id);
        Object el = entryJdbcConvertIf.coverMapToEntry(mapObject);
        entry =(MiinSysConfigValidatyItem)el;
        return entry;
    }
    
    /**
     * Passes the condition text unchanged to dbUtil, fetches one row as a map and converts it;
     * entry stays null if the query or the conversion fails.
     */
    public MiinSysConfigValidatyItem getObjectBySQL(String sqlCondaction) {
        DefaultJdbcDbUtil dbUtil= this.getDbUtil();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        MiinSysConfigValidatyItem entry = null;
        try{
            DefaultJdbcDbUtil home = this.getDbUtil();
            Map entryMap = home.getObjectBySQL(sqlCondaction);
            Object el = entryJdbcConvertIf.coverMapToEntry(entryMap);
            entry =(MiinSysConfigValidatyItem)el;
        }catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }
        catch(RuntimeException e){
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }finally{
        }
        return entry;
    }
    /**
     * Looks up one row by the config's id column SQL and the id; returns null after a caught
     * failure.
     */
    public Map getObjectMapValue(int id) {
        DefaultJdbcDbUtil dbUtil= this.getDbUtil();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        Map entry = null;
        try{
            DefaultJdbcDbUtil home = this.getDbUtil();
            EntryConfigIf cf = this.entryConfigIf;
            entry  = home.getObject(cf.getIdName_Sql(), id);
        }catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }
        catch(RuntimeException e){
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }finally{
        }
        return entry;
    }
    /**
     * Returns all rows as maps, or null after a caught failure.
     */
    public List<Map> getMapObjectList(){
        DefaultJdbcDbUtil dbUtil= this.getDbUtil();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        List<Map> list = null;
        try{
            DefaultJdbcDbUtil home = this.getDbUtil();
            list = home.getListMapObjectList();
           
        }catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }
        catch(RuntimeException e){
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }finally{
        }
        return list;
        
    }
    /**
     * Starts with an empty list and adds each converted entry, so a failure leaves it empty or
     * holding the entries cast before the failing one.
     */
    public List<MiinSysConfigValidatyItem> getListAll(){
        DefaultJdbcDbUtil dbUtil= this.getDbUtil();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyItem> list = new ArrayList<MiinSysConfigValidatyItem>(); 
        try{
            DefaultJdbcDbUtil home = this.getDbUtil();
            List<Map> entryList= home.getListMapObjectList();
            List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
            for(int i=0;i<el.size();i++){
                MiinSysConfigValidatyItem o = (MiinSysConfigValidatyItem)el.get(i);
                list.add(o);
            }
        }catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }
        catch(RuntimeException e){
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }finally{
        }
        
        return list;
    }
    public void delete(MiinSysConfigValidatyItem object) {
        DefaultJdbcDbUtil dbUtil= this.getDbUtil();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        try{
              DefaultJdbcDbUtil home = this.getDbUtil();
            String sql ="";
            // Only the aid of the object identifies the row to delete.
            Object id = object.getAid();
            home.delete(id);
        }catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }
        catch(RuntimeException e){
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }finally{
        }
    }
    public void delete(int id) {
        DefaultJdbcDbUtil dbUtil= this.getDbUtil();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        try{
              DefaultJdbcDbUtil home = this.getDbUtil();
            String sql ="";
            // The int is boxed to an Integer and passed as an Object, like the aid in the other
            // overload.
            Object id_o = id;
            home.delete(id_o);
        }catch (SQLException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }
        catch(RuntimeException e){
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }finally{
        }
    }

    /**
     * Unlike the other session queries this starts with an empty list, so a failure returns an
     * empty list rather than null; the session is closed in the inner finally whether the
     * conversion succeeds or throws.
     */
    public List<MiinSysConfigValidatyItem>
    getListMax(int max ,String orderByValidaty,String orderType){
        DefaultJdbcDbUtil dbUtil= this.getDbUtil();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyItem> list = new ArrayList<MiinSysConfigValidatyItem>();
        try{
              DefaultJdbcDbUtil home = this.getDbUtil();
              JdbcSession  session =  home.getListMax(max, orderByValidaty, orderType);
              try{
                  MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
                  list = convert.coverToEntryList(session.getResultSet());
              }finally{
                  session.close();
              }
        }catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }
        catch(RuntimeException e){
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
             e.printStackTrace();
        }finally{
        
        }
        return  list;
        
    }
    
    
    /**
     * Runs the condition query through a session and returns the items converted from its result
     * set, or null after a caught failure; the inner finally closes the session before any outer
     * catch runs.
     */
    public List<MiinSysConfigValidatyItem> getList_qeury(String sqlCondation,int max, String orderBy,String orderType){
        DefaultJdbcDbUtil dbUtil= this.getDbUtil();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyItem> list = null;
        try{
              DefaultJdbcDbUtil home = this.getDbUtil();
              JdbcSession  session =  home.getList_qeury(sqlCondation,max,orderBy,orderType);
              try{
                  MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
                  //采用map 接受来自数据库的值
                  List<Map> entryList= home.getListMapObjectList();
                  List<Object> el = entryJdbcConvertIf.coverMapToEntryList(entryList);
                  list = convert.coverToEntryList(session.getResultSet());
              }finally{
                  session.close();
              }
        }catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }
        catch(RuntimeException e){
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
             e.printStackTrace();
        }finally{      
        }
        return list;
    }

    /**
     * Passes a column name, a value, an extra condition, max and the ordering through to dbUtil,
     * with the same session handling and null-on-failure as getList_qeury.
     */
    public List<MiinSysConfigValidatyItem> getList_qeury_Byvalidaty(String vName,Object vValue,String condation,int max, String orderBy,String orderType){
        DefaultJdbcDbUtil dbUtil= this.getDbUtil();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        List<MiinSysConfigValidatyItem> list = null;
        try{
              DefaultJdbcDbUtil home = this.getDbUtil();
              JdbcSession  session =  home.getList_qeury_Byvalidaty(vName,
                                vValue,
                                condation,
                                max,
                                orderBy,orderType
                        );
              try{
                  MiinSysConfigValidatyJdbcConvert convert = new MiinSysConfigValidatyJdbcConvert();
                  list = convert.coverToEntryList(session.getResultSet());
              }finally{
                  session.close();
              }
        }catch (SQLException e) {
            e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
        }
        catch(RuntimeException e){
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticle");
            this.log.error("dao error failed", e);
            e.printStackTrace();
        }finally{      
        }
        return list;
    }
    
    /**
     * Prints the name and value of each column of each row from getListResultSet to standard
     * output, with c running from 1 to colSize because JDBC column indexes start at 1; the session
     * is closed in finally and an SQLException is logged through java.util.logging.
     */
    public void testGetList() {
        DefaultJdbcDbUtil dbUtil= this.getDbUtil();
        dbUtil.setDbTempletIf(dbSqlTempletIf);
        MiinSysConfigValidatyJdbcConfig entryConfig= new MiinSysConfigValidatyJdbcConfig();
        DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
        DefaultJdbcDbUtil dbutil= DefaultJdbcDbUtil.getInstance();;
        dbutil.setDbTempletIf(dbTempletIf);
        try {
            JdbcSession session= dbutil.getListResultSet();
            try{
            ResultSet rs = session.getResultSet();
            ResultSetMetaData metaData = rs.getMetaData();
            
            int colSize=  metaData.getColumnCount();            
            int size = rs.getRow();
            while(rs.next()){
 
                for(int c=1;c<=colSize;c++){
                    String cname = metaData.getColumnName(c);
                    Object value = rs.getObject(c);
                    
                    System.out.println(cname+" "+ value);
                }
            }
            }finally{
            session.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }

    }
 

    /**
     * @param argv the command line arguments
     */
    public static void main(String[] argv) {
    
    }  
}
