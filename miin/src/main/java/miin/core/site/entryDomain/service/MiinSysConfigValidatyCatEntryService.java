/*
 * Serves create, read, update, delete, listing and aggregate requests for MiinSysConfigValidatyCat
 * records. List and CRUD calls go through one MiinSysConfigValidatyCatDao kept in a static field,
 * so every instance shares it; the constructor, getInstance and setDao each overwrite it. Count,
 * max, min, avg and sum calls instead create a CountEntryService per call, set to the same entity
 * class, and return its result unchanged.
 */
package miin.core.site.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import miin.core.site.entryDomain.dao.MiinSysConfigValidatyCat;
import miin.core.site.entryDomain.dao.MiinSysConfigValidatyCatDao;

public class MiinSysConfigValidatyCatEntryService {
    private static MiinSysConfigValidatyCatDao dao;
   public static MiinSysConfigValidatyCatEntryService service;
    /**
     * Returns a new service on every call rather than a cached one, and the static service field
     * then points at that latest instance.
     */
    public  static MiinSysConfigValidatyCatEntryService  getInstance(){
          service=  new MiinSysConfigValidatyCatEntryService();
         dao=new MiinSysConfigValidatyCatDao();
        return  service;
    }

    public static MiinSysConfigValidatyCatDao getDao() {
        return dao;
    }

    public static void setDao(MiinSysConfigValidatyCatDao dao) {
        MiinSysConfigValidatyCatEntryService.dao = dao;
    }

    public void setService(MiinSysConfigValidatyCatEntryService service) {
        // Writes the static field through the instance, so getService on any instance sees the
        // change.
        this.service = service;
    }

    public MiinSysConfigValidatyCatEntryService getService() {
        return service;
    }
 
     public MiinSysConfigValidatyCatEntryService(){
         // Because this runs for every new instance, a DAO installed earlier through setDao is
         // replaced as soon as another instance is created.
         dao=new MiinSysConfigValidatyCatDao();
     }
   
    public List<MiinSysConfigValidatyCat> getListAll(){
     // Reads the DAO through the static getter, so the query runs on whichever DAO was stored
     // last.
     MiinSysConfigValidatyCatDao daoBean=this.getDao();
     return daoBean.getListAll();
    }
     public void delete(int id){
          this.getDao().delete(id);
     }
   public Object get(int id){
        return this.getDao().get(id);
   }
     public void add(MiinSysConfigValidatyCat object){
          this.getDao().add(object);
     }
        public void update(MiinSysConfigValidatyCat object){
          this.getDao().update(object);
     }
 
       public List<MiinSysConfigValidatyCat> getListMax(int max,String orderByValidaty,String orderType){

         MiinSysConfigValidatyCatDao daoBean=this.getDao();
        return daoBean.getListMax(max,orderByValidaty,orderType);
    }
       public List<MiinSysConfigValidatyCat>   getList_qeury(String sqlCondation,int max,String orderBy,String orderType){
           MiinSysConfigValidatyCatDao  daoBean=this.getDao();
          return daoBean.getList_qeury(sqlCondation,max,orderBy,orderType);
       }
       public List<MiinSysConfigValidatyCat>   getList_qeury_Byvalidaty(String vName,Object vValue,String condation,int max,String orderBy,String orderType){
           MiinSysConfigValidatyCatDao  daoBean=this.getDao();
          return daoBean.getList_qeury_Byvalidaty(vName,vValue,condation, max, orderBy, orderType);
       }

public   long count(){
    // The entity class is set before counting so that the query targets MiinSysConfigValidatyCat
    // records; the same two steps open every aggregate method below.
    CountEntryService c=new  CountEntryService();
    c.setEntryClass(MiinSysConfigValidatyCat.class);
    return    c.countTotal();
}
public   long count_HqlCondaction(String hqlCondation){
    CountEntryService c=new  CountEntryService();
    c.setEntryClass(MiinSysConfigValidatyCat.class);
    return    c.count_Condation(hqlCondation);
}
public   long count_Validaty(String validaty){
    CountEntryService c=new  CountEntryService();
    c.setEntryClass(MiinSysConfigValidatyCat.class);
    return    c.countValidaty(validaty);
}


public   long max(String validaty){
    CountEntryService c=new  CountEntryService();
    c.setEntryClass(MiinSysConfigValidatyCat.class);
    return    c.maxValidty(validaty);
}
public   long min(String validaty){
    CountEntryService c=new  CountEntryService();
    c.setEntryClass(MiinSysConfigValidatyCat.class);
    return    c.minValidty(validaty);
}
/**
 * Unlike the other aggregates, the average comes back as a boxed Double.
 */
public  Double avg(String validaty){
    CountEntryService c=new  CountEntryService();
    c.setEntryClass(MiinSysConfigValidatyCat.class);
    return    c.avgValidty(validaty);
}
public   long sum(String validaty){
    CountEntryService c=new  CountEntryService();
    c.setEntryClass(MiinSysConfigValidatyCat.class);
    return    c.sumValidty(validaty);
}

    public static void main(String[] argv) {
        // Only builds an instance through getInstance; the result is not used.
        MiinSysConfigValidatyCatEntryService serv = getInstance();
    }
}
