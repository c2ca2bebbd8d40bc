/*
 * Checks the small helpers in com.game.utils against Robolectric's device: MD5 hex, key-sorted
 * JSON trees, private files, external-storage saving, bitmap loading, device info and resource
 * lookup by name. Each test uses the application context directly, without launching the game.
 */
package com.game.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class GameUtilsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void md5GivesTheKnownDigest() throws Exception {
		// The string form and the byte form must both match MessageDigest's MD5 of the same UTF-8
		// bytes, printed as lowercase hex.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.md5("abc"));
		byte[] digest = MessageDigest.getInstance("MD5").digest("abc".getBytes(StandardCharsets.UTF_8));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.getHexDigest(digest));
	}

	@Test
	public void jsonTreesComeBackKeySorted() throws Exception {
		JSONObject json = new JSONObject("{\"b\":1,\"a\":{\"d\":[{\"z\":1,\"y\":[{\"x\":2,\"w\":3}]}],\"c\":2}}");

		// Sorting reaches every level: keys in objects nested inside arrays are sorted too, as y
		// before z and w before x show, while the order of array elements is kept.
		assertEquals("{a={c=2, d=[{y=[{w=3, x=2}], z=1}]}, b=1}", JsonSortUtil.sortJsonMap(json).toString());
		// Array elements that are not objects stay as they are; only the objects inside become
		// sorted maps.
		assertEquals("[1, {a=2, b=1}]", JsonSortUtil.sortJsonArrayMap(new JSONArray("[1,{\"b\":1,\"a\":2}]")).toString());
	}

	@Test
	public void aWrittenFileIsReadBackAndAMissingOneIsNull() throws Exception {
		FileUtil.writeFile(app, "save.dat", "first".getBytes(StandardCharsets.UTF_8));
		// The second write replaces the first instead of appending, so only "board" is read back.
		FileUtil.writeFile(app, "save.dat", "board".getBytes(StandardCharsets.UTF_8));

		try (FileInputStream in = FileUtil.readFile(app, "save.dat")) {
			assertArrayEquals("board".getBytes(StandardCharsets.UTF_8), in.readAllBytes());
		}
		// A file that was never written gives null rather than an exception.
		assertNull(FileUtil.readFile(app, "missing.dat"));
	}

	@Test
	public void externalStorageTakesFoldersAndKeepsExistingFiles() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// mkdir takes a path relative to the external storage root and returns true once the
		// folder exists.
		assertTrue(SdCardUtil.mkdir("idlechess/shots"));
		File shot = new File(SdCardUtil.getFullpathFromRelativePath("idlechess/shots"), "1.png");

		SdCardUtil.saveFile(new byte[] { 1, 2 }, shot.getPath());
		// Saving to an existing file leaves it alone: the second save's single byte is dropped and
		// the first two bytes remain.
		SdCardUtil.saveFile(new byte[] { 3 }, shot.getPath());
		try (FileInputStream in = new FileInputStream(shot)) {
			assertArrayEquals(new byte[] { 1, 2 }, in.readAllBytes());
		}

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		File other = new File(shot.getParentFile(), "2.png");
		SdCardUtil.saveFile(new byte[] { 1 }, other.getPath());
		// With storage removed, saving writes nothing and mkdir reports failure.
		assertFalse(other.exists());
		assertFalse(SdCardUtil.mkdir("idlechess/other"));
	}

	@Test
	public void bitmapsComeFromReadableFilesOnly() throws Exception {
		File file = new File(app.getFilesDir(), "board.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		assertNotNull(BitmapUtil.getBitmapFromFile(file));
		// A missing file is expected to give null rather than throw.
		assertNull(BitmapUtil.getBitmapFromFile(new File(app.getFilesDir(), "missing.png")));
		assertNull(BitmapUtil.getBitmapFromPath(file.getPath())); // external storage is not mounted
	}

	@Test
	public void deviceInfoHasTheIdsAndTheUserInstalledPackages() {
		// Granting READ_PHONE_STATE lets the device id be asked for; the later revoke checks that
		// the result is the same without it.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		// Android reads android_id from Secure when System is asked; Robolectric keeps the two apart.
		Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		install("com.example.game", 0);
		install("com.android.settings", ApplicationInfo.FLAG_SYSTEM);
		// One package is a user app, one a system app and one an updated system app; only the user
		// app should be listed.
		install("com.google.android.youtube", ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP);

		DeviceUtil.DeviceInfo info = DeviceUtil.getDeviceInfo(app);

		assertEquals("a1b2c3", info.getAndroidId());
		// The IMEI field is expected to carry the android id.
		assertEquals("a1b2c3", info.getImei());
		assertEquals("com.melverio.idlechess", info.getPackageName());
		assertTrue(info.getInstalledPackages().contains("com.example.game"));
		assertFalse(info.getInstalledPackages().contains("com.android.settings"));
		assertFalse(info.getInstalledPackages().contains("com.google.android.youtube"));

		shadowOf(app.getSystemService(TelephonyManager.class)).setReadPhoneStatePermission(false);
		// Without the phone permission, the IMEI field still falls back to the same android id.
		assertEquals("a1b2c3", DeviceUtil.getDeviceInfo(app).getImei());
	}

	private void install(String packageName, int flags) {
		// A bare PackageInfo with only the name and flags is enough for the package manager to
		// list it with those flags.
		PackageInfo info = new PackageInfo();
		info.packageName = packageName;
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = packageName;
		info.applicationInfo.flags = flags;
		shadowOf(app.getPackageManager()).installPackage(info);
	}

	@Test
	public void resourceIdsAreLookedUpByName() {
		assertEquals(com.game.R.string.app_name, ResUtil.getResourseIdByName("com.game", "string", "app_name"));
		// An unknown resource name gives 0, Android's id for no resource.
		assertEquals(0, ResUtil.getResourseIdByName("com.game", "string", "no_such_string"));
		assertTrue(ResUtil.isClass("com.game.R"));
		// isClass answers by whether a class of that name can be found.
		assertFalse(ResUtil.isClass("com.game.NoSuchClass"));
	}
}
