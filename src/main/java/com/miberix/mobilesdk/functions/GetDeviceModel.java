/*
 * Returns the device model name from Build.MODEL, e.g. "Pixel 7", as a string to the extension
 * caller. The value is a static build constant, so no context, permission or argument is used.
 */
package com.miberix.mobilesdk.functions;

import android.content.Context;
import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/********************************************************
 * Function class for getting device model.
 ********************************************************/
public class GetDeviceModel implements FREFunction{

    public static Context context;
    public static final String VERBOSE_TYPE = "MESSAGE";
    public static final String INFO_TYPE = "INFO";
    public static final String DEBUG_TYPE = "DEBUG";
    public static final String WARN_TYPE = "WARNING";
    public static final String ERROR_TYPE = "ERROR";

    @Override
    public FREObject call(FREContext context, FREObject[] args){
        // Build.MODEL is fixed for the installed build, so repeated calls return the same string.
        String deviceName = Build.MODEL;

        FREObject deviceNameObj = null;

        // FREWrongThreadException is swallowed, leaving the result null.
        try {
            deviceNameObj = FREObject.newObject(deviceName);
        } catch (FREWrongThreadException e) {
        }

        return deviceNameObj;
    }

}
