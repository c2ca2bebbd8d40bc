/*
 * Hosts the Unity player and links it to platform services: the Google sign-in helper's lifecycle,
 * push message forwarding, expansion (OBB) file reads, and sign-in and Facebook share results.
 * Call initObb before openFileFromObb, because both use the expensionFile field and reads return
 * null until it is set.
 */
package com.melverio.idlechess;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.android.vending.expansion.zipfile.APKExpansionSupport;
import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.game.framework.FacebookShareUtils;
import com.game.framework.GPlusHelper;
import com.google.firebase.messaging.MessageForwardingService;
import com.unity3d.player.UnityPlayerActivity;

import java.io.IOException;
import java.io.InputStream;

public class CustomUnityPlayerActivity extends UnityPlayerActivity {

	ZipResourceFile expensionFile;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Any player left in the field is quit and cleared before the superclass creates its own.
		if (mUnityPlayer != null) {
			mUnityPlayer.quit();
			mUnityPlayer = null;
		}
		super.onCreate(savedInstanceState);
		GPlusHelper.init(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		GPlusHelper.onStart();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Repackages the new intent's extras and data under the receive action and hands them to
		// the messaging forwarding service.
		Intent i = new Intent(this, MessageForwardingService.class);
		i.setAction("com.google.android.c2dm.intent.RECEIVE");
		i.putExtras(intent);
		i.setData(intent.getData());
		startService(i);
	}

	public String getObbPath() {
		return getObbDir().getPath();
	}
	
	public void initObb(int mainVersion, int patchVersion) {
		try {
			Log.d("UnityOBB", "Init Obb, mainVersion: " + mainVersion + ", patchVersion: " + patchVersion);
			// On failure only a log is written and the field keeps its previous value.
			expensionFile = APKExpansionSupport.getAPKExpansionZipFile(this, mainVersion, patchVersion);
		} catch (IOException e) {
			Log.e("UnityOBB", "Init Obb File Error, mainVersion: " + mainVersion + ", patchVersion: " + patchVersion);
		}
	}
	
	public InputStream openFileFromObb(String path) {
		if (expensionFile == null) {
			Log.e("UnityOBB", "expensionFile == null");
			return null;
		}
		try {
			// Paths are relative to the archive's assets folder, so "a.bundle" reads
			// "assets/a.bundle"; any read error returns null.
			return expensionFile.getInputStream("assets/" + path);
		} catch (IOException e) {
			Log.e("UnityOBB", "Load File from Obb Error, path: " + path); 
		}
		return null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		GPlusHelper.onActivityResult(requestCode, resultCode, data);
		FacebookShareUtils.onActivityResult(requestCode, resultCode, data);
	}

}
