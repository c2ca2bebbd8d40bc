package com.game.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class URLHelper {
	private static final String LOG_TAG = "URLHelper";
	/**
	 * Holds the last Activity passed to init until init is called again.
	 */
	private static Activity sActivity;

	public static void init(Activity ctx) {
		sActivity = ctx;
	}

	public static void openURL(String url) {
		try {
			Uri uri = Uri.parse(url);
			LogUtil.i(LOG_TAG, "uri " + uri.toString());

			Intent intent = new Intent(Intent.ACTION_VIEW, uri);

			// Before init, sActivity is null, and the resulting exception is caught and only
			// logged.
			sActivity.startActivity(intent);
		} catch (Throwable e) {
			LogUtil.w(LOG_TAG, "open url " + url, e);
		}

	}
}
