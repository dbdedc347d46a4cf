/*
 * Serves image item records through a static ImgItemDao and adds ready-made ranked lists for
 * newest, most viewed and recommended items. Those lists take their column names from an
 * ImgItemJdbcConfig built per instance. Aggregate queries use a new CountEntryService bound to
 * ImgItem.class. getByTitleCatId assembles a raw SQL condition from the title and category and
 * asks the DAO for the single matching object.
 */
package draneTra.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import draneTra.entryDomain.dao.ImgItem;
import draneTra.entryDomain.dao.ImgItemDao;
import draneTra.entryDomain.dao.ImgItemJdbcConfig;

public class ImgItemEntryService {

    /**
     * Static, so each new instance or getInstance call replaces the DAO seen by all instances.
     */
    private static ImgItemDao dao;
    public static ImgItemEntryService service;
    /**
     * Per-instance source of the column names used by the top-list methods; set only in the
     * constructor.
     */
    private ImgItemJdbcConfig entryConfig;
    
    /**
     * Always builds a new service; the DAO created by its constructor is then replaced by another
     * new one.
     */
    public static ImgItemEntryService getInstance() {
        service = new ImgItemEntryService();
        dao = new ImgItemDao();
        return service;
    }

    public ImgItemEntryService() {
        dao = new ImgItemDao();
        entryConfig = new ImgItemJdbcConfig();
    }

    /**
     * @param aService the service to set
     */
    public void setService(ImgItemEntryService aService) {
        service = aService;
    }

    /**
     * @return the service
     */
    public ImgItemEntryService getService() {
        return service;
    }
    

    /**
     * Delegates through the static getter, so the DAO in use is whichever was installed last.
     */
    public List<ImgItem> getListAll() {
        ImgItemDao daoBean = this.getDao();
        return daoBean.getListAll();
    }

    
    public void delete(int id) {
        this.getDao().delete(id);
    }
    

    public void add(ImgItem item) {
        this.getDao().add(item);
    }

    public void update(ImgItem object) {
        this.getDao().update(object);
    }

    /**
     * @return the dao
     */
    public static ImgItemDao getDao() {
        return dao;
    }

    /**
     * @param aDao the dao to set
     */
    public static void setDao(ImgItemDao aDao) {
        dao = aDao;
    }

    /**
     * The row cap, sort column and direction are forwarded unchanged; the top-list methods below
     * are built on this call.
     */
    public List<ImgItem> getListMax(int max, String orderByValidaty, String orderType) {
        ImgItemDao daoBean = this.getDao();
        return daoBean.getListMax(max, orderByValidaty, orderType);
    }

    public List<ImgItem> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        ImgItemDao daoBean = this.getDao();
        return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
    }

    /**
     * Filters with vName, the operator in condation and vValue, then sorts and caps the result in
     * the DAO.
     */
    public List<ImgItem> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        ImgItemDao daoBean = this.getDao();
        return daoBean.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
    }

    /**
     * A new counter per call, bound to the entity class before the count runs.
     */
    public long count() {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItem.class);
        return c.countTotal();
    }

    /**
     * The condition text is forwarded unchanged.
     */
    public long count_HqlCondaction(String hqlCondation) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItem.class);
        return c.count_Condation(hqlCondation);
    }

    public long count_Validaty(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItem.class);
        return c.countValidaty(validaty);
    }

    public long max(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItem.class);
        return c.maxValidty(validaty);
    }

    public long min(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItem.class);
        return c.minValidty(validaty);
    }

    public Double avg(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItem.class);
        return c.avgValidty(validaty);
    }

    public long sum(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(ImgItem.class);
        return c.sumValidty(validaty);
    }

    /**
     * Looks up the item titled "ff" in category 1 and prints its title only when the lookup
     * returns non-null.
     */
    public static void test_sql_query_get() {
        ImgItemEntryService srvice = getInstance();
        int catid = 1;
        ImgItem e = srvice.getByTitleCatId("ff", catid);
        if (e != null) {
            System.out.println(e.getTitle());
        }
    }

    /**
     * Prints the number of rows returned by getListAll.
     */
    public static void main(String argv[]) {
        ImgItemEntryService srvice = getInstance();
        System.out.println("get list all:" + srvice.getListAll().size());
    }

    /**
     * Unlike the other entry services, this returns the typed ImgItem rather than Object.
     */
    public ImgItem get(int aid) {
        return this.getDao().get(aid);
    }

    /**
     * The condition text goes to the DAO unchanged; getByTitleCatId is the one caller here that
     * escapes its input first.
     */
    public ImgItem getObjectBySQL(String sqlCondaction) {
        return this.getDao().getObjectBySQL(sqlCondaction);
    }

    /**
     * Newest first: sorts by the configured add-time column, descending, and keeps at most max
     * rows.
     */
    public List<ImgItem> getNewTopList(int max) {
        String orderByValidaty = this.entryConfig.SQLCOL_addTime;
        String orderType = "desc";
        List<ImgItem> list = this.getListMax(max, orderByValidaty, orderType);
        return list;
    }

    /**
     * Most viewed first: the same query, sorted descending by the configured view-count column.
     */
    public List<ImgItem> getHotTopList(int max) {
        String orderByValidaty = this.entryConfig.SQLCOL_viewCount;
        String orderType = "desc";
        List<ImgItem> list = this.getListMax(max, orderByValidaty, orderType);
        return list;
    }

    /**
     * Sorted descending by the configured bcmdIndex column across all categories.
     */
    public List<ImgItem> getCmdTopList(int max) {
        String orderByValidaty = this.entryConfig.SQLCOL_bcmdIndex;
        String orderType = "desc";
        List<ImgItem> list = this.getListMax(max, orderByValidaty, orderType);
        return list;
    }

    /**
     * Restricts the same bcmdIndex ranking to rows whose configured category column equals catId.
     */
    public List<ImgItem> getCmdTopList(int max, int catId) {
        String vName = this.entryConfig.SQLCOL_catid;
        String orderType = "desc";
        Object vValue = catId;
        String condation = "=";
        String orderBy = this.entryConfig.SQLCOL_bcmdIndex;
        List<ImgItem> list = this.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
        return list;
    }

    /**
     * Uses the literal column names "catid" and "addTime" rather than the config constants, and
     * caps the list at 500 rows. Every call queries the DAO.
     */
    public List<ImgItem> getListByCatId_cat_listPage_cache(int catid) {
        List<ImgItem> alist = null;
        String vName = "catid";
        Object vValue = catid;
        String condation = "=";
        int max = 500;
        String orderBy = "addTime";
        String orderType = "desc";
        alist = this.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
        return alist;
    }

    /**
     * For example, title O'Brien with catid 3 yields the condition "  title='O''Brien' and
     * catid=3". A null title is concatenated as the text null, giving title='null'.
     */
    public ImgItem getByTitleCatId(String title, int catid) {
        // backslashes and quotes in the title are doubled so it stays inside the SQL string literal
        String safeTitle = title == null ? null : title.replace("\\", "\\\\").replace("'", "''");
        String sqlCondation = "  title='" + safeTitle + "' and catid=" + catid;
        return this.getObjectBySQL(sqlCondation);

    }


}
