package com.miberix.mobilesdk;

import android.content.Intent;
import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extension entry point of the mobile SDK.
 */
public class ElectronMobileSDKExtension implements FREExtension {

	/**
	 * Set by createContext and cleared by the context's dispose; functions, activities and
	 * receivers dispatch their events through it.
	 */
	public static FREContext context;

	/**
	 * Set by setIsAppInForeground. A local notification that arrives while it is true is handed to
	 * ActionScript instead of being shown.
	 */
	public static boolean isInForeground = false;

	@Override
	public FREContext createContext(String extId) {
		context = new ElectronMobileSDKExtensionContext();
		return context;
	}

	@Override
	public void dispose() {
		context = null;
	}

	@Override
	public void initialize() {
	}

	/**
	 * The notification's parameters: the intent's extras as one JSON object string.
	 */
	public static String getParametersFromIntent(Intent intent) throws JSONException {
		JSONObject parameters = new JSONObject();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			for (String key : extras.keySet()) {
				parameters.put(key, JSONObject.wrap(extras.get(key)));
			}
		}
		return parameters.toString();
	}
}
