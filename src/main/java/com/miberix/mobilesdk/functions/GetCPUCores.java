/*
 * Returns the number of processors available to the runtime as a number object, or null when the
 * object cannot be made on the current thread.
 */
package com.miberix.mobilesdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/********************************************************
 * Function class for getting the number of processor cores.
 ********************************************************/
public class GetCPUCores implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject coresObj = null;
        try {
            // The count can change while the process runs, so it is read afresh on every call.
            coresObj = FREObject.newObject(Runtime.getRuntime().availableProcessors());
        } catch (FREWrongThreadException e) {
        }
        return coresObj;
    }
}
