/*
 * Exercises the cross-promotion extension through AirRuntime, reading the events it dispatches
 * from air.events. Each test starts from a fresh InitCrossPromo call with game id "game7". Show
 * and hide calls are expected to dispatch one opened or closed event carrying that id. The
 * callback test calls CrossPromoBridge directly to check which event code each callback dispatches
 * with its argument.
 */
package com.miberix.crosspromo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adobe.fre.AirRuntime;
import com.calranor.crosspromo2.CrossPromoSample;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CrossPromoExtensionTest {

    private AirRuntime air;

    @Before
    public void initCrossPromo() throws Exception {
        air = new AirRuntime(new CrossPromoExtension());
        // Of these arguments, only the third, "game7", shows up in the expected events below.
        air.call("InitCrossPromo", "app", "1.0", "game7", "GOOGLE", 120, "{}");
    }

    @Test
    public void showBannerOpensIt() throws Exception {
        air.call("ShowBanner");
        assertEquals(Arrays.asList("BANNER_OPENED game7"), air.events);
    }

    @Test
    public void showInterstitialOpensIt() throws Exception {
        air.call("ShowInterstitial");
        assertEquals(Arrays.asList("INTERSTITIAL_OPENED game7"), air.events);
    }

    @Test
    public void showMoreGamesOpensIt() throws Exception {
        air.call("ShowMoreGames");
        assertEquals(Arrays.asList("MORE_GAMES_OPENED game7"), air.events);
    }

    @Test
    public void hideBannerClosesIt() throws Exception {
        air.call("HideBanner");
        assertEquals(Arrays.asList("BANNER_CLOSED game7"), air.events);
    }

    @Test
    public void fetchDataManuallyFindsNoServer() throws Exception {
        // With no server reachable in the test environment, a manual fetch is expected to end in a
        // connectivity event rather than data.
        air.call("FetchDataManually");
        assertEquals(Arrays.asList("CONNECTIVITY_ISSUE game7"), air.events);
    }

    @Test
    public void updateGameParamsReachesTheBridge() throws Exception {
        // Only a log line naming updateGameParams is checked, and the call must dispatch no event
        // at all.
        air.call("UpdateGameParams", "{\"level\":3}");
        assertTrue(ShadowLog.getLogsForTag(CrossPromoExtension.TAG).stream()
                .anyMatch(log -> log.msg.contains("updateGameParams")));
        assertEquals(0, air.events.size());
    }

    @Test
    public void bridgeCallbacksDispatchTheirCodes() {
        CrossPromoBridge bridge = ((CrossPromoExtensionContext) air.context).crossPromoBridge;
        bridge.moreGamesContinuedToURLCP("a");
        bridge.interstitialContinuedToURLCP("b");
        bridge.bannerContinuedToURLCP("c");
        bridge.moreGamesClosedCP("d");
        bridge.interstitialClosedCP("e");
        bridge.showErrorCP(3);
        bridge.inGameLocationTriggeredCP("f");
        bridge.downloadedCompletionResultCP(2);
        // This callback takes no argument, so its event text ends in an empty string after the
        // space, as in "NO_SPACE_FOR_NEW_DATA ".
        bridge.noSpaceForNewDataCP();
        // The String overload of downloadedCompletionResultCP dispatches SHOW_URL_CALLBACK, unlike
        // the int overload two lines up.
        bridge.downloadedCompletionResultCP("g");
        assertEquals(Arrays.asList("MORE_GAMES_CONTINUED_TO_URL a", "INTERSTITIAL_CONTINUED_TO_URL b",
                "BANNER_CONTINUED_TO_URL c", "MORE_GAMES_CLOSED d", "INTERSTITIAL_CLOSED e", "ERROR_CALLBACK 3",
                "IN_GAME_LOCATION_TRIGGER f", "DOWNLOAD_COMPLETION_RESULT 2", "NO_SPACE_FOR_NEW_DATA ",
                "SHOW_URL_CALLBACK g"), air.events);
    }

    @Test
    public void sampleScreenInitialisesCrossPromotion() throws Exception {
        // Launching the sample Activity re-initialises the extension with its own game id, so the
        // banner event now carries "cpqctestapp" instead of "game7".
        Robolectric.buildActivity(CrossPromoSample.class).setup();
        air.call("ShowBanner");
        assertEquals(Arrays.asList("BANNER_OPENED cpqctestapp"), air.events);
    }
}
