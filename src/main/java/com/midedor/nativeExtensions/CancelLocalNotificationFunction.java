/*
 * Undoes LocalNotificationFunction for one id. It rebuilds the same alarm PendingIntent and
 * cancels it, then cancels any notification posted under that id.
 */
package com.midedor.nativeExtensions;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Argument: the notification id. Cancels its alarm and removes the notification if it is shown.
 */
public class CancelLocalNotificationFunction implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		try
		{
			int id = args[0].getAsInt();
			Context appContext = context.getActivity().getApplicationContext();
			AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
			// An intent with only the receiver class is enough, because PendingIntent matching
			// ignores extras, so the same id as request code finds the alarm that was set with the
			// message and title.
			alarmManager.cancel(LocalNotificationFunction.alarmIntent(appContext, id, new Intent(appContext, LocalBroadcastReceiver.class)));
			((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}
}
