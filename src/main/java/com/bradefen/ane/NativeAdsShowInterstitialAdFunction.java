/*
 * Shows the interstitial held in the static interstitial field of myIntersititialAdlistener; an
 * IllegalStateException from show is printed, and null is returned either way.
 */
package com.bradefen.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.InterstitialAd;

public class NativeAdsShowInterstitialAdFunction implements FREFunction {

    private static final String TAG = "NativeAdsShowInterstitialAdFunction";
    public InterstitialAd interstitial;

    @Override
    public FREObject call(final FREContext context, FREObject[] args) {

        try {
            myIntersititialAdlistener.interstitial.show();

        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        return null;
    }
}
