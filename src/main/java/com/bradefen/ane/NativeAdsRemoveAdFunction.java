/*
 * Dismisses the context's ad and always sets its banner view to GONE, whatever its visibility; the
 * view reference is read before dismissAd runs.
 */
package com.bradefen.ane;

import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class NativeAdsRemoveAdFunction implements FREFunction {

    public NativeAdsRemoveAdFunction() {
    }

    @Override
    public FREObject call(final FREContext context, FREObject[] args) {

        final NativeAdsContext cnt = (NativeAdsContext) context;
        final PublisherAdView adView = cnt.getAd();
        cnt.dismissAd();
        adView.setVisibility(View.GONE);
        return null;
    }
}
