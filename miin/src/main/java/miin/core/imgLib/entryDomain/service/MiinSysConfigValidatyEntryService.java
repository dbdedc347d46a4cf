package miin.core.imgLib.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyDao;
import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.imgLib.entryDomain.dao.MiinSysConfigValidatyJdbcConfig;

/**
 *  1.we should prepare the curd service. the service 
 * is different from the dao implements.
 */
public class MiinSysConfigValidatyEntryService {
    //1.we need a dao to implements the database persistence manager.

    private static MiinSysConfigValidatyDao dao;
      public static MiinSysConfigValidatyEntryService service;
      private MiinSysConfigValidatyJdbcConfig entryConfig;
    
    public static MiinSysConfigValidatyEntryService getInstance(){
        //1.we prepare a instance
        service=new MiinSysConfigValidatyEntryService();
        dao=new MiinSysConfigValidatyDao();
       return service;
    }
    
    /**
     * the constructor
     */
    public MiinSysConfigValidatyEntryService() {
        dao=new MiinSysConfigValidatyDao();
        entryConfig=new MiinSysConfigValidatyJdbcConfig();
    }

    
    public void setService(MiinSysConfigValidatyEntryService service) {
        this.service = service;
    }

   
    public MiinSysConfigValidatyEntryService getService() {
        return service;
    }

    
    public List<MiinSysConfigValidatyItem> getListAll(){
      //1.get dao by getDao()
        MiinSysConfigValidatyDao daoBean=this.getDao();
        
 //2.return the list from the dao
        return daoBean.getListAll();
    }
     
     // delete a record by id
  public void delete(int id) {
      getDao().delete(id);
    }
     // add a new record into table
  public void add(MiinSysConfigValidatyItem object) {
      this.getDao().add(object);
    }

    // update a record in table
    public void update(MiinSysConfigValidatyItem object) {
      this.getDao().update(object);
    }

    public static MiinSysConfigValidatyDao getDao() {
        return dao;
    }

    public static void setDao(MiinSysConfigValidatyDao dao) {
        MiinSysConfigValidatyEntryService.dao = dao;
    }

  
    /**
     * return the list for the order validaty and order type.
     * @param max maximum number of rows
     * @param validaty field to order by
     * @param order_type asc,desc
     * @return 
     */
     public List<MiinSysConfigValidatyItem> getListMax(int max,String validaty, String order_type){
 MiinSysConfigValidatyDao daoBean=this.getDao();
       List <MiinSysConfigValidatyItem> alist=daoBean.getListMax(max,validaty,order_type);
      
        return alist;
    }
     
     
       public List<MiinSysConfigValidatyItem> getList_qeury(String sqlCondation,int maxRs,String  orderValidaty,String ordetyType){
         MiinSysConfigValidatyDao daoBean=this.getDao();
       List <MiinSysConfigValidatyItem> alist=daoBean.getList_qeury(sqlCondation, maxRs,orderValidaty,ordetyType);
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
     
     public List<MiinSysConfigValidatyItem> getList_qeury_Byvalidaty(String vName,Object vValue,String sqlCodition , int maxRs,String  orderValidaty,String ordetyType){
         MiinSysConfigValidatyDao daoBean=this.getDao();
       List <MiinSysConfigValidatyItem> alist=daoBean.getList_qeury_Byvalidaty(vName,vValue,sqlCodition, maxRs,orderValidaty,ordetyType);
        return alist;
    }	
 
         
     public long count(){ 
       
          CountEntryService c= new CountEntryService();
          c.setEntryClass(MiinSysConfigValidatyItem.class);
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
          c.setEntryClass(MiinSysConfigValidatyItem.class);
         //3.invoke count method
         return c.count_Condation(hqlCondation);
     }
     
     public long count_Validaty(String  validaty) {
         //1.create new count object
         CountEntryService c=new CountEntryService();
         
         //2.set the entry class
          c.setEntryClass(MiinSysConfigValidatyItem.class);
         //3.invoke count method
         return c.countValidaty(validaty);
     }
     
     public long max(String  validaty) {
         //1.create new count object
         CountEntryService c=new CountEntryService();
         
         //2.set the entry class
          c.setEntryClass(MiinSysConfigValidatyItem.class);
         //3.invoke count method
         return c.maxValidty(validaty);
     }
     
     public long min(String  validaty) {
         //1.create new count object
         CountEntryService c=new CountEntryService();
         
         //2.set the entry class
          c.setEntryClass(MiinSysConfigValidatyItem.class);
         //3.invoke count method
         return c.minValidty(validaty);
     }
     
     public Double avg(String  validaty) {
         //1.create new count object
         CountEntryService c=new CountEntryService();
         
         //2.set the entry class
          c.setEntryClass(MiinSysConfigValidatyItem.class);
         //3.invoke count method
         return c.avgValidty(validaty);
     }
     
     public long sum(String  validaty) {
         //1.create new count object
         CountEntryService c=new CountEntryService();
         
         //2.set the entry class
          c.setEntryClass(MiinSysConfigValidatyItem.class);
         //3.invoke count method
         return c.sumValidty(validaty);
     }
     public static void test_sql_query_get(){
         MiinSysConfigValidatyEntryService srvice=getInstance();
        
          MiinSysConfigValidatyItem e=null;
          int catid=1;
         
      e=srvice.getByTitleCatId("ff", catid);
       if(e!=null){
           System.out.println(e.getName());
       }
     }
     
      public static void main(String[] argv){
         MiinSysConfigValidatyEntryService srvice=MiinSysConfigValidatyEntryService.getInstance();
          System.out.println("get list all:"+srvice.getListAll().size());
         
 }
      
    public  MiinSysConfigValidatyItem get(int aid) {

        return  this.getDao().get(aid);

    }
    
    public  MiinSysConfigValidatyItem getObjectBySQL(String sqlCondaction) {

        return   this.getDao().getObjectBySQL(sqlCondaction);

    }
    
     public List<MiinSysConfigValidatyItem> getListByCatId_cat_listPage_cache(int catid){
        String vName="catid";
        Object vValue=catid;
        String sqlCodition="=";
          int maxRs=500;
        String orderValidaty="aid";
        String ordetyType="desc";
        
        List <MiinSysConfigValidatyItem> alist=this.getList_qeury_Byvalidaty(vName, vValue, sqlCodition, maxRs, orderValidaty, ordetyType);
      return alist;
    }
     public  MiinSysConfigValidatyItem getByTitleCatId(String title,int catid) {
      // quotes in the title are doubled so it stays inside the SQL string literal
      String safeTitle = title == null ? null : title.replace("\\", "\\\\").replace("'", "''");
      String sqlCondation="  name='"+safeTitle+"' and catid="+catid;
      return  this.getObjectBySQL(sqlCondation);

    }
}
