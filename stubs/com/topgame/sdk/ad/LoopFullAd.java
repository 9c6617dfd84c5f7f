package com.topgame.sdk.ad;

import android.util.Log;

/**
 * Stand-in for the ad SDK (an ad service, not part of this project): logs each show of its
 * looping interstitial ad.
 */
public class LoopFullAd {

	public static void showLoopInterstitialAd() {
		Log.i(TAG, "showLoopInterstitialAd()");
	}

	public static final String TAG = "ad";
}
