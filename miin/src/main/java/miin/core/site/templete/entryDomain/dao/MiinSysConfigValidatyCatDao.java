/*
 * Reads and writes MiinSysConfigValidatyCat rows. The constructor builds a MySQL SQL template from
 * MiinSysConfigValidatyCatJdbcConfig, hands it to the DefaultJdbcDbUtil from getInstance, and
 * keeps a converter that turns row maps into entities. Every method except main sets this dao's
 * template on the util again before using it, so the util runs this table's SQL even if its
 * template was changed after construction. Inserts and updates go through
 * MiinSysConfigValidatyCatUpdateUtil; reads and deletes call the util directly. SQLException and
 * RuntimeException are caught and logged, so callers get null, a partial or empty list, or nothing
 * instead of an exception.
 */
package miin.core.site.templete.entryDomain.dao;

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
 * validaty表定义dao
 * @see com.galvano.miin.orm.dbutil.jdbc.DefaultJdbcDbUtil
 */

public class MiinSysConfigValidatyCatDao  {
	/**
	 * Messages go to DefaultJdbcDbUtil's log category, not this class's.
	 */
	private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * Field initializers run before the constructor body, so dbUtil is already set when the
     * constructor calls setDbTempletIf on it.
     */
    private DefaultJdbcDbUtil dbUtil= DefaultJdbcDbUtil.getInstance();
    private DbSQLTempleteIf dbSqlTempletIf;
    private EntryConfigIf entryConfigIf;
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
    public MiinSysConfigValidatyCatDao(){
		MiinSysConfigValidatyCatJdbcConfig entryConfig = new MiinSysConfigValidatyCatJdbcConfig();
		// The template is built from the config's entry name, table name and id name.
		SqlTempleteMySqlImpl sqlTemplete=new SqlTempleteMySqlImpl(entryConfig.getEntryName(),entryConfig.getTableName(),entryConfig.getIdName());
		// Config and template are linked both ways, so getSqlTemplete below returns this same
		// template, which can in turn reach the config and its validity entries.
		entryConfig.setSqlTemplete(sqlTemplete);
		sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
		sqlTemplete.setEntryConfig(entryConfig);
		this.entryConfigIf = entryConfig;
		
		DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
		this.dbSqlTempletIf=dbTempletIf;
		DefaultJdbcDbUtil dbutil= dbUtil;
		dbutil.setDbTempletIf(dbSqlTempletIf);
		// The converter is used by get and getListAll; the query methods below build their own
		// converter.
		this.entryJdbcConvertIf = new MiinSysConfigValidatyCatJdbcConvert();
    }
    
