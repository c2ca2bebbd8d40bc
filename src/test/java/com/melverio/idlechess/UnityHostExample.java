/*
 * Walks through a session the way Unity would drive it, printing each result along the way. It
 * launches the activity, initialises MobilerLuaHelper, waits for the advertising id and tries a
 * Google sign-in without Play services. It then schedules a notification and lists every message
 * the bridges sent to Unity. Nothing is asserted; the output is for reading.
 */
package com.melverio.idlechess;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.game.framework.GPlusHelper;
import com.game.framework.MobilerLuaHelper;
import com.game.notification.NotificationService;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android launches the game's activity, then Unity's scripts call the static bridges.
 * Not a test: run it with mvn -B test -Dtest=UnityHostExample.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() throws Exception {
		CustomUnityPlayerActivity activity = GameHost.launch();
		System.out.println("launched " + activity + ", UnityPlayer.currentActivity = " + UnityPlayer.currentActivity);

		MobilerLuaHelper.init(UnityPlayer.currentActivity);
		System.out.println("language " + MobilerLuaHelper.getLocalLanguage());
		System.out.println("app version " + MobilerLuaHelper.getAppVersion());
		System.out.println("cutout " + MobilerLuaHelper.isLiuhai());
		// The advertising id arrives in the background; up to 50 polls 100 ms apart wait about 5
		// seconds.
		for (int i = 0; i < 50 && MobilerLuaHelper.getAdid() == null; i++) {
			Thread.sleep(100);
		}
		System.out.println("advertising id '" + MobilerLuaHelper.getAdid() + "'");

		System.out.println("signed in " + GPlusHelper.hasLogined() + " " + GPlusHelper.getUserIDAndToken());
		GPlusHelper.login();
		System.out.println("login without Play services shows: " + ShadowDialog.getLatestDialog() + "; the player closes it");
		// Dismissing the error dialog and idling the main looper lets the failed sign-in be sent
		// to Unity before the messages are printed.
		ShadowDialog.getLatestDialog().dismiss();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("obb folder " + activity.getObbPath());

		NotificationService.createNotification("daily", 3600, "Your pieces are ready");
		System.out.println("notification for 'daily' scheduled in an hour");

		// Messages to Unity are logged under the "Unity" tag, the same log GameHost reads.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			System.out.println("to Unity: " + item.msg);
		}
	}
}
