/*
 * Pages through an in-memory list: the row total is the list's size, and each page is a range of
 * it copied into a new ArrayList, without using the query string. setDataListRowsSource must be
 * called before any paging call, because both hooks read the list. main pages 1000 test strings,
 * ten to a page.
 */
package com.galvano.miin.webUtil.fenyue.DatePage.Listdata;

import com.galvano.miin.webUtil.fenyue.DatePage.core.DataPageListUtilAbstract;
import com.galvano.miin.webUtil.fenyue.DatePage.hibernate.PageDateBean;

import java.util.ArrayList;
import java.util.List;

public class ListDatePageUtil extends DataPageListUtilAbstract{

	private List dataListRowsSource;

	public List getDataListRowsSource() {
		return dataListRowsSource;
	}

	public void setDataListRowsSource(List dataListRowsSource) {
		this.dataListRowsSource = dataListRowsSource;
	}

	@Override
		public long queryCoutnTotalRow(String HQL) {
			return this.getDataListRowsSource().size();
		}

	/**
	 * 取数据
	 * @param firstResult
	 * @param maxResults
	 * @return
	 */
	@Override
	public List queryPageDataList(String HQL, int firstResult, int maxResults) {
		List listData=new ArrayList();
		// rowEnd is the exclusive 0-based end. For example, firstResult 111 and maxResults 10 over
		// 1000 rows give 120, so indexes 110 to 119 are copied; the last page is cut off at the
		// list size.
		int rowEnd=Math.min(firstResult-1+maxResults, this.getDataListRowsSource().size());
		// firstResult is the 1-based number of the page's first row, as loadPageDate passes it. A
		// start at or past rowEnd returns an empty list.
		for (int i=firstResult-1;i<rowEnd;i++){
			Object o=this.getDataListRowsSource().get(i);
			listData.add(o);
		}
		return listData;
	}
	public static void main(String[] argvs){
		List<String> rowsDataListSrc=new ArrayList<String>();
		//创建1000行测试数据
		for (int i=0;i<1000;i++)
		{
			rowsDataListSrc.add("测试数据:"+i);
		}
		 ListDatePageUtil u=new ListDatePageUtil();
		//模拟获取数据
		 u.setDataListRowsSource(rowsDataListSrc);
		 String HQL="select * from dao.UserdocSourcefile";
		 int maxrowsPage=10;
		 int pageIdlinkCount=8;
		 ListDataConfig config= u.createConfig( HQL,maxrowsPage,pageIdlinkCount);


			//  自选页页
			config.setCurrentPageTemp("12");
			// The goto flag reads the stored page 12, so the page starts at row 111 and the first
			// printed element is index 110.
			config.setPageFlag("goto");
			PageDateBean page=u.getPageDateList(config);
			System.out.println("自选页:  页面第一行:"+page.getRowDataBeanList().get(0));
			System.out.println("最后:  页面第一行:"+page.getRowDataBeanList().get(0));
			//  最后页
			config.setPageFlag("end");
			 // getPageDateList leaves the config unchanged, so end and first both start again from
			 // page 12: end gives first row 991 (index 990), and first gives row 1 (index 0).
			 page=u.getPageDateList(config);
			System.out.println("最后页:  页面第一行:"+page.getRowDataBeanList().get(0));
			//  第一页
			config.setPageFlag("first");
			 page=u.getPageDateList(config);
			System.out.println("第一页:  页面第一行:"+page.getRowDataBeanList().get(0));
	}
}
