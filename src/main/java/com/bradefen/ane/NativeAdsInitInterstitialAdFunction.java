/*
 * Asks the NativeAdsContext to create an interstitial ad for the host activity and returns no
 * value to ActionScript.
 */
package com.bradefen.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.bradefen.ane.functions.NativeAdsInitAdFunction;

public class NativeAdsInitInterstitialAdFunction implements FREFunction {

    private static final String TAG = NativeAdsInitAdFunction.class.getName();

    public NativeAdsInitInterstitialAdFunction() {
    }

    @Override
    public FREObject call(final FREContext context, FREObject[] args) {

        try {
            final NativeAdsContext cnt = (NativeAdsContext) context;
            cnt.createAd(context.getActivity(), NativeAdsContext.INTERSTITIAL);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        return null;
    }
}
