/*
 * Checks MobilerLuaHelper's answers to Unity with Play services present: locale, version, cutout,
 * advertising id, the store and mail intents, and that AdidHelper tells each observer once. Each
 * test launches the game and initialises the helper with UnityPlayer.currentActivity, the activity
 * the launch registered.
 */
package com.game.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.game.mobiler.internal.AdidHelper;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.melverio.idlechess.CustomUnityPlayerActivity;
import com.melverio.idlechess.GameHost;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MobilerLuaHelperTest {
	private CustomUnityPlayerActivity activity;

	@Before
	public void launchWithPlayServices() {
		GameHost.installPackage("com.google.android.gms");
		activity = GameHost.launch();
		MobilerLuaHelper.init(UnityPlayer.currentActivity);
	}

	@Test
	public void answersTheLanguageVersionCutoutAndAdvertisingId() throws Exception {
		// Robolectric's default English locale gives the bare language code. The test expects
		// version "1.0.0" and a display with no cutout.
		assertEquals("en", MobilerLuaHelper.getLocalLanguage());
		assertEquals("1.0.0", MobilerLuaHelper.getAppVersion());
		assertFalse(MobilerLuaHelper.isLiuhai());
		for (int i = 0; i < 100 && MobilerLuaHelper.getAdid() == null; i++) {
			Thread.sleep(50);
		}
		// the lookup is made once a process, so the id may come from this class's first test
		UUID.fromString(MobilerLuaHelper.getAdid());
	}

	@Test
	@Config(qualifiers = "zh-rTW")
	public void chineseNamesItsCountry() {
		// For Chinese the country is added after an underscore, so the zh-rTW qualifier gives
		// zh_TW rather than zh.
		assertEquals("zh_TW", MobilerLuaHelper.getLocalLanguage());
	}

	@Test
	public void rateOpensTheStorePage() {
		MobilerLuaHelper.rate();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://details?id=com.melverio.idlechess", started.getDataString());
	}

	@Test
	public void showContactOffersAnEmail() throws Exception {
		MobilerLuaHelper.showContact("help@example.com", "Stuck", "level 3");

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The mail is wrapped in a chooser, so the send intent is read from the chooser's
		// EXTRA_INTENT.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("help@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Stuck", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("level 3", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void everyObserverIsToldTheAdvertisingIdOnce() throws Exception {
		AdidHelper helper = new AdidHelper();
		List<String> told = new CopyOnWriteArrayList<String>();
		// Two observers register before the lookup can finish, so the first latch waits for both
		// of them.
		CountDownLatch first = new CountDownLatch(2);
		helper.retrieveAdid((adid, isValid) -> { told.add(adid + isValid); first.countDown(); }, activity);
		helper.retrieveAdid((adid, isValid) -> { told.add(adid + isValid); first.countDown(); }, activity);
		assertTrue(first.await(5, TimeUnit.SECONDS));
		CountDownLatch later = new CountDownLatch(1);
		// An observer added after the id is known is expected to be told as well.
		helper.retrieveAdid((adid, isValid) -> { told.add(adid + isValid); later.countDown(); }, activity);
		assertTrue(later.await(5, TimeUnit.SECONDS));
		// The pause gives any duplicate callback time to arrive, so the exact three-entry list
		// below also shows that no observer was told twice.
		Thread.sleep(200);

		// Each entry is the id followed by the validity flag, so a valid id "x" is recorded as
		// "xtrue".
		String expected = AdvertisingIdClient.getAdvertisingIdInfo(activity).getId() + true;
		assertEquals(List.of(expected, expected, expected), told);
	}
}
