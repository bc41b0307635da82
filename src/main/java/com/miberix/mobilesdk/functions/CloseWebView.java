package com.miberix.mobilesdk.functions;

import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CloseWebView implements FREFunction {

	public static Context context;
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// Sends a broadcast with WebViewActivity.CLOSE_ACTION and returns nothing to the caller.
		Intent intent = new Intent(WebViewActivity.CLOSE_ACTION);
		context.getActivity().sendBroadcast(intent);
		return null;
	}
}
