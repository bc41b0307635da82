/*
 * Context behind the native ads extension. getFunctions maps each ActionScript name to its
 * function object, and those functions reach one shared myAdInstance through getAdInstance and the
 * accessors below. createAd's int picks an interstitial, a reward video or a banner size, and it
 * reads the unit ids at creation time, so setUnitId has to run first. The listeners it attaches
 * send their events through NativeAdsExtension.context, which dispose clears.
 */
package com.bradefen.ane;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.bradefen.ane.functions.NativeAdsDisplayDensityFunction;
import com.bradefen.ane.functions.NativeAdsHideAdFunction;
import com.bradefen.ane.functions.NativeAdsInitAdFunction;
import com.bradefen.ane.functions.NativeAdsInitInterstitialAdFunction;
import com.bradefen.ane.functions.NativeAdsInitRewardVideoAdFunction;
import com.bradefen.ane.functions.NativeAdsRemoveAdFunction;
import com.bradefen.ane.functions.NativeAdsRemoveRewardAdFunction;
import com.bradefen.ane.functions.NativeAdsRestoreAdFunction;
import com.bradefen.ane.functions.NativeAdsSetUnitIdFunction;
import com.bradefen.ane.functions.NativeAdsShowAdFunction;
import com.bradefen.ane.functions.NativeAdsShowInterstitialAdFunction;
import com.bradefen.ane.functions.NativeAdsShowRewardVideoAdFunction;

import java.util.HashMap;
import java.util.Map;

public class NativeAdsContext extends FREContext {

	/** createAd values that are not banners. */
	public static final int INTERSTITIAL = 6;
	public static final int REWARD_VIDEO = 7;

	/** Banner sizes picked by the other createAd values. */
	private static final AdSize[] BANNER_SIZES = { AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.MEDIUM_RECTANGLE,
			AdSize.FULL_BANNER, AdSize.LEADERBOARD };

	/**
	 * Holds the unit ids, the current banner with its holder and rect, the interstitial and the
	 * reward video; createAd and every accessor work on this one instance, so only one banner
	 * exists at a time.
	 */
	private final myAdInstance ad = new myAdInstance("ad");

	@Override
	public Map<String, FREFunction> getFunctions() {
		// A new map on each call; the keys are the names ActionScript uses to call the functions.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("setUnitId", new NativeAdsSetUnitIdFunction());
		functionMap.put("initAd", new NativeAdsInitAdFunction());
		functionMap.put("showAd", new NativeAdsShowAdFunction());
		functionMap.put("hideAd", new NativeAdsHideAdFunction());
		functionMap.put("removeAd", new NativeAdsRemoveAdFunction());
		functionMap.put("restoreAd", new NativeAdsRestoreAdFunction());
		functionMap.put("initInterstitialAd", new NativeAdsInitInterstitialAdFunction());
		functionMap.put("showInterstitialAd", new NativeAdsShowInterstitialAdFunction());
		functionMap.put("initRewardVideoAd", new NativeAdsInitRewardVideoAdFunction());
		functionMap.put("showRewardVideoAd", new NativeAdsShowRewardVideoAdFunction());
		functionMap.put("removeRewardAd", new NativeAdsRemoveRewardAdFunction());
		functionMap.put("displayDensity", new NativeAdsDisplayDensityFunction());
		return functionMap;
	}

	@Override
	public void dispose() {
		// Clears the static context that the ad listeners dispatch their events through.
		NativeAdsExtension.context = null;
	}

	public myAdInstance getAdInstance() {
		return ad;
	}

	/**
	 * Loads an interstitial (6) or a reward video (7), or makes the banner of the size that adSize
	 * picks; a new banner takes the place of the one on screen.
	 */
	public void createAd(Activity activity, int adSize) {
		if (adSize == INTERSTITIAL) {
			// Each call builds a fresh interstitial that replaces the previous one in the shared
			// instance.
			ad._interstitial = new PublisherInterstitialAd(activity);
			ad._interstitial.setAdUnitId(ad._unitInterstitialId);
			ad._interstitial.setAdListener(new myIntersititialAdlistener());
			// Published statically so that showInterstitialAd works on this latest interstitial;
			// it is set before loadAd, so it is in place before any load callback.
			myIntersititialAdlistener.interstitial = ad._interstitial;
			// The request registers the emulator as a test device.
			ad._interstitial.loadAd(new PublisherAdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build());
		} else if (adSize == REWARD_VIDEO) {
			ad._rewardVideo = MobileAds.getRewardedVideoAdInstance(activity);
			// The listener is attached before loadAd so that the load callbacks reach it.
			ad._rewardVideo.setRewardedVideoAdListener(new RewardVideoAdListner());
			RewardVideoAdListner.rewardedVideo = ad._rewardVideo;
			ad._rewardVideo.loadAd(ad._unitRewardVideoId, new AdRequest.Builder().build());
		} else {
			// The old banner is destroyed, and its holder is removed from its parent and dropped.
			// The cast expects a stored holder to still have a parent.
			if (ad._adView != null) {
				ad._adView.destroy();
			}
			if (ad._adHolder != null) {
				((ViewGroup) ad._adHolder.getParent()).removeView(ad._adHolder);
				ad._adHolder = null;
			}
			ad._adView = new PublisherAdView(activity);
			// Values 0 to 4 index BANNER_SIZES, so 2 gives MEDIUM_RECTANGLE; any other value, such
			// as -1 or 5, falls back to BANNER.
			ad._adView.setAdSizes(adSize >= 0 && adSize < BANNER_SIZES.length ? BANNER_SIZES[adSize] : AdSize.BANNER);
			ad._adView.setAdUnitId(ad._unitId);
			// The banner is neither loaded nor attached here; it has no parent until another
			// function puts it in a holder.
			ad._adView.setAdListener(new myAdlistener());
		}
	}

	public PublisherAdView getAd() {
		return ad._adView;
	}

	public void setBannerRect(Rect rect) {
		ad._bannerRect = rect;
	}

	public Rect getBannerRect() {
		return ad._bannerRect;
	}

	public RelativeLayout getAdHolder() {
		return ad._adHolder;
	}

	/**
	 * createAd detaches whatever holder is stored here, so a holder has to be stored to be
	 * replaced by the next banner.
	 */
	public void setAdHolder(RelativeLayout holder) {
		ad._adHolder = holder;
	}

	/** The banner stops refreshing while it is hidden or removed. */
	public void dismissAd() {
		// Requires createAd to have made a banner first, because _adView is used without a check.
		ad._adView.pause();
	}

	public void dismissRewardAd() {
		// Does nothing if no reward video was ever created.
		if (ad._rewardVideo != null) {
			ad._rewardVideo.destroy(getActivity());
		}
	}
}
