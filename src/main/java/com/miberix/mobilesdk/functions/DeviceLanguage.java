/*
 * Returns the default locale's language code, such as "en", to the AIR caller.
 */
package com.miberix.mobilesdk.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

import java.util.Locale;

public class DeviceLanguage implements FREFunction {

	public final static String INFO_TYPE = "INFO";
	public final static String DEBUG_TYPE = "DEBUG";
	public final static String ERROR_TYPE = "ERROR";
	public final static String VERBOSE_TYPE = "MESSAGE";
	public final static String WARN_TYPE = "WARNING";
	public static Context context;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		Locale l = Locale.getDefault();

		FREObject result = null;

		try {
			// getLanguage gives only the language part, so a default locale of en_GB yields "en",
			// with no country.
			result = FREObject.newObject(l.getLanguage());

		} catch (FREWrongThreadException e) {

		}
		// A FREWrongThreadException is swallowed, and the caller then gets null.
		return result;
	}

}
