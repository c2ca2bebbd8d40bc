package com.melverio.idlechess;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

/** What the tests share: the launch as Android's launcher does it, and what Unity was sent. */
public final class GameHost {

	/** Launches the package's launch activity, through its whole start, on a device with external storage. */
	public static CustomUnityPlayerActivity launch() {
		ShadowEnvironment.addExternalDir("sdcard");
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(CustomUnityPlayerActivity.class, launch).setup().get();
	}

	public static void installPackage(String packageName) {
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
	}

	/** The last message sent to Unity's PlatformUtils for the method, or null when none was. */
	public static String lastUnityMessage(String method) {
		String last = null;
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			if (item.msg.startsWith("PlatformUtils." + method + " ")) {
				last = item.msg.substring(("PlatformUtils." + method + " ").length());
			}
		}
		return last;
	}

	public static JSONObject lastUnityJson(String method) throws Exception {
		return new JSONObject(lastUnityMessage(method));
	}

	private GameHost() {
	}
}
