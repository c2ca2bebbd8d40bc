/*
 * Schedules local notifications with AlarmManager and shows them when the alarm fires.
 * createNotification registers a broadcast aimed at this receiver, keyed by event name, that fires
 * a given number of seconds later. cancelNotification builds the same key to remove that alarm.
 * When the broadcast arrives, onReceive sets up the channel on newer Android versions and posts a
 * notification with the stored text. Tapping it opens the app's launch activity. The scheduling
 * calls read UnityPlayer.currentActivity, so they need a running Unity activity.
 */
package com.game.notification;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.app.NotificationCompat;

import com.unity3d.player.UnityPlayer;

public class NotificationService extends BroadcastReceiver {

    /**
     * Serves as both the channel id and name and as the notification group key.
     */
    public static String ChannelName = "idlechess";
    public static String NotificationDisplayName = "Idle Chess";

    /**
     * For example triggerSecond 3600 sets the alarm 3,600,000 ms after the current elapsed
     * realtime.
     */
    public static void createNotification(String eventName, int triggerSecond, String content) {
        Activity activity = UnityPlayer.currentActivity;
        AlarmManager mAlm = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        int mRequestCode = 0;
        PendingIntent mAlarmSender = null;
        try {
            // PendingIntent matching compares action and data but not extras, so the event name in
            // both keeps each event's alarm separate even though all share request code 0.
            Intent intent = new Intent(activity, NotificationService.class).setData(Uri.parse("custom://" + eventName));
            intent.setAction(eventName);
            intent.putExtra("content", content);
            // FLAG_NO_CREATE returns an existing match or null; if one exists, the earlier alarm,
            // with its time and content, is kept and this call's content is discarded.
            PendingIntent existingSender = PendingIntent.getBroadcast(activity, mRequestCode, intent, PendingIntent.FLAG_NO_CREATE);
            if (existingSender != null) {
                return;
            }
            mAlarmSender = PendingIntent.getBroadcast(activity, mRequestCode, intent, 0);
            // Elapsed time counts through sleep and ignores wall-clock changes.
            long alarmTime = SystemClock.elapsedRealtime() + triggerSecond * 1000L;
            // setExactAndAllowWhileIdle lets the alarm fire during Doze; older levels fall back to
            // setExact, then to set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {    // API 23
                mAlm.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmTime, mAlarmSender);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {   // API 19
                mAlm.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmTime, mAlarmSender);
            } else {
                mAlm.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarmTime, mAlarmSender);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extras do not affect matching, so this intent finds the scheduled PendingIntent; cancelling
     * that too lets a later createNotification for the event schedule anew.
     */
    static void cancelNotification(String eventName) {
        Activity activity = UnityPlayer.currentActivity;
        AlarmManager mAlm = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(activity, NotificationService.class).setData(Uri.parse("custom://" + eventName));
        intent.setAction(eventName);
        PendingIntent mAlarmSender = PendingIntent.getBroadcast(activity, 0, intent, 0);
        mAlm.cancel(mAlarmSender);
        mAlarmSender.cancel();
    }

    /**
     * Runs when the alarm fires; the text comes from the content extra put in at scheduling time.
     */
    @Override
    public void onReceive(Context context, Intent nIntent) {
        //创建渠道（Android O以上需要）
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating a channel whose id already exists does not reset the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android O以上
            NotificationChannel notificationChannel = new NotificationChannel(ChannelName, ChannelName, NotificationManager.IMPORTANCE_DEFAULT);
            //设置是否能够避开免打扰模式
            notificationChannel.setBypassDnd(true);
            notificationChannel.canBypassDnd();
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationChannel.setLightColor(Color.GREEN);
            manager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Android O以上
            builder = new NotificationCompat.Builder(context, ChannelName);
        } else {
            builder = new NotificationCompat.Builder(context);
        }
        //最后构建点击事件

        String packageName = context.getPackageName();
        // FLAG_UPDATE_CURRENT keeps one tap intent for request code 0 and refreshes its extras on
        // each post.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                context.getPackageManager().getLaunchIntentForPackage(packageName),
                PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = builder
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentText(nIntent.getStringExtra("content"))
                .setContentTitle(NotificationDisplayName)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setGroup(ChannelName)
                .setGroupSummary(true)
                .setDefaults(Notification.DEFAULT_SOUND)
                .build();

        // Uses the action's hash as the id, so a second notification for the same event replaces
        // the first one.
        manager.notify(nIntent.getAction().hashCode(), notification);
    }
}
