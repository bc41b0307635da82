/*
 * Returns the fixed number 100 to the extension caller whenever creating the result succeeds. No
 * device or GPU query is made, and the context and arguments are ignored; a failure to create the
 * FREObject leaves the result null.
 */
package com.miberix.mobilesdk.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/********************************************************
 * Function class for getting total GPU memory.
 ********************************************************/
public class GetTotalGPUMemory implements FREFunction{

    public static Context context;
    public static final String VERBOSE_TYPE = "MESSAGE";
    public static final String INFO_TYPE = "INFO";
    public static final String DEBUG_TYPE = "DEBUG";
    public static final String WARN_TYPE = "WARNING";
    public static final String ERROR_TYPE = "ERROR";

    @Override
    public FREObject call(FREContext context, FREObject[] args){
        FREObject gpuMemInfoObj = null;

        try {
            // The int overload of newObject is chosen, so the caller receives an integer-valued
            // number.
            gpuMemInfoObj = FREObject.newObject(100);
        } catch (FREWrongThreadException e) {
        }

        return gpuMemInfoObj;
    }

}
