/*
 * Creates a DeviceLockStateListner, hands it the extension context through init, and then calls
 * its onReceive directly with the application context and a null intent; the function itself
 * returns null.
 */
package com.miberix.mobilesdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/********************************************************
 * Function class for registering for device lock state changes.
 ********************************************************/
public class RegisterForUnlock implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args){

        DeviceLockStateListner broadcast = new DeviceLockStateListner();
        broadcast.init(context);
        broadcast.onReceive(context.getActivity().getApplicationContext(), null);
        return null;
    }
}
