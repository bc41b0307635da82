/*
 * Writes a message from ActionScript to Android logcat as a native-extension function, where the
 * first argument picks the log level and the second is the text.
 */
package com.miberix.ane.melrerix;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class MelreRixFunctions implements FREFunction {

    public static final String DEBUG_TYPE = "DEBUG";

    public static final String ERROR_TYPE = "ERROR";

    public static final String INFO_TYPE = "INFO";

    public static final String VERBOSE_TYPE = "MESSAGE";

    public static final String WARN_TYPE = "WARNING";

    @Override
    public FREObject call(FREContext context, FREObject[] args) {

        if (args != null && args.length >= 1) {
            // Any exception from reading the arguments or logging is caught and logged with its
            // stack trace under the "DeviceExtensions" tag, so nothing propagates to the caller.
            try {
                String type = args[0].getAsString();
                String message = args[1].getAsString();

                // The level string also becomes the log tag; for example "INFO" calls Log.i with
                // tag "INFO".
                if (type.equals(DEBUG_TYPE)) {
                    Log.d(DEBUG_TYPE, message);
                } else if (type.equals(ERROR_TYPE)) {
                    Log.e(ERROR_TYPE, message);
                } else if (type.equals(INFO_TYPE)) {
                    Log.i(INFO_TYPE, message);
                } else if (type.equals(WARN_TYPE)) {
                    Log.w(WARN_TYPE, message);
                } else {
                    // Any unmatched type string falls back to verbose level under the "MESSAGE"
                    // tag.
                    Log.v(VERBOSE_TYPE, message);
                }

            } catch (Exception e) {
                Log.e("DeviceExtensions", "Error: " + e.getMessage(), e);
            }
        } else {
            Log.e("DeviceExtensions", "Wow Working!");
        }
        return null;
    }
}
