/*
 * Builds a string object from the word Android and the OS release string. It returns null instead
 * when the object cannot be made on the current thread, because that exception is swallowed.
 */
package com.miberix.mobilesdk.functions;

import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/********************************************************
 * Function class for getting the platform and its OS version, e.g. "Android 15".
 ********************************************************/
public class DeviceInfo implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject infoObj = null;
        try {
            // A release of "14" gives "Android 14".
            infoObj = FREObject.newObject("Android " + Build.VERSION.RELEASE);
        } catch (FREWrongThreadException e) {
        }
        return infoObj;
    }
}
