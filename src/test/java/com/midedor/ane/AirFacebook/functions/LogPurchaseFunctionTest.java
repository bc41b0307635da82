/*
 * Runs LogPurchaseFunction directly through an AirRuntime built on another extension. It expects
 * one "AppEventsLogger" log line with the price printed to fourteen decimal places, the currency,
 * and the item as a parameter.
 */
package com.midedor.ane.AirFacebook.functions;

import static org.junit.Assert.assertEquals;

import com.adobe.fre.AirRuntime;
import com.miberix.amazonanalytics.AmazonAnalyticsExtension;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogPurchaseFunctionTest {

    @Test
    public void logsThePurchaseWithPriceCurrencyAndItem() throws Exception {
        AirRuntime air = new AirRuntime(new AmazonAnalyticsExtension());
        air.call(new LogPurchaseFunction(), "19.99", "EUR", "gems");
        assertEquals("com.calranor.crosspromotion2 purchase 19.99000000000000 EUR item=gems",
                ShadowLog.getLogsForTag("AppEventsLogger").get(0).msg);
    }
}
