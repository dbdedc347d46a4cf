/*
 * Splits a list into pages of 20 items and computes a page-number bar of up to 10 entries around
 * the current page. setobjectList must be called first: it stores the list and derives objectSize
 * and pageTotal, which the page and bar methods read. getobjectListByPage records the requested
 * page as currentPageId. The bar getters work out first, end, next and previous ids from
 * currentPageId and pageTotal on each call.
 */
package com.galvano.core.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 类描述：通用的 Object 列表分页工具
 * 
 */

public class ObjectMorePageView {

    /**
     * 缓存的对象集
     */
    private List objectList;

    /**
     * 每页显示的对象个数
     */
    private int objectCount = 20;

    /**
     * 页码条中显示的页码个数
     */
    private int pageCount = 10;

    /**
     * 当前页在页码条中的位置
     */
    private int positionOfCurrentPageId = 5;

    /**
     * 当前的页号
     */
    private int currentPageId;

    /**
     * 下一页的页号
     */
    private int nextPageId;

    /**
     * 上一页的页号
     */
    private int previousPageId;

    /**
     * 分页的集合条目页号的开始条目
     */
    private int firstIdOfpageListBar;

    /**
     * 分页的集合条目页号的结束条目
     */
    private int endIdOfpageListBar;

    /**
     * 标示该对象的 分页集合的页面的总数
     */
    private int pageTotal;

    /**
     * 分页的集合条目页号的 具体对象
     */
    private List allPageIdOFListBar;

    /**
     * 缓存对象的个数
     */
    private int objectSize;

    /**
     * 设定该对象的分页清单数据源
     * 
     * @param olist
     */
    public boolean setobjectList(List olist) {

	// A null list only prints notices here; objectList.size() below then throws
	// NullPointerException.
	if (olist == null) {
	    System.out
		    .println("#############ObjectMorePageView setobjectList(List olist)error! data source is null");
	}
	this.objectList = olist;
	if (objectList == null) {
	    System.out.println("#############ObjectMorePageView 赋值不成功.");
	}

	// An empty list returns false and sets objectSize and pageTotal to 0.
	if (objectList.size() != 0) {
	    objectSize = objectList.size();

	    // pageTotal is the ceiling of objectSize / objectCount: 25 items at 20 per page give 1
	    // plus a remainder of 5, so 2 pages.
	    int pagetotalA = objectSize / objectCount;

	    if (objectSize % objectCount != 0) {
		pagetotalA++;
	    }
	    this.pageTotal = pagetotalA;

	    this.setobjectSize(objectSize);
	    this.objectList = objectList;
	    return true;
	} else {
	    this.pageTotal = 0;
	    this.setobjectSize(0);
	    return false;
	}

    }

    /**
     * 获取当前的所有的数据列表源集合
     * 
     * @return
     */
    public List<Object> getobjectList() {
	return objectList;
    }

    /**
     * 把该对象的保存的数据集合全部平均分给每个页面
     * 
     * @return 每页的数据集合列表
     */
    public List<List<Object>> getallListPageS() {

	List<List<Object>> alllist = new ArrayList<List<Object>>();

	// 对象的个数大于每页显示的个数
	if (this.getobjectSize() >= this.objectCount) {
	    // Page i takes items i*20 up to i*20+19 and skips indices past the end; with 25 items page
	    // 0 holds 0 to 19 and page 1 holds 20 to 24.
	    for (int i = 0; i < this.pageTotal; i++) {

		// 每页的数据集合
		List<Object> objectListByPage = new ArrayList<Object>();

		// 获取每个页面的内容效果
		for (int id = 0; id < this.objectCount; id++) {
		    // 获取每面的数据id
		    int objectId = id + i * objectCount;

		    if (objectId < this.objectSize) {

			objectListByPage.add(this.getobjectList().get(objectId));
		    }
		}

		alllist.add(objectListByPage);
	    }

	} else {
	    // Fewer items than one page means pageTotal is 1, so this builds a single page with every
	    // item; an empty list has pageTotal 0 and builds no pages.
	    for (int i = 0; i < this.pageTotal; i++) {
		// 每页的数据集合
		List<Object> objectListByPage = new ArrayList<Object>();

		// 获取每个页面的内容效果
		for (int id = 0; id < this.getobjectSize(); id++) {
		    // 获取每面的数据id
		    int objectId = id;
		    objectListByPage.add(this.getobjectList().get(objectId));
		}
		alllist.add(objectListByPage);
	    }

	    // 按照 页面id对对象进行一次遍历 获取 对象id=（页面id-1）*每页条目个数+条目偏移量[0，当前最大条目个数]

	}

	return alllist;
    }

