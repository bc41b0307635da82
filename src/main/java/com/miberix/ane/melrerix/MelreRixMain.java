/*
 * Registers the native extension: the runtime calls initialize, then createContext, whose
 * context's getFunctions maps the ActionScript-callable name "writeTrace" to the logging function.
 */
package com.miberix.ane.melrerix;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class MelreRixMain implements FREExtension {

    public static final String TAG = "DeviceExtensions";

    @Override
    public FREContext createContext(String extId) {
        // The extension ID is ignored; each call yields a new context.
        return new MelreRixContext();
    }

    @Override
    public void dispose() {
        Log.d(TAG, "Extension disposed.");
    }

    @Override
    public void initialize() {
        Log.d(TAG, "Extension initialized.");
    }

    protected class MelreRixContext extends FREContext {

        public static final String TAG = "DeviceExtensions";

        @Override
        public void dispose() {
            Log.d(TAG, "Context disposed.");
        }

        @Override
        public Map<String, FREFunction> getFunctions() {
            Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();

            // This key must match the name ActionScript passes when calling the context; it is the
            // only function exposed.
            functionMap.put("writeTrace", new MelreRixFunctions());

            return functionMap;
        }

    }

}
