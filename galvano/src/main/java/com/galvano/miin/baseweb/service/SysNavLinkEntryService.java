/*
 * Provides SysNavLink operations by passing list, get, delete and paged query calls to a
 * SysNavLinkDao held in a static field. Counts and aggregates go through a CountEntryService
 * created for each call and bound to SysNavLink.class. getInstance builds a new service on every
 * call, replacing the static service reference and the shared dao. The constructor also replaces
 * the dao, so a dao given through the static setDao lasts only until the next instance is built.
 * These methods return whatever the dao returns and add no handling of their own.
 */
package com.galvano.miin.baseweb.service;

import com.galvano.miin.baseweb.dao.SysNavLink;
import com.galvano.miin.baseweb.dao.SysNavLinkDao;
import com.galvano.miin.count.jdbc.CountEntryService;

import java.util.List;

public class SysNavLinkEntryService {
	


	
	/**
	 * Shared by all instances; the static getDao and setDao let callers read or swap it without an
	 * instance.
	 */
	private static SysNavLinkDao dao;
	
	
	/**
	 * Set on every call to getInstance; it is public, so other code can also overwrite it.
	 */
	public static SysNavLinkEntryService service;
	
	/**
	 * Not cached: every call returns a fresh service and installs a fresh dao.
	 */
	public static SysNavLinkEntryService getInstance() {

			service = new SysNavLinkEntryService();
			dao =    new SysNavLinkDao();
			return service;
		
	}
	public void setService(SysNavLinkEntryService service) {
		this.service = service;
	}
	public SysNavLinkEntryService getService() {
		return service;
	}
	public SysNavLinkEntryService() {
		dao = new  SysNavLinkDao();
	}
        
        /**
         * Returns the dao's full list of SysNavLink records.
         */
        public List<SysNavLink> getListAll(){
            
         SysNavLinkDao daoBean = getDao();
         return  daoBean.getListAll();
         
        }

	
	/**
	 * The short, byte and int overloads each pass the id unchanged to the dao overload of the same
	 * type.
	 */
	public void delete(short id){
		getDao().delete(id);
	}
	public void delete(byte id){
		getDao().delete(id);
	}
	public void delete(int id){
		getDao().delete(id);
	}
	/**
	 * The get overloads pass short and byte ids unchanged to the dao and return its result as
	 * Object.
	 */
	public Object get(short id){
		return getDao().get(id);
	}
	
	public Object get(byte id){
		return getDao().get(id);
	}
 
  /**
   * Passes the row limit, ordering field and order type unchanged to the dao.
   */
  public List<SysNavLink> getListMax(int max ,String orderByValidaty,String orderType){
            SysNavLinkDao daoBean = getDao();
        return daoBean.getListMax(max, orderByValidaty , orderType);
    }

   public List<SysNavLink> getList_qeury(String sqlCondation,int max ,String orderBy,String orderType){
            SysNavLinkDao daoBean = getDao();
        return daoBean.getList_qeury(sqlCondation,max, orderBy , orderType);
    }
   /**
    * All six arguments go unchanged to the dao method of the same name.
    */
   public List<SysNavLink> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max,String orderBy,String orderType){
            SysNavLinkDao daoBean = getDao();
        return daoBean.getList_qeury_Byvalidaty( vName,vValue, condation, max,orderBy,orderType);
    }
  /**
   * A new counter per call; setEntryClass runs first so that the count applies to SysNavLink.
   */
  public  long count(){
	CountEntryService  c=new CountEntryService();
	c.setEntryClass(SysNavLink .class);
	return c.countTotal();
	}
            public  long count_HqlCondaction(String hqlCondation){
		CountEntryService  c=new CountEntryService();
		c.setEntryClass(SysNavLink .class);
		return c.count_Condation(hqlCondation);
	}
	
	public  long  count_Validaty(String validaty){
	    
	CountEntryService  c=new CountEntryService();
	c.setEntryClass(SysNavLink.class);
	return   c.countValidaty(validaty);
	}

	/**
	 * max, min and sum return a long and avg a Double, each taken from the counter for the given
	 * validaty string.
	 */
	public  long   max(String validaty){
	    CountEntryService  c=new CountEntryService();
		c.setEntryClass(SysNavLink.class);
		return  c.maxValidty(validaty);
	}
	public  long  min(String validaty){
        CountEntryService  c=new CountEntryService();
		c.setEntryClass(SysNavLink.class);
		return    c.minValidty(validaty);
			}
	public  Double   avg(String validaty){
	       CountEntryService  c=new CountEntryService();
		c.setEntryClass(SysNavLink.class);
		return  c.avgValidty(validaty);
			}
	public  long  sum(String validaty){
        CountEntryService  c=new CountEntryService();
		c.setEntryClass(SysNavLink.class);
		return   c.sumValidty(validaty);
	}

	/**
	 * @return the dao
	 */
	public static SysNavLinkDao getDao() {
		return dao;
	}
	/**
	 * @param dao the dao to set
	 */
	public static void setDao(SysNavLinkDao dao) {
		SysNavLinkEntryService.dao = dao;
	}
	
	
	/**
	 * Manual run that only builds an instance through getInstance.
	 */
	public static void main(String argv[]) {
		
	  SysNavLinkEntryService.getInstance();
      

	  
	}
}
