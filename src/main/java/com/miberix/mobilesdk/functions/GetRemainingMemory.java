/*
 * Reports the memory the system currently has available, in bytes, from
 * ActivityManager.MemoryInfo.availMem, and returns it to the extension caller as a number.
 * Exceptions are logged under "[DeviceInfo]" with their message and yield null.
 */
package com.miberix.mobilesdk.functions;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/********************************************************
 * Function class for getting remaining device memory.
 ********************************************************/
public class GetRemainingMemory implements FREFunction{

    private static String TAG = "[DeviceInfo]";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject totalMemoryOBJ = null;
        try {
            Log.d(TAG, "AvailableMemory was called");
            // getMemoryInfo writes into mi, so availMem is meaningful only after that call
            // returns.
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) context.getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(mi);
            // The long widens to double for newObject, so 2,147,483,648 bytes reaches the caller
            // as 2147483648.
            totalMemoryOBJ = FREObject.newObject(mi.availMem);
        } catch (Exception e) {
            // If the exception has no message, the concatenation logs the text "null".
            Log.d(TAG, "Error in AvailableMemory"+e.getMessage());
        }
        return totalMemoryOBJ;
    }
}
