package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for Google Play services' GoogleSignIn. The account chosen on the sign-in screen is
 * signed in: its id is derived from the account's name, and its id token (a plain string, not a
 * signed token) names the requested client id and the account. The account is kept in the app's
 * SharedPreferences.
 */
public final class GoogleSignIn {
	static final String ACCOUNT_TYPE = "com.google";
	/** The status of a sign-in that the user backed out of. */
	static final int SIGN_IN_CANCELLED = 12501;
	private static final String PREFS = "google_sign_in";
	private static Context sContext;
	private static GoogleSignInOptions sOptions;

	public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
		sContext = activity.getApplicationContext();
		sOptions = options;
		return new GoogleSignInClient(sContext);
	}

	public static GoogleSignInAccount getLastSignedInAccount(Context context) {
		SharedPreferences prefs = prefs(context);
		String id = prefs.getString("id", null);
		return id == null ? null : new GoogleSignInAccount(id, prefs.getString("idToken", null));
	}

	public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
		String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
		if (name == null) {
			return new Task<GoogleSignInAccount>(null, new ApiException(SIGN_IN_CANCELLED));
		}
		String id = String.valueOf(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8))
				.getMostSignificantBits() & Long.MAX_VALUE);
		String clientId = sOptions.mServerClientId;
		String idToken = clientId == null ? null : "idtoken:" + clientId + ":" + name;
		prefs(sContext).edit().putString("id", id).putString("idToken", idToken).apply();
		return new Task<GoogleSignInAccount>(new GoogleSignInAccount(id, idToken), null);
	}

	static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	private GoogleSignIn() {
	}
}
