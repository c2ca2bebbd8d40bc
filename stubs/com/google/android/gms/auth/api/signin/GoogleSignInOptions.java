package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Play services' GoogleSignInOptions: what a sign-in asks for.
 */
public class GoogleSignInOptions {
	public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null);

	final String mServerClientId;

	private GoogleSignInOptions(String serverClientId) {
		mServerClientId = serverClientId;
	}

	public static final class Builder {
		private String mServerClientId;

		public Builder(GoogleSignInOptions options) {
			mServerClientId = options.mServerClientId;
		}

		/** An id token for this server client id is asked for. */
		public Builder requestIdToken(String serverClientId) {
			mServerClientId = serverClientId;
			return this;
		}

		public Builder requestEmail() {
			return this;
		}

		public GoogleSignInOptions build() {
			return new GoogleSignInOptions(mServerClientId);
		}
	}
}
