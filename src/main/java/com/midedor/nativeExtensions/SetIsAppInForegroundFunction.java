package com.midedor.nativeExtensions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.mobilesdk.ElectronMobileSDKExtension;

/**
 * Argument: whether the app is in the foreground. Always returns null.
 */
public class SetIsAppInForegroundFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		try
		{
			ElectronMobileSDKExtension.isInForeground = args[0].getAsBool();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
}
