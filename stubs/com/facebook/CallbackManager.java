package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.Sharer;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's CallbackManager: hands a Facebook screen's result to the
 * callback registered for its request code. RESULT_OK is a success; an error message in the
 * result's data an error; anything else a cancel.
 */
public class CallbackManager {
	/** Where the share screen's result carries its error message. */
	public static final String EXTRA_ERROR_MESSAGE = "com.facebook.ERROR_MESSAGE";

	private final Map<Integer, FacebookCallback<Sharer.Result>> mCallbacks = new HashMap<Integer, FacebookCallback<Sharer.Result>>();

	public static class Factory {
		public static CallbackManager create() {
			return new CallbackManager();
		}
	}

	public void registerCallback(int requestCode, FacebookCallback<Sharer.Result> callback) {
		mCallbacks.put(requestCode, callback);
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		FacebookCallback<Sharer.Result> callback = mCallbacks.get(requestCode);
		if (callback == null) {
			return false;
		}
		String error = data == null ? null : data.getStringExtra(EXTRA_ERROR_MESSAGE);
		if (error != null) {
			callback.onError(new FacebookException(error));
		} else if (resultCode == Activity.RESULT_OK) {
			callback.onSuccess(new Sharer.Result());
		} else {
			callback.onCancel();
		}
		return true;
	}
}
