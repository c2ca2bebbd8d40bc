/*
 * Drives Google sign-in through GPlusHelper and checks what reaches Unity, read back from the
 * "Unity" log tag through GameHost. Installing the com.google.android.gms package makes Play
 * services look present; a test that leaves it out takes the error-dialog path. Sign-ins go
 * through signIn, which starts login and feeds a chosen account back as the sign-in screen's
 * result.
 */
package com.game.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.melverio.idlechess.CustomUnityPlayerActivity;
import com.melverio.idlechess.GameHost;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GPlusHelperTest {

	/** Starts the sign-in screen and hands its result back to the activity. */
	private static void signIn(CustomUnityPlayerActivity activity, int resultCode, Intent result) {
		GPlusHelper.login();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		// The screen must be started with GPlusHelper's own request code, or the result handed
		// back would not be taken as a sign-in.
		assertEquals(GPlusHelper.RC_SIGN_IN, started.requestCode);
		shadowOf(activity).receiveResult(started.intent, resultCode, result);
	}

	private static Intent chosenAccount(String name) {
		// The account comes back as AccountManager's name and type extras, and the sign-in is
		// expected to turn them into the signed-in account.
		return new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, name).putExtra(AccountManager.KEY_ACCOUNT_TYPE, "com.google");
	}

	@Test
	public void signInReachesUnityAndIsKeptAcrossARestartUntilSignOut() throws Exception {
		GameHost.installPackage("com.google.android.gms");
		CustomUnityPlayerActivity activity = GameHost.launch();
		assertFalse(GPlusHelper.hasLogined());
		assertNull(GPlusHelper.getUserIDAndToken());

		signIn(activity, Activity.RESULT_OK, chosenAccount("player@example.com"));

		JSONObject sent = GameHost.lastUnityJson("OnGPlusSignIn");
		assertTrue(sent.getBoolean("isSuccess"));
		// With the client GPlusHelper builds, the test expects an id token that includes the
		// account's name.
		assertTrue(sent.getString("idToken").contains("player@example.com"));
		assertTrue(GPlusHelper.hasLogined());
		JSONObject account = new JSONObject(GPlusHelper.getUserIDAndToken());
		assertEquals(sent.getString("gPlusId"), account.getString("gPlusId"));
		assertEquals(sent.getString("idToken"), account.getString("idToken"));

		// Clearing the cached account leaves only what the sign-in saved, so the relaunch is
		// expected to rebuild the same gPlusId and idToken.
		GPlusHelper._account = null; // the process ends; a new one starts the game again
		GameHost.launch();
		assertEquals(account.toString(), GPlusHelper.getUserIDAndToken());

		GPlusHelper.logout();
		assertFalse(GPlusHelper.hasLogined());
		// Sign-out is expected to send an empty message, and the next launch must find no account
		// to restore.
		assertEquals("", GameHost.lastUnityMessage("OnGPlusSignOut"));
		GameHost.launch();
		assertFalse(GPlusHelper.hasLogined());

		// The default sign-in options request no id token, so the success message must then leave
		// out the idToken key.
		GPlusHelper._GoogleSignInClient = GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN); // asks for no id token
		signIn(activity, Activity.RESULT_OK, chosenAccount("player@example.com"));
		sent = GameHost.lastUnityJson("OnGPlusSignIn");
		assertTrue(sent.getBoolean("isSuccess"));
		assertFalse(sent.has("idToken"));
	}

	@Test
	public void aCancelledSignInFailsAndOtherRequestCodesAreIgnored() throws Exception {
		GameHost.installPackage("com.google.android.gms");
		CustomUnityPlayerActivity activity = GameHost.launch();

		signIn(activity, Activity.RESULT_CANCELED, null);
		assertFalse(GameHost.lastUnityJson("OnGPlusSignIn").getBoolean("isSuccess"));
		assertFalse(GPlusHelper.hasLogined());

		Intent other = new Intent("other.SCREEN");
		// Request code 77 belongs to no sign-in, so even a result that names an account must leave
		// the player signed out.
		activity.startActivityForResult(other, 77);
		shadowOf(activity).receiveResult(other, Activity.RESULT_OK, chosenAccount("player@example.com"));
		assertFalse(GPlusHelper.hasLogined());
	}

	@Test
	public void withoutPlayServicesAnErrorDialogShowsAndItsDismissalFailsTheSignIn() throws Exception {
		CustomUnityPlayerActivity activity = GameHost.launch();

		GPlusHelper.login();

		// Without the Play services package no sign-in screen starts; an error dialog shows
		// instead, and Unity hears nothing yet.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertNotNull(ShadowDialog.getLatestDialog());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNull(GameHost.lastUnityMessage("OnGPlusSignIn"));
		ShadowDialog.getLatestDialog().dismiss();
		// Idling the main looper lets the dismissal's follow-up work run before the failed sign-in
		// is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(GameHost.lastUnityJson("OnGPlusSignIn").getBoolean("isSuccess"));
	}
}
