/*
 * Reports the device's default time zone to the extension caller as its ID string, e.g.
 * "Europe/Paris", read through java.util.TimeZone. The FREContext and arguments are ignored and no
 * Android service is queried.
 */
package com.miberix.mobilesdk.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import java.util.TimeZone;

/********************************************************
 * Function class for getting the device Timezone.
 ********************************************************/
public class DeviceTimezone implements FREFunction{

    public static Context context;
    public static final String VERBOSE_TYPE = "MESSAGE";
    public static final String INFO_TYPE = "INFO";
    public static final String DEBUG_TYPE = "DEBUG";
    public static final String WARN_TYPE = "WARNING";
    public static final String ERROR_TYPE = "ERROR";

    @Override
    public FREObject call(FREContext context, FREObject[] args){
        // getID gives the zone identifier rather than a display name, so the caller receives
        // "Asia/Tokyo", not "Japan Standard Time".
        TimeZone tzone = TimeZone.getDefault();

        FREObject tzoneObj = null;

        // FREObject.newObject throws FREWrongThreadException when called off the runtime thread;
        // the exception is swallowed, so the caller then receives null.
        try {
            tzoneObj = FREObject.newObject(tzone.getID());
        } catch (FREWrongThreadException e) {
        }

        return tzoneObj;
    }

}
