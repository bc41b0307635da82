/*
 * Forwards reward video callbacks as status events through NativeAdsExtension.context. A failure
 * carries the error code as the level, a reward carries its amount, and the other events carry an
 * empty level.
 */
package com.bradefen.ane;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Reports the reward video to ActionScript; rewardedVideo is the one showRewardVideoAd shows.
 */
public class RewardVideoAdListner implements RewardedVideoAdListener {

	/**
	 * Overwritten by createAd each time a reward video is made, so it always holds the latest one.
	 */
	public static RewardedVideoAd rewardedVideo;

	@Override
	public void onRewardedVideoAdLoaded() {
		NativeAdsExtension.context.dispatchStatusEventAsync("REWARD_VIDEO_LOADED", "");
	}

	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
		NativeAdsExtension.context.dispatchStatusEventAsync("REWARD_VIDEO_FAILED_TO_LOAD", String.valueOf(errorCode));
	}

	@Override
	public void onRewarded(RewardItem reward) {
		// A reward with amount 1 is sent with the level "1".
		NativeAdsExtension.context.dispatchStatusEventAsync("REWARD_VIDEO_REWARDED", String.valueOf(reward.getAmount()));
	}

	@Override
	public void onRewardedVideoAdClosed() {
		NativeAdsExtension.context.dispatchStatusEventAsync("REWARD_VIDEO_CLOSED", "");
	}
}
