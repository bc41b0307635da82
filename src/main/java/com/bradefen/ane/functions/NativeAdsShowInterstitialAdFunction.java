/*
 * Shows the interstitial ad kept in the static interstitial field of myIntersititialAdlistener.
 */
package com.bradefen.ane.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.InterstitialAd;
import com.bradefen.ane.myIntersititialAdlistener;

public class NativeAdsShowInterstitialAdFunction implements FREFunction {

    private static final String TAG = "NativeAdsShowInterstitialAdFunction";
    public InterstitialAd interstitial;

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        try {
            // The static field must already hold an ad, or this throws a NullPointerException,
            // which the catch does not handle.
            myIntersititialAdlistener.interstitial.show();
        } catch (IllegalStateException e) {
            // Only an IllegalStateException is caught and printed, and null is returned either
            // way.
            e.printStackTrace();
        }

        return null;
    }
}
