/*
 * Checks that writeTrace maps its type argument to a log tag and an Android log level. DEBUG,
 * ERROR, INFO and WARNING each log under their own name at the matching level. Lowercase "debug"
 * matches none of them and falls back to tag MESSAGE at verbose level, so the match is
 * case-sensitive.
 */
package com.miberix.ane.melrerix;

import static org.junit.Assert.assertEquals;

import android.util.Log;

import com.adobe.fre.AirRuntime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MelreRixMainTest {

    @Test
    public void writeTracePicksLevelAndTagFromTheType() throws Exception {
        AirRuntime air = new AirRuntime(new MelreRixMain());
        air.call("writeTrace", "DEBUG", "d");
        air.call("writeTrace", "ERROR", "e");
        air.call("writeTrace", "INFO", "i");
        air.call("writeTrace", "WARNING", "w");
        air.call("writeTrace", "debug", "v");
        assertLogged("DEBUG", Log.DEBUG, "d");
        assertLogged("ERROR", Log.ERROR, "e");
        assertLogged("INFO", Log.INFO, "i");
        assertLogged("WARNING", Log.WARN, "w");
        assertLogged("MESSAGE", Log.VERBOSE, "v");
    }

    /**
     * Reads only the first entry for the tag, so each tag may be written once per test.
     */
    private static void assertLogged(String tag, int level, String message) {
        ShadowLog.LogItem item = ShadowLog.getLogsForTag(tag).get(0);
        assertEquals(level, item.type);
        assertEquals(message, item.msg);
    }
}
