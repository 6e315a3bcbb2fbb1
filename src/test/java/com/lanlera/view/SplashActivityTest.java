/*
 * Checks that the splash screen starts home only after at least 5 seconds and then finishes. A
 * second splash left with Back must start nothing, even once its own wait has passed. The test
 * runs in real time, polling every 100 ms for up to 15 s.
 */
package com.lanlera.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void splashHandsOnToHomeAfterItsWait() throws Exception {
		long start = System.currentTimeMillis();
		SplashActivity splash = Screens.open(SplashActivity.class);
		// Right after setup nothing has been started yet.
		assertNull(shadowOf(splash).peekNextStartedActivity());
		// A second splash that the user leaves with Back opens nothing.
		ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class)
				.setup();
		long leftAt = System.currentTimeMillis();
		left.get().onBackPressed();
		// The left splash is taken through the rest of its lifecycle, as after Back.
		left.pause().stop().destroy();

		Intent home = null;
		while (home == null && System.currentTimeMillis() - start < 15000) {
			Thread.sleep(100);
			home = shadowOf(splash).getNextStartedActivity();
		}
		assertTrue(System.currentTimeMillis() - start >= 5000);
		assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		// Waits until 6 s after the second splash was left, past its 5 s wait, before checking
		// that it started nothing.
		Thread.sleep(Math.max(0, leftAt + 6000 - System.currentTimeMillis()));
		assertNull(shadowOf(left.get()).peekNextStartedActivity());
	}
}
