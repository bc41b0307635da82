package com.melrerix;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public class Logging
{
	private static final String TAG = "Device Logging";

	private static String canLog = "";

	public static void log(Context context, String msg)
	{
		if(canLog(context))
		{
			Log.e(TAG, msg);
		}
	}

	public static boolean canLog(Context context)
	{
		// Once the flag is found off, "NO" is cached and the meta-data is never read again; while
		// it is on, every call reads the manifest again.
		if(canLog!="NO")
		{

			boolean enabled = false;

			// try loading the meta data value for the ANE using native android calls
			try
			{
				final String packageName = context.getPackageName();
				final int flags = PackageManager.GET_META_DATA;
				final ApplicationInfo app = context.getPackageManager( ).getApplicationInfo(packageName, flags);
				final Bundle bundle = app.metaData;
				// A missing meta-data bundle throws NullPointerException, caught below, so no
				// meta-data means logging stays off.
				enabled = bundle.getBoolean("ane_logging", false);
			}
			catch(PackageManager.NameNotFoundException e)
			{
				Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
			}
			catch(NullPointerException e)
			{
				Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
			}

			// flag not set, cache the value and return false
			if(!enabled)
			{
				canLog = "NO";
				return false;
			}

			return true;
		}

		// logging disabled, return false
		return false;
	}
}
