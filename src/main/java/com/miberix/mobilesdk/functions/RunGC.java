/*
 * Asks the Java runtime to collect garbage through System.gc and returns true to the extension
 * caller. The request is only a hint, so true means the call was made, not that memory was freed.
 */
package com.miberix.mobilesdk.functions;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/********************************************************
 * Function class for triggering garbage collection.
 ********************************************************/
public class RunGC implements FREFunction{

    private static String TAG = "[DeviceInfo]";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject gcResult = null;
        try {
            Log.d(TAG, "Run GC was called");
            System.gc();
            // null is returned only if creating the boolean FREObject throws; that exception is
            // logged with its message.
            gcResult = FREObject.newObject(true);
        } catch (Exception e) {
            Log.d(TAG, "Error in RunGC"+e.getMessage());
        }
        return gcResult;
    }
}
