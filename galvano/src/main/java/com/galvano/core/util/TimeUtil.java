/*
 * Formats the current clock time, or a given epoch-millisecond value, into date-based directory
 * paths, compact timestamps and single fields such as year or minute. Callers reach it through the
 * shared instance that getInstance creates lazily and setTimeutil can replace. Every formatting
 * method builds a new SimpleDateFormat on each call, so results follow the JVM default time zone
 * and no formatter is shared between calls.
 */
package com.galvano.core.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

	private SimpleDateFormat df;
	/**
	 * Shared instance; null until getInstance or setTimeutil assigns it.
	 */
	private static TimeUtil timeutil;
	public static TimeUtil getInstance(){
		if(timeutil==null)
			{
			timeutil=new TimeUtil();
			return timeutil;
			}
	 return timeutil;	
	}
	public  String getFilePathBuDate(){
		StringBuffer p=new StringBuffer();
		// The pattern gives five slash-separated segments (year/month/day/hour/minute), and hh is
		// the 1 to 12 hour of the half-day, so 01:05 and 13:05 map to the same path.
		p.append(new SimpleDateFormat("yyyy/MM/dd/hh/mm").format(new Date()));
		return p.toString();
		
		
	}
	
	public  String getTimeFilePath(){
		StringBuffer p=new StringBuffer();
		p.append(new SimpleDateFormat("yyyy/MM/dd/hh/mm").format(new Date()));
		// The trailing slash lets callers append a file name directly; getFilePathBuDate returns
		// the same path without it.
		p.append("/");
		
		
		return p.toString();
	}
	
	public  String getTimeFilePath_YYYY_Data(){
		
		StringBuffer p=new StringBuffer();
		p.append(new SimpleDateFormat("yyyy/MM/dd").format(new Date()));
		
		return p.toString();
	}

	public  String getYYMMddhhmmssSSS(){
		
		long time=System.currentTimeMillis();
		Date d=new Date(time);
		// Always 15 characters: two-digit year, month, day, hour, minute and second, then
		// three-digit milliseconds.
		SimpleDateFormat df=new SimpleDateFormat("yyMMddhhmmssSSS");
		
		return df.format(d);
}
	/**
	 * Unlike the other methods, this formats the passed epoch-millisecond value rather than the
	 * current time.
	 */
	public  String  getYY_MM_dd_hhmmss(long time){
		
		Date d=new Date(time);
		SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
		
		return df.format(d);
}
	
	public  String getYear(){
		
		long time=System.currentTimeMillis();
		Date d=new Date(time);
		SimpleDateFormat df=new SimpleDateFormat("yyyy");
		
		return df.format(d);
}
	public String getMonth(){
		
		long time=System.currentTimeMillis();
		Date d=new Date(time);
		SimpleDateFormat df=new SimpleDateFormat("MM");
		return df.format(d);
}
	public String getDate(){
		long time=System.currentTimeMillis();
		Date d=new Date(time);
		SimpleDateFormat df=new SimpleDateFormat("dd");
		return df.format(d);
}
	public String getHour(){
		long time=System.currentTimeMillis();
		Date d=new Date(time);
		SimpleDateFormat df=new SimpleDateFormat("hh");
		return df.format(d);
}
public String getMinute(){
	
	long time=System.currentTimeMillis();
	Date d=new Date(time);
	SimpleDateFormat df=new SimpleDateFormat("mm");
	return df.format(d);
}

public String getSSS(){
	
	long time=System.currentTimeMillis();
	Date d=new Date(time);
	// SSS is the millisecond within the current second, zero-padded to three digits, so 7 ms gives
	// "007".
	SimpleDateFormat df=new SimpleDateFormat("SSS");
	return df.format(d);
}
public String getSecend(){
	
	long time=System.currentTimeMillis();
	Date d=new Date(time);
	SimpleDateFormat df=new SimpleDateFormat("ss");
	return df.format(d);
}

	public static void setTimeutil(TimeUtil timeutil) {
		TimeUtil.timeutil = timeutil;
	}

	public static TimeUtil getTimeutil() {
		return timeutil;
	}
	public void setDf(SimpleDateFormat df) {
		this.df = df;
	}
	public SimpleDateFormat getDf() {
		return df;
	}
	/**
	 * Prints a timestamp followed directly by a date path, with no separator between them.
	 */
	public static void main(String args[]){
		TimeUtil util=TimeUtil.getInstance();
		System.out.println(util.getYYMMddhhmmssSSS() + util.getTimeFilePath());
	}
	
}
