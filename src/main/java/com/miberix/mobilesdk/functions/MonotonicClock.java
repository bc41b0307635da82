/*
 * Returns the whole seconds since boot, from SystemClock.elapsedRealtime, as a decimal string to
 * the extension caller. That clock keeps counting during deep sleep and is not moved when the wall
 * clock is set.
 */
package com.miberix.mobilesdk.functions;

import android.os.SystemClock;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/********************************************************
 * Function class for getting the seconds elapsed since boot.
 ********************************************************/
public class MonotonicClock implements FREFunction{

    @Override
    public FREObject call(FREContext context, FREObject[] args){

        FREObject monoclockObj = null;

        try {
            // Integer division truncates the milliseconds, so 3,723,999 ms becomes "3723"; the
            // value is a String, not a number, and callers must parse it.
            monoclockObj = FREObject.newObject(String.valueOf(SystemClock.elapsedRealtime() / 1000));
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }

        return monoclockObj;
    }
}
