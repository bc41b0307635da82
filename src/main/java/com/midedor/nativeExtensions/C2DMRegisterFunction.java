/*
 * Registers with the C2DM push service through broadcasts and returns null in every case. A
 * one-shot receiver for the REGISTRATION reply is set up first, and then a REGISTER intent is sent
 * to the services framework package. The result comes back later as a status event, not as the
 * return value.
 */
package com.midedor.nativeExtensions;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Argument: the sender id. Asks the device's push service to register the app; its answer is
 * dispatched as TOKEN_SUCCESS with the registration id, or TOKEN_FAIL with the error.
 */
public class C2DMRegisterFunction implements FREFunction
{
	public static final String REGISTER = "com.google.android.c2dm.intent.REGISTER";
	public static final String REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";

	@Override
	public FREObject call(final FREContext context, FREObject[] args)
	{
		try
		{
			String senderId = args[0].getAsString();
			// The application context, not the activity, holds the receiver and sends the request.
			final Context appContext = context.getActivity().getApplicationContext();

			// The receiver is registered before the request goes out, so a quick reply cannot be
			// missed.
			appContext.registerReceiver(new BroadcastReceiver()
			{
				@Override
				public void onReceive(Context receiverContext, Intent intent)
				{
					// Unregistering on the first reply means each call handles exactly one answer;
					// calling again registers a new receiver.
					appContext.unregisterReceiver(this);
					String registrationId = intent.getStringExtra("registration_id");
					if (registrationId != null)
					{
						context.dispatchStatusEventAsync("TOKEN_SUCCESS", registrationId);
					}
					else
					{
						// Without a registration_id, the reply's error extra is sent; it may be
						// null.
						context.dispatchStatusEventAsync("TOKEN_FAIL", intent.getStringExtra("error"));
					}
				}
			}, new IntentFilter(REGISTRATION));

			Intent registration = new Intent(REGISTER);
			registration.setPackage("com.google.android.gsf");
			// The app extra is a broadcast PendingIntent that identifies the calling package to
			// the service.
			registration.putExtra("app", PendingIntent.getBroadcast(appContext, 0, new Intent(), 0));
			registration.putExtra("sender", senderId);
			appContext.startService(registration);
		}
		catch (Exception e)
		{
			// Failures such as a missing argument are only printed, and no status event is sent.
			e.printStackTrace();
		}
		return null;
	}
}
