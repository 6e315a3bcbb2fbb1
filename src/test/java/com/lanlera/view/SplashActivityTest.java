package com.lanlera.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void splashHandsOnToHomeAfterItsWait() throws Exception {
		long start = System.currentTimeMillis();
		SplashActivity splash = Screens.open(SplashActivity.class);
		assertNull(shadowOf(splash).peekNextStartedActivity());

		Intent home = null;
		while (home == null && System.currentTimeMillis() - start < 15000) {
			Thread.sleep(100);
			home = shadowOf(splash).peekNextStartedActivity();
		}
		assertTrue(System.currentTimeMillis() - start >= 5000);
		assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
