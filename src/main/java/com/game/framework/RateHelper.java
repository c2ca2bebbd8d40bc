package com.game.framework;

import android.app.Activity;

import com.game.utils.URLHelper;

public class RateHelper {

	public static void rate(final Activity activity) {
		
		rate(activity.getApplicationContext().getApplicationInfo().packageName);
	}
	
	public static void rate(final String packageName) {
		URLHelper.openURL(getRateUrl(packageName));
	}
	
    public static String getRateUrl(final String packageName){
    	return "market://details?id=" + packageName;
    }
}
