/*
 * Holds one pager's mutable settings: query text, page size, link count, the move flag, and the
 * page number, first row, total rows and total pages as strings that loadPageDate parses. Results
 * go into a PageDateBean, not back into this object, so the caller sets currentPageTemp and
 * pageFlag before each move.
 */
package com.galvano.miin.webUtil.fenyue.DatePage.core;

public abstract class DataPageConfigAb {
	private String hql;
	/**
	 * Rows per page; loadPageDate divides by it, so it must be positive whenever rows exist.
	 */
	private int maxPageRows;

	public String getHql() {
		return hql;
	}

	public void setHql(String hql) {
		this.hql = hql;
	}
	public int getMaxPageRows() {
		return maxPageRows;
	}
	
	public void setMaxPageRows(int maxPageRows) {
		this.maxPageRows = maxPageRows;
	}
	public int getStartRow() {
		return startRow;
	}
	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}

	public long getTotalRows() {
		return totalRows;
	}
	public void setTotalRows(long totalRows) {
		this.totalRows = totalRows;
	}
	private long totalRows;
	private int startRow;
	public String getPageFlag() {
		return pageFlag;
	}
	public void setPageFlag(String pageFlag) {
		this.pageFlag = pageFlag;
	}
	public String getCurrentPageTemp() {
		return currentPageTemp;
	}
	public void setCurrentPageTemp(String currentPageTemp) {
		this.currentPageTemp = currentPageTemp;
	}
	public String getFirstResultTemp() {
		return firstResultTemp;
	}
	public void setFirstResultTemp(String firstResultTemp) {
		this.firstResultTemp = firstResultTemp;
	}
	public String getPagesTemp() {
		return pagesTemp;
	}
	public void setPagesTemp(String pagesTemp) {
		this.pagesTemp = pagesTemp;
	}
	public String getRowsTemp() {
		return rowsTemp;
	}
	public void setRowsTemp(String rowsTemp) {
		this.rowsTemp = rowsTemp;
	}
	public int getPageLinkNum() {
		return pageLinkNum;
	}
	public void setPageLinkNum(int pageLinkNum) {
		this.pageLinkNum = pageLinkNum;
	}

	public long getCurrentResult() {
		return currentResult;
	}
	public void setCurrentResult(long currentResult) {
		this.currentResult = currentResult;
	}

	private long currentResult;//当前行
	private String pageFlag="";//:down  first,end, up, goto
	/**
	 * The 1-based page number as a decimal string; a non-numeric value throws
	 * NumberFormatException when parsed.
	 */
	private String currentPageTemp="";//当前page
	/**
	 * Total pages as a decimal string; an empty value or 0 makes loadPageDate compute it from
	 * rows.
	 */
	private String pagesTemp="";
	private String firstResultTemp="";//pag的第一行
	/**
	 * An empty value or 0 makes loadPageDate call queryCoutnTotalRow instead of parsing this.
	 */
	private String rowsTemp="";//总行数
	/**
	 * Number of page links shown; the window reaches num/2 pages on each side of the current page.
	 */
	private int pageLinkNum=10;//分页连接数量
	 
}
