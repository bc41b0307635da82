/*
 * Asks the user for the runtime permissions passed in its intent, reports the outcome to
 * ActionScript as a status event, and then finishes. onStart reads the "permissions" string-array
 * extra, removes duplicates and sends the request with code 100. onRequestPermissionsResult sends
 * PERMISSION_REQUEST_OPEN_SETTINGS at the first denied permission that can no longer show a
 * rationale, and PERMISSION_REQUEST_STATUS otherwise.
 */
package com.miberix.mobilesdk.functions;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.miberix.mobilesdk.ElectronMobileSDKExtension;

import java.util.Arrays;
import java.util.HashSet;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class PermissionActivity extends Activity {

	/**
	 * The requested names with duplicates removed; filled in onStart.
	 */
	private String[] permissions;

	public PermissionActivity() {
		super();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Log.d("RequestPermission", "Activity on Create.");
	}

	@SuppressLint("NewApi")
	@Override
	protected void onStart() {

		super.onStart();

		Log.d("RequestPermission", "Activity on Start.");

		Intent i = getIntent();

		// The HashSet drops repeats but does not keep the caller's order; for example, {CAMERA,
		// CAMERA, AUDIO} becomes two entries in any order.
		permissions = new HashSet<String>(Arrays.asList(i.getStringArrayExtra("permissions"))).toArray(new String[0]);

		Log.d("RequestPermission", "Permissions " + TextUtils.join(",", permissions) + " | CODE : 100");
		// The result handler never checks the request code 100.
		requestPermissions(permissions, 100);
	}

	@Override
	@SuppressLint({ "Override", "NewApi" })
	public void onRequestPermissionsResult(int permissionCodes, @NonNull String[] permissionsFromAndroid, @NonNull int[] grantResults) {

		Log.d("RequestPermission", "Permission request complete for permissions : " + TextUtils.join(" ,", permissionsFromAndroid));

		for (int i = 0, len = permissionsFromAndroid.length; i < len; i++) {

			String permission = permissionsFromAndroid[i];

			// grantResults runs in step with permissionsFromAndroid, and granted entries are
			// skipped.
			if (grantResults[i] == PackageManager.PERMISSION_DENIED) {

				// False after a denial usually means the user chose not to be asked again, so only
				// the settings screen can grant the permission now.
				boolean showRationale = shouldShowRequestPermissionRationale(permission);

				if (!showRationale) {

					Log.d("RequestPermission", "Open Settings being called for permission." + permission);
					Log.d("RequestPermission", "Rationale : " + showRationale);
					Log.d("RequestPermission", "Permission Index :" + i);

					ElectronMobileSDKExtension.context.dispatchStatusEventAsync("PERMISSION_REQUEST_OPEN_SETTINGS", "");
					// The first such permission ends both the loop and the activity, and later
					// results are not examined.
					finish();
					return;
				}
			}
		}

		// The event carries no per-permission results, only that the request finished.
		ElectronMobileSDKExtension.context.dispatchStatusEventAsync("PERMISSION_REQUEST_STATUS", "");
		finish();
	}
}
