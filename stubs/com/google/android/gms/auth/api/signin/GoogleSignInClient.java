package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Google Play services' GoogleSignInClient: its sign-in screen is Android's own
 * chooser of Google accounts.
 */
public class GoogleSignInClient {
	private final Context mContext;

	GoogleSignInClient(Context context) {
		mContext = context;
	}

	public Intent getSignInIntent() {
		return AccountManager.newChooseAccountIntent(null, null, new String[] { GoogleSignIn.ACCOUNT_TYPE },
				null, null, null, null);
	}

	/** Forgets the kept account. */
	public Task<Void> signOut() {
		GoogleSignIn.prefs(mContext).edit().clear().apply();
		return new Task<Void>(null, null);
	}
}
