package com.midedor.flurry.functions.analytics;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * This ANE function only logs that it was called, along with its first argument.
 */
public class SetBackgroundSession implements FREFunction
{
    
    private static String TAG = "SetBackgroundSession";
    
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
    	Log.d(TAG, "LOG: SetBackgroundSession called...");
    	// Needs at least one argument; an empty args array throws ArrayIndexOutOfBoundsException.
    	Log.d(TAG, args[0].toString());
        return null;
    }
}
