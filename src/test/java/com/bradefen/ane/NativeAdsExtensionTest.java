/*
 * Exercises NativeAdsContext's functions through AirRuntime. Each test starts a fresh runtime with
 * three unit ids and calls functions by name with ActionScript-style arguments. The tests then
 * check the shared ad instance, the banner's parent, layout and visibility, and the status events
 * in the order they came.
 */
package com.bradefen.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;

import com.adobe.fre.AirRuntime;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsExtensionTest {

    private AirRuntime air;
    private NativeAdsContext ads;

    /**
     * Runs before each test. The cast holds because the runtime's context is the one
     * NativeAdsExtension creates. The ids are set first since ad creation reads them.
     */
    @Before
    public void setUnitIds() throws Exception {
        air = new AirRuntime(new NativeAdsExtension());
        ads = (NativeAdsContext) air.context;
        air.call("setUnitId", "banner-unit", "interstitial-unit", "video-unit");
    }

    private PublisherAdView showBanner() throws Exception {
        // The first four arguments of both calls are x, y, width and height: 10, 20, 320 and 50.
        air.call("initAd", 10, 20, 320, 50, 0);
        air.call("showAd", 10, 20, 320, 50);
        return ads.getAd();
    }

    @Test
    public void setUnitIdKeepsTheThreeIds() {
        myAdInstance ad = ads.getAdInstance();
        assertEquals(List.of("banner-unit", "interstitial-unit", "video-unit"), List.of(ad._unitId, ad._unitInterstitialId, ad._unitRewardVideoId));
    }

    @Test
    public void initAdMakesTheBannerAtTheRect() throws Exception {
        air.call("initAd", 10, 20, 320, 50, 0);
        // x 10, y 20, width 320 and height 50 become left 10, top 20, right 330 and bottom 70.
        assertEquals(List.of(10, 20, 330, 70), List.of(ads.getBannerRect().left, ads.getBannerRect().top, ads.getBannerRect().right, ads.getBannerRect().bottom));
        // initAd only creates the banner; it is not attached to any holder yet.
        assertNull(ads.getAd().getParent());
    }

    @Test
    public void showAdPutsTheLoadedBannerInItsHolderAtTheRect() throws Exception {
        PublisherAdView banner = showBanner();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        assertSame(ads.getAdHolder(), banner.getParent());
        // showAd turns the rect back into margins and size: 330 - 10 = 320 and 70 - 20 = 50.
        assertEquals(List.of(10, 20, 320, 50), List.of(params.leftMargin, params.topMargin, params.width, params.height));
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The level is empty, so the recorded entry ends in a space.
        assertEquals(List.of("AD_LOADED "), air.events);
    }

    @Test
    public void aSecondBannerReplacesTheFirstOnScreen() throws Exception {
        PublisherAdView first = showBanner();
        RelativeLayout firstHolder = ads.getAdHolder();
        PublisherAdView second = showBanner();
        assertNotSame(first, second);
        // Creating the second banner detached the first holder from the screen.
        assertNull(firstHolder.getParent());
        assertSame(ads.getAdHolder(), second.getParent());
    }

    @Test
    public void anEmptyBannerIdFailsAsAnInvalidRequest() throws Exception {
        air.call("setUnitId", "", "", "");
        showBanner();
        // An empty banner id gives exactly one failure, with error code 1.
        assertEquals(List.of("AD_FAILED_TO_LOAD 1"), air.events);
    }

    @Test
    public void hideAdHidesTheVisibleBannerAndStopsItsRefresh() throws Exception {
        PublisherAdView banner = showBanner();
        air.call("hideAd");
        assertEquals(View.GONE, banner.getVisibility());
        // hideAd both sets GONE and pauses, so the banner no longer refreshes.
        assertFalse(banner.isRefreshing());
    }

    @Test
    public void removeAdTakesTheBannerAway() throws Exception {
        PublisherAdView banner = showBanner();
        // Setting INVISIBLE first makes the GONE check show that removeAd itself set it.
        banner.setVisibility(View.INVISIBLE);
        air.call("removeAd");
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void restoreAdBringsTheBannerBackLoaded() throws Exception {
        PublisherAdView banner = showBanner();
        air.call("removeAd");
        air.call("restoreAd");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.isRefreshing());
        // Restoring loads the banner again, hence a second AD_LOADED.
        assertEquals(List.of("AD_LOADED ", "AD_LOADED "), air.events);
    }

    @Test
    public void interstitialLoadsShowsAndCloses() throws Exception {
        air.call("initInterstitialAd");
        air.call("showInterstitialAd");
        assertEquals(List.of("INTERSTITIAL_LOADED ", "INTERSTITIAL_CLOSED "), air.events);
    }

    @Test
    public void rewardVideoLoadsRewardsAndCloses() throws Exception {
        air.call("initRewardVideoAd");
        air.call("showRewardVideoAd");
        // In this environment the reward's amount is 1, so REWARDED carries the level "1".
        assertEquals(List.of("REWARD_VIDEO_LOADED ", "REWARD_VIDEO_REWARDED 1", "REWARD_VIDEO_CLOSED "), air.events);
    }

    @Test
    public void removeRewardAdDestroysTheLoadedVideo() throws Exception {
        air.call("initRewardVideoAd");
        air.call("removeRewardAd");
        air.call("showRewardVideoAd");
        // After removeRewardAd, showing the video produces no further events.
        assertEquals(List.of("REWARD_VIDEO_LOADED "), air.events);
    }

    @Test
    public void displayDensityIsTheScaledDensity() throws Exception {
        double expected = air.activity.getResources().getDisplayMetrics().scaledDensity;
        // call returns an FREObject, so the test compares its string form with the string of the
        // expected double.
        assertEquals(String.valueOf(expected), air.call("displayDensity").toString());
    }
}
