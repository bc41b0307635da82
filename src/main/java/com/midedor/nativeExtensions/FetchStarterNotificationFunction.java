package com.midedor.nativeExtensions;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.mobilesdk.ElectronMobileSDKExtension;

/**
 * Returns the parameters of the notification whose tap started the activity, or null when the app
 * was not started from one.
 */
public class FetchStarterNotificationFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		try
		{
			Intent starter = context.getActivity().getIntent();
			if (starter != null && starter.hasExtra(LocalNotificationFunction.ID))
			{
				return FREObject.newObject(ElectronMobileSDKExtension.getParametersFromIntent(starter));
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
}
