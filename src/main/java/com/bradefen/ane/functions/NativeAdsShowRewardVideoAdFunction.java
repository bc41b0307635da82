/*
 * Shows the rewarded video kept in the static rewardedVideo field of RewardVideoAdListner, then
 * returns null.
 */
package com.bradefen.ane.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.bradefen.ane.RewardVideoAdListner;

public class NativeAdsShowRewardVideoAdFunction implements FREFunction {

    private static final String TAG = "NativeAdsShowRewardVideoAdFunction";


    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        try {
             // The static field must already hold an ad, and only an IllegalStateException is
             // caught.
             RewardVideoAdListner.rewardedVideo.show();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        return null;
    }
}
