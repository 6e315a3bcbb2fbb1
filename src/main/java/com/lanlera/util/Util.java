/*
 * Small helpers shared by the application and its screens.
 */
package com.lanlera.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Util {

	/**
	 * True when the active network is connected; false when there is none.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		return networkInfo != null && networkInfo.isConnected();
	}

	/**
	 * State of the network of the given type (ConnectivityManager.TYPE_MOBILE or TYPE_WIFI);
	 * DISCONNECTED when the device has no such network, as a Wi-Fi-only tablet has no mobile one.
	 */
	public static NetworkInfo.State getNetworkState(ConnectivityManager connectivityManager,
			int type) {
		NetworkInfo networkInfo = connectivityManager.getNetworkInfo(type);
		return networkInfo != null ? networkInfo.getState() : NetworkInfo.State.DISCONNECTED;
	}
}
