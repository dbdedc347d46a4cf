/*
 * Holds a target hour, minute and second plus a time-zone id, and answers whether the present
 * moment matches that target or which instant the target falls on today. Each check method builds
 * two calendars for the zone, overwrites one or more fields on the first with the stored values,
 * and compares it by Date.equals with the second, which holds the current moment. Fields left
 * untouched, milliseconds included, keep the values read from the clock, so a match also needs
 * both calendars to be read in the same millisecond. The zone defaults to Asia/Shanghai, and
 * TimeZone.getTimeZone falls back to GMT for an id it does not recognise.
 */
package com.galvano.core.util;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class TimeZoneUtil {
	private int hour;
	private int minute;
	private int second;
	private String timeZoneId = "Asia/Shanghai";
	/**
	 * The constructor creates this once from the zone id in effect at that moment, and later
	 * setTimeZoneId calls do not rebuild it, although the check methods read the id again on each
	 * call.
	 */
	private Calendar calendar;
	public TimeZoneUtil() {
		getCalendar();
	}
	
	/**
	 * Values are stored as given, with no range check; Calendar is lenient by default, so an hour
	 * of 25 rolls over into the next day when applied.
	 */
	public void setTimePerDay(int hour,int minute,int second,String timeZoneId ){
		
		setHour(hour);
		setMinute(minute);
		setSecond(second);
		this.setTimeZoneId(timeZoneId);
	}
	/**
	 * 返回设定的calendar
	 * @return
	 */
	public Calendar getCalendar(){
		if(this.calendar==null)
		{
	    TimeZone.getDefault();		
		TimeZone cnzome = TimeZone.getTimeZone(getTimeZoneId());
		Calendar cal = GregorianCalendar.getInstance(cnzome);
		this.calendar=cal;
		}
		return this.calendar;
	}	
	
	/**
	 * 判断当前时间是否等于设定的时、分、秒
	 */		
	public  boolean checkAtTimeHMS(){
		TimeZone.getDefault();		
		TimeZone cnzome = TimeZone.getTimeZone(getTimeZoneId());
		Calendar cal = GregorianCalendar.getInstance(cnzome);
		Calendar calNew = GregorianCalendar.getInstance(cnzome);
		//设定当前时间为设定值
		cal.set(cal.HOUR_OF_DAY, getHour());
		cal.set(cal.MINUTE, getMinute());
		cal.set(cal.SECOND, getSecond());
		Date d=cal.getTime();
		//判断是否等于当前时间
		if(d.equals(calNew.getTime()))
			{
				System.out.println("时间已到：时："+cal.get(cal.HOUR_OF_DAY)+"分："+cal.get(cal.MINUTE)+"秒:"+cal.get(cal.SECOND));
				return true;
			}
		return false;
	}

	/**
	 * 判断当前时间是否等于设定的小时
	 * @return
	 */
	public boolean checkAtTimeHour(){

		TimeZone.getDefault();
		TimeZone cnzome = TimeZone.getTimeZone(getTimeZoneId());
		Calendar cal = GregorianCalendar.getInstance(cnzome);
		Calendar calNew = GregorianCalendar.getInstance(cnzome);
		//设定时间
		cal.set(cal.HOUR_OF_DAY, getHour());
		// Only the hour is replaced, so a match needs the current hour to equal the target and
		// both clock reads to fall in the same millisecond.
		Date d=cal.getTime();
		//判断是否等于当前时间
		if(d.equals(calNew.getTime()))
		{
			System.out.println("时间已到：时："+cal.get(cal.HOUR_OF_DAY)+"分："+cal.get(cal.MINUTE)+"秒:"+cal.get(cal.SECOND));
			return true;
		}
		return false;

	}

	public boolean checkAtTimeMinute(){

		TimeZone.getDefault();
		TimeZone cnzome = TimeZone.getTimeZone(getTimeZoneId());
		Calendar cal = GregorianCalendar.getInstance(cnzome);
		Calendar calNew = GregorianCalendar.getInstance(cnzome);
		//设定时间
		cal.set(cal.MINUTE, getMinute());
		Date d=cal.getTime();
		//判断是否等于当前时间
		if(d.equals(calNew.getTime()))
		{
			System.out.println("时间已到：时："+cal.get(cal.HOUR_OF_DAY)+"分："+cal.get(cal.MINUTE)+"秒:"+cal.get(cal.SECOND));
			return true;
		}
		return false;

	}
	public boolean checkAtTimeSecond(){

		TimeZone.getDefault();
		TimeZone cnzome = TimeZone.getTimeZone(getTimeZoneId());
		Calendar cal = GregorianCalendar.getInstance(cnzome);
		Calendar calNew = GregorianCalendar.getInstance(cnzome);
		//设定时间
		cal.set(cal.SECOND, getSecond());
		Date d=cal.getTime();
		//判断是否等于当前时间
		if(d.equals(calNew.getTime()))
		{
			System.out.println("时间已到：时："+cal.get(cal.HOUR_OF_DAY)+"分："+cal.get(cal.MINUTE)+"秒:"+cal.get(cal.SECOND));
			return true;
		}
		return false;

	}
	public void setHour(int hour) {
		this.hour = hour;
	}
	public int getHour() {
		return hour;
	}
	public void setMinute(int minute) {
		this.minute = minute;
	}
	public int getMinute() {
		return minute;
	}
	public void setSecond(int second) {
		this.second = second;
	}
	public int getSecond() {
		return second;
	}
	public void setTimeZoneId(String timeZoneId) {
		this.timeZoneId = timeZoneId;
	}
	public String getTimeZoneId() {
		return timeZoneId;
	}
	/**
	 * 返回当天设定时、分、秒对应的时间
	 * @return
	 */
	public Date getJobStartDateHms(){
		TimeZone.getDefault();		
		TimeZone cnzome = TimeZone.getTimeZone(getTimeZoneId());
		Calendar cal = GregorianCalendar.getInstance(cnzome);
		//设定当前时间为设定值
		cal.set(cal.HOUR_OF_DAY, getHour());
		cal.set(cal.MINUTE, getMinute());
		cal.set(cal.SECOND, getSecond());
		// Returns today's date in the zone at the target time, carrying the milliseconds of the
		// current moment, so two calls seldom return equal Dates.
		return cal.getTime();
		
		
	}

	public Date getJobStartDateHour(){
		return null;
		
	
	
	}
	public Date getJobStartDateMinute(){
		 return null;
	}
	
	public Date getJobStartDateSecond(){
		return null;
		
	}

	/**
	 * Sets a target of 01:14:02 and computes today's start instant for it, then discards the
	 * result.
	 */
	public static void main(String args[]){
		TimeZoneUtil t=new TimeZoneUtil();
		t.setHour(1);
		t.setMinute(14);
		t.setSecond(2);
		t.getJobStartDateHms();
		
	}
	
}
