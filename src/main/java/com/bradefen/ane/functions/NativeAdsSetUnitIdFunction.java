package com.bradefen.ane.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.bradefen.ane.NativeAdsContext;
import com.bradefen.ane.myAdInstance;

/**
 * Keeps the banner, interstitial and reward video ad unit ids for createAd. Always returns null.
 */
public class NativeAdsSetUnitIdFunction implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            myAdInstance ad = ((NativeAdsContext) context).getAdInstance();
            ad._unitId = args[0].getAsString();
            ad._unitInterstitialId = args[1].getAsString();
            ad._unitRewardVideoId = args[2].getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
