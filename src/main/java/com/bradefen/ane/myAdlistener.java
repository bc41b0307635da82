/*
 * Forwards the banner's load result through NativeAdsExtension.context as AD_LOADED, or as
 * AD_FAILED_TO_LOAD with the error code as the level.
 */
package com.bradefen.ane;

import com.google.android.gms.ads.AdListener;

/**
 * Reports the banner's loads to ActionScript.
 */
public class myAdlistener extends AdListener {

	@Override
	public void onAdLoaded() {
		NativeAdsExtension.context.dispatchStatusEventAsync("AD_LOADED", "");
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
		NativeAdsExtension.context.dispatchStatusEventAsync("AD_FAILED_TO_LOAD", String.valueOf(errorCode));
	}
}
