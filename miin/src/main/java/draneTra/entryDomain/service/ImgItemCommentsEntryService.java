/*
 * Serves comment records for image items by forwarding list, get and delete calls to a static
 * ShopProductCommentsDao. Aggregate queries go to a new CountEntryService bound to
 * ShopProductComments.class. It follows the same static-state pattern as the other entry services,
 * so constructing an instance or calling getInstance replaces the DAO shared by all instances. It
 * offers no add or update; callers have to reach the DAO for those.
 */
package draneTra.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import draneTra.entryDomain.dao.ShopProductComments;
import draneTra.entryDomain.dao.ShopProductCommentsDao;

public class ImgItemCommentsEntryService {

    /**
     * Static and shared by all instances; each construction or getInstance call swaps in a new
     * DAO.
     */
    private static ShopProductCommentsDao dao;
    public static ImgItemCommentsEntryService service;

    /**
     * Returns a new service every time and replaces the DAO created by its constructor with
     * another new one.
     */
    public  static ImgItemCommentsEntryService getInstance() {
        service = new ImgItemCommentsEntryService();
        dao = new ShopProductCommentsDao();
        return service;
    }

    /**
     * @return the dao
     */
    public static ShopProductCommentsDao getDao() {
        return dao;
    }

    /**
     * @param aDao the dao to set
     */
     public static void setDao(ShopProductCommentsDao aDao) {
        // Affects all instances at once, because every delegating method reads this static field.
        dao = aDao;
    }

    /**
     * @param aService the service to set
     */
    public void setService(ImgItemCommentsEntryService aService) {
        service = aService;
    }

    public ImgItemCommentsEntryService() {
        // Any DAO installed earlier through setDao is lost here.
        dao = new ShopProductCommentsDao();
    }

    /**
     * @return the service
     */
    public ImgItemCommentsEntryService getService() {
        return service;
    }

    public List<ShopProductComments> getListAll() {
        ShopProductCommentsDao daoBean = this.getDao();
        return daoBean.getListAll();
    }

    /**
     * Java picks the overload from the argument's static type. A short variable reaches this
     * method, while an int literal such as 5 goes to delete(int).
     */
    public void delete(short id) {
        this.getDao().delete(id);
    }

    /**
     * Selected only for an argument whose static type is byte; the DAO's matching overload
     * receives it.
     */
    public void delete(byte id) {
        this.getDao().delete(id);
    }

    public void delete(int id) {
        this.getDao().delete(id);
    }

    /**
     * The result is typed Object, so callers must cast to ShopProductComments.
     */
    public Object get(short id) {
        return this.getDao().get(id);
    }

    public Object get(byte id) {
        return this.getDao().get(id);
    }

    /**
     * Chosen for plain int ids, which is the usual case since integer literals are int.
     */
    public Object get(int id) {
        return this.getDao().get(id);
    }

    public List<ShopProductComments> getListMax(int max, String orderByValidaty, String orderType) {
        ShopProductCommentsDao daoBean = this.getDao();
        return daoBean.getListMax(max, orderByValidaty, orderType);
    }

    /**
     * The condition string reaches the DAO untouched, so any quoting inside it is the caller's
     * responsibility.
     */
    public List<ShopProductComments> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        ShopProductCommentsDao daoBean = this.getDao();
        return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
    }

    public List<ShopProductComments> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        ShopProductCommentsDao daoBean = this.getDao();
        return daoBean.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
    }

    /**
     * A fresh counter per call avoids shared state; the entity class must be set before counting.
     */
    public long count() {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ShopProductComments.class);
        return c.countTotal();
    }

    /**
     * Counts only rows matching the caller-supplied condition text.
     */
    public long count_HqlCondaction(String hqlCondation) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ShopProductComments.class);
        return c.count_Condation(hqlCondation);
    }

    public long count_Validaty(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ShopProductComments.class);
        return c.countValidaty(validaty);
    }

    /**
     * max, min and sum return long and avg returns Double, matching the counter's methods.
     */
    public long max(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ShopProductComments.class);
        return c.maxValidty(validaty);
    }

    public long min(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ShopProductComments.class);
        return c.minValidty(validaty);
    }

    public Double avg(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ShopProductComments.class);
        return c.avgValidty(validaty);
    }

    public long sum(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ShopProductComments.class);
        return c.sumValidty(validaty);
    }

    /**
     * Only creates the service and DAO.
     */
    public static void main(String argv[]) {
        getInstance();
    }

}
