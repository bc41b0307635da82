package com.miberix.mobilesdk.functions;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;

/**
 * Returns "latitude, longitude" as text, or a fixed message when GPS is off or no fix is known.
 */
public class DeviceGPSLocation implements FREFunction {

	public final static String INFO_TYPE = "INFO";
	public final static String DEBUG_TYPE = "DEBUG";
	public final static String ERROR_TYPE = "ERROR";
	public final static String VERBOSE_TYPE = "MESSAGE";
	public final static String WARN_TYPE = "WARNING";
	public static Context context;

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		FREObject result = null;

		try {
			result = FREObject.newObject(getGPSLocation(context));
		} catch (FREWrongThreadException e1) {
		}
		return result;
	}

	public String getGPSLocation(FREContext context) {
		// craeting location manager
		LocationManager lm = (LocationManager) context.getActivity()
				.getSystemService(Context.LOCATION_SERVICE);

		// Only the GPS provider's enabled state is checked, even though the provider chosen below
		// may be a different one.
		boolean isGPSEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

		// if it is enabled then filter the location
		String loc = null;
		if (isGPSEnabled) {
			// fetching last known location from the specified provide
			Criteria criteria = new Criteria();
			String provider = lm.getBestProvider(criteria, false);
			lm.getLastKnownLocation(provider);
			LocationListener loc_listener = new LocationListener() {
				public void onLocationChanged(Location l) {
				}

				public void onProviderEnabled(String p) {
				}

				public void onProviderDisabled(String p) {
				}

				public void onStatusChanged(String p, int status, Bundle extras) {
				}
			};
			// Zero time and zero distance ask for every update. The listener's callbacks do
			// nothing, the fix is read from getLastKnownLocation, and the listener is then removed.
			lm.requestLocationUpdates(provider, 0, 0, loc_listener);
			Location location_new = lm.getLastKnownLocation(provider);
			lm.removeUpdates(loc_listener);

			// getLastKnownLocation returns null when there is no fix, and that case becomes an
			// error string instead of a null result.
			try {
				// Getting the latitude
				double latitude = location_new.getLatitude();
				// Getting the longitude
				double longitude = location_new.getLongitude();
				// Example: 51.5 and -0.12 give "51.5, -0.12".
				loc = latitude + ", " + longitude;
			} catch (NullPointerException e) {
				
				loc = "ERROR. Couldnt get LATITUDE/LONGITUDE";
			}
		}

		else {
			loc = "GPS DISABLED";
		}

		return loc;
	}
}
