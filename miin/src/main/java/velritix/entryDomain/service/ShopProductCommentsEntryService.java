/*
 * Exposes lookup, delete, listing and aggregate operations on product comments through one
 * comments dao held in a static field. Creating an instance, calling getInstance or calling setDao
 * replaces that field, so all instances use the most recent dao. delete and get come in short,
 * byte and int overloads, which forward the id to the dao. The aggregates create a new count
 * helper per call, bound to the comments class.
 */
package velritix.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import velritix.entryDomain.dao.ShopProductComments;
import velritix.entryDomain.dao.ShopProductCommentsDao;

public class ShopProductCommentsEntryService {

    /**
     * Static and shared by every instance, and overwritten by every constructor call, so a dao
     * passed to setDao lasts only until the next instance is created.
     */
    private static ShopProductCommentsDao dao;
    /**
     * Set by getInstance or setService and read back by getService; the operations below go
     * through the static dao instead.
     */
    public static ShopProductCommentsEntryService service;

    // every call replaces both the shared service and the shared dao
    public static ShopProductCommentsEntryService getInstance() {
        // The constructor has already set a dao, and the next line replaces it with a second new
        // one.
        service = new ShopProductCommentsEntryService();

        dao = new ShopProductCommentsDao();

        return service;
    }

    public static ShopProductCommentsDao getDao() {
        return dao;
    }

    public static void setDao(ShopProductCommentsDao dao) {
        ShopProductCommentsEntryService.dao = dao;
    }

    public void setService(ShopProductCommentsEntryService service) {
        ShopProductCommentsEntryService.service = service;
    }

    public ShopProductCommentsEntryService getService() {
        return service;
    }

    public ShopProductCommentsEntryService() {
        dao = new ShopProductCommentsDao();
    }

    public List<ShopProductComments> getListAll() {
        ShopProductCommentsDao daoBean = getDao();
        return daoBean.getListAll();
    }

    /**
     * The id keeps its short type when forwarded, so Java picks the dao overload that best fits a
     * short; the byte and int versions do the same for their types.
     */
    public void delete(short id) {
        getDao().delete(id);
    }

    public void delete(byte id) {
        getDao().delete(id);
    }

    public void delete(int id) {
        getDao().delete(id);
    }

    /**
     * Returns Object for each id width, so callers must cast to ShopProductComments.
     */
    public Object get(short id) {
        return getDao().get(id);
    }

    public Object get(byte id) {
        return getDao().get(id);
    }

    public Object get(int id) {
        return getDao().get(id);
    }

    /**
     * Fetches the dao through getDao on each call, so a dao set later with setDao is honoured.
     */
    public List<ShopProductComments> getListMax(int max, String orderByValidaty, String orderType) {
        ShopProductCommentsDao daoBean = getDao();
        return daoBean.getListMax(max, orderByValidaty, orderType);
    }

    public List<ShopProductComments> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        ShopProductCommentsDao daoBean = getDao();
        return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
    }

    public List<ShopProductComments> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        ShopProductCommentsDao daoBean = getDao();
        return daoBean.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
    }

    public long count() {
        // Builds a fresh helper and sets the comments class before counting; no helper state is
        // shared between calls.
        CountEntryService c = new CountEntryService<ShopProductComments>();
        c.setEntryClass(ShopProductComments.class);
        return c.countTotal();
    }

    public long count_HqlCondaction(String hqlCondation) {
        CountEntryService c = new CountEntryService<ShopProductComments>();
        c.setEntryClass(ShopProductComments.class);
        return c.count_Condation(hqlCondation);
    }

    public long count_Validaty(String validaty) {
        CountEntryService c = new CountEntryService<ShopProductComments>();
        c.setEntryClass(ShopProductComments.class);
        return c.countValidaty(validaty);
    }

    public long max(String validaty) {
        CountEntryService c = new CountEntryService<ShopProductComments>();
        c.setEntryClass(ShopProductComments.class);
        return c.maxValidty(validaty);
    }

    public long min(String validaty) {
        CountEntryService c = new CountEntryService<ShopProductComments>();
        c.setEntryClass(ShopProductComments.class);
        return c.minValidty(validaty);
    }

    /**
     * Only avg returns a Double; max, min and sum return long.
     */
    public Double avg(String validaty) {
        CountEntryService c = new CountEntryService<ShopProductComments>();
        c.setEntryClass(ShopProductComments.class);
        return c.avgValidty(validaty);
    }

    public long sum(String validaty) {
        CountEntryService c = new CountEntryService<ShopProductComments>();
        c.setEntryClass(ShopProductComments.class);
        return c.sumValidty(validaty);
    }

    /**
     * Only builds the shared service and its dao; nothing is queried.
     */
    public static void main(String[] argv) {
        ShopProductCommentsEntryService.getInstance();

    }
}
