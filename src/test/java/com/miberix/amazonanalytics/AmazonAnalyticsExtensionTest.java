/*
 * Drives the analytics extension's functions by name through the AirRuntime harness and checks
 * what reaches the log. Before each test, the static analyticsManager on
 * AmazonAnalyticsExtensionContext is reset by reflection, so every test starts uninitialized.
 * Events recorded after init are expected under the "MobileAnalytics" tag only when submitEvents
 * runs, written as "appId eventName {attributes}". A second submit then finds nothing left to log.
 */
package com.miberix.amazonanalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adobe.fre.AirRuntime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AmazonAnalyticsExtensionTest {

    private AirRuntime air;

    @Before
    public void startWithNoManager() throws Exception {
        // The manager is a static field, so without this reset an init from an earlier test would
        // carry over into the next one.
        Field manager = AmazonAnalyticsExtensionContext.class.getDeclaredField("analyticsManager");
        manager.setAccessible(true);
        manager.set(null, null);
        air = new AirRuntime(new AmazonAnalyticsExtension());
    }

    @Test
    public void initWithAnEmptyIdFailsAndLaterCallsSayNotInitialized() throws Exception {
        // An empty app id makes init fail, and pauseSession afterwards is expected to log the
        // not-initialized message as the last line under the tag.
        air.call("init", "", "pool");
        air.call("pauseSession");
        List<String> logs = logs("AmazonAnalytics");
        assertTrue(logs.contains("Failed to initialize Amazon Mobile Analytics"));
        assertEquals("AnalyticsManager has not been initialized.", logs.get(logs.size() - 1));
    }

    @Test
    public void submitEventsDeliversRecordedEventsOnce() throws Exception {
        air.call("init", "app1", "pool");
        air.call("recordEvent", "levelUp", "level:3,mode:hard");
        air.call("submitEvents");
        air.call("submitEvents");
        assertEquals(List.of("app1 levelUp {level=3, mode=hard}"), logs("MobileAnalytics"));
    }

    @Test
    public void anEventWithNoAttributesOrAPartWithoutAColonIsStillRecorded() throws Exception {
        air.call("init", "app4", "pool");
        air.call("recordEvent", "start", "");
        // The part "level" has no colon and is dropped, while "mode:hard" is kept, giving
        // {mode=hard}.
        air.call("recordEvent", "levelUp", "level,mode:hard");
        air.call("submitEvents");
        assertEquals(List.of("app4 start {}", "app4 levelUp {mode=hard}"), logs("MobileAnalytics"));
    }

    @Test
    public void pauseAndResumeSessionRecordSessionEvents() throws Exception {
        air.call("init", "app2", "pool");
        air.call("pauseSession");
        air.call("resumeSession");
        air.call("submitEvents");
        assertEquals(List.of("app2 _session.pause {}", "app2 _session.resume {}"), logs("MobileAnalytics"));
    }

    @Test
    public void recordMonetizationEventSplitsCurrencyAndPrice() throws Exception {
        air.call("init", "app3", "pool");
        // "USD4.99" is split into currency USD and price 4.99. "US" leaves no price, so the shield
        // call produces no event in the expected output.
        air.call("recordMonetizationEvent", "sword", "USD4.99", "order1");
        air.call("recordMonetizationEvent", "shield", "US", "order2");
        air.call("submitEvents");
        assertEquals(List.of("app3 _monetization.purchase {productId=sword, itemPrice=4.99, currency=USD, quantity=1.0, store=NCIS_STORE}"),
                logs("MobileAnalytics"));
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
