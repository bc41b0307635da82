/*
 * Android entry point of an AIR native extension; each createContext builds a new NativeAdsContext
 * and keeps it in the static field until dispose clears it.
 */
package com.bradefen.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class NativeAdsExtension implements FREExtension {
	private static String TAG = "MobileAds";
	public static void log(String message){
		Log.d(TAG, message);
	}
	/**
	 * Holds only the most recent context, so a second createContext call replaces the first.
	 */
	public static FREContext context;
	
	@Override
	public FREContext createContext(String extId) { 
		context = new NativeAdsContext();
		return context;
	}

	@Override
	public void dispose() { 
		context = null;
	}

	@Override
	public void initialize() {

	}

}
