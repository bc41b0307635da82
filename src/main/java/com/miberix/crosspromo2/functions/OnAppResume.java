/*
 * Native-extension function that ignores its context and arguments and returns null to the
 * ActionScript caller.
 */
package com.miberix.crosspromo2.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class OnAppResume implements FREFunction
{
    public static Context context;

    @Override
    public FREObject call(FREContext freContext, FREObject[] freObjects)
    {
        return null;
    }
}
