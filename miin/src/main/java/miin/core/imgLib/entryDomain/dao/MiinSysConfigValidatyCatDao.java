/*
 * Data access for MiinSysConfigValidatyCat entries over a JDBC util from
 * DefaultJdbcDbUtil.getInstance. The constructor builds a MySQL SQL template from the entry's JDBC
 * config, plus a map-to-entry converter. Every data method points the util at that template before
 * delegating, because the util holds one template at a time. Inserts and updates go through
 * MiinSysConfigValidatyCatUpdateUtil, which reads the util and template back from this DAO. The
 * other methods catch SQLException and RuntimeException, print and log them, and end in null, a
 * partial list or no effect instead of throwing.
 */
package miin.core.imgLib.entryDomain.dao;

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

public class MiinSysConfigValidatyCatDao {
    /**
     * Registered under DefaultJdbcDbUtil's name, so these entries land in that category rather
     * than this class's.
     */
    private static final Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
    /**
     * Other DAOs in this package also take their util from getInstance and retarget it with
     * setDbTempletIf, so each method below reapplies this DAO's template first.
     */
    private DefaultJdbcDbUtil dbUtil=DefaultJdbcDbUtil.getInstance();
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
    
    
    
    /**
     * Order matters: the template is built from the config's entry, table and id names and stored
     * back in the config. It is then given the config's field list and the config itself, before
     * getSqlTemplete reads it into dbSqlTempletIf.
     */
    public MiinSysConfigValidatyCatDao(){
        //使用配置对象   
	MiinSysConfigValidatyCatJdbcConfig  entryConfig=new MiinSysConfigValidatyCatJdbcConfig();
        //创建SqlTemplete
	SqlTempleteMySqlImpl sqlTemplete=new SqlTempleteMySqlImpl(entryConfig.getEntryName(),entryConfig.getTableName(),entryConfig.getIdName());
	entryConfig.setSqlTemplete(sqlTemplete);
	sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
	sqlTemplete.setEntryConfig(entryConfig);	
	//设置当前配置对象
	this.entryConfigIf=entryConfig;
	//设置当前SqlTemplete
	this.dbSqlTempletIf=entryConfig.getSqlTemplete();
	//连接数据库的工具对象
	this.dbUtil.setDbTempletIf(dbSqlTempletIf);
	
	//转换对象创建
	entryJdbcConvertIf=new MiinSysConfigValidatyCatJdbcConvert();
    
    }
    
    	//add
    public void add(MiinSysConfigValidatyCat object){
        // Reapplying the template keeps the insert on this entry's table even if the util was
        // retargeted after construction.
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
        
          //创建添加工具类  ,添加后将返回
	MiinSysConfigValidatyCatUpdateUtil updatUtil=new MiinSysConfigValidatyCatUpdateUtil();
	// The update util reads the db util and the SQL template back through this DAO, so it uses the
	// template set above.
	updatUtil.setDao(this);//注入本dao对象
	
        //添加处理   
	updatUtil.add(object);	
      
	   
    }
    
    //update
    public void update(MiinSysConfigValidatyCat object){
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
      //创建更新工具类
	MiinSysConfigValidatyCatUpdateUtil updatUtil=new MiinSysConfigValidatyCatUpdateUtil();
	// update returns void, so the affected-row count from the util is not visible to callers.
	updatUtil.setDao(this);
        //更新处理   
    
	updatUtil.update(object);
	
			
	    
	
    }
     public DefaultJdbcDbUtil getDbUtil() {
        return dbUtil;
    }

