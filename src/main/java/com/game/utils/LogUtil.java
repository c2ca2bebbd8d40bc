/*
 * Gates android.util.Log behind the public LOGGABLE flag, forwarding each level's call only while
 * it is true. The Throwable variants also print the stack trace to standard error, so an exception
 * logged with one is reported twice.
 */
package com.game.utils;

import android.util.Log;

public class LogUtil {
	/**
	 * Public and mutable; setting it to false silences every method in this class.
	 */
	public static boolean LOGGABLE = true;
	
	public static void i(String tag, String msg){
		if(LOGGABLE){
			Log.i(tag, msg);
		}
	}
	
	public static void i(String tag, String msg, Throwable ex){
		if(LOGGABLE){
			Log.i(tag, msg, ex);
			if(ex != null){
				ex.printStackTrace();
			}
		}
	}
	
	public static void d(String tag, String msg){
		if(LOGGABLE){
			Log.d(tag, msg);
		}
	}
	
	public static void d(String tag, String msg, Throwable ex){
		if(LOGGABLE){
			Log.d(tag, msg, ex);
			if(ex != null){
				ex.printStackTrace();
			}
		}
	}
	
	public static void e(String tag, String msg){
		if(LOGGABLE){
			Log.e(tag, msg);
		}
	}
	
	
	public static void e(String tag, String msg, Throwable ex){
		if(LOGGABLE){
			Log.e(tag, msg, ex);
			if(ex != null){
				ex.printStackTrace();
			}
		}
	}
	
	
	public static void w(String tag, String msg){
		if(LOGGABLE){
			Log.w(tag, msg);
		}
	}
	
	public static void w(String tag, String msg, Throwable ex){
		if(LOGGABLE){
			Log.w(tag, msg, ex);
			if(ex != null){
				ex.printStackTrace();
			}
		}
	}
	
	private LogUtil(){
		
	}
	
	
}
