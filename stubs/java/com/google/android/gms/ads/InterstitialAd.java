package com.google.android.gms.ads;

/** Stand-in for Google's full-screen ad: it fetches and shows nothing. */
public class InterstitialAd {

	/**
	 * Fetches nothing here, unlike Google's interstitial.
	 */
	public void loadAd(AdRequest request) {
	}
}
