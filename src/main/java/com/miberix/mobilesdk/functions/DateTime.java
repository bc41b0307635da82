/*
 * Gives the AIR caller the device's current time as a string of whole Unix seconds; Time and Date
 * build other text forms of the local clock and calendar.
 */
package com.miberix.mobilesdk.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import java.util.Calendar;

public class DateTime implements FREFunction {

	 public final static String INFO_TYPE = "INFO";
	 public final static String DEBUG_TYPE = "DEBUG";
	 public final static String ERROR_TYPE = "ERROR";
	 public final static String VERBOSE_TYPE = "MESSAGE";
	 public final static String WARN_TYPE = "WARNING";
	 public static Context context;
	 
	 
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		FREObject result = null;
		
		try {
			// The seconds are sent as a String, not a number, so the AIR side receives a text of
			// digits.
			result = FREObject.newObject(DeviceDateTime());
			
		} catch (FREWrongThreadException e1) {
		}
		// If FREWrongThreadException is thrown, it is swallowed silently and null is returned.
		return result;
	}
	
	/**
	 * Fields are not zero-padded, and HOUR is the 12-hour field, so 14:05:07 gives "2:5:7".
	 */
	public String Time(){
		String time = null;
		 java.util.Calendar c = java.util.Calendar.getInstance(); 
		  String second = String.valueOf(c.get(java.util.Calendar.SECOND));
		  String minute = String.valueOf(c.get(java.util.Calendar.MINUTE)); 
		  String hour = String.valueOf(c.get(java.util.Calendar.HOUR));
		  time = hour + ":" + minute + ":" +second;
		  return time;
	   }
	
	public String Date(){
		String date = null;
		java.util.Calendar c = java.util.Calendar.getInstance(); 

		String day = String.valueOf(c.get(java.util.Calendar.DAY_OF_MONTH));
		// Calendar.MONTH is zero-based
		String month = String.valueOf(c.get(java.util.Calendar.MONTH) + 1); 
		String year = String.valueOf(c.get(java.util.Calendar.YEAR));

		// No parts are padded, so day 9 of the third month gives month "3" and day "9", not "03"
		// and "09".
		date = year+"-"+month+"-"+day;
		return date;
	}
	
	// Current time as Unix seconds
	public String DeviceDateTime(){
		String strdate = null;
		Calendar c = Calendar.getInstance();
		if(c != null){
		// Integer division drops the fraction, so 1500 ms gives 1.
		strdate =  String.valueOf(c.getTimeInMillis()/1000);
		}
		return strdate;
	}
	}
