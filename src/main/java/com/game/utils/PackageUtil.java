/*
 * Lists the package names of installed applications that are neither system apps nor updated
 * system apps. It returns an empty list rather than null when nothing qualifies.
 */
package com.game.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

public class PackageUtil {
	public static List<String> getInstalledPackageNames(Context ctx) {
		List<String> packageNames = new ArrayList<String>();

		List<ApplicationInfo> packageInfos = ctx.getPackageManager()
				.getInstalledApplications(0);
		if (packageInfos != null && packageInfos.size() > 0) {
			for (ApplicationInfo packageInfo : packageInfos) {
				// The two flag tests drop preinstalled apps whether or not they have been updated,
				// and entries without a package name are skipped.
				if (packageInfo.packageName != null
						&& (packageInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0
						&& (packageInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
					packageNames.add(packageInfo.packageName);
				}
			}
		}
		return packageNames;
	}

}
