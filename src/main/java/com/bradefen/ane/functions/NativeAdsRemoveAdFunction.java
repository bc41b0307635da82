/*
 * Removes the banner ad: the NativeAdsContext dismisses it, and the ad view is then set to GONE.
 */
package com.bradefen.ane.functions;

import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.bradefen.ane.NativeAdsContext;

public class NativeAdsRemoveAdFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        NativeAdsContext cxt = (NativeAdsContext) context;
        PublisherAdView ad = cxt.getAd();
        cxt.dismissAd();
        // No visibility check is made here, and setting GONE on a view that is already gone has no
        // effect.
        ad.setVisibility(View.GONE);
        return null;
    }
}
