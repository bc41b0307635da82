/*
 * Calls three session functions directly through AirRuntime and expects each to return null and
 * log under its own tag.
 */
package com.midedor.flurry.functions.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.adobe.fre.AirRuntime;
import com.miberix.ane.melrerix.MelreRixMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlurryFunctionsTest {

    @Test
    public void sessionFunctionsLogAndReturnNull() throws Exception {
        AirRuntime air = new AirRuntime(new MelreRixMain());
        assertNull(air.call(new SetBackgroundSession(), true));
        assertNull(air.call(new PauseBackgroundSession()));
        assertNull(air.call(new SetSessionContinueSeconds(), 30));
        // Index 1 is the second line under the tag, which holds the argument as text.
        // PauseBackgroundSession takes no argument and logs a single line.
        assertEquals("true", ShadowLog.getLogsForTag("SetBackgroundSession").get(1).msg);
        assertEquals(1, ShadowLog.getLogsForTag("PauseBackgroundSession").size());
        assertEquals("30", ShadowLog.getLogsForTag("setSessionContinueSeconds").get(1).msg);
    }
}
