/*
 * Tells the AIR caller whether one permission, named by the first argument, is granted, and
 * returns the answer as a Boolean.
 */
package com.miberix.mobilesdk.functions;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CheckSelfPermission implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject result = null;
		
		try
		{
			// Before Android 6.0 (API 23, M), permissions are granted at install time, so true is
			// returned without checking.
			if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
			{
				result = FREObject.newObject(true);
			}
			else
			{
				Log.d("[RequestPermission]", "Strarting Checking Permissions.");
				String permissions = args[0].getAsString();
				Log.d("[RequestPermission]", "Permissions : " + permissions);
				int requestResult = context.getActivity().getApplicationContext().checkCallingOrSelfPermission(permissions);
				Log.d("[RequestPermission]", "Permissions Result: " + requestResult);
				// Only PERMISSION_GRANTED gives true; any other code from
				// checkCallingOrSelfPermission, such as PERMISSION_DENIED, gives false.
				result = FREObject.newObject(requestResult == PackageManager.PERMISSION_GRANTED);
			}
		}
		catch (Exception ex)
		{
			// Any failure, such as a missing first argument, is logged and leaves the result null.
			Log.d("[RequestPermission]", "Exception: " + ex.getMessage());
		}
		return result;
	}
}