    /**
     * 按照指定页面编号获取指定的数据集合
     * 
     * @param pageId
     * @return
     */
    public List<Object> getobjectListByPage(int pageId) throws Exception {
	System.out.println("获取页面数据：" + pageId);
	// 设置当前页面编号
	this.currentPageId = pageId;

	// 每页的数据集合
	List<Object> objectListByPage = new ArrayList<Object>();
	// Pages are numbered from 1. currentPageId is set before this check, so an out-of-range
	// request still moves the bar while returning an empty list. Callers must pass at least 1:
	// page 0 gives a start index of -20.
	if (pageId > pageTotal) {
	    pageId = pageTotal;
	    if (pageId < 0) {
		System.out.println("页面为负值");
	    }
	    System.out.println(pageId + " 超出页面范围:MorPageView getobjectListByPage()");

	    return objectListByPage;
	}

	int beginobjectid = (pageId - 1) * objectCount;

	int objectTotal = getobjectList().size();
	// A full page fits: with 25 items page 1 starts at 0 and 0 + 20 is at most 25, so items 0 to
	// 19 are returned.
	if (beginobjectid + objectCount <= objectTotal) {
	    for (int id = 0; id < objectCount; id++) {
		int objectId = (pageId - 1) * objectCount + id;
		objectListByPage.add(getobjectList().get(objectId));
	    }
	} else {
	    // Last, partial page: page 2 of 25 starts at 20, and the objectSize check keeps only items
	    // 20 to 24.
	    for (int id = 0; id < objectTotal; id++) {
		int objectId = (pageId - 1) * objectCount + id;
		if (objectId < this.objectSize) {
		    objectListByPage.add(getobjectList().get(objectId));
		}
	    }
	}

	// 获取每个页面的 对象列表
	return objectListByPage;
    }

    /**
     * 设置当前页面
     */
    public void setCurrentPageId(int currentPageId) {

	this.currentPageId = currentPageId;

    }

    /**
     * 获取当前页号
     * 
     * @return
     */
    public int getCurrentPageId() {

	return currentPageId;
    }

    /**
     * 设置下面一页pageId
     */
    public void setNextPageId(int nextPageId) {
	this.nextPageId = nextPageId;
    }

    /**
     * 获取一下面一页pageId
     * 
     * @return
     */
    public int getNextPageId() {
	// The next id points past the bar, not past the current page: with bar end 10 of 30 pages it
	// returns 11, and -1 once the bar reaches the last page.
	if (this.getEndIdOfpageListBar() < this.pageTotal) {
	    this.nextPageId = this.getEndIdOfpageListBar() + 1;
	    return this.nextPageId;
	} else {
	    return -1;
	}
    }

    /**
     * 设置上页面
     */
    private void setPreviousPageId(int previousPageId) {

	this.previousPageId = previousPageId;

    }

    /**
     * 获取上一页pageId
     * 
     * @return
     */
    public int getPreviousPageId() {
	// The previous id is the page just before the bar start, or -1 when the bar starts at page 1.
	if (this.getFirstIdOfpageListBar() > 1) {
	    this.previousPageId = this.getFirstIdOfpageListBar() - 1;
	    return this.previousPageId;
	} else {
	    return -1;
	}
    }

    /**
     * 页面总页码
     */
    private void setPageTotal(int pageTotal) {
	this.pageTotal = pageTotal;
    }

    /**
     * 获取页面总数
     * 
     * @return
     */
    public int getPageTotal() {
	return this.pageTotal;
    }

    /**
     * 设置当前所显示的页面页面条目（如1,2,3,4,5 中的当前第一个为 1）
     * 
     * @param firstIdOfpageListBar
     */
    private void setFirstIdOfpageListBar(int firstIdOfpageListBar) {
	this.firstIdOfpageListBar = firstIdOfpageListBar;
    }

    /**
     * 获取当前所显示的页面页面条目（如1,2,3,4,5 中的当前第一个为 1）
     * 
     * @return
     */
    public int getFirstIdOfpageListBar() {
	// 当前的页封装这件测试，验证临界位置
	int limitID = positionOfCurrentPageId + 1;
	int firstid = 1;

	// Up to page 6 the bar starts at 1; after that the current page sits 5 places in, so page 9
	// gives a start of 4.
	if (currentPageId <= limitID) {
	    firstid = 1;
	} else {
	    firstid = currentPageId - positionOfCurrentPageId;
	}

	return firstid;
    }

