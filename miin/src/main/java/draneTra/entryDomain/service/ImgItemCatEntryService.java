/*
 * Exposes category records for image items by forwarding list, get, add, update and delete calls
 * to one ImgItemCatDao. Count, max, min, avg and sum queries go instead to a new CountEntryService
 * bound to ImgItemCat.class. The DAO and the singleton reference are static, so constructing any
 * instance or calling getInstance replaces the DAO that every existing instance uses.
 */
package draneTra.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import draneTra.entryDomain.dao.ImgItemCat;
import draneTra.entryDomain.dao.ImgItemCatDao;

public class ImgItemCatEntryService {

    /**
     * Static and shared by all instances; each constructor call overwrites it.
     */
    private static ImgItemCatDao dao;
    /**
     * Holds only the most recent service set by getInstance or setService. Nothing reads it back
     * to reuse an existing instance.
     */
    public static ImgItemCatEntryService service;

    /**
     * Creates a new service on every call, so nothing is cached. The DAO built by the constructor
     * is then replaced immediately by a second new ImgItemCatDao.
     */
    public  static ImgItemCatEntryService getInstance() {
        service = new ImgItemCatEntryService();
        dao = new ImgItemCatDao();
        return service;
    }

    /**
     * @return the dao
     */
    public static ImgItemCatDao getDao() {
        return dao;
    }

    /**
     * @param aDao the dao to set
     */
    public static void setDao(ImgItemCatDao aDao) {
        // Takes effect for every instance, because all delegating methods read the static field.
        dao = aDao;
    }

    /**
     * @param aService the service to set
     */
    public void setService(ImgItemCatEntryService aService) {
        service = aService;
    }

    /**
     * Even plain construction resets the shared DAO, discarding one installed through setDao.
     */
    public ImgItemCatEntryService() {
        dao = new ImgItemCatDao();
    }

    /**
     * @return the service
     */
    public ImgItemCatEntryService getService() {
        return service;
    }

    public List<ImgItemCat> getListAll() {
        // Goes through the static getter, so the result depends on whichever DAO was installed
        // last, not on this instance.
        ImgItemCatDao daoBean = this.getDao();
        return daoBean.getListAll();
    }

    public void delete(int id) {
        this.getDao().delete(id);
    }

    public Object get(int id) {
        return this.getDao().get(id);
    }

    public void add(ImgItemCat object) {
        this.getDao().add(object);
    }

    public void update(ImgItemCat object) {
        this.getDao().update(object);
    }

    /**
     * Passes the row cap, sort column and sort direction through unchanged; the DAO decides how
     * they enter the query.
     */
    public List<ImgItemCat> getListMax(int max, String orderByValidaty, String orderType) {
        ImgItemCatDao daoBean = this.getDao();
        return daoBean.getListMax(max, orderByValidaty, orderType);
    }

    public List<ImgItemCat> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        ImgItemCatDao daoBean = this.getDao();
        return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
    }

    public List<ImgItemCat> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        ImgItemCatDao daoBean = this.getDao();
        return daoBean.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
    }

    /**
     * A new counter is created per call, and setEntryClass must run before the query so it knows
     * which entity to count.
     */
    public long count() {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItemCat.class);
        return c.countTotal();
    }

    /**
     * The condition text is forwarded verbatim, so the caller owns its syntax and quoting.
     */
    public long count_HqlCondaction(String hqlCondation) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItemCat.class);
        return c.count_Condation(hqlCondation);
    }

    public long count_Validaty(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItemCat.class);
        return c.countValidaty(validaty);
    }

    /**
     * max, min and sum return long while avg returns Double, following the counter's own return
     * types.
     */
    public long max(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItemCat.class);
        return c.maxValidty(validaty);
    }

    public long min(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItemCat.class);
        return c.minValidty(validaty);
    }

    public Double avg(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItemCat.class);
        return c.avgValidty(validaty);
    }

    public long sum(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItemCat.class);
        return c.sumValidty(validaty);
    }

    /**
     * Only builds a service and its DAO; no query runs.
     */
    public static void main(String argv[]) {
        getInstance();
    }

}
