package com.game.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.melverio.idlechess.CustomUnityPlayerActivity;
import com.melverio.idlechess.GameHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
	private CustomUnityPlayerActivity activity;
	private ShadowAlarmManager alarms;

	@Before
	public void launch() {
		activity = GameHost.launch();
		alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
	}

	/**
	 * Alarms are told apart by the action of their saved intent, which holds the event name; the
	 * result is null when no alarm has it.
	 */
	private ScheduledAlarm alarmFor(String eventName) {
		for (ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
			if (eventName.equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
				return alarm;
			}
		}
		return null;
	}

	@Test
	public void anEventIsScheduledOnceAsAnExactAlarm() {
		long now = SystemClock.elapsedRealtime();

		NotificationService.createNotification("daily", 3600, "Your pieces are ready");
		// A second call for an event that is already scheduled is expected to be ignored, so the
		// daily alarm keeps 3600 seconds and its first text.
		NotificationService.createNotification("daily", 60, "again");
		NotificationService.createNotification("monthly", 3456000, "A month and more");

		assertEquals(2, alarms.getScheduledAlarms().size());
		ScheduledAlarm daily = alarmFor("daily");
		assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, daily.getType());
		// Delays are given in seconds and scheduled on the elapsed-realtime clock, so 3600 s
		// becomes now + 3,600,000 ms.
		assertEquals(now + 3600_000L, daily.getTriggerAtMs());
		assertTrue(daily.isAllowWhileIdle());
		Intent sent = shadowOf(daily.operation).getSavedIntent();
		assertEquals(NotificationService.class.getName(), sent.getComponent().getClassName());
		assertEquals("custom://daily", sent.getDataString());
		assertEquals("Your pieces are ready", sent.getStringExtra("content"));
		// 3,456,000 s is 40 days, or 3,456,000,000 ms. That is beyond the int limit of
		// 2,147,483,647, so this catches an int overflow in the conversion.
		assertEquals(now + 3456000_000L, alarmFor("monthly").getTriggerAtMs());
	}

	@Test
	public void aCancelledEventCanBeScheduledAgain() {
		NotificationService.createNotification("daily", 3600, "Your pieces are ready");

		NotificationService.cancelNotification("daily");
		// Cancelling removes the alarm, and the next create for the same name must schedule again
		// rather than be ignored.
		assertEquals(0, alarms.getScheduledAlarms().size());

		NotificationService.createNotification("daily", 7200, "Your pieces are ready");
		assertEquals(1, alarms.getScheduledAlarms().size());
	}

	@Test
	public void aFiredAlarmPostsANotificationThatOpensTheGame() throws Exception {
		NotificationService.createNotification("daily", 3600, "Your pieces are ready");
		NotificationService.createNotification("weekly", 7200, "Weekly chest");
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		ScheduledAlarm daily = alarmFor("daily");
		ScheduledAlarm weekly = alarmFor("weekly");

		alarms.fireAlarm(daily);
		// Firing runs the alarm's PendingIntent, and idling the main looper lets the service
		// handle it before the notifications are counted.
		shadowOf(Looper.getMainLooper()).idle();

		List<Notification> posted = shadowOf(manager).getAllNotifications();
		assertEquals(1, posted.size());
		Notification notification = posted.get(0);
		assertEquals("idlechess", notification.getChannelId());
		assertEquals("Idle Chess", notification.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Your pieces are ready", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		// Auto-cancel removes the notification when the player taps it.
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(CustomUnityPlayerActivity.class.getName(), opens.getComponent().getClassName());

		// The daily alarm is sent a second time, yet the total after weekly fires is two. So a
		// repeated event is expected to replace its own notification instead of adding one.
		daily.operation.send();
		alarms.fireAlarm(weekly);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, shadowOf(manager).getAllNotifications().size());
	}
}
