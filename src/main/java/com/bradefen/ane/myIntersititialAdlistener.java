/*
 * Forwards the interstitial's load, failure and close callbacks as status events through
 * NativeAdsExtension.context. Only a failure carries a level, which is the error code.
 */
package com.bradefen.ane;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * Reports the interstitial to ActionScript; interstitial is the one showInterstitialAd shows.
 */
public class myIntersititialAdlistener extends AdListener {

	/**
	 * Overwritten by createAd for every new interstitial, so it tracks the latest one.
	 */
	public static PublisherInterstitialAd interstitial;

	@Override
	public void onAdLoaded() {
		NativeAdsExtension.context.dispatchStatusEventAsync("INTERSTITIAL_LOADED", "");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		NativeAdsExtension.context.dispatchStatusEventAsync("INTERSTITIAL_FAILED_TO_LOAD", String.valueOf(errorCode));
	}

	@Override
	public void onAdClosed() {
		NativeAdsExtension.context.dispatchStatusEventAsync("INTERSTITIAL_CLOSED", "");
	}
}
