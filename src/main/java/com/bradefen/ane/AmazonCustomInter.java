/*
 * Bridges an ad-mediation custom interstitial event to Amazon's interstitial SDK. A request reads
 * logging and test flags from the app's manifest meta-data, registers the server parameter as the
 * Amazon app key, then loads one static InterstitialAd shared by all instances. Load results come
 * back through the inner listener and are forwarded to the mediation listener of whichever
 * instance requested last. The expected order is request, then show, then destroy.
 */
package com.bradefen.ane;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DefaultAdListener;
import com.amazon.device.ads.InterstitialAd;
import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventInterstitial;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;

public class AmazonCustomInter implements CustomEventInterstitial{

	/**
	 * Set on each request; it builds the ad and supplies the package used for the meta-data
	 * lookup, and destroy clears it.
	 */
	private Activity mActivity;
	/**
	 * This is static, so one ad is shared by every instance. Each request binds its listener to
	 * the requesting instance, the owner, and callbacks reach that instance's mListener.
	 */
	private static InterstitialAd interstitialAd = null;
	private static AmazonCustomInter owner = null;
    /**
     * Replaced on each request; the inner listener reads it through the enclosing instance.
     */
    private CustomEventInterstitialListener mListener;	
	
	@Override
	public void requestInterstitialAd(
	        CustomEventInterstitialListener listener,
	        Activity activity,
	        String label,
	        String serverParameter,
	        MediationAdRequest mediationAdRequest,
	        Object customEventExtra)
	{
		mActivity = activity;
	    mListener = listener;
	    
	    Log.d("AmazonCustomInter","Alex requestInterstitialAd..");  
	    
        NativeAdsExtension.log("[requestInterstitialAd] inside function");
        NativeAdsExtension.log("[requestInterstitialAd] serverParameter: " + serverParameter);
		
		
        // Both flags stay false if the app has no meta-data, because a null bundle throws the
        // NullPointerException caught below.
        boolean isLogEnabled = false;
        boolean amazonAdTest = false;

        try {
            ApplicationInfo ai = mActivity.getApplicationContext().getPackageManager().getApplicationInfo(mActivity.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            isLogEnabled = bundle.getBoolean("ane_logging", false);
            amazonAdTest = bundle.getBoolean("amazon_ad_test", false);
        } catch (PackageManager.NameNotFoundException e) {
            NativeAdsExtension.log("Failed to load meta-data, NameNotFound: " + e.getMessage());
        } catch (NullPointerException e) {
            NativeAdsExtension.log("Failed to load meta-data, NullPointer: " + e.getMessage());
        }

        // Set before the key and the ad are created, so the flags apply to this load.
        AdRegistration.enableLogging(isLogEnabled);
        AdRegistration.enableTesting(amazonAdTest);

        try {
            // If the key is rejected, the request ends here as a failure.
            AdRegistration.setAppKey(serverParameter);
            Log.d("AmazonCustomInter","Received key from server parameter: " + serverParameter);    
        } catch ( final IllegalArgumentException e ) {
            NativeAdsExtension.log("IllegalArgumentException thrown: " + e.toString());
            mListener.onFailedToReceiveAd();
            return;
        }
		
        // An existing ad is reused. After the owner's destroy clears it, the next request creates
        // a new one.
        if(interstitialAd == null){
        	Log.d("AmazonCustomInter","[requestInterstitialAd] Creating new instance");
        	interstitialAd = new InterstitialAd(mActivity);
        } 
        // A new listener on each request points callbacks at this instance, even when the ad
        // object is reused from an earlier request.
        interstitialAd.setListener(new SampleAdListener());
        owner = this;
        
        // False means the load did not start, so failure is reported at once; otherwise the
        // outcome arrives later through onAdLoaded or onAdFailedToLoad.
        if(interstitialAd.loadAd()){
        	 NativeAdsExtension.log("[requestInterstitialAd] Loading Ad");
        } else {
       	 	NativeAdsExtension.log("The ad could not be loaded. Check the logcat for more information.");
       	 	mListener.onFailedToReceiveAd();
        }
        
        
	}

	@Override
	public void showInterstitial() {
		 // Only valid after a request has created the ad; the owner's destroy sets it back to null.
		 if ( !interstitialAd.showAd() ) {
			 NativeAdsExtension.log("The ad was not shown. Check the logcat for more information.");
        }
		
	}

	@Override
	public void destroy() {
	   // Only the owner clears the shared ad, so destroying an older instance after a newer
	   // request leaves the newer request's ad in place.
	   if (owner == this) {
	       interstitialAd = null;
	       owner = null;
	   }
	   mActivity = null;
	}
	
	/**
	 * Being an inner class, each callback reaches the mListener of the instance that created it.
	 */
	class SampleAdListener extends DefaultAdListener {

		@Override
		public void onAdLoaded(Ad ad, AdProperties adProperties) {
			NativeAdsExtension.log(adProperties.getAdType().toString() + " ad loaded successfully.");
			mListener.onReceivedAd();
			
		}

		@Override
		public void onAdFailedToLoad(Ad view, AdError error) {
			NativeAdsExtension.log("Ad failed to load. Code: " + error.getCode() + ", Message: " + error.getMessage());
			mListener.onFailedToReceiveAd();
		}

		@Override
		public void onAdDismissed(Ad ad) {
			NativeAdsExtension.log("Ad has been dismissed by the user.");
		}
	}

	
}
