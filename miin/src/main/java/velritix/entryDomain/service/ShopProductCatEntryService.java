/*
 * Exposes CRUD, listing and aggregate operations on product categories by delegating to one
 * category dao kept in a static field. Creating an instance, calling getInstance or calling setDao
 * each overwrite that field, and the last assignment wins for every instance. Count, max, min, avg
 * and sum skip the dao and use a new count helper per call, bound to the category class.
 */
package velritix.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import velritix.entryDomain.dao.ShopProductCat;
import velritix.entryDomain.dao.ShopProductCatDao;

public class ShopProductCatEntryService {

    /**
     * Static and shared by every instance. The constructor replaces it, so building a new instance
     * after setDao drops the injected dao.
     */
    private static ShopProductCatDao dao;
    /**
     * Set by getInstance or setService and returned by getService; the delegating methods use the
     * static dao, not this field.
     */
    public static ShopProductCatEntryService service;

    // every call replaces both the shared service and the shared dao
    public static ShopProductCatEntryService getInstance() {
        // Constructing the service already assigns a dao, which the following line replaces with
        // another new one.
        service = new ShopProductCatEntryService();

        dao = new ShopProductCatDao();

        return service;
    }

    public static ShopProductCatDao getDao() {
        return dao;
    }

    public static void setDao(ShopProductCatDao dao) {
        ShopProductCatEntryService.dao = dao;
    }

    public void setService(ShopProductCatEntryService service) {
        ShopProductCatEntryService.service = service;
    }

    public ShopProductCatEntryService getService() {
        return service;
    }

    public ShopProductCatEntryService() {
        dao = new ShopProductCatDao();
    }

    /**
     * Resolves the dao on each call through getDao, so swapping it with setDao takes effect on the
     * next call.
     */
    public List<ShopProductCat> getListAll() {
        ShopProductCatDao daoBean = getDao();
        return daoBean.getListAll();
    }

    public void delete(int id) {
        getDao().delete(id);
    }

    /**
     * Unlike the order service, this returns the typed category, so no cast is needed.
     */
    public ShopProductCat get(int id) {
        return getDao().get(id);
    }

    /**
     * Hands the entity straight to the dao with no checks here; any validation belongs to the dao.
     */
    public void add(ShopProductCat object) {
        getDao().add(object);
    }

    public void update(ShopProductCat object) {
        getDao().update(object);
    }

    public List<ShopProductCat> getListMax(int max, String orderByValidaty, String orderType) {
        ShopProductCatDao daoBean = getDao();
        return daoBean.getListMax(max, orderByValidaty, orderType);
    }

    public List<ShopProductCat> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        ShopProductCatDao daoBean = getDao();
        return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
    }

    public List<ShopProductCat> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        ShopProductCatDao daoBean = getDao();
        return daoBean.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
    }

    public long count() {
        // Each call builds its own helper and names the entity class before counting, so calls
        // stay independent.
        CountEntryService c = new CountEntryService<ShopProductCat>();
        c.setEntryClass(ShopProductCat.class);
        return c.countTotal();
    }

    public long count_HqlCondaction(String hqlCondation) {
        CountEntryService c = new CountEntryService<ShopProductCat>();
        c.setEntryClass(ShopProductCat.class);
        return c.count_Condation(hqlCondation);
    }

    public long count_Validaty(String validaty) {
        CountEntryService c = new CountEntryService<ShopProductCat>();
        c.setEntryClass(ShopProductCat.class);
        return c.countValidaty(validaty);
    }

    /**
     * The aggregate for the named field comes back as a long; only avg keeps a fractional Double.
     */
    public long max(String validaty) {
        CountEntryService c = new CountEntryService<ShopProductCat>();
        c.setEntryClass(ShopProductCat.class);
        return c.maxValidty(validaty);
    }

    public long min(String validaty) {
        CountEntryService c = new CountEntryService<ShopProductCat>();
        c.setEntryClass(ShopProductCat.class);
        return c.minValidty(validaty);
    }

    public Double avg(String validaty) {
        CountEntryService c = new CountEntryService<ShopProductCat>();
        c.setEntryClass(ShopProductCat.class);
        return c.avgValidty(validaty);
    }

    public long sum(String validaty) {
        CountEntryService c = new CountEntryService<ShopProductCat>();
        c.setEntryClass(ShopProductCat.class);
        return c.sumValidty(validaty);
    }

    /**
     * Only builds the shared service and dao, which shows that construction succeeds; no data is
     * read.
     */
    public static void main(String[] argv) {
        ShopProductCatEntryService.getInstance();

    }
}
