/*
 * Gathers identifiers for the device and the app into a DeviceInfo snapshot. It holds the Android
 * ID, a device id that falls back to that Android ID, the installed non-system package names from
 * PackageUtil, and the caller's own package name.
 */
package com.game.utils;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.List;

public class DeviceUtil {
	/**
	 * Filled by getDeviceInfo below; it exposes getters but no setters.
	 */
	public static class DeviceInfo{
		protected String androidId;
		protected String imei;
		protected List<String> installedPackages;
		protected String packageName;
		public String getAndroidId() {
			return androidId;
		}
		public String getImei() {
			return imei;
		}
		public List<String> getInstalledPackages() {
			return installedPackages;
		}
		public String getPackageName() {
			return packageName;
		}
		
		
	}
	
	public static DeviceInfo getDeviceInfo(Context ctx){
		DeviceInfo deviceInfo = new DeviceInfo();
		
		// getDeviceId needs the phone-state permission at runtime; without it the Android ID is used.
		TelephonyManager tm =(TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
		
		deviceInfo.androidId = Settings.System.getString(ctx.getContentResolver(),Settings.Secure.ANDROID_ID);
		try {
			deviceInfo.imei = tm.getDeviceId(); 
		} catch (SecurityException e) {
			// No device id: imei stays null and the Android ID stands in below.
		}
		// getDeviceId can also return null without throwing, so this one check covers both that
		// case and the caught exception.
		if(deviceInfo.imei == null){
			deviceInfo.imei = deviceInfo.androidId;
		}
		// This queries the package manager, so every getDeviceInfo call pays for a scan of all
		// installed applications.
		deviceInfo.installedPackages = PackageUtil.getInstalledPackageNames(ctx);
		deviceInfo.packageName = ctx.getPackageName();
		
		return deviceInfo;
	}
	
	public static String getMyPackageName(Context ctx){
		return ctx.getPackageName();
	}
	
	
	private DeviceUtil(){}
}
