/*
 * Serves articles by forwarding CRUD, listing and lookup calls to a CmsArticleDao kept in a static
 * field, and runs aggregates through a CountEntryService bound to CmsArticle. On top of these it
 * builds ready-made lists: newest, most viewed and SQLCOL_bcmdIndex-ordered articles, each sorted
 * descending on a column named in a CmsArticleJdbcConfig, plus per-category lists and a
 * title-plus-category lookup. The config belongs to each instance and is created in the
 * constructor, while the DAO is shared and replaced by every constructor run and by each
 * getInstance call.
 */
package quatevia.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import quatevia.entryDomain.dao.CmsArticle;
import quatevia.entryDomain.dao.CmsArticleDao;
import quatevia.entryDomain.dao.CmsArticleJdbcConfig;

public class CmsArticleEntryService {

    /**
     * Shared by all instances; the last constructor, getInstance or setDao call decides which DAO
     * every instance uses.
     */
    private static CmsArticleDao dao;
    public static CmsArticleEntryService service;
    /**
     * Supplies the column names used for ordering and filtering; the only constructor sets it, so
     * every instance has one.
     */
    private CmsArticleJdbcConfig entryConfig;

    public static CmsArticleEntryService getInstance() {

        service = new CmsArticleEntryService();
        dao = new CmsArticleDao();
        return service;
    }

    public CmsArticleEntryService() {
        dao = new CmsArticleDao();
        entryConfig = new CmsArticleJdbcConfig();
    }

    public void setService(CmsArticleEntryService service) {
        CmsArticleEntryService.service = service;
    }

    public CmsArticleEntryService getService() {
        return service;
    }

    /**
     * 获取全部表记录。
     *
     * @return List
     */
    public List<CmsArticle> getListAll() {
        CmsArticleDao daoBean = this.getDao();
        return daoBean.getListAll();
    }

    public void delete(int id) {
        this.getDao().delete(id);
    }

    public void add(CmsArticle item) {
        this.getDao().add(item);
    }

    public void update(CmsArticle object) {
        this.getDao().update(object);
    }

    public static CmsArticleDao getDao() {
        return dao;
    }

    public static void setDao(CmsArticleDao dao) {
        CmsArticleEntryService.dao = dao;
    }

    /**
     * 获取指定的数量列表。
     *
     * @param max
     * @param orderByValidaty 列名
     * @param orderType desc|asc
     * @return List
     */
    public List<CmsArticle> getListMax(int max, String orderByValidaty, String orderType) {
        CmsArticleDao daoBean = this.getDao();
        return daoBean.getListMax(max, orderByValidaty, orderType);

    }

    public List<CmsArticle> getList_qeury(String sqlCondation, int max, String orderBy, String orderType) {
        CmsArticleDao daoBean = this.getDao();
        return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
    }

    public List<CmsArticle> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max, String orderBy, String orderType) {
        CmsArticleDao daoBean = this.getDao();
        return daoBean.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
    }

    public long count() {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticle.class);
        return c.countTotal();
    }

    public long count_HqlCondaction(String hqlCondation) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticle.class);
        return c.count_Condation(hqlCondation);
    }

    //聚合函数统计。
    public long count_Validaty(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticle.class);
        return c.countValidaty(validaty);
    }

    public long max(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticle.class);
        return c.maxValidty(validaty);
    }

    public long min(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticle.class);
        return c.minValidty(validaty);
    }

    public Double avg(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticle.class);

        return c.avgValidty(validaty);
    }

    public long sum(String validaty) {
        CountEntryService c = new CountEntryService();
        c.setEntryClass(CmsArticle.class);
        return c.sumValidty(validaty);
    }

    /**
     * Looks up the article titled ff in category 1 and prints its title only when the lookup
     * returned non-null.
     */
    public static void test_sql_query_get() {
        CmsArticleEntryService srvice = CmsArticleEntryService.getInstance();

        int catid = 1;

        CmsArticle e = srvice.getByTitleCatId("ff", catid);

        if (e != null) {
            System.out.println(e.getTitle());
        }
    }

    public static void main(String argv[]) {

        CmsArticleEntryService srvice = CmsArticleEntryService.getInstance();
        System.out.println("get list all:" + srvice.getListAll().size());
    }

    public CmsArticle get(int aid) {

        return this.getDao().get(aid);
    }

    public CmsArticle getObjectBySQL(String sqlCondaction) {
        return this.getDao().getObjectBySQL(sqlCondaction);
    }

    public List<CmsArticle> getNewTopList(int max) {

        // Newest first: sorted on the add-time column in descending order and cut to max rows by
        // getListMax.
        String orderByValidaty = this.entryConfig.SQLCOL_addTime;
        String orderType = "desc";


        return this.getListMax(max, orderByValidaty, orderType);

    }

    /**
     * hot articles list.
     *
     * @param max
     * @return
     */
    public List<CmsArticle> getHotTopList(int max) {

        String orderByValidaty = this.entryConfig.SQLCOL_viewCount;
        String orderType = "desc";


        return this.getListMax(max, orderByValidaty, orderType);

    }

    /**
     * CmdTopList
     *
     * @param max
     * @return
     */
    public List<CmsArticle> getCmdTopList(int max) {

        String orderByValidaty = this.entryConfig.SQLCOL_bcmdIndex;
        String orderType = "desc";


        return this.getListMax(max, orderByValidaty, orderType);

    }

    /**
     * Combines a filter with an order: rows whose SQLCOL_catid column equals catId, sorted on
     * SQLCOL_bcmdIndex descending, at most max rows.
     */
    public List<CmsArticle> getCmdTopList(int max, int catId) {

        String vName = this.entryConfig.SQLCOL_catid;

        // Boxed to Integer so it fits the Object parameter that getList_qeury_Byvalidaty takes.
        Object vValue = catId;
        String condation = "=";
        String orderByValidaty = this.entryConfig.SQLCOL_bcmdIndex;
        String orderType = "desc";


        return this.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderByValidaty, orderType);

    }

    public List<CmsArticle> getListByCatId_cat_listPage_cache(int catid) {

        // Column names here are literals rather than entryConfig constants, so a renamed column
        // must be changed in both places.
        String vName = "catid"; //表字段名

        Object vValue = catid;
        String condation = "=";
        // Fixed cap: a category with more than 500 articles returns only the 500 newest by
        // addTime.
        int max = 500;
        String orderBy = "addTime";
        String orderType = "desc";
        return this.getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
    }

    public CmsArticle getByTitleCatId(String title, int catid) {

        // 转义反斜杠和单引号，防止标题拼接进 SQL 时被注入
        String safeTitle = title == null ? null : title.replace("\\", "\\\\").replace("'", "''");
        // With title O'Neil and catid 3 the condition becomes   title='O''Neil' and catid=3; a
        // null title yields the text null inside the quotes, because concatenating null produces
        // the string null.
        String sqlCondation = "  title='" + safeTitle + "' and catid=" + catid;

        return this.getObjectBySQL(sqlCondation);

    }

}
