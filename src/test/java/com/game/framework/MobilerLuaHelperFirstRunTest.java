/*
 * Runs where MobilerLuaHelper has not been initialised and Play services are absent. It checks
 * that showContact starts nothing before init, and that the advertising id then settles to an
 * empty string.
 */
package com.game.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.melverio.idlechess.CustomUnityPlayerActivity;
import com.melverio.idlechess.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A fresh process on a device without Play services (surefire gives each test class its own JVM). */
@RunWith(RobolectricTestRunner.class)
public class MobilerLuaHelperFirstRunTest {

	@Test
	public void beforeInitNothingIsOpenedAndWithoutPlayServicesTheAdvertisingIdIsEmpty() throws Exception {
		CustomUnityPlayerActivity activity = GameHost.launch();

		MobilerLuaHelper.showContact("help@example.com", "Stuck", "level 3");
		assertNull(shadowOf(activity).getNextStartedActivity());

		MobilerLuaHelper.init(activity);
		// The id is looked up in the background. Polling every 50 ms for up to 100 rounds waits at
		// most about 5 seconds before the assertion.
		for (int i = 0; i < 100 && MobilerLuaHelper.getAdid() == null; i++) {
			Thread.sleep(50);
		}
		assertEquals("", MobilerLuaHelper.getAdid());
	}
}
