/*
 * Wraps a static MiinSysConfigValidatyDao so callers can list, fetch, add, update and delete
 * MiinSysConfigValidatyItem records. For each count or aggregate call it builds a fresh
 * CountEntryService bound to the item class. Every instance method reaches the DAO through the
 * static getDao(), so all instances share one DAO, and each constructor call or getInstance() call
 * replaces it with a new one. getByTitleCatId and getListByCatId_cat_listPage_cache build their
 * query conditions here and pass them down through getObjectBySQL and getList_qeury_Byvalidaty.
 */
package miin.core.miinSysConfigValiday.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyDao;
import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.miinSysConfigValiday.entryDomain.dao.MiinSysConfigValidatyJdbcConfig;

public class MiinSysConfigValidatyEntryService {

    /**
     * Shared by every instance and assigned by the constructor, getInstance() and setDao(), so
     * whichever of these ran last decides which DAO all instances use.
     */
    private static MiinSysConfigValidatyDao dao;

    /**
     * Builds a new service on every call instead of reusing one. It also stores that service in
     * the static service field and assigns the static dao a second time, after the constructor has
     * already done so.
     */
    public static MiinSysConfigValidatyEntryService getInstance() {
        service = new MiinSysConfigValidatyEntryService();
        dao = new MiinSysConfigValidatyDao();
        return service;
    }
    public static MiinSysConfigValidatyEntryService service;

    public MiinSysConfigValidatyEntryService() {

        dao = new MiinSysConfigValidatyDao();
        entryConfig = new MiinSysConfigValidatyJdbcConfig();
    }

    /**
     * Although this is an instance method, it writes the static field, so the value is seen
     * through every instance and is replaced by the next getInstance() call.
     */
    public void setService(MiinSysConfigValidatyEntryService service) {
        MiinSysConfigValidatyEntryService.service = service;
    }

    public MiinSysConfigValidatyEntryService getService() {
        return service;
    }
    private MiinSysConfigValidatyJdbcConfig entryConfig;

    public List<MiinSysConfigValidatyItem> getListAll() {

        MiinSysConfigValidatyDao daoBean = getDao();
        return daoBean.getListAll();
    }

    public void delete(int id) {
        getDao().delete(id);
    }

    public void add(MiinSysConfigValidatyItem item) {
        getDao().add(item);
    }

    public void update(MiinSysConfigValidatyItem object) {
        getDao().update(object);
    }

    public static MiinSysConfigValidatyDao getDao() {
        return dao;
    }

    public static void setDao(MiinSysConfigValidatyDao dao) {
        MiinSysConfigValidatyEntryService.dao = dao;
    }

    public List<MiinSysConfigValidatyItem> getListMax(int max, String orderByValidaty, String orderType) {

        MiinSysConfigValidatyDao daoBean = getDao();

        return daoBean.getListMax(max, orderByValidaty, orderType);
    }

    public List<MiinSysConfigValidatyItem> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {

        MiinSysConfigValidatyDao daoBean = getDao();

        return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
    }

    public List<MiinSysConfigValidatyItem> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max,
            String orderBy, String orderType) {

        MiinSysConfigValidatyDao daoBean = getDao();
        return daoBean.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
    }

    /**
     * Each count and aggregate method builds its own CountEntryService and binds it to
     * MiinSysConfigValidatyItem.class before asking, so no counting state is kept between calls.
     */
    public long count() {

        CountEntryService c = new CountEntryService();
        c.setEntryClass(MiinSysConfigValidatyItem.class);
        return c.countTotal();
    }

    public long count_HqlCondaction(String hqlCondation) {

        CountEntryService c = new CountEntryService();
        c.setEntryClass(MiinSysConfigValidatyItem.class);
        return c.count_Condation(hqlCondation);
    }

    public long count_Validaty(String validaty) {

        CountEntryService c = new CountEntryService();
        c.setEntryClass(MiinSysConfigValidatyItem.class);
        return c.countValidaty(validaty);
    }

    public long max(String validaty) {

        CountEntryService c = new CountEntryService();
        c.setEntryClass(MiinSysConfigValidatyItem.class);
        return c.maxValidty(validaty);
    }

    public long min(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(MiinSysConfigValidatyItem.class);
        return c.minValidty(validaty);
    }

    public Double avg(String validaty) {

        CountEntryService c = new CountEntryService();
        c.setEntryClass(MiinSysConfigValidatyItem.class);
        return c.avgValidty(validaty);
    }

    public long sum(String validaty) {

        CountEntryService c = new CountEntryService();
        c.setEntryClass(MiinSysConfigValidatyItem.class);
        return c.sumValidty(validaty);
    }

    /**
     * Looks up an item named ff in category 1 through getByTitleCatId and prints its name only
     * when one is found.
     */
    public static void test_sql_query_get() {

        MiinSysConfigValidatyEntryService srvice =
                MiinSysConfigValidatyEntryService.getInstance();
        int catid = 1;
        MiinSysConfigValidatyItem e =
                srvice.getByTitleCatId("ff", catid);
        if (e!=null) {
        System.out.println(e.getName());
        }
    }

    /**
     * Takes no arguments and prints the number of items returned by getListAll().
     */
    public static void main(String[] argv) {

        MiinSysConfigValidatyEntryService srvice =
                MiinSysConfigValidatyEntryService.getInstance();
        System.out.println("get list all:" + srvice.getListAll().size());

    }

    public MiinSysConfigValidatyItem get(int aid) {
        return getDao().get(aid);
    }

    public MiinSysConfigValidatyItem getObjectBySQL(String sqlCondaction) {
        return getDao().getObjectBySQL(sqlCondaction);
    }

    /**
     * Runs a fixed query for one category. For catid 4 it asks for up to 500 items where catid =
     * 4, ordered by aid descending.
     */
    public List<MiinSysConfigValidatyItem> getListByCatId_cat_listPage_cache(int catid) {

        String vName = "catid";
        Object vValue = catid;
        String condation = "=";
        int max = 500;
        String orderBy = "aid";
        String orderType = "desc";
        return getList_qeury_Byvalidaty(vName, vValue,
                condation, max, orderBy, orderType);

    }

    public MiinSysConfigValidatyItem getByTitleCatId(String title, int catid) {
        // double backslashes and single quotes so the title stays inside the SQL string literal
        String safeTitle = title == null ? null : title.replace("\\", "\\\\").replace("'", "''");
        // For title it's and catid 3 the escaped title is it''s, giving the condition name='it''s'
        // and catid=3 with two leading spaces. A null title becomes the text null inside the
        // quotes.
        String sqlCondation = "  name='" + safeTitle + "' and catid=" + catid;

        return getObjectBySQL(sqlCondation);
    }
}
