/*
 * Holds one page of a paged listing, the row list plus the page counters, with no logic of its
 * own; each int starts at 0 and the list at null until a setter runs.
 */
package com.galvano.miin.webUtil.fenyue.DatePage.hibernate;

import java.util.List;

/**
 * One page of a paged list: its rows and the page numbers a pager shows.
 */
public class PageDateBean {

	private int currentPage;
	private int endPage;
	private int firstResult;
	private int pages;
	private int startPage;
	/**
	 * Raw List: the row type is not fixed here, so readers cast each element themselves.
	 */
	private List rowDataBeanList;

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getEndPage() {
		return endPage;
	}

	public void setEndPage(int endPage) {
		this.endPage = endPage;
	}

	public int getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(int firstResult) {
		this.firstResult = firstResult;
	}

	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		this.pages = pages;
	}

	public int getStartPage() {
		return startPage;
	}

	public void setStartPage(int startPage) {
		this.startPage = startPage;
	}

	public List getRowDataBeanList() {
		return rowDataBeanList;
	}

	public void setRowDataBeanList(List rowDataBeanList) {
		this.rowDataBeanList = rowDataBeanList;
	}
}