    /**
     * 将MiinSysConfigValidatyCat的一个对象插入数据库
     * @param object 对象
     */ 
    public void add(MiinSysConfigValidatyCat object){
	this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	// The update util gets this dao so it can read getDbUtil and getDbSqlTempletIf; its returned
	// row count is dropped here, and failures are only logged.
	MiinSysConfigValidatyCatUpdateUtil updatUtil = new MiinSysConfigValidatyCatUpdateUtil();
	updatUtil.setDao(this);
	updatUtil.add(object);
    }
    /**
     * 将MiinSysConfigValidatyCat的一个对象更新数据库
     * @param object 对象
     */ 	
    public void update(MiinSysConfigValidatyCat object){
	this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	MiinSysConfigValidatyCatUpdateUtil updatUtil = new MiinSysConfigValidatyCatUpdateUtil();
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
     * 通过id获得对象
     * @param id id值
     * @return MiinSysConfigValidatyCat 对像
     */
    public MiinSysConfigValidatyCat get(int id){
	this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	// If the query fails, mapObject stays null and null is what the converter is given.
	Map mapObject = this.getObjectMapValue(id);
	MiinSysConfigValidatyCat entry =(MiinSysConfigValidatyCat) this.entryJdbcConvertIf.coverMapToEntry(mapObject);
        return entry;
    }
    /**
     * 通过id获得get，并将查询结果转换为Map对象
     * @param id
     * @return 对象映像
     */ 	
	public Map getObjectMapValue(int id){
		this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
		Map entry=null;
        try{
        	DefaultJdbcDbUtil home = this.getDbUtil();
        	// The id-name SQL from the config is run with id as its single parameter.
        	EntryConfigIf cf = this.entryConfigIf;
        	//按idname查询
        	entry = home.getObject(cf.getIdName_Sql(), id);
        }
        catch (SQLException | RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        finally{
            
        }
        return entry;
    }
    /**
     * 获得List对象Map
     * @return 
     */
    public List<Map> getMapObjectList(){
		this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
		List<Map> list=null;
        try{
          	DefaultJdbcDbUtil home = this.getDbUtil();
          	// Returns null when the query fails, where getListAll returns an empty list.
          	list = home.getListMapObjectList();
		
        }
        catch (SQLException | RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        finally{
            
        }
        return list;
    }   
    /**
     * 获得List对象
     * @return 
     */
    public List<MiinSysConfigValidatyCat> getListAll(){
	this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	// The list starts empty, so a failure returns whatever was added so far, which is nothing if
	// the query or the conversion failed.
	List<MiinSysConfigValidatyCat> list=new ArrayList<MiinSysConfigValidatyCat>();
        try{
	    DefaultJdbcDbUtil home = this.getDbUtil();
            List<Map> entryList = home.getListMapObjectList();
						
			List<Object> el = this.entryJdbcConvertIf.coverMapToEntryList(entryList);
			for(int i=0;i <el.size();i++){
				// Each converted element is cast; a wrong type throws ClassCastException, which
				// the RuntimeException catch logs.
				MiinSysConfigValidatyCat o = (MiinSysConfigValidatyCat) el.get(i);
				list.add(o);
			}
        }
        catch (SQLException | RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        finally{
            
        }
        return list;
    }
    /**
     * 删除
     * @param object 对象
     */ 	
    public void delete(MiinSysConfigValidatyCat object){
		this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        
        try{
	    DefaultJdbcDbUtil home = this.getDbUtil();
	    String sql ="";
	    // A null object makes getCatid throw NullPointerException, which is caught and logged, so
	    // nothing is deleted.
	    Object id = object.getCatid();
            home.delete(id);
        }
        catch (SQLException | RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        finally{
            
        }
    }
    /**
     * 删除
     * @param id 值
     */ 	
    public void delete(int id){
		this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        
        try{
	    DefaultJdbcDbUtil home = this.getDbUtil();
	    String sql ="";
	    // The int is boxed to an Integer to match the util's Object parameter.
	    Object idValue = id;
            home.delete(idValue);
        }
        catch (SQLException | RuntimeException e) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        finally{
            
        }
    }    
	/**
     * 范围内查询，以相应的序字段，最大获得条数max
	 * @param max 最大条数
	 * @param orderByValidaty 相应的序字段
	 * @param orderType ASC升，DESC降
     * @return MiinSysConfigValidatyCat 对像数组
     */
    public List<MiinSysConfigValidatyCat> getListMax(int max,String orderByValidaty,String orderType) {
		this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
		
		List<MiinSysConfigValidatyCat> list=null;
        try{
	    DefaultJdbcDbUtil home = this.getDbUtil();
   	    // The session holds the open result set; the inner finally closes it even if conversion
   	    // throws, and the exception then reaches the outer catch, which leaves list null.
   	    JdbcSession session = home.getListMax(max,orderByValidaty,orderType);
   	    try{
   		MiinSysConfigValidatyCatJdbcConvert convert = new MiinSysConfigValidatyCatJdbcConvert();

		list= convert.coverToEntryList(session.getResultSet());
   	    } finally {
	session.close();
   	    }
        }
        catch (SQLException | RuntimeException e) {
 	    e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        finally{
            
        }
        return list;
    }
    /**
     * 给定查询条件，最大查询条数max，排序字段orderBy，排升序和降序
     * @param sqlCondation 查询条件
     * @param max 最大条数
     * @param orderBy 排序字段
     * @param orderType 排序类型
     * @return 对象list
     */
    public List<MiinSysConfigValidatyCat> getList_qeury(String sqlCondation,int max,String orderBy,String orderType){
	this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	List<MiinSysConfigValidatyCat> list=null;
        try{
	    DefaultJdbcDbUtil home = this.getDbUtil();
   	    // The condition, max, order field and order type are passed straight to the util.
   	    JdbcSession session = home.getList_qeury(sqlCondation, max, orderBy,orderType);
   	    try{
   		MiinSysConfigValidatyCatJdbcConvert convert = new MiinSysConfigValidatyCatJdbcConvert();

			List<Map> entryList = home.getListMapObjectList();
			this.entryJdbcConvertIf.coverMapToEntryList(entryList);
		// The returned list is built from the session's result set.
		list= convert.coverToEntryList(session.getResultSet());
   	    } finally {
		session.close();
   	    }
        }
        catch (SQLException | RuntimeException e) {
 	    e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        finally{
            
        }
        return list;
    }
    /**
     * 给定查询条件，最大查询条数max，排序字段orderBy，排升序和降序
     * @param vName 数据库字段名称
     * @param vValue 数据库字段值
     * @param sqlCondation 查询条件
     * @param max 最大条数
     * @param orderBy 排序字段
     * @param orderType 排序类型
     * @return 对象list
     */
    public List<MiinSysConfigValidatyCat> getList_qeury_Byvalidaty(String vName,Object vValue,String sqlCondation,int max,String orderBy,String orderType){
	this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	List<MiinSysConfigValidatyCat> list=null;
        try{
	    DefaultJdbcDbUtil home = this.getDbUtil();
   	    // Filters on the column vName equal to vValue, plus the extra condition, limit and order.
   	    JdbcSession session = home.getList_qeury_Byvalidaty(vName,vValue,sqlCondation, max, orderBy,orderType);
   	    try{
   		MiinSysConfigValidatyCatJdbcConvert convert = new MiinSysConfigValidatyCatJdbcConvert();

		list= convert.coverToEntryList(session.getResultSet());
   	    } finally {
	session.close();
   	    }
        }
        catch (SQLException | RuntimeException e) {
 	    e.printStackTrace();
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
            log.error("dao error failed", e);
        }
        finally{
            
        }
        return list;
    }    
    /**
     * Prints every row of the full list query to standard output, one "column value" line per
     * column.
     */
    public void testGetList() {
		this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
		
		MiinSysConfigValidatyCatJdbcConfig entryConfig = new MiinSysConfigValidatyCatJdbcConfig();
		DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete();
		
		DefaultJdbcDbUtil dbutil= DefaultJdbcDbUtil.getInstance();
		dbutil.setDbTempletIf(dbTempletIf);
        try{
            JdbcSession session = dbutil.getListResultSet();

	    ResultSet rs = session.getResultSet();
	    ResultSetMetaData metaData = rs.getMetaData();
	    int colSize = metaData.getColumnCount();
	    int size = rs.getRow();
	    while(rs.next()){
		// JDBC columns are numbered from 1, so c runs from 1 to colSize inclusive.
		for(int c=1; c<=colSize;c++){
		    String cname = metaData.getColumnName(c);
		    Object value = rs.getObject(c);
		    System.out.println(cname +" "+value);
		}
	    }
	    session.close();
        } catch (SQLException ex) {
            Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
        }
	
    }
   
    public static void main(String[] argv){
		// Builds a dao and loads all rows, which exercises the constructor wiring and getListAll;
		// the result is ignored.
		MiinSysConfigValidatyCatDao dao = new MiinSysConfigValidatyCatDao();
		dao.getListAll();

    }   
}