    public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
        this.dbUtil = dbUtil;
    }

    /**
     * When getObjectMapValue fails it returns null, and that null map is still handed to the
     * converter. The cast assumes the converter yields a MiinSysConfigValidatyCat.
     */
    public MiinSysConfigValidatyCat get(int id){
	MiinSysConfigValidatyCat entry=null;
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	Map mapObject=getObjectMapValue(id);
	entry=(MiinSysConfigValidatyCat)this.entryJdbcConvertIf.coverMapToEntry(mapObject);
	   
	
	return entry;
    }
    
    public Map getObjectMapValue(int id){
	
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	Map entry=null;
	try {
	   
	    DefaultJdbcDbUtil home = this.getDbUtil();	    
	    // The key column name comes from the config's getIdName_Sql, and id is passed as the value
	    // to match.
	    entry = (Map)home.getObject(this.entryConfigIf.getIdName_Sql(),id);
	    
	}  catch(SQLException ex){
                        
             System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", ex);	    
			
       }catch (RuntimeException re) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", re);	    
	    
       }finally{			
	    // Returning inside finally discards any exception in flight, so this method never throws
	    // and yields null on failure.
	    return entry;
	}	
    }
    
    
    
    public List<Map> getMapObjectList(){
	
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	List<Map> list= null;
	try {
	   
	    DefaultJdbcDbUtil home = this.getDbUtil();
	    list=home.getListMapObjectList();
	    
	}  catch(SQLException ex){
                        
             System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", ex);	    
			
       }catch (RuntimeException re) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", re);	    
	    
       }finally{			
	    // The same finally return applies here: null on failure, otherwise the list the util
	    // produced.
	    return list;
	}	
    }
    
    
    public List<MiinSysConfigValidatyCat> getListAll(){
	
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	// The list starts empty, so callers get an empty or partly filled list on failure, never null.
	List<MiinSysConfigValidatyCat> list=new ArrayList<MiinSysConfigValidatyCat>();
	try {
	   
	    DefaultJdbcDbUtil home = this.getDbUtil();
	    List<Map> entryList=home.getListMapObjectList();
	    List<Object> el=this.entryJdbcConvertIf.coverMapToEntryList(entryList);
	    for(int i=0;i<el.size();i++){
		// A ClassCastException here is caught as a RuntimeException, which ends the loop with the
		// items added so far.
		MiinSysConfigValidatyCat o=(MiinSysConfigValidatyCat)el.get(i);
		list.add(o);
	    }
	    
	}  catch(SQLException ex){
                        
             System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", ex);	    
			
       }catch (RuntimeException re) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", re);	    
	    
       }
	return list;
    }
    
    
    
    public void delete(MiinSysConfigValidatyCat object){
	 
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	try {
	   
	    DefaultJdbcDbUtil home = this.getDbUtil();	    
	    String sql="";
	    // The entry's catid is the key handed to the util's delete.
	    Object id=object.getCatid();
	    home.delete(id);
	    
	}  catch(SQLException ex){
                        
             System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", ex);	    
			
       }catch (RuntimeException re) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", re);	    
	    
       }finally{			
			  
			  
	}
    }
    
    
     public void delete(int id) {
	 
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	try {
	   
	    DefaultJdbcDbUtil home = this.getDbUtil();	    
	    String sql="";
	    // The int is boxed to an Integer, the same Object form the other delete passes.
	    Object id_o=id;
	    home.delete(id_o);
	    
	}  catch(SQLException ex){
                        
             System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", ex);	    
			
       }catch (RuntimeException re) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", re);	    
	    
       }finally{			
			  
			  
	}
     }
    
    
    public List<MiinSysConfigValidatyCat> getListMax(int max,String orderByValidaty,String orderType){
	
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	List<MiinSysConfigValidatyCat> list=null;
	try {
	   
	    DefaultJdbcDbUtil home = this.getDbUtil();
	   
	    // The returned session owns the result set, so it must stay open until conversion
	    // finishes.
	    JdbcSession session=home.getListMax(max,orderByValidaty,orderType);
	    try {
	    MiinSysConfigValidatyCatJdbcConvert convert=new MiinSysConfigValidatyCatJdbcConvert();
	    // Rows are copied into entries here, before the finally closes the session.
	    list=convert.coverToEntryList(session.getResultSet());
	    } finally {
	    session.close();
	    }
	    
	}  catch(SQLException ex){
            ex.printStackTrace();            
             System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", ex);	    
			
       }catch (RuntimeException re) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", re);
	   re.printStackTrace();
	    
       }finally{			
	    // Returning from finally means a failure anywhere above, including in close, yields null
	    // instead of an exception.
	    return list;
	}	
    }
    
    
     
     
     /**
      * query by sql condition with max count and order
      * @param sqlCondation
      * @param max
      * @param orderBy
      * @param orderType
      * @return  list<entry>
      */
    public List<MiinSysConfigValidatyCat> getList_qeury(String sqlCondation,int max,String orderBy,String orderType){
	
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	List<MiinSysConfigValidatyCat> list=null;
	try {
	   
	    DefaultJdbcDbUtil home = this.getDbUtil();
	   
	    // sqlCondation reaches the util unchanged, along with max and the ordering arguments.
	    JdbcSession session=home.getList_qeury(sqlCondation,max,orderBy,orderType);
	    try {
	    MiinSysConfigValidatyCatJdbcConvert convert=new MiinSysConfigValidatyCatJdbcConvert();
	    List<Map> mapList=home.getListMapObjectList();//get all columns
	    List<Object> entryList=this.entryJdbcConvertIf.coverMapToEntryList(mapList);
	    // The returned list is built from the session's result set for the conditioned query.
	    list=convert.coverToEntryList(session.getResultSet());
	    } finally {
	    session.close();
	    }
	    
	}  catch(SQLException ex){
            ex.printStackTrace();            
             System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", ex);	    
			
       }catch (RuntimeException re) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", re);
	   re.printStackTrace();
	    
       }finally{			
	    return list;
	}	
    }
    /**
     * query by validaty name
     * @param vName
     * @param vValue
     * @param condation
     * @param max
     * @param orderBy
     * @param orderType
     * @return
     */
    public List<MiinSysConfigValidatyCat> getList_qeury_Byvalidaty(String vName,Object vValue,String condation,int max,String orderBy,String orderType){
	
        this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	List<MiinSysConfigValidatyCat> list=null;
	try {
	   
	    DefaultJdbcDbUtil home = this.getDbUtil();
	   
	    // All six arguments go to the util as given. Conversion and session closing follow the
	    // same pattern as getListMax.
	    JdbcSession session=home.getList_qeury_Byvalidaty(vName,vValue,condation,max,orderBy,orderType);
	    try {
	    MiinSysConfigValidatyCatJdbcConvert convert=new MiinSysConfigValidatyCatJdbcConvert();
	    list=convert.coverToEntryList(session.getResultSet());
	    } finally {
	    session.close();
	    }
	    
	}  catch(SQLException ex){
            ex.printStackTrace();            
             System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", ex);	    
			
       }catch (RuntimeException re) {
            System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsArticleCat");
	    log.error("dao error failed", re);
	   re.printStackTrace();
	    
       }finally{			
	    return list;
	}	
    }
	
    /**
     * Prints each column name and value of every row in the util's list result set to stdout.
     */
    public void testGetList(){
	this.getDbUtil().setDbTempletIf(dbSqlTempletIf);
	// new config
	MiinSysConfigValidatyCatJdbcConfig  entryConfig=new MiinSysConfigValidatyCatJdbcConfig();
		    
	// This template comes from a fresh config, not the one built in the constructor. It replaces
	// the template on the util until a DAO method sets it again.
	DbSQLTempleteIf dbTempletIf=entryConfig.getSqlTemplete();	   
	DefaultJdbcDbUtil dbutil=DefaultJdbcDbUtil.getInstance();
	dbutil.setDbTempletIf(dbTempletIf);
        
	
	 
	    
	try {
	   
	    JdbcSession	session=dbutil.getListResultSet();
	    ResultSet rs=session.getResultSet();//得到结果集后需要session来控制关闭,否则出现错误
	    ResultSetMetaData rsdb=rs.getMetaData();// 结果集的描述
	    int colSize=rsdb.getColumnCount();//总列数
	    while(rs.next()){
		//行循环, JDBC 列序号从1开始
		for(int c=1;c<=colSize;c++){
		    String cname=rsdb.getColumnName(c);
		    Object value=rs.getObject(c);
		    //处理每列的值
		    System.out.println(cname+" "+value);
		    
		}
	    }
        
	    
	    session.close();
	} catch (SQLException ex) {
	   
	    // SQL failures are logged under DefaultJdbcDbUtil's name and are not rethrown.
	    Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
	}
	
	
	    
	
    }
    
    /**
     * Building the DAO configures the util's template, then every row is loaded and the list is
     * discarded.
     */
    public static void main(String argv[]){
	MiinSysConfigValidatyCatDao d=new MiinSysConfigValidatyCatDao();
	d.getListAll();
	
    
    }
}
