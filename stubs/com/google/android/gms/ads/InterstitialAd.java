/*
 * show only clears the loaded flag; no ad screen opens here, unlike the Google Mobile Ads
 * interstitial.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads interstitial: with no ad server, an ad that was requested is
 * ready at once, and showing it uses it up.
 */
public class InterstitialAd {

	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		loaded = true;
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
