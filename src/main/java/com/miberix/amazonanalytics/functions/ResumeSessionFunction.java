/*
 * Logs, then forwards the call to resumeSession on the extension's static shared context, ignoring
 * all arguments and returning null.
 */
package com.miberix.amazonanalytics.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.amazonanalytics.AmazonAnalyticsExtension;

public class ResumeSessionFunction implements FREFunction {
	Context context;
	
	@Override
	public FREObject call(FREContext freContext, FREObject[] args)
	{
		
		AmazonAnalyticsExtension.log("Resume Session function.");
		// There is no try block here, so any exception propagates to the caller.
		AmazonAnalyticsExtension.context.resumeSession();
		
		return null;
	}
}
