/*
 * Returns whether the keyguard is currently restricting input, that is, whether the lock screen is
 * in the way, as a boolean to the extension caller. Any exception yields null rather than false.
 */
package com.miberix.mobilesdk.functions;

import android.app.KeyguardManager;
import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/********************************************************
 * Function class for checking device lock state.
 ********************************************************/
public class IsDeviceLocked implements FREFunction {

    public IsDeviceLocked(){
    }

    @Override
    public FREObject call(FREContext context, FREObject[] args)
    {
        FREObject isLocked = null;

        // check if locked or not
        try {
            KeyguardManager myKeyManager = (KeyguardManager)context.getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            // The call gives true while the lock screen restricts input and false once the user
            // has unlocked.
            isLocked = FREObject.newObject(myKeyManager.inKeyguardRestrictedInputMode());
        }
        catch (Exception e)
        {
            // Do nothing
        }
        return isLocked;
    }
}
