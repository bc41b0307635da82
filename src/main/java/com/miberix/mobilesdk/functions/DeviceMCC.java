package com.miberix.mobilesdk.functions;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

public class DeviceMCC implements FREFunction {
	public final static String INFO_TYPE = "INFO";
	public final static String DEBUG_TYPE = "DEBUG";
	public final static String ERROR_TYPE = "ERROR";
	public final static String VERBOSE_TYPE = "MESSAGE";
	public final static String WARN_TYPE = "WARNING";
	public static Context context;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		// Returns the MCC+MNC (mobile country code + mobile network code) of the provider of the device.
		TelephonyManager tel = (TelephonyManager) context.getActivity()
				.getSystemService(Context.TELEPHONY_SERVICE);

		// Holds the MCC digits followed by the MNC digits. Example: "12345" gives MCC "123".
		// Without a SIM or network it is shorter than three characters, and the result is null.
		String networkOperator = tel.getNetworkOperator();
		if (networkOperator == null || networkOperator.length() < 3) {
			return null;
		}
		// The MCC is the first three digits
		String mcc = networkOperator.substring(0, 3);

		FREObject result = null;
		try {
			result = FREObject.newObject(mcc);

		} catch (FREWrongThreadException e) 
		{

		}

		return result;
	}

}
