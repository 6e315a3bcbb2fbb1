/*
 * Stand-in for Google's ad request, which no registry reachable here serves: it carries nothing
 * and lets the app's ad calls run without the ad service.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
