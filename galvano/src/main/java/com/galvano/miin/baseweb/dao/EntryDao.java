/*
 * Pairs a lazily created EntryEntryService with an EntryDao instance, both held in static fields.
 * On its first call getInstance builds both and returns the service. getDao returns the stored
 * EntryDao, which stays null until getInstance has run, so getInstance must be called first. The
 * list, get, add, update and delete methods pass their arguments unchanged to that stored
 * instance.
 */
package com.galvano.miin.baseweb.dao;

import com.galvano.miin.baseweb.service.EntryEntryService;

import java.util.List;

public class EntryDao {
	private static EntryDao daoEntr;
	public static EntryEntryService service;
	public static EntryEntryService getInstance(){
		
		if(service==null) {
     		service = new EntryEntryService();
	   		daoEntr= new EntryDao();				
	   		return service;
		}
		return service;		
}	
	public static EntryDao getDao(){
		return daoEntr;
		
	}	
	/**
	 * This instance method writes the static field, so the change is seen by every caller of
	 * getInstance and getService.
	 */
	public void setService(EntryEntryService service) {
		EntryDao.service = service;
	}
	public EntryEntryService getService() {
		return service;
	}
	// ##########################################数据级操作
	
	
	public List<Entry> getListAll(){
		EntryDao daoBean = getDao();
		return daoBean.getListAll();	
	}
	
	/**
	 * 删除定义的bean
	 * 
	 * @param id
	 */
	public void delete(int id) {
		getDao().delete(id);
	}
	
	/**
	 * 返回定义bean
	 * 
	 * @param id
	 * @return
	 */
	public Object get(int id) {
		return getDao().get(id);
	}	
	/**
	 * 添加定义bean
	 * 
	 * @param Entry
	 */
	public void add(Entry Entry) {
	    getDao().add(Entry);	
	}
	/**
	 * 更新定义bean
	 * 
	 * @param Entry
	 */
	
	public void update(Entry Entry) {
		getDao().update(Entry);
	}
	public List<Entry> getListMax(int max, String orderByValidaty,
			String orderType) {
		EntryDao daoBean = getDao();
		return daoBean.getListMax(max, orderByValidaty, orderType);
	}
	public List<Entry> getList_qeury(String sqlCondation, int max, String orderBy,
			String orderType) {
		EntryDao daoBean = getDao();
		return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
	}
	public List<Entry> getList_qeury_Byvalidaty(String vName, Object vValue,
			String condation, int max, String orderBy, String orderType) {
		EntryDao daoBean = getDao();
		return daoBean.getList_qeury_Byvalidaty(vName, vValue, condation, max,
				orderBy, orderType);
	}

	
	
	public static void main(String[] args) {
    // Calls EntryEntryService's own getInstance rather than the one in this class.
    EntryEntryService.getInstance();
       
	}

}
