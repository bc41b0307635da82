package com.midedor.flurry.functions.analytics;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * This ANE function only logs that it was called, along with its first argument.
 */
public class SetSessionContinueSeconds implements FREFunction
{
    
    private static String TAG = "setSessionContinueSeconds";
    
    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
    	Log.d(TAG, "LOG: setSessionContinueSeconds called...");
    	// Needs at least one argument; an empty args array throws ArrayIndexOutOfBoundsException
    	// before anything returns.
    	Log.d(TAG, args[0].toString());
        return null;
    }
}
