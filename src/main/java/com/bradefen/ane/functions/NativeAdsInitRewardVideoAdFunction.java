/*
 * Sets up reward video ads by asking the NativeAdsContext to create a REWARD_VIDEO ad for the
 * current activity, then returns null to ActionScript.
 */
package com.bradefen.ane.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.bradefen.ane.NativeAdsContext;
import com.bradefen.ane.NativeAdsExtension;

public class NativeAdsInitRewardVideoAdFunction implements FREFunction {

    private static final String TAG = NativeAdsInitAdFunction.class.getName();

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        NativeAdsExtension.log("Initializing reward video ads.");

        try{
            // Any other context type throws a ClassCastException, which is not caught here.
            NativeAdsContext cxt  = (NativeAdsContext) context;
            cxt.createAd(context.getActivity(), NativeAdsContext.REWARD_VIDEO);

        } catch(IllegalStateException e){
            // A caught IllegalStateException is only printed and is not reported to the caller.
            e.printStackTrace();
        }

        return null;
    }

}
