package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

/**
 * Stand-in for the Facebook SDK's ShareDialog: starts the Facebook app's share screen for a
 * result, carrying the photo and its caption. A photo without a bitmap is refused at once.
 */
public class ShareDialog {
	public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
	public static final String EXTRA_PHOTO = "com.facebook.share.PHOTO";

	private final Activity mActivity;
	private FacebookCallback<Sharer.Result> mCallback;
	private int mRequestCode;

	public ShareDialog(Activity activity) {
		mActivity = activity;
	}

	public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback,
			int requestCode) {
		mCallback = callback;
		mRequestCode = requestCode;
		callbackManager.registerCallback(requestCode, callback);
	}

	public void show(SharePhotoContent content) {
		SharePhoto photo = content.getPhotos().get(0);
		if (photo.getBitmap() == null) {
			mCallback.onError(new FacebookException("The photo has no image to share"));
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND)
				.setPackage(FACEBOOK_PACKAGE)
				.setType("image/*")
				.putExtra(Intent.EXTRA_TEXT, photo.getCaption())
				.putExtra(EXTRA_PHOTO, photo.getBitmap());
		mActivity.startActivityForResult(intent, mRequestCode);
	}
}
