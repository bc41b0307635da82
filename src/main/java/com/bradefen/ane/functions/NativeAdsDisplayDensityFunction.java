/*
 * Reports the device's scaled display density to ActionScript as an FREObject number, read from
 * the default display metrics of the hosting activity. The extension lifecycle methods are empty,
 * and createContext returns null.
 */
package com.bradefen.ane.functions;

import android.util.DisplayMetrics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class NativeAdsDisplayDensityFunction implements FREExtension, FREFunction {

    private static final String TAG = NativeAdsSetUnitIdFunction.class.getName();

    @Override
    public FREObject call(FREContext context, FREObject[] freObjects) {

        float density = 0;

        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            context.getActivity().getWindowManager().getDefaultDisplay()
                    .getMetrics(displayMetrics);

            // scaledDensity is density multiplied by the user's font scale, so 2.0 density with a
            // 1.15 font scale gives 2.3.
            density = displayMetrics.scaledDensity;

            return FREObject.newObject(density);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }

        // Reached only after a caught exception, so the caller gets null instead of a number.
        return null;
    }

    @Override
    public void initialize() {

    }

    @Override
    public FREContext createContext(String s) {
        return null;
    }

    @Override
    public void dispose() {

    }
}
