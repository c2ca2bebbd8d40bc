/*
 * Checks that a photo share started through FacebookShareUtils opens the share screen under its
 * request code, and that the screen's result reaches the callback given to Init as a flag and an
 * error message. Each test launches the game and registers a callback that records "flag:message"
 * strings in results. It also writes an 8×8 PNG into the cache folder to share.
 */
package com.game.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.facebook.CallbackManager;
import com.facebook.share.widget.ShareDialog;
import com.melverio.idlechess.CustomUnityPlayerActivity;
import com.melverio.idlechess.GameHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FacebookShareUtilsTest {
	/**
	 * Each entry is the flag and the message joined by a colon, so a success with an empty message
	 * reads "1:".
	 */
	private final List<String> results = new ArrayList<String>();
	private CustomUnityPlayerActivity activity;
	private File photo;

	@Before
	public void initShare() throws Exception {
		activity = GameHost.launch();
		FacebookShareUtils.Init(activity, (flag, errMsg) -> results.add(flag + ":" + errMsg));
		photo = new File(activity.getCacheDir(), "board.png");
		try (FileOutputStream out = new FileOutputStream(photo)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** Shares the photo and hands the share screen's result back to the activity. */
	private void share(int resultCode, Intent result) {
		FacebookShareUtils.SharePhoto(photo.getPath(), "My board");
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(FacebookShareUtils.SHARE_REQUEST_CODE, started.requestCode);
		assertEquals("My board", started.intent.getStringExtra(Intent.EXTRA_TEXT));
		assertNotNull(started.intent.getParcelableExtra(ShareDialog.EXTRA_PHOTO));
		// receiveResult hands the result to the activity's onActivityResult as if the share screen
		// had finished with it.
		shadowOf(activity).receiveResult(started.intent, resultCode, result);
	}

	@Test
	public void theShareResultReachesTheCallback() {
		share(Activity.RESULT_OK, null);
		share(Activity.RESULT_CANCELED, null);
		share(Activity.RESULT_CANCELED, new Intent().putExtra(CallbackManager.EXTRA_ERROR_MESSAGE, "no network"));

		// The three results follow the CallbackManager rules: RESULT_OK with no error is a success
		// (1), and a cancel with no data is a cancel (2). An error message in the data is an error
		// (3) whatever the result code. Success and cancel are expected to carry an empty message,
		// not null.
		assertEquals(List.of("1:", "2:", "3:no network"), results);
	}

	@Test
	public void aFileThatHoldsNoImageIsAnError() throws Exception {
		try (FileOutputStream out = new FileOutputStream(photo)) {
			out.write("not an image".getBytes("UTF-8"));
		}

		FacebookShareUtils.SharePhoto(photo.getPath(), "My board");

		// A file that holds no image is expected to fail before any screen opens, and to report
		// exactly one error flag.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertEquals(1, results.size());
		assertEquals('3', results.get(0).charAt(0));
	}
}
