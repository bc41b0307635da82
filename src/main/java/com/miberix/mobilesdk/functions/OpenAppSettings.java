/*
 * Opens the system application details screen for this app's own package, where the user can
 * change its permissions, and returns null to ActionScript.
 */
package com.miberix.mobilesdk.functions;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class OpenAppSettings implements FREFunction {

	public static ContextCompat context;

	@Override
	public FREObject call(FREContext _context, FREObject[] args) {

		Log.d("RequestPermission", "OpenSettingsCalled");
		// The package: URI built from this app's package name selects which app's details page
		// opens.
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", _context.getActivity().getApplicationContext().getPackageName(), null));
		// NEW_TASK is needed because the screen is started from the application context, not from
		// an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		_context.getActivity().getApplicationContext().startActivity(intent);

		return null;
	}
}
