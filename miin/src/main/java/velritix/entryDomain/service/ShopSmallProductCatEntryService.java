/*
 * Follows the same delegation pattern for small product categories. CRUD and list queries go to a
 * static ShopSmallProductCatDao, and aggregate queries go to a CountEntryService bound to
 * ShopSmallProductCat.class. Because the DAO field is static and every constructor call and
 * getInstance replace it, all instances share whichever DAO was created or set last.
 */
package velritix.entryDomain.service;

import java.util.List;

import obmeTor.daoUitl.count.jdbc.CountEntryService;

import velritix.entryDomain.dao.ShopSmallProductCat;
import velritix.entryDomain.dao.ShopSmallProductCatDao;

public class ShopSmallProductCatEntryService {

	/**
	 * Shared by all instances; whatever setDao assigns is overwritten by the next construction or
	 * getInstance call.
	 */
	private static ShopSmallProductCatDao dao;
	public static ShopSmallProductCatEntryService service;

	/**
	 * Builds a new instance on each call and records it in the static service field. The static
	 * DAO is replaced in the constructor and then again here.
	 */
	public static ShopSmallProductCatEntryService getInstance() {
		service = new ShopSmallProductCatEntryService();
		dao = new ShopSmallProductCatDao();
		return service;
	}

	public static ShopSmallProductCatDao getDao() {
		return dao;
	}

	public static void setDao(ShopSmallProductCatDao dao) {
		ShopSmallProductCatEntryService.dao = dao;
	}

	/**
	 * Assigns the static field through this, so the change is visible to every instance.
	 */
	public void setService(ShopSmallProductCatEntryService service) {
		this.service = service;
	}

	public ShopSmallProductCatEntryService getService() {
		return service;
	}

	public ShopSmallProductCatEntryService() {
		dao = new ShopSmallProductCatDao();
	}



	public List<ShopSmallProductCat> getListAll() {
		ShopSmallProductCatDao daoBean = ShopSmallProductCatEntryService.getDao();
		return daoBean.getListAll();
	}

	public void delete(int id) {
		ShopSmallProductCatDao daoBean = ShopSmallProductCatEntryService.getDao();
		daoBean.delete(id);
	}

	/**
	 * Returns Object, so callers must cast the result to ShopSmallProductCat.
	 */
	public Object get(int id) {
		return getDao().get(id);
	}
	
	public void add(ShopSmallProductCat object) {
		ShopSmallProductCatDao daoBean = ShopSmallProductCatEntryService.getDao();
		daoBean.add(object);
	}

	public void update(ShopSmallProductCat object) {
		ShopSmallProductCatDao daoBean = ShopSmallProductCatEntryService.getDao();
		daoBean.update(object);
	}

	public List<ShopSmallProductCat> getListMax(int max,
										  String orderByValidaty, String orderType) {
		ShopSmallProductCatDao daoBean = getDao();
		return daoBean.getListMax( max, orderByValidaty, orderType);
	}


	public  List<ShopSmallProductCat> getList_qeury(String sqlCondation, int max,
											  String orderBy, String orderType) {
		ShopSmallProductCatDao daoBean = getDao();
		return daoBean.getList_qeury(sqlCondation, max, orderBy, orderType);
	}


	/**
	 * vName is a column, condation an operator such as =, and vValue the value compared against;
	 * max, orderBy and orderType limit and sort the rows.
	 */
	public  List<ShopSmallProductCat> getList_qeury_Byvalidaty(String vName, Object vValue, String condation, int max,
														 String orderBy, String orderType) {
		ShopSmallProductCatDao daoBean = getDao();
		return daoBean.getList_qeury_Byvalidaty(vName, vValue,
				condation, max, orderBy, orderType);
	}

	/**
	 * Every aggregate method below creates its own CountEntryService per call; count_HqlCondaction
	 * passes its condition string through unchanged.
	 */
	public long count() {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopSmallProductCat.class);
		return c.countTotal();
	}

	public long count_HqlCondaction(String hqlCondation) {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopSmallProductCat.class);
		return c.count_Condation(hqlCondation);
	}

	public long count_Validaty(String validaty) {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopSmallProductCat.class);
		return c.countValidaty(validaty);
	}

	public long max(String validaty) {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopSmallProductCat.class);
		return c.maxValidty(validaty);
	}

	public long min(String validaty) {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopSmallProductCat.class);
		return c.minValidty(validaty);
	}

	public Double avg(String validaty) {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopSmallProductCat.class);
		return c.avgValidty(validaty);
	}

	public long sum(String validaty) {
		CountEntryService c = new CountEntryService();
		c.setEntryClass(ShopSmallProductCat.class);
		return c.sumValidty(validaty);
	}


	/**
	 * Only constructs the service through getInstance; nothing is queried or printed.
	 */
	public static void main(String argv[]) {
		ShopSmallProductCatEntryService srvice = getInstance();

	}




}
