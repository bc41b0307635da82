/*
 * Dismisses the reward video ad by calling dismissRewardAd on the NativeAdsContext, then returns
 * null.
 */
package com.bradefen.ane.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.bradefen.ane.NativeAdsContext;

public class NativeAdsRemoveRewardAdFunction implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        // The cast throws a ClassCastException for any other context type.
        NativeAdsContext cxt = (NativeAdsContext) context;

        cxt.dismissRewardAd();

        return null;
    }
}
