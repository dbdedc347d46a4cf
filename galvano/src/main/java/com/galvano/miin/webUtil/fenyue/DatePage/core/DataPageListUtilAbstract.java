/*
 * Turns a page request into a PageDateBean. loadPageDate parses the position from strings, counts
 * rows through queryCoutnTotalRow when no total is supplied, and moves by pageFlag through
 * getPageRowStartPost. It then fetches the rows through queryPageDataList and centres a window of
 * page links on the result. Subclasses supply only the two abstract hooks. createConfig runs the
 * count once and stores the totals; getPageDateList and findPageResult feed a config or request
 * parameters into loadPageDate, and no position is kept on the instance between calls.
 */
package com.galvano.miin.webUtil.fenyue.DatePage.core;

import com.galvano.miin.webUtil.fenyue.DatePage.Listdata.ListDataConfig;
import com.galvano.miin.webUtil.fenyue.DatePage.hibernate.PageDateBean;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public abstract class DataPageListUtilAbstract {

	/**
	 * Missing parameters come back null and trimnull turns them into empty strings, so
	 * loadPageDate counts rows and starts from page 1.
	 */
	protected PageDateBean findPageResult(
			HttpServletRequest request, String HQL, int num, int maxResults, int currentResult) {  
		String  pageFlag = request.getParameter("pageFlag");
		String currentPageTemp = request.getParameter("currentPages");  
		String rowsTemp = request.getParameter("rows"); 
		String firstResultTemp = request.getParameter("firstResults");   
		String pagesTemp = request.getParameter("pages");   			
		return loadPageDate(  HQL,pageFlag, pagesTemp,  firstResultTemp ,  currentPageTemp,  rowsTemp,   num,   maxResults,   currentResult)  ;
	}  
	
	/**
	 * Builds a config on page 1 with flag down and counts rows once, so the stored rowsTemp and
	 * pagesTemp let later loadPageDate calls skip the count. With no rows it stores
	 * currentPageTemp 0 and pagesTemp 0, which makes later calls count again.
	 */
	public ListDataConfig createConfig(String HQL,int maxResults,int pageIdlinkCount){
		ListDataConfig c=new  ListDataConfig();
		c.setHql(HQL);
		String pageFlag="down";//:down  首页,尾页,上翻,下翻
		c.setPageFlag(pageFlag);
		String currentPageTemp="1";//当前page

		c.setCurrentPageTemp(currentPageTemp);
		String firstResultTemp="1";//pag的第一行
		c.setFirstResultTemp(firstResultTemp);
		String rowsTemp="";//总行数
		  c.setRowsTemp(rowsTemp);
		String pagesTemp="";
		int num=pageIdlinkCount;//分页连接数量
		c.setPageLinkNum(num);
		c.setMaxPageRows(maxResults);
		int currentResult=0;
		c.setCurrentResult(currentResult);
	
		
		int currentPage = 1;
		int startPage=1;
		int endPage = 1;
		int firstResult = 0;
		int rows=0;
		int pages = 0;
		if (!trimnull(currentPageTemp).equals("")) {				
			currentPage = new Integer(currentPageTemp).intValue();  		}   
		if (!trimnull(firstResultTemp).equals("")) {
			firstResult =   new  Integer(firstResultTemp).intValue();  }   
		if (!trimnull(rowsTemp).equals("") && !"0".equals(rowsTemp)) {
			rows =   new  Integer(rowsTemp).intValue();} else{    rows =(int) this.queryCoutnTotalRow(HQL);}   
		
		//计算总页数
		if (!trimnull(pagesTemp).equals("") && !"0".equals(pagesTemp)) {
			pages =   new Integer(pagesTemp).intValue();  }
		else{   
			if(rows==0){
				pages=0;maxResults=0;
				currentPage=0;
				firstResult = 0;
				currentResult= 0 ;
			}
			else{
			 // Ceiling division: 1000 rows at 10 per page gives 100 pages, and 25 rows gives 2
			 // plus 1 for the remainder, so 3. A maxResults of 0 with rows present throws
			 // ArithmeticException.
			 pages = rows / maxResults;
			 firstResult = 1;
			if (pages <1) {
				currentResult = rows;
			}
			if ( rows % maxResults >   0 ) {
				pages += 1;
			}
			}
		}
		
		
		if (pages <= num && pages >= 1) {  //总页面小于默认分页id
			startPage = 1;
			endPage = pages;
		} else {
			// Here the sliding window applies when there are more pages than links.
			if (pages > num) {                 //超过默认分页连接数，则分页ID自适应
				if (   currentPage -  (num/2)  < 1) { //左边分页ID上限
					startPage = 1;
					endPage = num;
				} else {
					if (    currentPage + (num/2)    > pages) {//右边界分页ID上限
						endPage = pages;
						startPage= pages - num + 1;;
					} else {//中间分页ID上限
						endPage =    currentPage + (num/2) ;  
						startPage  =  currentPage -   (num/2);
					}
				}
			} else {
				// Reached when pages is 0.
				// currentPage is then stored as 0.
				endPage = 0;
			currentPage=0;
			startPage = 1;
			}
		}
		
		// loadPageDate computes the link window again on each call, so only the totals and the
		// page number are stored here.
		pagesTemp = Integer.toString(pages);
		 c.setPagesTemp(pagesTemp);
		   	  currentPageTemp = Integer.toString(currentPage);
		     c.setCurrentPageTemp(currentPageTemp);
		     firstResultTemp="1";
		     c.setFirstResultTemp(firstResultTemp) ;
		    rowsTemp=Integer.toString( rows);
		           c.setRowsTemp(rowsTemp);
		return c;
	}
	/**
	 * Parameters are strings as they arrive from a request or config; any non-numeric number field
	 * throws NumberFormatException from new Integer. The result holds the page numbers, the first
	 * row and the fetched rows.
	 */
	public PageDateBean loadPageDate( String HQL,String pageFlag, String  pagesTemp, String  firstResultTemp , String currentPageTemp, String rowsTemp,
								   int   num,   int    maxResults,   int    currentResult) {
		PageDateBean page = new PageDateBean();
		
		int currentPage = 1;
		int startPage=1;
		int endPage = 1;
		int firstResult = 0;
		int rows=0;
		int pages = 0;
		if (!trimnull(currentPageTemp).equals("")) {				
			currentPage = new Integer(currentPageTemp).intValue();  		}   
		if (!trimnull(firstResultTemp).equals("")) {
			firstResult =   new  Integer(firstResultTemp).intValue();  }   
		// A supplied total other than an empty value or 0 is taken as is; otherwise the subclass
		// counts, and the count is cast to int.
		if (!trimnull(rowsTemp).equals("") && !"0".equals(rowsTemp)) {
			rows =   new  Integer(rowsTemp).intValue();} else{    rows =(int) this.queryCoutnTotalRow(HQL);}   
		
		//计算总页数
		if (!trimnull(pagesTemp).equals("") && !"0".equals(pagesTemp)) {
			pages =   new Integer(pagesTemp).intValue();  }
		else{   
			if(rows==0){
				pages=0;maxResults=0;
				currentPage=0;
				firstResult = 0;
				currentResult= 0 ;
			}
			else{
			 pages = rows / maxResults;
			 firstResult = 1;
			if (pages <1) {
				currentResult = rows;
			}
			if ( rows % maxResults >   0 ) {
				pages += 1;
			}
			}
		}
		//首尾，上下
		if(rows!=0){
		// The move starts from the current page's first row, so page 12 at 10 rows starts at 111.
		// getPageRowStartPost then shifts it by flag, for example down to 121, or end to 991 out
		// of 1000 rows.
		firstResult=( currentPage-1) * maxResults+1;
		firstResult=getPageRowStartPost( pageFlag,   currentPage,   pages,   rows,  maxResults,   currentResult, firstResult);
		//计算页面最后一行
		currentResult = getPageRowEndPost( pageFlag,   currentPage,   pages,   rows,  maxResults,   currentResult, firstResult);
		// The page number is derived back from the new first row, so 991 gives page 100 and
		// matches the rows that are fetched.
		currentPage = ( firstResult-1) / maxResults+1;
		}else{
			firstResult=0;
			currentResult =0;
		}
		
		// When there are no more pages than links, all pages from 1 to pages are shown.
		if (pages <= num && pages >= 1) {  //总页面小于默认分页id
			startPage = 1;
			endPage = pages;
		} else {
			if (pages > num) {                 //超过默认分页连接数，则分页ID自适应
				System.out.println("计算分页ID");
				// With num 8 and 100 pages: page 3 gives links 1 to 8, page 98 gives 93 to 100,
				// and page 12 gives 8 to 16.
				if (   currentPage -  (num/2)  < 1) { //左边分页ID上限
					System.out.println("计算分页ID a");
					startPage = 1;
					endPage = num;
				} else {
					if (    currentPage + (num/2)    > pages) {//右边界分页ID上限
						System.out.println("计算分页ID b");
						endPage = pages;
						startPage= pages - num + 1;;
					} else {//中间分页ID上限
						System.out.println("计算分页ID c");
						endPage =    currentPage + (num/2) ;  
						System.out.println("num:"+num+"currentPage" + currentPage);
						startPage  =  currentPage -   (num/2);
					}
				}
			} else {
				// Reached when pages is 0. Both endPage and currentPage become 0.
				endPage = 0;
			currentPage=0;
			startPage = 1;
			}
		}
		System.out.println("currentPage:" + currentPage + "firstResult:" +firstResult); 
		// The rows are fetched with the derived 1-based first row, or with 0 when there are no
		// rows; the prints around this call write to standard output on every call.
		List list = queryPageDataList( HQL,firstResult,   maxResults);
		System.out.println("pages===========" + pages);
		System.out.println("startPage===========" + startPage);
		System.out.println("currentPages===========" + currentPage);
		System.out.println("endPages===========" + endPage);	 
		
		
		page.setCurrentPage(currentPage);
		page.setEndPage(endPage);
		page.setFirstResult(firstResult );
		page.setPages(pages);
		page.setRowDataBeanList(list);
		page.setStartPage(startPage);
	
		return  page;
	}   
	
	
	/**
	 * Returns the trimmed string, or an empty string for null or the text null in any letter case.
	 * The test runs before trimming, so " null " comes back as "null" and then fails to parse as a
	 * number.
	 */
	public   String trimnull(String src) {
		if ((src != null) && (!(src.equalsIgnoreCase("null")) )){
			return (    src.trim() );
		}  else
		return "";
	  } 

	/**
	 * Ceiling division of rows by maxResults: 25 and 10 give 3, and 0 rows give 0. A maxResults of
	 * 0 throws ArithmeticException.
	 */
	public int countPageTotal(String  pagesTemp, int rows,  int   maxResults,  int  currentResult){
		int firstResult = 0;
		int pages = 0;
		 
		//计算总页数
		 pages = rows / maxResults;
		firstResult = 1;
		if (pages <1) {
			currentResult = rows;
		}
		if ( rows % maxResults >   0 ) {
			pages += 1;
		}
	 
		return  pages;
	}
	
	/**
	 * Returns the first row for the requested flag. A null or unknown flag, down on the last page
	 * and up on the first page return firstResult unchanged. All parameters are copies: the caller starts from the current page's first row
	 * and takes the new page from the returned one.
	 */
	public int getPageRowStartPost(String pageFlag,   int  currentPage,   int  pages,   int  rows,  int   maxResults,   int  currentResult,int firstResult ) {
		if (pageFlag!=null){
			//首页
			if(pageFlag.equals("first")){
				currentPage =1;
				firstResult=1;
				if( (rows/maxResults)>1)
					 currentResult   =   maxResults  ;
				else
					 currentResult   =  rows % maxResults  ;
			}else
			//末页
			if(pageFlag.equals("end")){ 
			 
				// For example, 100 pages of 10 rows gives 991.
				firstResult =( pages -1 ) * maxResults+1;
				currentPage= pages;
				currentResult=rows;
			}else 
			//下页
			if(pageFlag.equals("down") && currentPage < pages){ 
				 currentPage = currentPage + 1;  
				 // Down adds one page of rows, so 111 becomes 121.
				 firstResult = firstResult + maxResults;
				   if (pages > currentPage) {// 如果有下一页，当前页最后一行就是这页的最后一行
						     currentResult = firstResult + maxResults -1 ;
				   } else {// 如无下一页了，最后一页就是余下的行数
					System.out.println("rows:" +rows  + "maxResults"+ maxResults);
					    if( rows % maxResults ==0)
					         currentResult =  rows   ;
					     else
					          currentResult = firstResult+rows % maxResults -1 ;
				   }
			}else
		    //上页
			if(pageFlag.equals("up") && currentPage > 1){ 
					currentResult = firstResult-1;
					// Up subtracts one page of rows, so 111 becomes 101.
					firstResult = firstResult - maxResults;					       
			 	 
					currentPage = currentPage - 1 ;  
					 

			 }
			else
			//分页 如1-10
			if(pageFlag.equals("goto")){ 
					  // Goto recomputes the row from currentPage with the same formula
					  // loadPageDate has already applied.
					  firstResult=( currentPage-1) * maxResults+1;
					  if( pages  >   currentPage)
						   currentResult   =   firstResult+maxResults -1   ;
					 else
						  if( rows % maxResults ==0)
							  currentResult   =   firstResult+maxResults -1   ;
					 	 else
						       currentResult = firstResult+rows % maxResults -1 ; 
			} 
	  }
		return  firstResult; 
	}
	/**
	 * Returns the 1-based last row of the page that the flag leads to, branching on the same flags
	 * as getPageRowStartPost, and returns currentResult unchanged when no flag matches. For goto
	 * on page 100, 1000 rows give 991 + 9 = 1000, and 995 rows give 991 + 5 - 1 = 995.
	 */
	public int  getPageRowEndPost(String pageFlag,   int  currentPage,   int   pages,   int  rows,  int   maxResults,   int   currentResult,  int   firstResult) {
		if (pageFlag!=null){
			//首页
			if(pageFlag.equals("first")){
				currentPage =1;
				firstResult=1;
				if( (rows/maxResults)>=1)
					currentResult   =   maxResults  ;
				else
					currentResult   =  rows % maxResults  ;
			}else
				//末页
				if(pageFlag.equals("end")){ 
				
					firstResult=( pages-1) * maxResults;
					currentPage= pages;
					currentResult=rows;
				}else 
					//下页
					if(pageFlag.equals("down")){ 
						 currentPage = currentPage + 1;  
						 firstResult = firstResult + maxResults;
  				   if (pages > currentPage) {// 如果有下一页，当前页最后一行就是这页的最后一行
							 currentResult =firstResult+ maxResults -1 ;
					   } else {// 如无下一页了，最后一页就是余下的行数
						    if( rows % maxResults ==0)
						         currentResult =  rows   ;
						     else
						          currentResult = firstResult+rows % maxResults  -1;
					   }
					}else
					    //上页
						if(pageFlag.equals("up")){ 
								currentResult = firstResult-1;
								firstResult = firstResult - maxResults;
						 	 
							currentPage = currentPage - 1 ;  
				            }
						else
						  //分页 如1-10
						  if(pageFlag.equals("goto")){ 
								  firstResult=( currentPage-1) * maxResults+1;
								  if( pages  >   currentPage)
									   currentResult   =   firstResult+maxResults -1   ;
								 else
									  if( rows % maxResults ==0)
										  currentResult   =   firstResult+maxResults -1   ;
								 	 else
								       currentResult = firstResult+rows % maxResults-1 ; 
						} 
		}
		return   currentResult ;
	}
	
	/**
	 * Copies the config's fields into loadPageDate without changing the config, so repeated calls
	 * start from the same stored page and flag.
	 */
	public PageDateBean getPageDateList(ListDataConfig c){	
		
		String HQL=c.getHql();   	
		String pageFlag=   c.getPageFlag()  ;
		String currentPageTemp = c.getCurrentPageTemp() ;
		String rowsTemp =  c.getRowsTemp();
		String firstResultTemp = c.getFirstResultTemp();
		String pagesTemp = c.getPagesTemp();
		int     num =c.getPageLinkNum() ;
		int  maxResults=c.getMaxPageRows();
		int currentResult=(int) c.getCurrentResult();
		return loadPageDate(  HQL,pageFlag, pagesTemp,  firstResultTemp ,  currentPageTemp,  rowsTemp,   num,   maxResults,   currentResult) ;
	}

	/**
	 * Subclass hook for the total row count; loadPageDate calls it only when rowsTemp is empty or
	 * 0 and truncates the result to int.
	 */
	public abstract   long queryCoutnTotalRow(String HQL) ;
	 
	/**
	 * Subclass hook that returns one page, with a 1-based firstResult (0 when there are no rows)
	 * and maxResults as the page size.
	 */
	public abstract List queryPageDataList(String HQL,int firstResult,   int    maxResults   ) ;
	
	/**
	 * Returns a fixed string; the current settings are not inserted into it.
	 */
	public String nextPageLink(){
		return "pagesTemp=currentPageTemp=firstResultTemp=pageFlag=down";
	}
	public String upPageLink(){
		return "pagesTemp=currentPageTemp=firstResultTemp=pageFlag=up";
	}
}
