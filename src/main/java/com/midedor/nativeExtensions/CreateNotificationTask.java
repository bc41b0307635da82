/*
 * Runs in doInBackground, away from the main thread. It reads the id, title and message from the
 * alarm's intent and posts the notification under that id. The tap intent carries every extra,
 * including ID, which FetchStarterNotificationFunction checks to recognise a start from a
 * notification.
 */
package com.midedor.nativeExtensions;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

/**
 * Posts the system notification for a local notification's intent. A tap on it opens the app's
 * launch activity with the notification's extras.
 */
public class CreateNotificationTask extends AsyncTask<Void, Void, Void>
{
	private final Context context;
	private final Intent intent;

	public CreateNotificationTask(Context context, Intent intent)
	{
		// Keeps only the application context, so the task holds no reference to the caller's
		// context.
		this.context = context.getApplicationContext();
		this.intent = intent;
	}

	@Override
	protected Void doInBackground(Void... params)
	{
		// An intent without an id uses 0.
		int id = intent.getIntExtra(LocalNotificationFunction.ID, 0);

		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Copying all extras keeps the ID extra on the launch intent.
		launch.putExtras(intent.getExtras());

		// The id serves as both the PendingIntent request code and the notify id.
		// FLAG_UPDATE_CURRENT refreshes the extras for a reused id, and a later notice with the
		// same id replaces the earlier one.
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(android.R.drawable.ic_dialog_info)
				.setContentTitle(intent.getStringExtra(LocalNotificationFunction.TITLE))
				.setContentText(intent.getStringExtra(LocalNotificationFunction.MESSAGE))
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, id, launch, PendingIntent.FLAG_UPDATE_CURRENT))
				.build();

		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
		return null;
	}
}
