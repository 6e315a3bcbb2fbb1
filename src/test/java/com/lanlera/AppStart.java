package com.lanlera;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start of the app in Robolectric, its host here, as Android starts it from the
 * launcher: LanleRa (with its startup download), then the launcher activity, followed to the
 * screen it hands on to. Prints that screen and the entries in the app's table. Not part of the
 * test suite: run it with mvn test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		LanleRa app = (LanleRa) RuntimeEnvironment.getApplication();
		CountDownLatch download = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(download::countDown);
		download.await(30, SECONDS);

		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity screen = null;
		while (intent != null) {
			screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class), intent).setup().get();
			System.out.println("Screen: " + screen.getClass().getSimpleName());
			// A screen that hands on does so within 6 s (the splash waits 5 s).
			for (int waited = 0; waited < 60 && !screen.isFinishing(); waited++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
			intent = shadowOf(screen).getNextStartedActivity();
		}
		System.out.println("Screen reached: " + screen.getClass().getName() + "; entries in the table: "
				+ app.getDatabaseHelper().totalNumberOfRow());
	}
}
