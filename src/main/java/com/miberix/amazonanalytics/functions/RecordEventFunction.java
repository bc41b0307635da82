package com.miberix.amazonanalytics.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.amazonanalytics.AmazonAnalyticsExtension;

public class RecordEventFunction implements FREFunction {
	Context context;
	
	@Override
	public FREObject call(FREContext freContext, FREObject[] args)
	{
		AmazonAnalyticsExtension.log("Record Event Function.");
		
		try
		{
			// Expects the event name and then the attribute string. Any failure, including missing
			// arguments, is logged.
			String event = args[0].getAsString();
			String eventAttributes = args[1].getAsString();
			AmazonAnalyticsExtension.context.recordEvent(event,eventAttributes);
		}
		catch (Exception e)
		{
			AmazonAnalyticsExtension.log(e.getMessage());
		}
		
		
		return null;
	}
}
