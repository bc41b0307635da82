/*
 * Plain holder for one ad placement's unit IDs, banner rectangle, mode flag and view objects. Its
 * constructor ignores its argument, so every field starts null until callers assign it.
 */
package com.bradefen.ane;

import android.graphics.Rect;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public class myAdInstance
{
	public String _unitId;	
	public String _unitInterstitialId;
	public String _unitRewardVideoId;
	
	public Rect _bannerRect;
	public Boolean _inRealMode;

	public RelativeLayout _adHolder;
	public PublisherAdView _adView;	
	public PublisherInterstitialAd _interstitial;
	public RewardedVideoAd _rewardVideo;

	public myAdInstance(String myName)
	{
	
	}
}
