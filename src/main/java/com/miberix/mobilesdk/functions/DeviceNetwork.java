/*
 * Returns the connection type to ActionScript as "wifi", "mobile" or "none", by asking
 * ConnectivityManager about the Wi-Fi network and then the mobile network.
 */
package com.miberix.mobilesdk.functions;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class DeviceNetwork implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {

		// Stays "none" unless one of the two checks below finds a connected network.
		String networkStatus = "none";

		ConnectivityManager connManager = (ConnectivityManager) context.getActivity().getApplicationContext()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		FREObject retFREObject = null;

		try {

			// getNetworkInfo returns null for a type the device lacks, which counts as not connected.
			NetworkInfo wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			NetworkInfo mobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			// Wi-Fi is tested first, so a device connected to both networks reports "wifi".
			if (wifi != null && wifi.isConnected()) {

				networkStatus = "wifi";

			} else if (mobile != null && mobile.isConnected()) {

				networkStatus = "mobile";
			}

			retFREObject = FREObject.newObject(networkStatus);

		} catch (Exception e) {

			Log.d("DeviceNetwork", e.getMessage());
			e.printStackTrace();
		}

		// Null reaches ActionScript if the lookup or the FREObject creation threw.
		return retFREObject;
	}
}
