package com.midedor.nativeExtensions;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Arguments: message, time (seconds since the epoch), title and notification id. At that time an
 * alarm broadcasts them to LocalBroadcastReceiver, which shows the notification.
 */
public class LocalNotificationFunction implements FREFunction
{
	public static final String MESSAGE = "message";
	public static final String TITLE = "title";
	public static final String ID = "id";

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		try
		{
			String message = args[0].getAsString();
			long timeInMillis = (long) (args[1].getAsDouble() * 1000);
			String title = args[2].getAsString();
			int id = args[3].getAsInt();

			Context appContext = context.getActivity().getApplicationContext();
			Intent intent = new Intent(appContext, LocalBroadcastReceiver.class);
			intent.putExtra(MESSAGE, message);
			intent.putExtra(TITLE, title);
			intent.putExtra(ID, id);

			AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);
			alarmManager.set(AlarmManager.RTC_WAKEUP, timeInMillis, alarmIntent(appContext, id, intent));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The alarm's broadcast for a notification id; the same id gives the same alarm.
	 */
	static PendingIntent alarmIntent(Context context, int id, Intent intent)
	{
		return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}
}
