/*
 * Wraps MiinDocFileDao so callers can list, fetch, add, update and delete MiinDocFile records, and
 * uses a fresh CountEntryService bound to MiinDocFile.class for count, max, min, avg and sum. All
 * instances share one static dao field, which each constructor call, each getInstance call and
 * setDao replace. Every data method goes through getDao(), so it uses whichever dao was set or
 * created last. The lookups by filepath or filekey build a quoted SQL condition, escaped by
 * escapeSql, and hand it to getObjectBySQL.
 */
package miin.core.docIo.database.jdbc.mysql.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import miin.core.docIo.database.jdbc.mysql.entryDomain.dao.MiinDocFile;
import miin.core.docIo.database.jdbc.mysql.entryDomain.dao.MiinDocFileDao;

/**
 * 资源文件信息
 */
public class MiinDocFileEntryService{
	/**
	 * Static, so it is shared by every instance; setDao, the constructor and getInstance all
	 * overwrite it.
	 */
	private static MiinDocFileDao dao;
	public static MiinDocFileEntryService service;
	/**
	 * Each call builds a new service and stores it in the static service field, then replaces the
	 * shared dao a second time after the constructor already did.
	 */
	public static MiinDocFileEntryService getInstance(){
		service = new MiinDocFileEntryService();
		dao = new MiinDocFileDao();
		return service;
	}
	public static MiinDocFileDao getDao() {
		return dao;
	}
	
	public static void setDao(MiinDocFileDao dao) {
		MiinDocFileEntryService.dao = dao;
	}
	
	public void setService(MiinDocFileEntryService serv){
		service=serv;
	}
	public  MiinDocFileEntryService getService(){
		return service;
	}
	public MiinDocFileEntryService() {
		dao = new MiinDocFileDao();
	}
	
	/**
	 * 查询当前Entry bean所有记录，返回值用集合持有，属性 需自行封装到EntryBean中。
	 */
	public  List<MiinDocFile>  getListAll(){
		MiinDocFileDao daoBean = getDao();
		return daoBean.getListAll();
	}
	
	/**
	 *删除对象的通用方法，子类可以根据需要覆写此方法。
	 */
	public  void delete( int id){
		getDao().delete( id);
	}
	
	public  Object  get(int id){
		return getDao().get(id);
	}
	/**
	 * 此方法慎用，特定查询时请覆盖此方法，不要使用select*....
	 */
	public MiinDocFile  getObjectBySQL(String sqlCondaction){
		return getDao().getObjectBySQL(sqlCondaction);
	}

	/**
	 * 添加对象。
	 */
	public void add(MiinDocFile object){
		getDao().add(object);
	}
	/**
	 *此覆写对象的通用方法，子类可以根据需要覆写此方法。
	 */
	public  void update( MiinDocFile object){
		getDao().update(object);
	}
	
	/**
	 *查询对象列表(max)。
	 */
	public List<MiinDocFile> getListMax(int max,String orderByValidaty,String orderType){
		MiinDocFileDao daoBean = getDao();
		return daoBean.getListMax(max, orderByValidaty, orderType);
	}

	/**
	 * 通用方法，查询满足条件的List（max），子类在不能满足要求时，请覆写此方法。
	 */
	public List<MiinDocFile> getList_qeury(String sqlCondation,int max,String orderBy,String orderType){
		MiinDocFileDao daoBean = getDao();
		return daoBean.getList_qeury(sqlCondation, max, orderBy,orderType);
	}
	/**
	 * 通用方法，查询满足值的List（max），子类在不能满足要求时，请覆写此方法。
	 */
	public List<MiinDocFile> getList_qeury_Byvalidaty(String vName, Object vValue,String condation, int max,String orderBy,String orderType){
		MiinDocFileDao daoBean = getDao();
		return daoBean.getList_qeury_Byvalidaty(vName, vValue, condation, max,orderBy, orderType);
	}
	/** Service查询总数方法 **/
	public long count(){
		// A new CountEntryService is made per call and bound to MiinDocFile.class before querying;
		// the other aggregate methods below repeat this same two-step setup.
		CountEntryService c=new CountEntryService();
		c.setEntryClass(MiinDocFile.class);
		return c.countTotal();
	}

	/** Service自定义Hql条件查询的总数方法 **/
	public long count_HqlCondaction(String hqlCondation){
		CountEntryService c=new CountEntryService();
		c.setEntryClass(MiinDocFile.class);
		return c.count_Condation(hqlCondation);
	}
	public long count_Validaty(String validaty){
		CountEntryService c=new CountEntryService();
		c.setEntryClass(MiinDocFile.class);
		return c.countValidaty(validaty);
	}
	public long max(String validaty){
		CountEntryService c=new CountEntryService();
		c.setEntryClass(MiinDocFile.class);
		return c.maxValidty(validaty);
	}
	public long min(String validaty){
		CountEntryService c=new CountEntryService();
		c.setEntryClass(MiinDocFile.class);
		return c.minValidty(validaty);
	}
	public Double avg(String validaty){
		CountEntryService c=new CountEntryService();
		c.setEntryClass(MiinDocFile.class);
		return c.avgValidty(validaty);
	}
	public long sum(String validaty){
		CountEntryService c=new CountEntryService();
		c.setEntryClass(MiinDocFile.class);
		return c.sumValidty(validaty);
	}
	
	public static void main(String[]argv){
		service = MiinDocFileEntryService.getInstance();
	}
	/** 转义字符串字面量中的反斜杠和单引号，null 原样返回 **/
	private static String escapeSql(String value){
		// A null value stays null; concatenated into a condition it becomes the text null between
		// the quotes, so a null filepath yields filepath='null'.
		if(value==null){
			return null;
		}
		// Example: a'b\c becomes a''b\\c, so a quote inside the value cannot end the string
		// literal early.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
	public MiinDocFile getByFilepath(String filepath){
		String sqlCondation="  filepath='"+escapeSql(filepath)+"'";
		return getObjectBySQL(sqlCondation);
	}
	public MiinDocFile getByFileKey(String filekey){
		String sqlCondation="  filekey='"+escapeSql(filekey)+"'";
		return getObjectBySQL(sqlCondation);
	}
	public MiinDocFile getByFilepath(String filepath,String docCatDir){
		// Both values are escaped separately and joined with and, so a record matches only when
		// both columns are equal.
		String sqlCondation="  filepath='"+escapeSql(filepath)+"' and docCatDir='"+escapeSql(docCatDir)+"'";
		return getObjectBySQL(sqlCondation);
	}
	public MiinDocFile getByFileKey(String filekey,String docCatDir){
		String sqlCondation="  filekey='"+escapeSql(filekey)+"' and docCatDir='"+escapeSql(docCatDir)+"'";
		return getObjectBySQL(sqlCondation);
	}
}
