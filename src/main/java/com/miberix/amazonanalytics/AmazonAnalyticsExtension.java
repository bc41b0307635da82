/*
 * Entry point of the analytics extension. createContext makes a context and stores it statically,
 * and dispose clears it again. log writes debug lines under a single tag.
 */
package com.miberix.amazonanalytics;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class AmazonAnalyticsExtension implements FREExtension {

    private static final String TAG = "AmazonAnalytics";

    /**
     * Set by createContext and cleared by the context's dispose; every function reads it.
     */
    public static AmazonAnalyticsExtensionContext context;

    public static void log(String message) {
        // String.valueOf turns a null message into "null" rather than handing null to Log.d.
        Log.d(TAG, String.valueOf(message));
    }

    @Override
    public FREContext createContext(String extId) {
        // Each call replaces the stored context.
        context = new AmazonAnalyticsExtensionContext();
        return context;
    }

    @Override
    public void dispose() {
        context = null;
    }

    @Override
    public void initialize() {
    }
}
