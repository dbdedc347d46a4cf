/*
 * Wraps a ShopProductDao for product reads and writes, adds aggregate queries through
 * CountEntryService, and builds ready-made top lists. The DAO sits in a static field that the
 * constructor and getInstance both replace, so every instance delegates to whichever DAO was
 * created or set last. The top-list helpers take column names from a per-instance
 * ShopProductJdbcConfig and pass them to getListMax or getList_qeury_Byvalidaty. getByTitleCatId
 * builds a raw SQL condition and hands it to getObjectBySQL.
 */
package velritix.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import velritix.entryDomain.dao.ShopProduct;
import velritix.entryDomain.dao.ShopProductDao;
import velritix.entryDomain.dao.ShopProductJdbcConfig;

public class ShopProductEntryService {

	/**
	 * Static, so it is shared by all instances; each constructor call, getInstance and setDao
	 * reassign it.
	 */
	private static ShopProductDao dao;
	public static ShopProductEntryService service;
	private ShopProductJdbcConfig entryConfig;
	
	/**
	 * Builds a new instance on every call instead of reusing one and stores it in the static
	 * service field. It then replaces the static DAO again after the constructor has already done
	 * so.
	 */
	public static ShopProductEntryService getInstance() {
		service = new ShopProductEntryService();
		dao = new ShopProductDao();
		return service;
	}
	
	/**
	 * Besides creating the column-name config, this resets the static DAO, which changes it for
	 * every other instance too.
	 */
	public ShopProductEntryService() {
		dao = new ShopProductDao();
		entryConfig=new ShopProductJdbcConfig();
	}
	/**
	 * Writes the static field through this, so every instance sees the new value.
	 */
	public void setService(ShopProductEntryService service) {
		this.service = service;
	}

	public ShopProductEntryService getService() {
		return service;
	}

	public List<ShopProduct> getListAll() {
		ShopProductDao daoBean = ShopProductEntryService.getDao();
		return daoBean.getListAll();
	}
	
	public void delete(int id) {
		ShopProductDao daoBean = ShopProductEntryService.getDao();
		daoBean.delete(id);
	}

	
	public void add(ShopProduct item) {
		ShopProductDao daoBean = ShopProductEntryService.getDao();
		daoBean.add(item);
	}

	public void update(ShopProduct object) {
		ShopProductDao daoBean = ShopProductEntryService.getDao();
		daoBean.update(object);
	}

	public static ShopProductDao getDao() {
		return dao;
	}

	public static void setDao(ShopProductDao dao) {
		ShopProductEntryService.dao = dao;
	}

	/**
	 * orderByValidaty is a column name and orderType a sort direction such as desc, as the
	 * top-list helpers below pass them.
	 */
	public List<ShopProduct> getListMax(int max,
			 String orderByValidaty, String orderType) {
		ShopProductDao daoBean = getDao();
		return daoBean.getListMax( max, orderByValidaty, orderType);
	}


   public  List<ShopProduct> getList_qeury(String sqlCondation, int max,
			String orderBy, String orderType) {
		ShopProductDao daoBean = getDao();
		return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
	}

   
	public  List<ShopProduct> getList_qeury_Byvalidaty(
			String vName, Object vValue, String condation, int max,
			String orderBy, String orderType) {
		ShopProductDao daoBean = getDao();
		return daoBean.getList_qeury_Byvalidaty(vName, vValue,
				condation, max, orderBy, orderType);
	}

	/**
	 * Each aggregate method builds a new CountEntryService bound to ShopProduct.class, so no
	 * counting state carries over between calls.
	 */
	public long count() {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopProduct.class);
		return c.countTotal();
	}

	public long count_HqlCondaction(String hqlCondation) {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopProduct.class);
		return c.count_Condation(hqlCondation);
	}

	public long count_Validaty(String validaty) {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopProduct.class);
		return c.countValidaty(validaty);
	}

	public long max(String validaty) {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopProduct.class);
		return c.maxValidty(validaty);
	}

	public long min(String validaty) {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopProduct.class);
		return c.minValidty(validaty);
	}

	public Double avg(String validaty) {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopProduct.class);
		return c.avgValidty(validaty);
	}

	public long sum(String validaty) {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopProduct.class);
		return c.sumValidty(validaty);
	}

	/**
	 * Looks up the product titled ff in category 1 and prints its title only if a row comes back.
	 */
	public static void test_sql_query_get() {
		ShopProductEntryService srvice = getInstance();
		int catid = 1;
		ShopProduct e = srvice.getByTitleCatId("ff", catid);
		if (e != null) {
			System.out.println(e.getTitle());
		}

	}

	public static void main(String argv[]) {
		ShopProductEntryService srvice =getInstance();
		System.out.println("get list all:" + srvice.getListAll().size());
	}

	public ShopProduct get(int aid) {
		return getDao().get(aid);
	}

	public ShopProduct getObjectBySQL(String sqlCondaction) {
		return getDao().getObjectBySQL(sqlCondaction);

	}



	/**
	 * Newest products first, sorted descending on the add-time column; max caps the number of
	 * rows.
	 */
	public List<ShopProduct> getNewTopList(int max) {
		String orderByValidaty =entryConfig.SQLCOL_addTime;
		String orderType ="desc";
		return getListMax(max,orderByValidaty, orderType);
	}
	
	public List<ShopProduct> getHotTopList(int max) {
		String orderByValidaty =entryConfig.SQLCOL_viewCount;
		String orderType ="desc";
		return getListMax(max,orderByValidaty, orderType);
	}
	
	public List<ShopProduct> getCmdTopList(int max) {
		String orderByValidaty =entryConfig.SQLCOL_bcmdIndex;
		String orderType ="desc";
		return getListMax(max,orderByValidaty, orderType);
	}
	
	//推荐的商品
	public List<ShopProduct> getCmdTopList(int max,int catId) {
		// Filters to catid = catId and orders by the recommendation index, descending. For
		// example, catId 3 yields only rows with catid 3, highest index first.
		String vName =entryConfig.SQLCOL_catid;
		String orderType ="desc";
		Object vValue =catId;
		String condation="=";
		
		String orderBy =entryConfig.SQLCOL_bcmdIndex;
		
		return getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
	}
	
	/**
	 * Uses literal column names instead of the config fields and caps the result at 500 rows,
	 * newest addTime first.
	 */
	public List<ShopProduct> getListByCatId_cat_listPage_cache(int catid) {
		String vName="catid";
		Object vValue= catid;
		String condation="=";
		
		int max= 500;
		String orderBy="addTime";
		String orderType="desc";
		
		return getList_qeury_Byvalidaty(vName, vValue, condation, max, orderBy, orderType);
	}
	public ShopProduct getByTitleCatId(String title,int catid) {
		// escape the title so it cannot break out of the SQL string literal
		String safeTitle = title == null ? null : title.replace("\\", "\\\\").replace("'", "''");
		// A null title is concatenated as the text null. For title a'b and catid 2, the condition
		// becomes title='a''b' and catid=2.
		String sqlCondation="  title='"+safeTitle+"' and catid="+catid;
		return getObjectBySQL(sqlCondation);
	}
}
