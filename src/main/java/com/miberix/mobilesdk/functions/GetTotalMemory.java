/*
 * Reports the device's total memory in bytes, from ActivityManager.MemoryInfo.totalMem, and
 * returns it to the extension caller as a number. Exceptions are logged under "[DeviceInfo]" and
 * yield null.
 */
package com.miberix.mobilesdk.functions;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/********************************************************
 * Function class for getting total device memory.
 ********************************************************/
public class GetTotalMemory implements FREFunction{

    private static String TAG = "[DeviceInfo]";

    /**
     * Suppresses the lint warning for totalMem, a MemoryInfo field added in API level 16.
     */
    @SuppressLint("NewApi")
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject totalMemoryOBJ = null;
        try {
            Log.d(TAG, "TotalMemory was called");
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) context.getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(mi);
            // The long byte count widens to double, so 4,294,967,296 bytes (4 GiB) arrives as
            // 4294967296.
            totalMemoryOBJ = FREObject.newObject(mi.totalMem);
        } catch (Exception e) {
            Log.d(TAG, "Error in TotalMemory"+e.getMessage());
        }
        return totalMemoryOBJ;
    }
}
