/*
 * Data access for CmsComments records over JDBC. The constructor wires three things together: a
 * CmsCommentsJdbcConfig, a MySQL SQL template built from that config's entry, table and id names,
 * and a CmsCommentsJdbcConvert. Each public method then points DefaultJdbcDbUtil at that template
 * before calling it. Reads come back either as column maps turned into entries by the converter,
 * or as a JdbcSession whose result set is converted and then closed. Writes go through a fresh
 * CmsCommentsUpdateUtil that is handed this DAO. The read and delete methods catch SQLException
 * and runtime exceptions, log them, and return null, an empty list or nothing instead of throwing.
 */
package quatevia.entryDomain.dao;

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

public class CmsCommentsDao{
/**
 * The logger is looked up under DefaultJdbcDbUtil's class rather than this one, so these errors
 * show up in that category.
 */
private  final static Log log = LogFactory.getLog(DefaultJdbcDbUtil.class);
/**
 * DefaultJdbcDbUtil holds one SQL template at a time, which is why every method below first sets
 * it to dbSqlTempletIf before querying.
 */
private DefaultJdbcDbUtil dbUtil=DefaultJdbcDbUtil.getInstance();
private DbSQLTempleteIf dbSqlTempletIf;
private EntryConfigIf entryConfigIf;
private EntryJdbcConvertIf entryJdbcConvertIf;

public CmsCommentsDao(){
 // Order matters here: the template is built from the config's names, then linked both ways with
 // the config and given its validation list, and only then read back into dbSqlTempletIf and
 // installed on the util.
 CmsCommentsJdbcConfig entryConfig = new CmsCommentsJdbcConfig() ;
 SqlTempleteMySqlImpl sqlTemplete = new  SqlTempleteMySqlImpl(entryConfig.getEntryName(),entryConfig.getTableName(),entryConfig.getIdName()) ;
		 entryConfig.setSqlTemplete(sqlTemplete) ;
		 sqlTemplete.setValidatyEntryList(entryConfig.getValidatyEntryList());
		 sqlTemplete.setEntryConfig(entryConfig) ;
 this.entryConfigIf=entryConfig;
 this.dbSqlTempletIf=entryConfig.getSqlTemplete();
 DefaultJdbcDbUtil dbutil=dbUtil ;
 dbutil.setDbTempletIf(dbSqlTempletIf) ;
 // get and getListAll convert through this field, while the list queries below build their own
 // CmsCommentsJdbcConvert, so replacing it with setEntryJdbcConvertIf changes only the map-based
 // reads.
 this.entryJdbcConvertIf=new CmsCommentsJdbcConvert();
}

public DbSQLTempleteIf getDbSqlTempletIf() {
	return dbSqlTempletIf;
}

/**
 * Nothing is pushed to the util here; each method reinstalls this field on the util at its start,
 * so the new template takes effect at the next call.
 */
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
 * Writing is delegated to CmsCommentsUpdateUtil, which gets this DAO and through it the same util
 * and template; exceptions it throws are not caught here.
 */
public void add(CmsComments object){
	this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
 	CmsCommentsUpdateUtil updatUtil=new CmsCommentsUpdateUtil();
 	updatUtil.setDao(this);
 	updatUtil.add(object);
}

public void update(CmsComments object){
	this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
 	CmsCommentsUpdateUtil updatUtil=new CmsCommentsUpdateUtil();
 	updatUtil.setDao(this);
 	updatUtil.update(object);
}

public DefaultJdbcDbUtil getDbUtil() {
	return dbUtil;
}

/**
 * Methods keep calling setDbTempletIf on whichever util is stored here, so a replacement receives
 * this DAO's template at its first use.
 */
public void setDbUtil(DefaultJdbcDbUtil dbUtil) {
	this.dbUtil = dbUtil;
}


/**
 * Returns null when no row matches or the lookup failed, because getObjectMapValue then yields
 * null and the default converter maps a null or empty map to null.
 */
public CmsComments get(int id){
	 this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
	 Map mapObject=this.getObjectMapValue(id);
	 return (CmsComments) entryJdbcConvertIf.coverMapToEntry(mapObject);
}


public Map getObjectMapValue(int id){
	 this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
	 Map entry=null;
	 try {
		 DefaultJdbcDbUtil home = this.getDbUtil() ;
		 EntryConfigIf cf = this.entryConfigIf ;
		 // The lookup uses the config's SQL id name; entry stays null if this call throws, and
		 // that null is what every catch below returns.
		 entry=home.getObject(cf.getIdName_Sql(), id) ;
		 return entry;
	 } catch (SQLException e) {
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
		 return entry;
	 }catch (RuntimeException e) {
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
		 return entry;
	 }catch (Throwable e) {
		 this.log.error("dao error failed", e);
		 return entry;
	 }finally{
	 }
}


/**
 * Returns the util's rows as raw column maps, or null after any failure; a Throwable outside the
 * first two catches is returned as null without being logged.
 */
public List<Map> getMapObjectList(){
	 this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
	 List<Map> list=null;
	 try {
		 DefaultJdbcDbUtil home = this.getDbUtil() ;
		 list=home.getListMapObjectList() ;
		 return list;
	 } catch (SQLException e) {
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
		 return list;
	 }catch (RuntimeException e) {
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
		 return list;
	 }catch (Throwable e) {
		 return list;
	 }finally{
	 }
}


public List<CmsComments> getListAll(){
	 this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
	 // Starts empty rather than null, so a failure yields an empty list, or the entries already
	 // copied if a cast fails partway through the loop.
	 List<CmsComments> list=new ArrayList<CmsComments>();
	 try {
		 List<Map> entryList=null;
		 DefaultJdbcDbUtil home = this.getDbUtil() ;
		 entryList=home.getListMapObjectList() ;
		 // The converter returns an untyped list; each element is cast to CmsComments, and a wrong
		 // element raises ClassCastException, which is caught below as a runtime exception.
		 List el = this.entryJdbcConvertIf.coverMapToEntryList(entryList) ;
		 for(int i=0;i<el.size();i++){
		 CmsComments o=(CmsComments) el.get(i);
		 list.add(o);
		 }
	 } catch (SQLException e) {
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
	 }catch (RuntimeException e) {
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
	 }catch (Throwable e) {
		 this.log.error("dao error failed", e);
	 }finally{
	 }
	 return list;
}


public void delete(CmsComments object){
	 this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
	 try {
		 DefaultJdbcDbUtil home = this.getDbUtil() ;
		 // A null object throws NullPointerException here, which is caught and logged below like a
		 // database error.
		 Object id= object.getId();
		 home.delete(id) ;
	 } catch (SQLException e) {
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
	 }catch (RuntimeException e) {
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
	 }catch (Throwable e) {
		 // Rethrowing Throwable compiles without a throws clause because the try can only throw
		 // SQLException or unchecked types, so this only lets Errors propagate.
		 throw e;
	 }finally{
	 }
}


public void delete(int id){
	 this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
	 try {
		 DefaultJdbcDbUtil home = this.getDbUtil() ;
		 // The int is boxed to Integer so the same util delete(Object) is reached as in the entity
		 // overload.
		 Object id_o=id;
		 home.delete(id_o) ;
	 } catch (SQLException e) {
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
	 }catch (RuntimeException e) {
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
	 }catch (Throwable e) {
		 throw e;
	 }finally{
	 }
}


/**
 * Asks the util for at most max rows ordered by orderByValidaty and orderType, then converts the
 * open result set; the returned list is null if any step fails.
 */
public List<CmsComments> getListMax(int max,String orderByValidaty,String orderType){
	 this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
	 List<CmsComments> list=null;
	 try {
		 DefaultJdbcDbUtil home = this.getDbUtil() ;
		 JdbcSession session = home.getListMax(max,orderByValidaty,orderType) ;
		 CmsCommentsJdbcConvert convert = new CmsCommentsJdbcConvert() ;
		 // The inner finally closes the session even when conversion throws, and it runs before
		 // the outer catches log the error.
		 try {
		 list= convert.coverToEntryList(session.getResultSet()) ;
		 } finally {
		 session.close();
		 }
		 return list;
	 } catch (SQLException e) {
		 e.printStackTrace();
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
		 return list;
	 }catch (RuntimeException e) {
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
		 e.printStackTrace() ;
		 return list;
	 }catch (Throwable e) {
		 return list;
	 }finally{
	 }
}


/**
 * The returned list comes only from the session opened by getList_qeury; sqlCondation, max and
 * ordering are handed to the util unchanged, and null is returned on failure.
 */
public List<CmsComments> getList_qeury(String sqlCondation,int max,String orderBy,String orderType){
	 this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
	 List<CmsComments> list=null;
	 try {
		 DefaultJdbcDbUtil home = this.getDbUtil() ;
		 JdbcSession session = home.getList_qeury(sqlCondation,max,orderBy,orderType) ;
		 CmsCommentsJdbcConvert convert = new CmsCommentsJdbcConvert() ;
		 List<Map> entryList=null;
		 entryList=home.getListMapObjectList() ;
		 List el = this.entryJdbcConvertIf.coverMapToEntryList(entryList) ;
		 try {
		 list= convert.coverToEntryList(session.getResultSet()) ;
		 } finally {
		 session.close();
		 }
		 return list;
	 } catch (SQLException e) {
		 e.printStackTrace();
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
		 return list;
	 }catch (RuntimeException e) {
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
		 e.printStackTrace() ;
		 return list;
	 }catch (Throwable e) {
		 return list;
	 }finally{
	 }
}


/**
 * Works like getList_qeury, but the util also receives a property name vName and its value vValue
 * alongside the condition text.
 */
public List<CmsComments> getList_qeury_Byvalidaty(String vName,Object vValue,String condation,int max,String orderBy,String orderType){
	 this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
	 List<CmsComments> list=null;
	 try {
		 DefaultJdbcDbUtil home = this.getDbUtil() ;
		 JdbcSession session = home.getList_qeury_Byvalidaty(vName,vValue,condation,max,orderBy,orderType) ;
		 CmsCommentsJdbcConvert convert = new CmsCommentsJdbcConvert() ;
		 try {
		 list= convert.coverToEntryList(session.getResultSet()) ;
		 } finally {
		 session.close();
		 }
		 return list;
	 } catch (SQLException e) {
		 e.printStackTrace();
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
		 return list;
	 }catch (RuntimeException e) {
		 System.out.println("操作数据库错误，请检查表单字段是否空值，负值等错误,CmsComments");
		 this.log.error("dao error failed", e);
		 e.printStackTrace() ;
		 return list;
	 }catch (Throwable e) {
		 return list;
	 }finally{
	 }
}


/**
 * Prints every column name and value of each row to standard output, using a template from a
 * freshly built CmsCommentsJdbcConfig installed on DefaultJdbcDbUtil.getInstance(); the next DAO
 * method reinstalls this DAO's own template.
 */
public void testGetList(){
	 this.getDbUtil().setDbTempletIf(this.dbSqlTempletIf);
	 CmsCommentsJdbcConfig entryConfig = new CmsCommentsJdbcConfig() ;
	 DbSQLTempleteIf dbTempletIf = entryConfig.getSqlTemplete() ;
	 DefaultJdbcDbUtil dbutil=DefaultJdbcDbUtil.getInstance() ;
	 dbutil.setDbTempletIf(dbTempletIf) ;
	 try {
		 JdbcSession session=dbutil.getListResultSet();
		 ResultSet rs=session.getResultSet();
		 ResultSetMetaData metaData=rs.getMetaData();
		 int colSize=metaData.getColumnCount();
		 int size=rs.getRow();
		 while(rs.next()){
		 // JDBC numbers columns from 1, hence c runs from 1 to colSize inclusive.
		 for(int c=1;c<=colSize;c++){
		 String cname=metaData.getColumnName(c);
		 Object value=rs.getObject(c);
		 System.out.println(cname+" "+value);
		 }
		 }
		 session.close();
	 } catch (SQLException ex) {
		 Logger.getLogger(DefaultJdbcDbUtil.class.getName()).log(Level.SEVERE, null, ex);
	 }
}


public static void main(String[] argv){
}

}
