/*
 * An AIR native extension function that writes one debug line and returns null, reading neither
 * its context nor its arguments.
 */
package com.midedor.flurry.functions.analytics;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * This ANE function only logs that it was called.
 */
public class PauseBackgroundSession implements FREFunction
{
    private static String TAG = "PauseBackgroundSession";

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        Log.d(TAG, "LOG: PauseBackgroundSession called...");
        return null;
    }
}
