/*
 * Hides the banner ad held by the NativeAdsContext: the context dismisses it, then the view is set
 * to GONE if it is visible.
 */
package com.bradefen.ane.functions;

import android.view.View;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.bradefen.ane.NativeAdsContext;

public class NativeAdsHideAdFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        NativeAdsContext cxt = (NativeAdsContext) context;

        PublisherAdView ad = cxt.getAd();

        cxt.dismissAd();

        // A view that is invisible or already gone is left as it is.
        if (ad.getVisibility() == View.VISIBLE) {
            ad.setVisibility(View.GONE);
        }
        return null;
    }

}
