/*
 * Returns the device's Settings.Secure.ANDROID_ID string to the extension caller, looked up
 * through the content resolver of the activity held by the FREContext. The arguments are ignored.
 */
package com.miberix.mobilesdk.functions;

import android.content.Context;
import android.provider.Settings;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class DeviceUID implements FREFunction{

    public static Context context;
    public static final String VERBOSE_TYPE = "MESSAGE";
    public static final String INFO_TYPE = "INFO";
    public static final String DEBUG_TYPE = "DEBUG";
    public static final String WARN_TYPE = "WARNING";
    public static final String ERROR_TYPE = "ERROR";

    @Override
    public FREObject call(FREContext context, FREObject[] args){
        // The lookup goes through context.getActivity(), so the extension context must have an
        // attached activity when this runs.
        String deviceId = Settings.Secure.getString(context.getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);

        FREObject deviceIdObj = null;

        // A FREWrongThreadException from wrapping the string is swallowed and the caller receives
        // null.
        try {
            deviceIdObj = FREObject.newObject(deviceId);
        } catch (FREWrongThreadException e) {
        }

        return deviceIdObj;
    }

}
