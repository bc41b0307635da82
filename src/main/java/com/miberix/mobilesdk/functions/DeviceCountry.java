/*
 * Returns an upper-case country code to the AIR caller. It is taken from the SIM's ISO country
 * code, or from the app's configured locale when there is no SIM country.
 */
package com.miberix.mobilesdk.functions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class DeviceCountry implements FREFunction {

	public final static String INFO_TYPE = "INFO";
	public final static String DEBUG_TYPE = "DEBUG";
	public final static String ERROR_TYPE = "ERROR";
	public final static String VERBOSE_TYPE = "MESSAGE";
	public final static String WARN_TYPE = "WARNING";
	public static Context context;

	@Override
	@SuppressLint("DefaultLocale")
	public FREObject call(FREContext context, FREObject[] args) {

		FREObject result = null;

		try {
			TelephonyManager tm = (TelephonyManager) context.getActivity()
					.getApplicationContext()
					.getSystemService(Context.TELEPHONY_SERVICE);
			// getSimCountryIso gives a lower-case ISO 3166 code such as "us", which is why the
			// result is upper-cased below.
			String countryISO = tm.getSimCountryIso();
			// Fall back to the locale's country when there is no SIM country
			if (countryISO == null || countryISO.equals("")) {
				// The locale's country can itself be empty, and then an empty string is returned.
				countryISO = context.getActivity()
						.getApplicationContext().getResources()
						.getConfiguration().locale.getCountry();
			}
			// The SuppressLint on this method covers toUpperCase using the default locale.
			result = FREObject.newObject(countryISO.toUpperCase());

		} catch (Exception e) {
			// On any exception, the message is logged and null is returned.
			Log.d("[DeviceCountry]", e.getMessage());
		}
		return result;
	}
}
