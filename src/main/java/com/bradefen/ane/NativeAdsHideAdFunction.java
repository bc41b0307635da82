/*
 * Dismisses the NativeAdsContext's ad, then switches the banner view it held to GONE, leaving a
 * view that is not visible as it is.
 */
package com.bradefen.ane;

import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class NativeAdsHideAdFunction implements FREFunction {

    @Override
    public FREObject call(final FREContext context, FREObject[] args) {

        final NativeAdsContext cnt = (NativeAdsContext) context;
        final PublisherAdView adView = cnt.getAd();
        cnt.dismissAd();

        // Only a VISIBLE view is changed, so an INVISIBLE one stays INVISIBLE.
        if (adView.getVisibility() == View.VISIBLE) {
            adView.setVisibility(View.GONE);
        }

        return null;
    }
}
