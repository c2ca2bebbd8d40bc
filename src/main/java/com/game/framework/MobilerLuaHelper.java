/*
 * Static entry points for game scripts covering device and app information and a few actions. init
 * stores the main activity, works out the locale language and starts an asynchronous
 * advertising-id lookup whose result later fills the value returned by getAdid. The other calls
 * read that stored activity: opening the store page, reading the version, sending a contact e-mail
 * and detecting a display cutout. quitGame instead uses the activity set by initQuitActivity.
 */
package com.game.framework;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.game.mobiler.internal.AdidHelper;
import com.game.mobiler.internal.AdidRetrievedObserver;
import com.game.utils.URLHelper;

import java.util.List;
import java.util.Locale;

public class MobilerLuaHelper {
	private static Activity _actiActivity;
	private static Activity _quitActivity;
	private static String _userId;
	private static int _onVideoAdPlayedHandler;
	private static boolean _isCutout;
	private static boolean _isInitCutout;
	/**
	 * Null until the lookup reports back, then the id, or "" when retrieval failed.
	 */
	private static String sAdid = null;
	private static String localLanguage = null;
	private static boolean isValidUserId() {
		return _userId != null && !"".equals(_userId);
	}

	public static void initQuitActivity(final Activity pActivity) {
		_quitActivity = pActivity;
	}
	
	/**
	 * Builds the language tag only for Chinese with the country, for example "zh" and "TW" give
	 * "zh_TW", while "en" stays "en".
	 */
	public static void init(final Activity pActivity) {
		_actiActivity = pActivity;
		URLHelper.init(pActivity);
		Locale locale = pActivity.getResources().getConfiguration().locale;
		localLanguage = locale.getLanguage();
		if (localLanguage.equalsIgnoreCase("zh")) {
			localLanguage += "_" + locale.getCountry();
		}
		AdidRetrievedObserver adidRetrievedObserver = new AdidRetrievedObserver()
		{
			@Override
			public void onAdidRetrieved(String adid, boolean isValid)
			{
				// Stores "" rather than null, so a failed lookup can be told apart from one that
				// has not finished.
				if (!isValid)
				{
					sAdid = "";
					Log.w("Dungeon", "retrive adid failed");
					return;
				}
				sAdid = adid;
				Log.w("Dungeon", "retrieve adid success adid:" + sAdid);
			}
		};
		AdidHelper.getInstance().retrieveAdid(adidRetrievedObserver, pActivity);
	}
	
	/**
	 * Catching Throwable also covers a call made before init, when the activity is null.
	 */
	public static void rate() {
		try {
			RateHelper.rate(_actiActivity.getApplicationContext().getApplicationInfo().packageName);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns "" when the package info cannot be found.
	 */
	public static String getAppVersion() {
		String version = "";
		try {
			version = _actiActivity.getApplicationContext().getPackageManager().getPackageInfo(_actiActivity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return version;
	}

	
	/**
	 * Needs initQuitActivity first; the process is ended right after the activity is asked to
	 * finish.
	 */
	public static void quitGame() {
		_quitActivity.finish();
		System.exit(0);
	}

	/**
	 * Does nothing before init; the address is put in an array because EXTRA_EMAIL takes a list of
	 * recipients.
	 */
	public static void showContact(final String address, String title, String otherInfo) throws PackageManager.NameNotFoundException {
		if (_actiActivity == null)
			return;

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("plain/text");
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] { address });
		intent.putExtra(Intent.EXTRA_SUBJECT, title);
		intent.putExtra(Intent.EXTRA_TEXT, otherInfo);
		_actiActivity.startActivity(Intent.createChooser(intent, "Problem e-mail"));
	}
	
	public static String getAdid() {
		return sAdid;
	}

	public static String getLocalLanguage() {
		return localLanguage;
	}

	/**
	 * 判斷是否為劉海屏
	 */
	@TargetApi(Build.VERSION_CODES.P)
	private static void checkIsLiuhai() {
		// Sets the cutout flag only when the root insets report at least one bounding rectangle;
		// insets are null while the decor view is not attached, which leaves the flag false.
		try {
			WindowInsets windowInsets = _actiActivity.getWindow().getDecorView().getRootWindowInsets();
			if (windowInsets != null) {
				Log.d("checkIsCutout", "get rootWindowInsets ");
				DisplayCutout displayCutout = windowInsets.getDisplayCutout();
				if (null != displayCutout) {
					List<Rect> rects = displayCutout.getBoundingRects();
					if (null != rects && rects.size() > 0) {
						Log.d("checkIsCutout", "is cutout");
						_isCutout = true;
					}
				}
			}
		} catch (Throwable e) {

			e.printStackTrace();

		}
	}

	/**
	 * Below API 28 this always returns false; from then on the check runs once and its result,
	 * including a false from a too-early call, is cached.
	 */
	public static boolean isLiuhai() {
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
			if (!_isInitCutout) {
				checkIsLiuhai();
				_isInitCutout = true;
			}
		}
		return _isCutout;
	}
}
