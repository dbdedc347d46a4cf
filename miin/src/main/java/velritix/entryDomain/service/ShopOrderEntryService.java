/*
 * Exposes CRUD, query and aggregate operations on orders by forwarding them to one order dao held
 * in a static field. The constructor, getInstance and setDao all overwrite that field, so every
 * instance uses whichever dao was assigned last. The aggregate methods do not use the dao; each
 * one builds a fresh count helper bound to the order entity class.
 */
package velritix.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import velritix.entryDomain.dao.ShopOrder;
import velritix.entryDomain.dao.ShopOrderDao;

public class ShopOrderEntryService {

    /**
     * Static, so all instances share it. Each constructor call replaces it, so creating any new
     * instance discards a dao set earlier through setDao.
     */
    private static ShopOrderDao dao;
    /**
     * Holds the last service created by getInstance or passed to setService; getService returns
     * it.
     */
    public static ShopOrderEntryService service;

    // every call replaces both the shared service and the shared dao
    public static ShopOrderEntryService getInstance() {
        // The constructor has already assigned a new dao, so the next line replaces that dao a
        // second time.
        service = new ShopOrderEntryService();

        dao = new ShopOrderDao();

        return service;
    }

    public static ShopOrderDao getDao() {
        return dao;
    }

    public static void setDao(ShopOrderDao dao) {
        ShopOrderEntryService.dao = dao;
    }

    public void setService(ShopOrderEntryService service) {
        ShopOrderEntryService.service = service;
    }

    public ShopOrderEntryService getService() {
        return service;
    }

    public ShopOrderEntryService() {
        dao = new ShopOrderDao();
    }

    /**
     * Looks the dao up through getDao on each call, so a dao injected later with setDao is the one
     * used.
     */
    public List<ShopOrder> getListAll() {
        ShopOrderDao daoBean = getDao();
        return daoBean.getListAll();
    }

    public void delete(int id) {
        getDao().delete(id);
    }

    /**
     * Declared to return Object, so callers that need a ShopOrder must cast the result.
     */
    public Object get(int id) {
        return getDao().get(id);
    }

    public void add(ShopOrder object) {
        getDao().add(object);
    }

    public void update(ShopOrder object) {
        getDao().update(object);
    }

    public List<ShopOrder> getListMax(int max, String orderByValidaty, String orderType) {
        ShopOrderDao daoBean = getDao();
        return daoBean.getListMax(max, orderByValidaty, orderType);
    }

    public List<ShopOrder> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        ShopOrderDao daoBean = getDao();
        return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
    }

    public List<ShopOrder> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        ShopOrderDao daoBean = getDao();
        return daoBean.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
    }

    public long count() {
        // setEntryClass is called before countTotal so that the new helper targets orders; no
        // helper state carries over between calls.
        CountEntryService c = new CountEntryService<ShopOrder>();
        c.setEntryClass(ShopOrder.class);
        return c.countTotal();
    }

    public long count_HqlCondaction(String hqlCondation) {
        CountEntryService c = new CountEntryService<ShopOrder>();
        c.setEntryClass(ShopOrder.class);
        return c.count_Condation(hqlCondation);
    }

    public long count_Validaty(String validaty) {
        CountEntryService c = new CountEntryService<ShopOrder>();
        c.setEntryClass(ShopOrder.class);
        return c.countValidaty(validaty);
    }

    /**
     * max, min and sum return long for the named field, while avg alone returns a Double.
     */
    public long max(String validaty) {
        CountEntryService c = new CountEntryService<ShopOrder>();
        c.setEntryClass(ShopOrder.class);
        return c.maxValidty(validaty);
    }

    public long min(String validaty) {
        CountEntryService c = new CountEntryService<ShopOrder>();
        c.setEntryClass(ShopOrder.class);
        return c.minValidty(validaty);
    }

    public Double avg(String validaty) {
        CountEntryService c = new CountEntryService<ShopOrder>();
        c.setEntryClass(ShopOrder.class);
        return c.avgValidty(validaty);
    }

    public long sum(String validaty) {
        CountEntryService c = new CountEntryService<ShopOrder>();
        c.setEntryClass(ShopOrder.class);
        return c.sumValidty(validaty);
    }

    /**
     * Only creates the shared service and its dao; no query runs.
     */
    public static void main(String[] argv) {
        ShopOrderEntryService.getInstance();

    }

    /**
     * Passes the member value unchanged to the dao lookup and returns its single order.
     */
    public ShopOrder getByOOrderMember(String ormerMember) {
        ShopOrderDao daoBean = getDao();
        return daoBean.getByOOrderMember(ormerMember);
    }
}
