/*
 * Provides SysAdminUser operations by passing list, lookup, add, update and delete calls to a
 * SysAdminUserDao and count and aggregate calls to a CountEntryService created for each call and
 * bound to SysAdminUser.class. The dao is a static field shared by all instances. getInstance does
 * not reuse a cached service: each call builds a new service and a new dao and overwrites the
 * static service field. Because the constructor also replaces the dao, a dao given through setDao
 * lasts only until the next instance is created.
 */
package com.galvano.miin.baseweb.service;

import com.galvano.miin.baseweb.dao.SysAdminUser;
import com.galvano.miin.baseweb.dao.SysAdminUserDao;
import com.galvano.miin.count.jdbc.CountEntryService;

import java.util.List;

public class SysAdminUserEntryService {

    /**
     * Static and shared; getDao is an instance method but reads this shared value.
     */
    private static SysAdminUserDao dao;
    public static SysAdminUserEntryService service;
    
    /**
     * Each call creates two daos, one in the constructor and one here, and this second one is the
     * one kept.
     */
    public static SysAdminUserEntryService getInstance() {

        service = new SysAdminUserEntryService();
        dao = new SysAdminUserDao();
        return service;
    }

    public void setService(SysAdminUserEntryService service) {
        this.service = service;
    }

    public SysAdminUserEntryService getService() {
        return service;
    }

    public SysAdminUserEntryService() {
        dao = new SysAdminUserDao();
    }
    
    /**
     * Both list methods return the dao's getListAll result; this one returns a raw List.
     */
    public List getList(){
         SysAdminUserDao daoBean = getDao();

        return  daoBean.getListAll();
    }
    public List<SysAdminUser> getListAll(){
         SysAdminUserDao daoBean = getDao();

        return  daoBean.getListAll();
    }
    
   /**
    * Passes the id to the dao; no check is made here that the record exists.
    */
   public void delete(int id) {
   	   getDao().delete(id);
   }


    public Object get(int id) {

        return getDao().get(id);
    }
    
       public  SysAdminUserDao getDao() {
        return dao;
    }

    public static void setDao(SysAdminUserDao dao) {
        SysAdminUserEntryService.dao = dao;
    }
    
    
    public void add(SysAdminUser object) {
    
        getDao().add(object);
    }
    
    public void update(SysAdminUser object) {
         getDao().update(object);
     }

   /**
    * Passes the row limit, ordering field and order type unchanged to the dao, which applies them.
    */
   public List<SysAdminUser> getListMax(int max ,String orderByValidaty,String orderType){
            SysAdminUserDao daoBean = getDao();
        return daoBean.getListMax(max, orderByValidaty , orderType);
    }

   /**
    * All four arguments go unchanged to the dao method of the same name.
    */
   public List<SysAdminUser> getList_qeury(String sqlCondation,int max ,String orderBy,String orderType){
            SysAdminUserDao daoBean = getDao();
        return daoBean.getList_qeury(sqlCondation,max, orderBy , orderType);
    }
   /**
    * All six arguments go unchanged to the dao method of the same name.
    */
   public List<SysAdminUser> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy,String orderType){
            SysAdminUserDao daoBean = getDao();
        return daoBean.getList_qeury_Byvalidaty( vName,vValue, condation, max,orderBy,orderType);
    }
  
  /**
   * A new counter per call; setEntryClass runs first so that the count applies to SysAdminUser.
   */
  public  long count(){
	CountEntryService  c=new CountEntryService();
	c.setEntryClass(SysAdminUser .class);
	return c.countTotal();
	}
            /**
             * The condition string goes unchanged to count_Condation.
             */
            public  long count_HqlCondaction(String hqlCondation){
		CountEntryService  c=new CountEntryService();
		c.setEntryClass(SysAdminUser .class);
		return c.count_Condation(hqlCondation);
	}
	
	public  long  count_Validaty(String validaty){
	    
	CountEntryService  c=new CountEntryService();
	c.setEntryClass(SysAdminUser.class);
	return   c.countValidaty(validaty);
	}

	/**
	 * max, min and sum return a long and avg a Double, each taken from the counter for the given
	 * validaty string.
	 */
	public  long   max(String validaty){
	    CountEntryService  c=new CountEntryService();
		c.setEntryClass(SysAdminUser.class);
		return  c.maxValidty(validaty);
	}
	public  long  min(String validaty){
        CountEntryService  c=new CountEntryService();
		c.setEntryClass(SysAdminUser.class);
		return    c.minValidty(validaty);
			}
	public  Double   avg(String validaty){
	       CountEntryService  c=new CountEntryService();
		c.setEntryClass(SysAdminUser.class);
		return  c.avgValidty(validaty);
			}
	public  long  sum(String validaty){
        CountEntryService  c=new CountEntryService();
		c.setEntryClass(SysAdminUser.class);
		return   c.sumValidty(validaty);
	}
	
	/**
	 * Manual run: looks up a user by name and password, adds a different user when the lookup
	 * returns null, then prints the lookup result.
	 */
	public static void main(String argv[]){
	    
	  SysAdminUserEntryService srvice = SysAdminUserEntryService.getInstance();
           Object o = srvice.getByUserNamePwd("sample_user", "PASSWORD_PLACEHOLDER");
           
           if(o ==null){
               SysAdminUser u = new SysAdminUser();
               u.setUserName("other_user");
               u.setPwd("PASSWORD_PLACEHOLDER");
               srvice.add(u);
               
           }
        System.out.println(o);

	}
        
    /**
     * Delegates to the dao; main treats a null result as meaning that no user matches.
     */
    public SysAdminUser getByUserNamePwd(String userName,String pwd){
        return   getDao().getByUserNamePwd(userName, pwd);
    }
    
}
