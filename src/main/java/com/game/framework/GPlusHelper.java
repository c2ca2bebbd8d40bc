/*
 * Bridges Google Sign-In to Unity through shared static state: init stores the activity and builds
 * the sign-in client, and onStart restores any earlier account. login checks Play Services, then
 * launches the sign-in screen, whose result comes back through onActivityResult, which the host
 * activity has to forward here. Every outcome ends in a Unity message to the PlatformUtils object:
 * OnGPlusSignIn with a JSON payload, or OnGPlusSignOut after logout. init must run before any
 * other method, since they all read the stored activity or client.
 */
package com.game.framework;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class GPlusHelper {
	
	/**
	 * Request code that tags the sign-in activity launch; onActivityResult ignores results that
	 * carry any other code.
	 */
	public static final int RC_SIGN_IN = 10003;
	public static GoogleSignInClient _GoogleSignInClient;
	/**
	 * Null while signed out; set by onStart, by a successful sign-in, and cleared once sign-out
	 * completes.
	 */
	public static GoogleSignInAccount _account;
	public static Activity _activity;
	
	/**
	 * Must be called before onStart, login or logout, which dereference the activity and client
	 * set here.
	 */
	public static void init(Activity pActivity) {
		_activity = pActivity;
		
	    GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
	            .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
	            .requestEmail()
	            .build();

	    _GoogleSignInClient = GoogleSignIn.getClient(_activity, gso);
	}
	
	/**
	 * Picks up an account from an earlier session, so hasLogined can be true without a new login.
	 */
	public static void onStart() {
		_account = GoogleSignIn.getLastSignedInAccount(_activity);
	}
	
	public static boolean hasLogined() {
		return _account != null;
	}
	
	/**
	 * Returns JSON with idToken and gPlusId, or null when no account is held; org.json drops a key
	 * whose value is null, so a missing token leaves idToken out.
	 */
	public static String getUserIDAndToken() {
		if (!hasLogined()) {
			return null;
		}
		
		JSONObject jsonObj = new JSONObject();
    	try {
			jsonObj.put("idToken", _account.getIdToken());
			jsonObj.put("gPlusId", _account.getId());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return jsonObj.toString();
	}
	
	/**
	 * Runs on the UI thread because showing a dialog and starting an activity need it when the
	 * call comes from the Unity thread.
	 */
	public static void login() {
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
				int errorCode = availability.isGooglePlayServicesAvailable(_activity);
				if (errorCode != ConnectionResult.SUCCESS) {
					// Unity hears of the failure when the dialog is dismissed, or at once if no
					// dialog can be built for the error code.
					final Dialog errDialog = availability.getErrorDialog(_activity, errorCode, 1);
					if (errDialog != null) {
						Log.w("GPlusHelper", "@@@@@@@ show Error Dialog");
						errDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
							@Override
							public void onDismiss(DialogInterface dialogInterface) {
								callOnLoginHandler(false);
							}
						});
						errDialog.show();
					} else {
						callOnLoginHandler(false);
					}
				} else {
					// The chosen account arrives later in onActivityResult with RC_SIGN_IN, not as
					// a return value here.
					Intent signInIntent = _GoogleSignInClient.getSignInIntent();
			        _activity.startActivityForResult(signInIntent, RC_SIGN_IN);
				}
			}
		});
	}
	
	/**
	 * onComplete fires whether sign-out succeeded or failed, so the account is cleared and Unity
	 * is told in both cases.
	 */
	public static void logout() {
		_GoogleSignInClient.signOut().addOnCompleteListener(_activity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                _account = null;
                UnityPlayer.UnitySendMessage("PlatformUtils", "OnGPlusSignOut", "");
            }
        });
	}
	
	public static void onActivityResult(int requestCode, int resultCode, Intent intent) {
		if (requestCode != RC_SIGN_IN) {
			Log.w("GPlusHelper", "code;" + requestCode);
			return;
		}
		
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
        Log.w("GPlusHelper", "onActivityResult");
        
        try {
        	// getResult throws ApiException when sign-in failed or was cancelled, which leaves the
        	// previous account unchanged.
        	GoogleSignInAccount account = task.getResult(ApiException.class);
            _account = account;
            // The ID token may be null if the token request was not honoured.
            Log.w("GPlusHelper", "login success " + (account.getIdToken() == null ? 0 : account.getIdToken().length()) + " , " + account.getId());
            // Signed in successfully, notify Unity.
            callOnLoginHandler(true);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
        	Log.w("GPlusHelper", "signInResult:failed code=" + e.getStatusCode());
            callOnLoginHandler(false);
        }
	}
	
	/**
	 * Sends {"isSuccess":false} on failure, or adds idToken and gPlusId on success; a true
	 * argument needs the account already set, as onActivityResult does just before calling.
	 */
	public static void callOnLoginHandler(boolean isSignIn) {
		JSONObject jsonObj = new JSONObject();
    	try {
    		jsonObj.put("isSuccess", isSignIn);
			if (isSignIn) {
				jsonObj.put("idToken", _account.getIdToken());
				jsonObj.put("gPlusId", _account.getId());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	
    	UnityPlayer.UnitySendMessage("PlatformUtils", "OnGPlusSignIn", jsonObj.toString());
    }
}
