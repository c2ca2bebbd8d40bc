package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Play services' GoogleSignInAccount: a signed-in account's id and id token.
 */
public class GoogleSignInAccount {
	private final String mId;
	private final String mIdToken;

	GoogleSignInAccount(String id, String idToken) {
		mId = id;
		mIdToken = idToken;
	}

	public String getId() {
		return mId;
	}

	public String getIdToken() {
		return mIdToken;
	}
}
