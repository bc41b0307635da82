/*
 * Answers the extension's support check with true; no device property is examined, and the context
 * and arguments are ignored.
 */
package com.miberix.mobilesdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/********************************************************
 * Function class for checking if device is supported.
 ********************************************************/
public class IsSupported implements FREFunction{

    public static final String VERBOSE_TYPE = "MESSAGE";
    public static final String INFO_TYPE = "INFO";
    public static final String DEBUG_TYPE = "DEBUG";
    public static final String WARN_TYPE = "WARNING";
    public static final String ERROR_TYPE = "ERROR";

    public IsSupported() {
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args){

        FREObject support = null;

        try {
            // The result is null only if newObject throws FREWrongThreadException, which is
            // swallowed, so callers see either true or null.
            support = FREObject.newObject(true);
        } catch (FREWrongThreadException e) {
        }

        return support;
    }

}
