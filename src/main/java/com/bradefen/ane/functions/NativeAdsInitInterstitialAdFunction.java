/*
 * Sets up interstitial ads by asking the NativeAdsContext to create an INTERSTITIAL ad for the
 * current activity, logging each step through the extension's log.
 */
package com.bradefen.ane.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.bradefen.ane.NativeAdsContext;
import com.bradefen.ane.NativeAdsExtension;

public class NativeAdsInitInterstitialAdFunction implements FREFunction {

    private static final String TAG = NativeAdsInitAdFunction.class.getName();

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        NativeAdsExtension.log("Initializing interstitial ads.");

        try{
            NativeAdsExtension.log("Creating Interstitial Context.");
            // The context must be a NativeAdsContext, or the cast throws a ClassCastException,
            // which this catch does not handle.
            NativeAdsContext cxt  = (NativeAdsContext) context;
            NativeAdsExtension.log("Interstitial Context Created.");
            cxt.createAd(context.getActivity(), NativeAdsContext.INTERSTITIAL);

        } catch(IllegalStateException e){
            // A caught IllegalStateException is only printed, and null is returned in both cases.
            e.printStackTrace();
        }

        return null;
    }

}
