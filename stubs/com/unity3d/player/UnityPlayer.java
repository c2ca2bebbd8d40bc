package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Unity's player view (the Unity engine is not part of this build). It records the
 * activity that hosts it and writes each message meant for Unity's scripts to the log, tagged
 * "Unity", so that what the scripts would receive can be read.
 */
public class UnityPlayer extends FrameLayout {
	public static Activity currentActivity;

	public UnityPlayer(Activity activity) {
		super(activity);
		currentActivity = activity;
	}

	public void quit() {
		if (getParent() instanceof ViewGroup) {
			((ViewGroup) getParent()).removeView(this);
		}
		if (currentActivity == getContext()) {
			currentActivity = null;
		}
	}

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("Unity", gameObject + "." + method + " " + message);
	}
}
