/*
 * Checks Logging against the app's "ane_logging" meta-data flag under Robolectric. A message is
 * logged under the "Device Logging" tag while the flag is on. Once canLog has seen the flag off,
 * it keeps answering false even after the flag is switched back on, so the later message is
 * dropped.
 */
package com.melrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void logsWhileMetaDataIsOnAndStaysOffOnceFoundOff() {
        setAneLogging(true);
        Logging.log(app, "first");
        assertEquals("first", ShadowLog.getLogsForTag("Device Logging").get(0).msg);

        setAneLogging(false);
        assertFalse(Logging.canLog(app));
        setAneLogging(true);
        assertFalse(Logging.canLog(app));
        Logging.log(app, "second");
        assertEquals(1, ShadowLog.getLogsForTag("Device Logging").size());
    }

    private void setAneLogging(boolean on) {
        Bundle metaData = new Bundle();
        metaData.putBoolean("ane_logging", on);
        // Replaces the meta-data Bundle on the package info Robolectric keeps for this app, so the
        // next lookup through the package manager sees the new value.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }
}
