package miin.core.imgLib.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyCatDao;

/**
 *  1.we should prepare the curd service. the service 
 * is different from the dao implements.
 */
public class MiinSysConfigValidatyCatEntryService {
    //1.we need a dao to implements the database persistence manager.

    private static MiinSysConfigValidatyCatDao dao;
      public static MiinSysConfigValidatyCatEntryService service;
    
    public static MiinSysConfigValidatyCatEntryService getInstance(){
        service=new MiinSysConfigValidatyCatEntryService();
        dao=new MiinSysConfigValidatyCatDao();
       return service;
    }
    
    
    
    public static MiinSysConfigValidatyCatDao getDao() {
        return dao;
    }

    public static void setDao(MiinSysConfigValidatyCatDao dao) {
        MiinSysConfigValidatyCatEntryService.dao = dao;
    }

    public void setService(MiinSysConfigValidatyCatEntryService service) {
        this.service = service;
    }

   
    public MiinSysConfigValidatyCatEntryService getService() {
        return service;
    }

    public MiinSysConfigValidatyCatEntryService() {
        dao=new MiinSysConfigValidatyCatDao();
        
    }
    
    
    public List<MiinSysConfigValidatyCat> getListAll(){
        MiinSysConfigValidatyCatDao daoBean=this.getDao();
         List <MiinSysConfigValidatyCat> alist=daoBean.getListAll();
        return alist;
         }
     
     // delete a record by id
  public void delete(int id) {
      this.getDao().delete(id);
    }
 
  public Object get(int id) {
    return this.getDao().get(id);
    }

    // add a new record into table
    public void add(MiinSysConfigValidatyCat object) {
      this.getDao().add(object);
    }

    // update a record in table
    public void update(MiinSysConfigValidatyCat object) {
      this.getDao().update(object);
    }

   
     public List<MiinSysConfigValidatyCat> getListMax(int max,String validaty, String order_type){
 MiinSysConfigValidatyCatDao daoBean=this.getDao();
       List <MiinSysConfigValidatyCat> alist=daoBean.getListMax(max,validaty,order_type);
      
        return alist;
    }
     
     
       public List<MiinSysConfigValidatyCat> getList_qeury(String sqlCondation,int maxRs,String  orderValidaty,String ordetyType){
         MiinSysConfigValidatyCatDao daoBean=this.getDao();
       List <MiinSysConfigValidatyCat> alist=daoBean.getList_qeury(sqlCondation, maxRs,orderValidaty,ordetyType);
        return alist;
    }

    /**
     * 
     * @param vName
     * @param vValue
     * @param sqlCodition
     * @param maxRs
     * @param orderValidaty
     * @param ordetyType
     * @return
     */
     
     public List<MiinSysConfigValidatyCat> getList_qeury_Byvalidaty(String vName,Object vValue,String sqlCodition , int maxRs,String  orderValidaty,String ordetyType){
         MiinSysConfigValidatyCatDao daoBean=this.getDao();
       List <MiinSysConfigValidatyCat> alist=daoBean.getList_qeury_Byvalidaty(vName,vValue,sqlCodition, maxRs,orderValidaty,ordetyType);
        return alist;
    }	
 
         
     public long count(){ 
       
          CountEntryService c= new CountEntryService();
          c.setEntryClass(MiinSysConfigValidatyCat.class);
         return c.countTotal();
         
      }
     
     /**
      *  count the record number in the table matching the condition
      * @param hqlCondation
      * @return 
      */
     public long count_HqlCondaction(String  hqlCondation) {
         //1.create new count object
         CountEntryService c=new CountEntryService();
         
         //2.set the entry class
          c.setEntryClass(MiinSysConfigValidatyCat.class);
         //3.invoke count method
         return c.count_Condation(hqlCondation);
     }
     
     public long count_Validaty(String  validaty) {
         //1.create new count object
         CountEntryService c=new CountEntryService();
         
         //2.set the entry class
          c.setEntryClass(MiinSysConfigValidatyCat.class);
         //3.invoke count method
         return c.countValidaty(validaty);
     }
     
     public long max(String  validaty) {
         //1.create new count object
         CountEntryService c=new CountEntryService();
         
         //2.set the entry class
          c.setEntryClass(MiinSysConfigValidatyCat.class);
         //3.invoke count method
         return c.maxValidty(validaty);
     }
     
     public long min(String  validaty) {
         //1.create new count object
         CountEntryService c=new CountEntryService();
         
         //2.set the entry class
          c.setEntryClass(MiinSysConfigValidatyCat.class);
         //3.invoke count method
         return c.minValidty(validaty);
     }
     
     public Double avg(String  validaty) {
         //1.create new count object
         CountEntryService c=new CountEntryService();
         
         //2.set the entry class
          c.setEntryClass(MiinSysConfigValidatyCat.class);
         //3.invoke count method
         return c.avgValidty(validaty);
     }
     
     public long sum(String  validaty) {
         //1.create new count object
         CountEntryService c=new CountEntryService();
         
         //2.set the entry class
          c.setEntryClass(MiinSysConfigValidatyCat.class);
         //3.invoke count method
         return c.sumValidty(validaty);
     }
     
      public static void main(String[] argv){
         MiinSysConfigValidatyCatEntryService ess=MiinSysConfigValidatyCatEntryService.getInstance();
         
 }
}
