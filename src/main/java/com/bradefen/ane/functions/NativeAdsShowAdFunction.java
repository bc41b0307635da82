/*
 * Places and shows the banner from four ActionScript arguments. It saves the new rectangle on the
 * context first, so the restore function later reuses this placement. It then attaches the
 * context's ad view on first use or repositions it afterwards, makes it transparent and visible,
 * loads an ad and raises it above its siblings.
 */
package com.bradefen.ane.functions;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREInvalidObjectException;
import com.adobe.fre.FREObject;
import com.adobe.fre.FRETypeMismatchException;
import com.adobe.fre.FREWrongThreadException;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.bradefen.ane.ANEUtils;
import com.bradefen.ane.NativeAdsContext;
import com.bradefen.ane.myAdlistener;

@SuppressWarnings("unused")
public class NativeAdsShowAdFunction implements FREFunction {
	private static final String TAG = myAdlistener.class.getName();

	@Override
	public FREObject call(FREContext context, FREObject[] objects) { 
		PublisherAdView _adView;
		try {
			// Only the first four arguments are read; for 0, 50, 320, 50 the rect spans x 0 to 320
			// and y 50 to 100.
			int x = objects[0].getAsInt();
			int y = objects[1].getAsInt();
			int width = objects[2].getAsInt();
			int height = objects[3].getAsInt();
			
			DisplayMetrics metrics = new DisplayMetrics();
			Display display = context.getActivity().getWindowManager().getDefaultDisplay();
			display.getMetrics(metrics);
			 
			NativeAdsContext libContext = (NativeAdsContext) context;
			libContext.setBannerRect(new Rect(x, y, x + width, y + height));
			_adView = libContext.getAd();

			Activity activity = context.getActivity();

			// The first call records the holder returned by addView; later calls only resize and
			// move the existing view.
			if (libContext.getAdHolder() == null) {
				libContext.setAdHolder(ANEUtils.addView(activity, _adView, libContext.getBannerRect()));
			} else {
				ANEUtils.positionAndResizeView(_adView, libContext.getBannerRect());
			}
			// Width and height reflect the last layout pass, not necessarily the rectangle just
			// applied.
			Log.d(TAG, _adView.getWidth() + " " + _adView.getHeight());
			_adView.setBackgroundColor(Color.TRANSPARENT);
			_adView.setVisibility(View.VISIBLE); 
			PublisherAdRequest adRequest = 	new PublisherAdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
			_adView.loadAd(adRequest);

			
			// Raising the view in its parent's child order draws it on top of siblings added
			// before it.
			_adView.bringToFront();
			_adView.requestFocus();

		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (FRETypeMismatchException e) {
			e.printStackTrace();
		} catch (FREInvalidObjectException e) {
			e.printStackTrace();
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}

		// Null is returned whether or not an exception was caught.
		return null;
	}

}