    /**
     * 设置当前所显示的页面页面条目（如1,2,3,4,5 中的当前第5个为 5）
     * 
     * @param endIdOfpageListBar
     */
    private void setEndIdOfpageListBar(int endIdOfpageListBar) {
	this.endIdOfpageListBar = endIdOfpageListBar;
    }

    /**
     * 获取当前所显示的页面页面条目（如1,2,3,4,5 中的当前第5个为 5）
     * 
     * @return
     */
    public int getEndIdOfpageListBar() {
	// 临界值验证

	int endID = this.endIdOfpageListBar = currentPageId + pageCount
		- (positionOfCurrentPageId + 1);

	// endID is currentPageId + 4 and is also stored in endIdOfpageListBar. While endID is at most
	// 10 the bar ends at the smaller of 10 and pageTotal; otherwise at the smaller of endID and
	// pageTotal. Example: page 9 of 30 gives endID 13, so the bar is 4 to 13.
	if (endID <= pageCount) {
	    if (pageCount < this.pageTotal) {
		return pageCount;
	    } else {
		return this.pageTotal;
	    }

	} else {
	    if (endID <= pageTotal) {
		return endID;
	    } else {

		if (endID > this.pageTotal) {
		    return this.pageTotal;
		}
		return this.pageTotal;
	    }
	}
    }

    /**
     * 设置这个对象的所有页面条目的列表
     * 
     * @param allPageIdOFListBar
     */
    private void setAllPageIdOFListBar(List allPageIdOFListBar) {
	this.allPageIdOFListBar = allPageIdOFListBar;
    }

    /**
     * 获取这个对象的所有页面条目的列表
     * 
     * @return
     */
    public List<String> getAllPageIdOFListBar() {
	ArrayList<String> list = new ArrayList<String>();

	int first = this.getFirstIdOfpageListBar();
	int end = this.getEndIdOfpageListBar();
	// Ids run from bar start to bar end inclusive; when end is below start, as with an empty list
	// (start 1, end 0), the list stays empty.
	int i = end - first;

	for (int k = 0; k <= i; k++) {
	    String s = new String();
	    s = Integer.toString(first + k);
	    list.add(s);
	}

	return list;
    }

    /**
     * for 开发中的测试
     * 
     * @param argv
     */
    public static void main(String[] argv) {
	ObjectMorePageView mp = new ObjectMorePageView();
	ArrayList<Object> list = new ArrayList<Object>();
	// 模拟给该对象填充数据
	for (int i = 0; i < 25; i++) {

	    Object a = new Object();
	    list.add(a);
	}
	// With 25 items and no page requested, currentPageId is 0, so the bar is 1 to 2 and both
	// previous and next print -1.
	mp.setobjectList(list);

	// 上一页
	System.out.println("privius pageId:" + mp.getPreviousPageId());
	// 下一页
	System.out.println("next pageId:" + mp.getNextPageId());
	// 当前页
	System.out.println("current paage id:" + mp.getCurrentPageId());

	// 页面分页的起始id
	System.out.println("list bar first id:" + mp.getFirstIdOfpageListBar());

	// 页面分页的结束id
	System.out.println("list bar end id:" + mp.getEndIdOfpageListBar());

	// 页面的总量
	System.out.println("page total: " + mp.getPageTotal());

	// 页面的总量
	System.out.println("page total: " + mp.getPageTotal());
	// 整个页面的内容
	List<Object> page = mp.getallListPageS().get(1);
	// Index 1 is the second page, holding items 20 to 24.
	Iterator<Object> i = page.iterator();
	while (i.hasNext()) {
	    System.out.println("all date dateId:" + i.next());

	}

	try {
	    // Page 2 returns the 5 remaining items and sets currentPageId to 2.
	    int pageid = 2;
	    List<Object> lp = mp.getobjectListByPage(pageid);
	    for (int k = 0; k < lp.size(); k++) {

		System.out.println("page " + pageid + " " + "object:");
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}

	// 页面条目的分页清单内容
	List<String> pages = mp.getAllPageIdOFListBar();
	// With currentPageId 2 and 2 pages, the bar lists "1" and "2".
	for (int t = 0; t < pages.size(); t++) {
	    System.out.println("pageBarList ID:" + pages.get(t));
	}

    }

    /**
     * 对象列表的条目个数
     * 
     * @param objectSize
     */
    private void setobjectSize(int objectSize) {
	this.objectSize = objectSize;
    }

    /**
     * 对象个数
     * 
     * @return
     */
    public int getobjectSize() {
	return objectSize;
    }

}
