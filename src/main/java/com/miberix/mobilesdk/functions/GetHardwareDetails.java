/*
 * Builds a JSON object string from five Build fields (manufacturer, brand, board, device, model)
 * and returns it to the extension caller, who must parse it. A failure to wrap the string is
 * printed and yields null.
 */
package com.miberix.mobilesdk.functions;

import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/********************************************************
 * Function class for getting hardware details.
 ********************************************************/
public class GetHardwareDetails implements FREFunction{

    @Override
    public FREObject call(FREContext context, FREObject[] args){
        FREObject details = null;
        // Each key is followed by its Build value in quotes; only the last pair, MODEL, has no
        // trailing comma, giving text such as {"MANUFACTURER":"Google",...,"MODEL":"Pixel 7"}.
        String detailsString = "{";
        detailsString += "\"MANUFACTURER\"" + ":" + "\"" + Build.MANUFACTURER + "\"" + ",";
        detailsString += "\"BRAND\"" + ":" + "\"" + Build.BRAND + "\"" + ",";
        detailsString += "\"BOARD\"" + ":" + "\"" + Build.BOARD + "\"" + ",";
        detailsString += "\"DEVICE\"" + ":" + "\"" + Build.DEVICE + "\"" + ",";
        detailsString += "\"MODEL\"" + ":" + "\"" + Build.MODEL + "\"";
        detailsString += "}";

        // On FREWrongThreadException the stack trace is printed and null is returned.
        try {
            details = FREObject.newObject(detailsString);
        } catch (FREWrongThreadException e) {
            e.printStackTrace();
        }

        return details;
    }

}
