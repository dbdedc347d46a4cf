/*
 * Exposes CRUD and listing for article categories by forwarding each call to a CmsArticleCatDao
 * held in a static field that all instances share, and answers count, max, min, avg and sum
 * through a fresh CountEntryService bound to CmsArticleCat. Both the constructor and getInstance
 * assign a new DAO to that static field, so a DAO installed with setDao is replaced the next time
 * an instance is created.
 */
package quatevia.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import quatevia.entryDomain.dao.CmsArticleCat;
import quatevia.entryDomain.dao.CmsArticleCatDao;

public class CmsArticleCatEntryService {

    /**
     * Class-wide, so every instance delegates to whichever DAO was assigned last, whether by the
     * constructor, getInstance or setDao.
     */
    private static CmsArticleCatDao dao;

    public static CmsArticleCatEntryService service;

    /**
     * Builds a new service on every call rather than reusing one; the constructor already sets
     * dao, and the following line replaces it with another new DAO.
     */
    public static CmsArticleCatEntryService getInstance() {

        service = new CmsArticleCatEntryService();
        dao = new CmsArticleCatDao();
        return service;
    }

    public static CmsArticleCatDao getDao() {
        return dao;
    }

    public static void setDao(CmsArticleCatDao dao) {
        CmsArticleCatEntryService.dao = dao;
    }

    public void setService(CmsArticleCatEntryService service) {
        CmsArticleCatEntryService.service = service;
    }

    public CmsArticleCatEntryService getService() {
        return service;
    }

    public CmsArticleCatEntryService() {
        dao = new CmsArticleCatDao();

    }

    /**
     * 获取全部表记录。
     *
     * @return List
     */
    public List<CmsArticleCat> getListAll() {
        // getDao is static, so this call reads the shared field, not per-instance state.
        CmsArticleCatDao daoBean = this.getDao();
        return daoBean.getListAll();
    }

    public void delete(int id) {
        this.getDao().delete(id);
    }

    public Object get(int id) {
        return this.getDao().get(id);
    }

    public void add(CmsArticleCat object) {
        this.getDao().add(object);
    }

    public void update(CmsArticleCat object) {
        this.getDao().update(object);
    }

    /**
     * 获取指定的数量列表。
     *
     * @param max
     * @param orderByValidaty 列名
     * @param orderType desc|asc
     * @return List
     */
    public List<CmsArticleCat> getListMax(int max, String orderByValidaty, String orderType) {
        CmsArticleCatDao daoBean = this.getDao();
        return daoBean.getListMax(max, orderByValidaty, orderType);
    }

    public List<CmsArticleCat> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        CmsArticleCatDao daoBean = this.getDao();
        return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
    }

    public List<CmsArticleCat> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        CmsArticleCatDao daoBean = this.getDao();
        return daoBean.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
    }

    public long count() {
        // A new counter per call carries no state between queries; setEntryClass runs before the
        // query so the count targets CmsArticleCat.
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticleCat.class);
        return c.countTotal();
    }

    public long count_HqlCondaction(String hqlCondation) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticleCat.class);
        // The condition string is handed to count_Condation as given.
        return c.count_Condation(hqlCondation);
    }

    //聚合函数统计。
    public long count_Validaty(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticleCat.class);
        return c.countValidaty(validaty);
    }

    public long max(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticleCat.class);
        return c.maxValidty(validaty);
    }

    public long min(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticleCat.class);
        return c.minValidty(validaty);
    }

    /**
     * Average is the only aggregate returned as a Double; max, min and sum come back as long.
     */
    public Double avg(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticleCat.class);

        return c.avgValidty(validaty);
    }

    public long sum(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticleCat.class);
        return c.sumValidty(validaty);
    }

    public static void main(String argv[]) {

        CmsArticleCatEntryService.getInstance();

    }

}
