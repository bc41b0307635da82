package com.midedor.nativeExtensions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class SetBadgeValueFunction implements FREFunction
{
	
	/**
	 * Ignores all arguments and always returns null.
	 */
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		// no support for badges yet in android
		return null;
	}
}
