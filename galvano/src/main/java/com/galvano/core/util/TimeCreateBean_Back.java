/*
 * Produces millisecond timestamps that bound calendar days: start and end of today, yesterday and
 * tomorrow, of the current month's first and last day, and of the previous month's first and last
 * day. Callers either use the current clock or pass a millisecond time. Each boundary method
 * selects a Date and passes it to getDayStartTime or getDayEndTime, which keep only yyyy-MM-dd and
 * parse it again with a fixed clock time in the JVM default zone. Day and hour arithmetic runs on
 * the Calendar from TimeZoneUtil; month arithmetic uses Calendar.getInstance().
 */
package com.galvano.core.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeCreateBean_Back {
	/**
	 * Created in the constructor; its getCalendar is called fresh by each day or hour shifting
	 * method.
	 */
	private TimeZoneUtil timzoneUtil;
	private TimeUtil timeutil;
	
	public TimeCreateBean_Back(){
		timzoneUtil = new TimeZoneUtil();
		timeutil = TimeUtil.getInstance();
	}

	/**
	 * Takes yesterday from getUpOneDaty on the current clock and returns its local midnight; the
	 * next method returns that day's 23:59:59.999 instead.
	 */
	public long getYestodatyStartTime() {
		long curretntime = System.currentTimeMillis();
	    Date yestoday = getUpOneDaty(curretntime);
		return getDayStartTime(yestoday);
	}
	public long getYestodatyEndTime() {
		long curretntime = System.currentTimeMillis();
	    Date yestoday = getUpOneDaty(curretntime);
		return getDayEndTime(yestoday);
	}
	/**
	 * Tomorrow is today's day-of-month plus one, resolved by getNextDate.
	 */
	public long getTomoDayStartTime() {
		long curretntime = System.currentTimeMillis();
	    Date tomorrow = getNextDate(curretntime);
		return getDayStartTime(tomorrow);
	}
	public long getTomodatyEndTime() {
		long curretntime = System.currentTimeMillis();
	    Date tomorrow = getNextDate(curretntime);
		return getDayEndTime(tomorrow);
	}
	public long getToDayStartTime() {
		long curretntime = System.currentTimeMillis();
		Date today = new Date(curretntime);
		return getDayStartTime(today);
	}
	
	/**
	 * The sss pattern writes seconds as three digits, so the midnight result ends in 00:00:000.
	 */
	public String getToDayStartTimeYYMMDDhhmmsss() {
		long curretntime = System.currentTimeMillis();
		Date today = new Date(curretntime);
		long start = getDayStartTime(today);
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:sss").format(new Date(start));
	}
	
	public long getToDayEndTime() {
		long curretntime = System.currentTimeMillis();
		Date today = new Date(curretntime);
		return getDayEndTime(today);
	}
	
	/**
	 * Removes the time of day by formatting the date alone and parsing it again with " 00:00:000",
	 * so any hour of the input maps to the same local midnight. Only ParseException is caught
	 * here.
	 */
	public long getDayStartTime(Date date) {
		Date startTime = null;
		System.out.println("输入日期：" + date.getTime());
		String datystr = new SimpleDateFormat("yyyy-MM-dd").format(date);
		try {
			// The three-digit "000" is read by the sss pattern as zero seconds.
			startTime = new SimpleDateFormat("yyyy-MM-dd hh:mm:sss").parse(datystr + " 00:00:000");
			System.out.println("日期开始时间：" + (datystr + " 00:00:000"));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		long start = startTime.getTime();
		System.out.println("日期开始时间：" + startTime.getTime());
		return start;
	}
	
	/**
	 * Appends 23:59:59.999 to the date text, yielding the last millisecond of the local day;
	 * without a clock change that is midnight plus 86,399,999 ms.
	 */
	public long getDayEndTime(Date date) {
		Date yesTime = null;
		System.out.println("输入日期：" + date.getTime());
		String datystr = new SimpleDateFormat("yyyy-MM-dd").format(date);
		try {
			yesTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(datystr + " 23:59:59.999");
			System.out.println("日期结束时间：" + (datystr + "  23:59:59.999"));
		} catch (ParseException e) {
			e.printStackTrace();
		}		
		long end = yesTime.getTime();
		System.out.println("日期结束时间：" + yesTime.getTime());
		return end;
	}

	public long getTodayStartTime(Date date) {
		return 0;
	}
	public long getTodayEndTime(Date date) {
		return 0;
	}
	public long getNextDatyEndTime(Date date) {
		return 0;
	}
	public long getNextDatyStartTime(Date date) {
		return 0;
	}
	

	/**
	 * Subtracts one from the day-of-month and sets it back, keeping the hour and minute. On the
	 * 1st the value is 0, which a lenient Calendar resolves to the previous month's last day, so
	 * the 1st of May becomes 30 April.
	 */
	public Date getUpOneDaty(long timeInput) {
		Calendar cal = timzoneUtil.getCalendar();
		
		Date date = new Date(timeInput);
		System.out.println("当前日期：" + date.getDate());
		cal.setTime(date);
		Date timezeone = cal.getTime();
		int dateYsS = timezeone.getDate() - 1;
		System.out.println("昨天日期：" + dateYsS);
		cal.set(Calendar.DAY_OF_MONTH, dateYsS);
		return cal.getTime();
	}
	
	
	
	/**
	 * Adds one to the day-of-month; past the month's length a lenient Calendar carries into the
	 * next month, so 30 April plus one (31) becomes 1 May.
	 */
	public Date getNextDate(long timeInput) {
		Calendar cal = timzoneUtil.getCalendar();
		Date date = new Date(timeInput);
		System.out.println("当前日期：" + date.getDate());
		cal.setTime(date);
		Date timezeone = cal.getTime();
		int dateYsS = timezeone.getDate() + 1;
		System.out.println("昨天日期：" + dateYsS);
		cal.set(Calendar.DAY_OF_MONTH, dateYsS);
		return cal.getTime();
	}
	
	private TimeUtil timeUtil = TimeUtil.getInstance();
 
	/**
	 * 测试程序入口
	 * @param args
	 * @throws ParseException 
	 */
	public static void testmain(String[] args) throws ParseException {
		// Applies all four last-day-of-month methods to the same mid-February leap-year date; each
		// should print the 29th.
		TimeCreateBean_Back dt = new TimeCreateBean_Back();
		Date date = new SimpleDateFormat("yyyy-MM-dd").parse("2008-02-14");
		date = dt.lastDayOfMonth(date);
		System.out.println(new SimpleDateFormat("yyyy-MM-dd").format(date));
		
		date = new SimpleDateFormat("yyyy-MM-dd").parse("2008-02-14");
		date = dt.lastDayOfMonth2(date);
		System.out.println(new SimpleDateFormat("yyyy-MM-dd").format(date));
		
		date = new SimpleDateFormat("yyyy-MM-dd").parse("2008-02-14");
		date = dt.lastDayOfMonth3(date);
		System.out.println(new SimpleDateFormat("yyyy-MM-dd").format(date));
		
		date = new SimpleDateFormat("yyyy-MM-dd").parse("2008-02-14");
		date = dt.lastDayOfMonth4(date);
		System.out.println(new SimpleDateFormat("yyyy-MM-dd").format(date));
	}

	
	//每月的第一个日期
    public Date firstDayOfMonth(Date date){
    	Calendar cal = Calendar.getInstance();
    	cal.setTime(date);
    	// The Gregorian actual minimum day-of-month is 1, so the 1st is returned with the input's
    	// time of day.
    	int value = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
    	cal.set(Calendar.DAY_OF_MONTH, value);
    	return cal.getTime();
    }

    //每月的最后一个日期
    public Date lastDayOfMonth(Date date){
    	Calendar cal = Calendar.getInstance();
    	cal.setTime(date);
    	// getActualMaximum depends on month and year, giving 28, 29, 30 or 31; the time of day is
    	// unchanged.
    	int value = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    	cal.set(Calendar.DAY_OF_MONTH, value);
    	return cal.getTime();
    }
    
    //每月的最后一个日期
    public Date lastDayOfMonth2(Date date){
    	// Same calculation as lastDayOfMonth; the month-boundary methods call this variant.
    	Calendar cal = Calendar.getInstance();
    	cal.setTime(date);
    	int value = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    	cal.set(Calendar.DAY_OF_MONTH, value);
    	return cal.getTime();
    }
    //每月的最后一个日期
    public Date lastDayOfMonth3(Date date){
    	Calendar cal = Calendar.getInstance();
    	cal.setTime(date);
    	// Starting from the 1st prevents clamping when the month is added: from 31 January, one
    	// month later would clamp to the end of February and subtracting a day would miss the last
    	// day.
    	cal.set(Calendar.DAY_OF_MONTH,1);//应该设为当月任意一天，
    	cal.add(Calendar.MONTH, 1) ;//然后加一个月然后减去一天就得到了这一个月的最后一天。
     	cal.add(Calendar.DAY_OF_MONTH, -1) ;
    	return cal.getTime();
    }
  //每月的最后一个日期
    public Date lastDayOfMonth4(Date date){
    	Calendar cal = Calendar.getInstance();
    	cal.setTime(date);
    	// Walks forward a day at a time until day-of-month is 1, then steps back once. From the
    	// 14th of a 29-day February that is 16 steps; from the month's last day the loop stops
    	// after one.
    	do {
    	cal.add(Calendar.DAY_OF_MONTH, 1) ;//逐日后移，直到下个月的第一天，再减去一天。
    	}while(cal.get(Calendar.DAY_OF_MONTH)!=1);
    	cal.add(Calendar.DAY_OF_MONTH, -1) ;
    	return cal.getTime();
    }
    
    /**
     * firstDayOfMonth leaves the current hour in place; getDayEndTime then sets 23:59:59.999.
     */
    public long getMonthCurrentFisrtdatyEndTime() {
		long curretntime = System.currentTimeMillis();
		Date currentDate = new Date(curretntime);
		Date firstDay = firstDayOfMonth(currentDate);
		return getDayEndTime(firstDay);
	}
    public long getMonthCurrentFisrtdatyStartTime() {
		long curretntime = System.currentTimeMillis();
		Date currentDate = new Date(curretntime);
		Date firstDay = firstDayOfMonth(currentDate);
		return getDayStartTime(firstDay);
	}
    
	/**
	 * Final millisecond of the current month's last day, found through lastDayOfMonth2.
	 */
	public long getLastDayOfCurrentMonthByCurrentSystemTimeEndTime() {
		long curretntime = System.currentTimeMillis();
		Date currentdate = new Date(curretntime);
		Date dateLast = lastDayOfMonth2(currentdate);
		return getDayEndTime(dateLast);
	}
	
	public long getFirstDayOfPreviousMonthByCurrentSystemStartTime() {
		long curretntime = System.currentTimeMillis();
		Date currentdate = new Date(curretntime);
		Date dateFirst = getFirstDayOfPreviousMonth(currentdate);
		return getDayStartTime(dateFirst);
	}
	public long getLastDayOfPreviousMonthByCurrentSystemTimeEndTime() {
		long curretntime = System.currentTimeMillis();
		Date currentdate = new Date(curretntime);
		Date dateLast = getLastDayOfPreviousMonth(currentdate);
		return getDayEndTime(dateLast);
	}
	/**
	 * Like the clock-based methods above, but for the month before the one containing curretntime.
	 */
	public long getFirstDayOfPreviousMonthStartTime(long curretntime) {
		Date currentdate = new Date(curretntime);
		Date dateFirst = getFirstDayOfPreviousMonth(currentdate);
		return getDayStartTime(dateFirst);
	}
	public long getLastDayOfPreviousMonthEndTime(long curretntime) {
		Date currentdate = new Date(curretntime);
		Date dateLast = getLastDayOfPreviousMonth(currentdate);
		return getDayEndTime(dateLast);
	}
	
	public Date getFirstDayOfPreviousMonth(Date date) {   
        Calendar   cal = Calendar.getInstance();   
        cal.setTime(date);   
        
        // getMonth() counts from zero, so January yields -1 and a lenient Calendar resolves it to
        // December of the year before. Day 1 is set before the month so a 31st is not carried into
        // the following month when the target month is shorter.
        int month = date.getMonth() -1;
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
      
        //获取某月最小天数   
        int value = cal.getActualMinimum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最小天数
        cal.set(Calendar.DAY_OF_MONTH, value);   
        return cal.getTime();   
     }
	
	public Date getLastDayOfPreviousMonth(Date date) {   
        Calendar   cal = Calendar.getInstance();   
        cal.setTime(date);   
        
        // After the same month step, takes the actual maximum of that month. For a March date in a
        // leap year the result is 29 February at the input's time of day.
        int month = date.getMonth() - 1;
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.MONTH, month);
       
        //获取某月最大天数   
        int value = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        //设置日历中月份的最大天数   
        cal.set(Calendar.DAY_OF_MONTH, value);   
        return cal.getTime();   
     }
	//-------------------------返回指定时间的各时间--------------------------------
	public long getMonthFisrtdatyEndTime(long curretntime) {
		// End of the first day of the month holding curretntime.
		Date currentDate = new Date(curretntime);
		Date firstDay = firstDayOfMonth(currentDate);
		return getDayEndTime(firstDay);
	}
	public long getMonthLastDatyDayStartTime(long curretntime) {
		// Start of the last day of the month holding curretntime.
		Date currentDate = new Date(curretntime);
		Date lastDay = lastDayOfMonth2(currentDate);
		return getDayStartTime(lastDay);
	}

	/**
	 * Sets hour-of-day to the current hour plus addHours, keeping minutes and seconds. Overflow
	 * carries through a lenient Calendar: 23 plus 2 gives 25, which becomes 01:00 the next day.
	 */
	public Date getHourTimeBySetupJia(int addHours, long timeInput){
		Calendar cal = timzoneUtil.getCalendar();
		
		Date date = new Date(timeInput);
		System.out.println("输入日期小时：" + date.getHours());
		cal.setTime(date);
		Date timezeone = cal.getTime();
		int dateYsS = timezeone.getHours() + addHours;
		System.out.println("加小时：" + dateYsS);
		
		cal.set(Calendar.HOUR_OF_DAY, dateYsS);
		return cal.getTime();
		
	}
	
	/**
	 * Subtracts junHours from hour-of-day; going below zero moves to the prior day, so 0 minus 1
	 * (-1) becomes 23:00 the day before.
	 */
	public Date getHourTimeBySetupJun(int junHours, long timeInput){
		Calendar cal = timzoneUtil.getCalendar();
		
		Date date = new Date(timeInput);
		System.out.println("输入日期小时：" + date.getHours());
		cal.setTime(date);
		Date timezeone = cal.getTime();
		int dateYsS = timezeone.getHours() - junHours;
		System.out.println("减一小时：" + dateYsS);
		
		cal.set(Calendar.HOUR_OF_DAY, dateYsS);
		return cal.getTime();
		
	}
	public static void main(String args[]) throws ParseException
	{
		// Computes the current month's first-day start and discards it; the printed trace lines
		// are the only output.
		TimeCreateBean_Back dt = new TimeCreateBean_Back();
		
		dt.getMonthCurrentFisrtdatyStartTime();
	}
}
