/*
 * Starts analytics from ActionScript by passing the app id and Cognito identity arguments to
 * initialize on the extension's static shared context, and always returns null.
 */
package com.miberix.amazonanalytics.functions;

import android.content.Context;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.miberix.amazonanalytics.AmazonAnalyticsExtension;

public class InitFunction implements FREFunction{

	Context context;

	@Override
	public FREObject call(FREContext freContext, FREObject[] args)
	{

		try
		{
			AmazonAnalyticsExtension.log("Initializing Amazon Analytics Manager");
			// With fewer than two arguments this throws, and the error is only logged, not
			// rethrown.
			String amazonAppId = args[0].getAsString();
			String cognitoIdentity = args[1].getAsString();
			AmazonAnalyticsExtension.context.initialize(amazonAppId,cognitoIdentity);
		}
		catch (Exception e)
		{
			AmazonAnalyticsExtension.log(e.getMessage());
		}

		return null;
	}

}
