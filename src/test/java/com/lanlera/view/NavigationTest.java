/*
 * Checks the ad container of each screen with ads, and where Back leads from each screen. With a
 * connected network the container holds one ad view. Without one it is hidden and empty. The
 * network state is changed through Robolectric's shadow of ConnectivityManager between calls to
 * assertAds.
 */
package com.lanlera.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavel.Gujjushayri.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/**
	 * Screens whose layouts hold an ad_linear container. assertAds opens each one afresh, so every
	 * open sees the network state set at that moment.
	 */
	@SuppressWarnings("unchecked")
	private static final Class<? extends Activity>[] WITH_ADS = new Class[] { MainActivity.class,
			CategoryActivity.class, CategoryViewActivity.class, FavouriteListClass.class,
			FavourtiteActivty.class };

	/** Opens each screen with ads and checks its container: shown with one ad view, or gone. */
	private static void assertAds(boolean shown) {
		for (Class<? extends Activity> screen : WITH_ADS) {
			LinearLayout ads = (LinearLayout) Screens.open(screen).findViewById(R.id.ad_linear);
			assertEquals(shown ? View.VISIBLE : View.GONE, ads.getVisibility());
			assertEquals(shown ? 1 : 0, ads.getChildCount());
			assertTrue(!shown || ads.getChildAt(0) instanceof AdView);
		}
	}

	@Test
	public void adContainerHoldsAnAdViewOnlyWithANetwork() {
		assertAds(true);

		ShadowConnectivityManager network = shadowOf((ConnectivityManager) RuntimeEnvironment
				.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
		// A device without a mobile radio, on Wi-Fi.
		network.setNetworkInfo(0, null);
		// Types 0 and 1 are TYPE_MOBILE and TYPE_WIFI. With no mobile entry at all and Wi-Fi
		// connected, the ads must still show.
		network.setNetworkInfo(1, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				1, 0, true, NetworkInfo.State.CONNECTED));
		assertAds(true);

		// With no active network and both types disconnected, every screen must hide the container
		// and add no ad view.
		network.setActiveNetworkInfo(null);
		for (int type = 0; type <= 1; type++) {
			network.setNetworkInfo(type, ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.DISCONNECTED, type, 0, true,
					NetworkInfo.State.DISCONNECTED));
		}
		assertAds(false);
	}

	@Test
	public void backGoesWhereEachScreenSays() {
		// Each pair is a screen and the screen its Back starts. Null means Back only finishes, as
		// for home and about.
		Class<?>[][] backTo = { { MainActivity.class, HomePageActivity.class },
				{ CategoryActivity.class, HomePageActivity.class },
				{ CategoryViewActivity.class, CategoryActivity.class },
				{ FavouriteListClass.class, HomePageActivity.class },
				{ FavourtiteActivty.class, FavouriteListClass.class },
				{ SettingActivity.class, HomePageActivity.class },
				{ HomePageActivity.class, null }, { AboutUsActivity.class, null } };
		for (Class<?>[] pair : backTo) {
			Activity screen = Screens.open(pair[0].asSubclass(Activity.class));
			screen.onBackPressed();
			assertTrue(screen.isFinishing());
			// Every screen must finish on Back, whether or not it starts another one.
			Intent next = Screens.started(screen);
			assertEquals(pair[1] == null ? null : pair[1].getName(),
					next == null ? null : next.getComponent().getClassName());
		}
	}
}
