/*
 * Provides Entry operations by passing delete and get calls to an EntryDao and count and aggregate
 * calls to a new CountEntryService bound to Entry.class. The dao sits in a static field shared by
 * all instances, and the constructor replaces it on every construction, so creating any instance
 * overwrites a dao given through setDao. getInstance creates and caches the service only when none
 * is cached yet.
 */
package com.galvano.miin.baseweb.service;

import com.galvano.miin.baseweb.dao.Entry;
import com.galvano.miin.baseweb.dao.EntryDao;
import com.galvano.miin.count.jdbc.CountEntryService;

public class EntryEntryService {
	
	
	
	/**
	 * Static, so every instance and every caller of the static getDao sees the same dao.
	 */
	private static EntryDao dao;
	
	
	/**
	 * Cached instance returned by getInstance; it is public, so any code can replace it.
	 */
	public static EntryEntryService service;
	
	public  static EntryDao getDao() {
		return dao;
	}
	public static void setDao(EntryDao dao) {
		EntryEntryService.dao = dao;
	}
	
	/**
	 * The first call builds the service, which sets a dao, and then sets a second new dao; later
	 * calls return the cached service and leave the dao unchanged.
	 */
	public static EntryEntryService getInstance() {
		if (service != null)
			return service;
		else {
			service = new EntryEntryService();
			dao =    new EntryDao();
			return service;
		}
	}
	/**
	 * An instance method that writes the static field, so it changes what getInstance returns to
	 * all callers.
	 */
	public void setService(EntryEntryService service) {
		this.service = service;
	}
	public EntryEntryService getService() {
		return service;
	}
	public EntryEntryService() {
		dao = new  EntryDao();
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
	public Object get(short id){
		return getDao().get(id);
	}
	
	public Object get(byte id){
		return getDao().get(id);
	}
	public Object get(int id){
		return getDao().get(id);
	}
	
	/**
	 * A new counter per call; setEntryClass runs before the query so that the count targets Entry.
	 */
	public  long count(){
	CountEntryService  c=new CountEntryService();
	c.setEntryClass(Entry .class);
	return c.countTotal();
	}
		public  long count_HqlCondaction(String hqlCondation){
		CountEntryService  c=new CountEntryService();
		c.setEntryClass(Entry .class);
		return c.count_Condation(hqlCondation);
	}
	
	public  long  count_Validaty(String validaty){
	    
	CountEntryService  c=new CountEntryService();
	c.setEntryClass(Entry.class);
	return   c.countValidaty(validaty);
	}

	/**
	 * max, min and sum return a long and avg a Double, each taken from the counter for the given
	 * validaty string.
	 */
	public  long   max(String validaty){
	    CountEntryService  c=new CountEntryService();
		c.setEntryClass(Entry.class);
		return  c.maxValidty(validaty);
	}
	public  long  min(String validaty){
        CountEntryService  c=new CountEntryService();
		c.setEntryClass(Entry.class);
		return    c.minValidty(validaty);
			}
	public  Double   avg(String validaty){
	       CountEntryService  c=new CountEntryService();
		c.setEntryClass(Entry.class);
		return  c.avgValidty(validaty);
			}
	public  long  sum(String validaty){
        CountEntryService  c=new CountEntryService();
		c.setEntryClass(Entry.class);
		return   c.sumValidty(validaty);
	}
	
	/**
	 * Manual run that only creates the cached instance.
	 */
	public static void main(String argv[]) {
		
	  EntryEntryService.getInstance();
	}
}
