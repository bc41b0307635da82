/*
 * Reports how many bytes of memory the system currently has available, from
 * ActivityManager.MemoryInfo.availMem, and returns it to the extension caller as a number. Any
 * exception along the way is logged under the "[DeviceInfo]" tag and yields null.
 */
package com.miberix.mobilesdk.functions;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/********************************************************
 * Function class for getting available device memory.
 ********************************************************/
public class GetAvailableMemory implements FREFunction{

    private static String TAG = "[DeviceInfo]";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject totalMemoryOBJ = null;
        try {
            Log.d(TAG, "AvailableMemory was called");
            // getMemoryInfo fills the passed-in MemoryInfo in place, so the object must be created
            // first and read only after that call returns.
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) context.getActivity().getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(mi);
            // availMem is a long byte count, which Java widens to double for newObject; for
            // example, 1,610,612,736 bytes (1.5 GiB) reaches the caller as the number 1610612736.
            totalMemoryOBJ = FREObject.newObject(mi.availMem);
        } catch (Exception e) {
            Log.d(TAG, "Error in AvailableMemory"+e);
        }
        return totalMemoryOBJ;
    }
}
