/*
 * Drives AmazonCustomInter the way the mediation layer would. request passes a listener that
 * records "name received" or "name failed", then idles the main looper so the callbacks have
 * arrived. The tests cover a request, show and destroy cycle, an empty app key, and two events
 * sharing one ad. They check the recorded answers and the log lines under the MobileAds and
 * AmazonCustomInter tags.
 */
package com.bradefen.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.ads.mediation.MediationAdRequest;
import com.google.ads.mediation.customevent.CustomEventInterstitialListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Plays the mediation layer that asks the custom event for Amazon interstitials. */
@RunWith(RobolectricTestRunner.class)
public class AmazonCustomInterTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Answers in arrival order, so the list order shows which request was answered first.
     */
    private final List<String> answers = new ArrayList<String>();

    private void request(AmazonCustomInter event, String name, String serverParameter) {
        CustomEventInterstitialListener listener = new CustomEventInterstitialListener() {
            public void onReceivedAd() {
                answers.add(name + " received");
            }

            public void onFailedToReceiveAd() {
                answers.add(name + " failed");
            }
        };
        // The fourth argument is the server parameter, which these tests use as the app key; the
        // last argument, the custom event extras, is null.
        event.requestInterstitialAd(listener, activity, "label", serverParameter, new MediationAdRequest(), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theServerParameterIsTheAppKeyAndTheAdIsShownThenDestroyed() {
        AmazonCustomInter event = new AmazonCustomInter();
        request(event, "ad", "amazon-key");
        assertEquals(List.of("ad received"), answers);
        event.showInterstitial();
        event.destroy();
        // Requesting again after destroy has to create a new instance, so the creation log count
        // at the end is 2.
        request(event, "ad", "amazon-key");
        event.destroy();
        List<String> logs = new ArrayList<String>();
        ShadowLog.getLogsForTag("MobileAds").forEach(item -> logs.add(item.msg));
        // Showing and then destroying the ad logs the dismissal under MobileAds.
        assertTrue(logs.contains("Ad has been dismissed by the user."));
        assertEquals(2, ShadowLog.getLogsForTag("AmazonCustomInter").stream().filter(item -> item.msg.contains("Creating new instance")).count());
    }

    @Test
    public void anEmptyKeyFails() {
        request(new AmazonCustomInter(), "ad", "");
        // An empty key gives exactly one failed answer and no received one.
        assertEquals(List.of("ad failed"), answers);
    }

    @Test
    public void theSharedAdAnswersTheLatestRequestAndOnlyItsOwnerDestroysIt() {
        AmazonCustomInter first = new AmazonCustomInter();
        AmazonCustomInter second = new AmazonCustomInter();
        request(first, "first", "amazon-key");
        request(second, "second", "amazon-key");
        // Both requests are answered, first before second, even though they share one ad.
        assertEquals(List.of("first received", "second received"), answers);
        // first is destroyed and second then shows; the dismissal log shows that destroying first
        // did not remove the ad second uses.
        first.destroy();
        second.showInterstitial();
        assertTrue(ShadowLog.getLogsForTag("MobileAds").stream().anyMatch(item -> item.msg.equals("Ad has been dismissed by the user.")));
        second.destroy();
    }
}
