/*
 * Gives comment records CRUD, listing and aggregate access by forwarding to a CmsCommentsDao held
 * in a static field shared by every instance, and by creating a CountEntryService bound to
 * CmsComments for each count, max, min, avg or sum call. Each constructor run and each getInstance
 * call installs a new DAO in that field, replacing one set through setDao. Deletes and gets come
 * in byte, short and int overloads, each passing its id to the DAO unchanged.
 */
package quatevia.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import quatevia.entryDomain.dao.CmsComments;
import quatevia.entryDomain.dao.CmsCommentsDao;

public class CmsCommentsEntryService {

    private static CmsCommentsDao dao;

    public static CmsCommentsEntryService service;

    /**
     * Not cached: every call makes a new service and then a second new DAO, discarding the one the
     * constructor just assigned.
     */
    public static CmsCommentsEntryService getInstance() {
        
        service = new CmsCommentsEntryService();
        dao = new CmsCommentsDao();
        return service;
    }
    

    public static CmsCommentsDao getDao() {
        return dao;
    }

    public static void setDao(CmsCommentsDao dao) {
        CmsCommentsEntryService.dao = dao;
    }

    public void setService(CmsCommentsEntryService service) {
        CmsCommentsEntryService.service = service;
    }

    public CmsCommentsEntryService getService() {
        return service;
    }
    

    /**
     * Writes the static field, so creating any instance also changes the DAO that existing
     * instances use.
     */
    public CmsCommentsEntryService() {
        dao = new CmsCommentsDao();

    }

    /**
     * 获取全部表记录。
     *
     * @return List
     */
    public List<CmsComments> getListAll() {
        CmsCommentsDao daoBean = this.getDao();
        return daoBean.getListAll();
    }

    /**
     * Java picks among the byte, short and int overloads by the argument's static type; an int
     * literal such as 7 goes to delete(int) unless cast, for example (short) 7.
     */
    public void delete(short id) {
        this.getDao().delete(id);
    }
    
    public void delete(byte id) {
        this.getDao().delete(id);
    }
    
    public void delete(int id) {
        this.getDao().delete(id);
    }

    /**
     * Typed as Object, so the result must be cast before CmsComments members can be used.
     */
    public Object get(short id) {
        return this.getDao().get(id);
    }
    
    public Object get(byte id) {
        return this.getDao().get(id);
    }
    
    public Object get(int id) {
        return this.getDao().get(id);
    }

    /**
     * 获取指定的数量列表。
     *
     * @param max
     * @param orderByValidaty 列名
     * @param orderType desc|asc
     * @return List
     */
    public List<CmsComments> getListMax(int max, String orderByValidaty, String orderType) {
        CmsCommentsDao daoBean = this.getDao();
        return daoBean.getListMax(max, orderByValidaty, orderType);
    }

    public List<CmsComments> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        CmsCommentsDao daoBean = this.getDao();
        return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
    }

    public List<CmsComments> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        CmsCommentsDao daoBean = this.getDao();
        return daoBean.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
    }

    public long count() {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsComments.class);
        return c.countTotal();
    }

    /**
     * The condition string is passed to count_Condation as given.
     */
    public long count_HqlCondaction(String hqlCondation) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsComments.class);
        return c.count_Condation(hqlCondation);
    }

    //聚合函数统计。
    public long count_Validaty(String validaty) {
        // Counts through CountEntryService.countValidaty on one named column, unlike count(),
        // which calls countTotal.
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsComments.class);
        return c.countValidaty(validaty);
    }

    public long max(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsComments.class);
        return c.maxValidty(validaty);
    }

    public long min(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsComments.class);
        return c.minValidty(validaty);
    }

    public Double avg(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsComments.class);

        return c.avgValidty(validaty);
    }

    public long sum(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsComments.class);
        return c.sumValidty(validaty);
    }

    public static void main(String argv[]) {

        CmsCommentsEntryService.getInstance();

    }

}
