package com.miberix.mobilesdk.functions;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/********************************************************
 * Function class for getting the network code (MNC) of the device network operator: the digits
 * after the first three, which are the country code (MCC).
 ********************************************************/
public class DeviceMNC implements FREFunction{

    public static Context context;
    public static final String VERBOSE_TYPE = "MESSAGE";
    public static final String INFO_TYPE = "INFO";
    public static final String DEBUG_TYPE = "DEBUG";
    public static final String WARN_TYPE = "WARNING";
    public static final String ERROR_TYPE = "ERROR";

    @Override
    public FREObject call(FREContext context, FREObject[] args){
        // getNetworkOperator returns the operator code as one digit string, or an empty string
        // when no operator is known.
        TelephonyManager telManager = (TelephonyManager) context.getActivity().getSystemService(Context.TELEPHONY_SERVICE);

        String networkOperator = telManager.getNetworkOperator();

        FREObject networkOperatorObj = null;

        // No operator code is available without a SIM or network
        if (networkOperator == null || networkOperator.length() < 3) {
            return networkOperatorObj;
        }

        // Drops the first three characters, the MCC, e.g. "310260" yields "260". A thread error
        // leaves the result null.
        try {
            networkOperatorObj = FREObject.newObject(networkOperator.substring(3));
        } catch (FREWrongThreadException e) {
        }

        return networkOperatorObj;
    }
}
