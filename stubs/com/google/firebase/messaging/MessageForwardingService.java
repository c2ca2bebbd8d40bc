package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * Stand-in for the MessageForwardingService of Firebase's Unity SDK, which hands push messages on
 * to Unity. This one logs what it got and stops.
 */
public class MessageForwardingService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Log.i("MessageForwardingService", "received " + intent + " extras " + (intent == null ? null : intent.getExtras()));
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
