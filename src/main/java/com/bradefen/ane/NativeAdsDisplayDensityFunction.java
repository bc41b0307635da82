/*
 * Reports the device's scaled display density to the AIR runtime as a number, read from the
 * default display of the context's activity. The class also implements FREExtension, with empty
 * lifecycle methods and a createContext that returns null.
 */
package com.bradefen.ane;

import android.util.DisplayMetrics;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.bradefen.ane.functions.NativeAdsSetUnitIdFunction;

public class NativeAdsDisplayDensityFunction implements FREExtension, FREFunction {

    private static final String TAG = NativeAdsSetUnitIdFunction.class.getName();

    public NativeAdsDisplayDensityFunction() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public FREContext createContext(String extId) {
        return null;
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            // scaledDensity is the display density times the user's font-size scale, so a 2.0
            // screen with 1.15 font scaling yields 2.3; if either caught exception occurs, null is
            // returned instead.
            final DisplayMetrics metrics = new DisplayMetrics();
            context.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            float density = metrics.scaledDensity;
            return FREObject.newObject(density);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void initialize() {
    }
}
