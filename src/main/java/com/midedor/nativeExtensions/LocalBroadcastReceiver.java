package com.midedor.nativeExtensions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miberix.mobilesdk.ElectronMobileSDKExtension;

public class LocalBroadcastReceiver extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
		String params;
		try {
			// Read first so a bad intent skips both paths.
			params = ElectronMobileSDKExtension.getParametersFromIntent(intent);

			// In the background a notification is built; in the foreground the runtime is told
			// instead.
			if (!ElectronMobileSDKExtension.isInForeground) {
				new CreateNotificationTask(context, intent).execute();
			}
			else if (ElectronMobileSDKExtension.context != null)
				ElectronMobileSDKExtension.context.dispatchStatusEventAsync("NOTIFICATION_RECEIVED_WHEN_IN_FOREGROUND", params);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
