/*
 * Service facade for MiinSysConfigValidatyItem records. CRUD, list queries and single-item lookups
 * forward to a MiinSysConfigValidatyDao held in a static field shared by all instances. Aggregates
 * build a fresh CountEntryService per call. getListByCatId_cat_listPage_cache fixes the arguments
 * of the generic getList_qeury_Byvalidaty to filter by category. getByTitleCatId builds an escaped
 * SQL condition and passes it to getObjectBySQL.
 */
package miin.core.friendLink.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyDao;
import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyItem;
import miin.core.friendLink.entryDomain.dao.MiinSysConfigValidatyJdbcConfig;

/*
 * MiinSysConfigValidatyEntryService
 */
public class MiinSysConfigValidatyEntryService {

    private static MiinSysConfigValidatyDao dao;
    public static MiinSysConfigValidatyEntryService service;
    private MiinSysConfigValidatyJdbcConfig entryConfig;

    public static MiinSysConfigValidatyEntryService getInstance() {
        service = new MiinSysConfigValidatyEntryService();
        dao = new MiinSysConfigValidatyDao();
        return service;
    }

    /**
     * Every construction, including the one inside getInstance, replaces the shared dao, so a dao
     * set through setDao lasts only until the next instance is created.
     */
    public MiinSysConfigValidatyEntryService() {
        dao = new MiinSysConfigValidatyDao();
        entryConfig = new MiinSysConfigValidatyJdbcConfig();
    }

    public void setService(MiinSysConfigValidatyEntryService service) {
        MiinSysConfigValidatyEntryService.service = service;
    }

    public MiinSysConfigValidatyEntryService getService() {
        return service;
    }

    /*
     *    MiinSysConfigValidatyEntry
     */
    public List<MiinSysConfigValidatyItem> getListAll() {
        // getDao is static, so this uses the last dao assigned by any instance, getInstance or
        // setDao.
        MiinSysConfigValidatyDao daoBean = getDao();
        return daoBean.getListAll();
    }

    public void delete(int id) {
        this.getDao().delete(id);
    }

    public void add(MiinSysConfigValidatyItem item) {
        this.getDao().add(item);
    }

    public void update(MiinSysConfigValidatyItem object) {
        this.getDao().update(object);
    }

    public static MiinSysConfigValidatyDao getDao() {
        return dao;
    }

    public static void setDao(MiinSysConfigValidatyDao dao) {
        MiinSysConfigValidatyEntryService.dao = dao;
    }

    /**
     * The three arguments are forwarded unchanged to the dao: max limits the rows, orderByValidaty
     * names the sort column and orderType gives the direction.
     */
    public List<MiinSysConfigValidatyItem> getListMax(int max
            , String orderByValidaty, String orderType) {
        MiinSysConfigValidatyDao daoBean = this.getDao();
        return daoBean.getListMax(max, orderByValidaty, orderType);
    }

    /**
     * example: like '%so%' or id in(1,2,3,4);sql query
     *
     * @param sqlCondation
     * @param max
     * @param orderBy
     * @param orderType
     */
    public List<MiinSysConfigValidatyItem> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        MiinSysConfigValidatyDao daoBean = this.getDao();
        // sqlCondation reaches the dao verbatim, so callers must escape any values embedded in it
        // themselves.
        return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
    }

    /**
     * @validaty,vValue, = name, like,id..,max=3，orderby weight desc
     * @param vName
     * @param vValue
     * @param condation
     * @param max
     * @param orderBy
     * @param orderType
     */
    public List<MiinSysConfigValidatyItem> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        MiinSysConfigValidatyDao daoBean = this.getDao();
        return daoBean.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
    }

    /*
     * count 统计
     */
    public long count() {
        // setEntryClass must precede countTotal so the counter knows which entity to count; a new
        // counter per call keeps no state.
        CountEntryService c = new CountEntryService();
        c.setEntryClass(MiinSysConfigValidatyItem.class);
        return c.countTotal();
    }

    public long count_HqlCondaction(String hqlCondation) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(MiinSysConfigValidatyItem.class);
        // hqlCondation is passed through untouched to count_Condation.
        return c.count_Condation(hqlCondation);
    }

    public long count_Validaty(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(MiinSysConfigValidatyItem.class);

        return c.countValidaty(validaty);
    }

    /*
     * max min
     */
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

    /*
     * avg 平均值
     */
    public Double avg(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(MiinSysConfigValidatyItem.class);
        // avg returns a boxed Double, so it can be null where the long-returning aggregates
        // cannot.
        return c.avgValidty(validaty);
    }

    /*
     * sum 和
     */
    public long sum(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(MiinSysConfigValidatyItem.class);
        return c.sumValidty(validaty);
    }

    public static void test_sql_query_get() {
        MiinSysConfigValidatyEntryService srvice = MiinSysConfigValidatyEntryService.getInstance();
        int catid = 1;
        // Looks up the item named "ff" in category 1 and prints its name only when a non-null item
        // comes back.
        MiinSysConfigValidatyItem e = srvice.getByTitleCatId("ff", catid);
        if (e != null) {
            System.out.println(e.getName());
        }

    }

    public static void main(String argv[]) {
        MiinSysConfigValidatyEntryService srvice = MiinSysConfigValidatyEntryService.getInstance();
        // getListAll() must not return null here, since size() is called on the result directly.
        System.out.println("get list all:" + srvice.getListAll().size());

    }

    //get
    public MiinSysConfigValidatyItem get(int aid) {
        // Looks up the single item whose aid equals the argument.
        return this.getDao().get(aid);
    }

    public MiinSysConfigValidatyItem getObjectBySQL(String sqlCondaction) {
        // sqlCondaction is passed on as raw SQL, so any value inside it must already be escaped,
        // as getByTitleCatId does.
        return this.getDao().getObjectBySQL(sqlCondaction);
    }

    public List<MiinSysConfigValidatyItem> getListByCatId_cat_listPage_cache(int catid) {
        String vName = "catid";
        // catid is autoboxed to Integer so it can travel through the Object-typed vValue
        // parameter.
        Object vValue = catid;
        String condation = "=";
        int max = 500;
        String orderBy = "aid";
        String orderType = "desc";

        // Equivalent to getList_qeury_Byvalidaty("catid", catid, "=", 500, "aid", "desc"): at most
        // 500 items of one category, highest aid first.
        List<MiinSysConfigValidatyItem> alist = this.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);

        return alist;

    }

    /**
     * 按名称和分类 id 查询一条记录.
     *
     * @param title
     * @param catid
     */
    public MiinSysConfigValidatyItem getByTitleCatId(String title, int catid) {
        // backslashes and quotes are escaped so the title stays inside the SQL string literal
        String sqlCondation = "  name='" + String.valueOf(title).replace("\\", "\\\\").replace("'", "''") + "' and catid=" + catid;
        // For title it's and catid 1, the condition becomes name='it''s' and catid=1. A null title
        // turns into the text null through String.valueOf instead of throwing.
        return this.getObjectBySQL(sqlCondation);
    }

}
