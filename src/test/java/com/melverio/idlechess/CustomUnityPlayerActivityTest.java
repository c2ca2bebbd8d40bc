/*
 * Checks the game's activity itself: the launch installs a UnityPlayer, and a new intent is
 * forwarded to Firebase's messaging service as a push message. It also checks that files are read
 * from the OBB expansion zips once initObb names their versions. The OBB test writes main and
 * patch zips into the activity's OBB folder with writeZip and reads entries back with read.
 */
package com.melverio.idlechess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.google.firebase.messaging.MessageForwardingService;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CustomUnityPlayerActivityTest {

	@Test
	public void launchCreatesTheUnityPlayerForTheActivity() {
		CustomUnityPlayerActivity activity = GameHost.launch();

		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof UnityPlayer);
		// Unity's scripts reach the activity through UnityPlayer.currentActivity, so the launch
		// must set it to this activity.
		assertSame(activity, UnityPlayer.currentActivity);
	}

	@Test
	public void newIntentIsForwardedAsAPushMessage() {
		CustomUnityPlayerActivity activity = GameHost.launch();
		Intent push = new Intent().setData(Uri.parse("idlechess://reward/7")).putExtra("gcm.notification.body", "hi");

		activity.onNewIntent(push);

		Intent started = shadowOf(activity).getNextStartedService();
		assertEquals(MessageForwardingService.class.getName(), started.getComponent().getClassName());
		// The forwarded intent must carry the C2DM receive action and keep the original extras and
		// data.
		assertEquals("com.google.android.c2dm.intent.RECEIVE", started.getAction());
		assertEquals("hi", started.getStringExtra("gcm.notification.body"));
		assertEquals(Uri.parse("idlechess://reward/7"), started.getData());
	}

	@Test
	public void obbEntriesComeFromThePatchFirstThenTheMain() throws Exception {
		CustomUnityPlayerActivity activity = GameHost.launch();
		String pkg = activity.getPackageName();
		// File names follow main.<version>.<package>.obb, so version 3 here must match the value
		// passed to initObb.
		writeZip(new File(activity.getObbDir(), "main.3." + pkg + ".obb"), "assets/a.txt", "main a", "assets/b.txt", "main b");
		writeZip(new File(activity.getObbDir(), "patch.4." + pkg + ".obb"), "assets/b.txt", "patch b");
		assertEquals(activity.getObbDir().getPath(), activity.getObbPath());
		// Before initObb no zip is open, so every lookup gives null.
		assertNull(activity.openFileFromObb("a.txt"));

		activity.initObb(3, 4);

		// Entries are stored under assets/ but asked for by bare name, so the activity is expected
		// to add that prefix.
		assertEquals("main a", read(activity.openFileFromObb("a.txt")));
		// b.txt is in both zips, and the patch, added after the main, wins; a.txt exists only in
		// the main.
		assertEquals("patch b", read(activity.openFileFromObb("b.txt")));
		assertNull(activity.openFileFromObb("missing.txt"));
	}

	private static void writeZip(File file, String... namesAndTexts) throws Exception {
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
			// Arguments come in name and text pairs; an odd count would read past the end of the
			// array.
			for (int i = 0; i < namesAndTexts.length; i += 2) {
				zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
				zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
			}
		}
	}

	private static String read(InputStream in) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		in.transferTo(out);
		// read closes the stream it drains and decodes its bytes as UTF-8.
		in.close();
		return out.toString("UTF-8");
	}
}
