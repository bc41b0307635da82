/*
 * Shows the ad view the context already holds, placing it with the rectangle saved by an earlier
 * call, makes it visible and loads a new ad request.
 */
package com.bradefen.ane.functions;

import android.app.Activity;
import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.bradefen.ane.ANEUtils;
import com.bradefen.ane.NativeAdsContext;
import com.bradefen.ane.myAdlistener;

public class NativeAdsRestoreAdFunction implements FREFunction {
	private static final String TAG = myAdlistener.class.getName();

	@Override
	public FREObject call(FREContext context, FREObject[] objects) { 

		try {
			
			
			NativeAdsContext libContext = (NativeAdsContext) context;
			PublisherAdView _adView = libContext.getAd();

			Activity activity = context.getActivity();

			// A null holder means the view has not been attached through this context yet, so
			// addView's result becomes the holder; otherwise the attached view is only moved and
			// resized to the saved rectangle.
			if (libContext.getAdHolder() == null) {
				libContext.setAdHolder(ANEUtils.addView(activity, _adView, libContext.getBannerRect()));
			} else {
				ANEUtils.positionAndResizeView(_adView, libContext.getBannerRect());
			}
			
			_adView.setVisibility(View.VISIBLE); 
			// Each restore sends a fresh request that marks the emulator as a test device.
			PublisherAdRequest adRequest = 	new PublisherAdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			_adView.loadAd(adRequest);

			 

		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
		return null;
	}

}
