/*
 * Forwards the Android user-present broadcast, sent on device unlock, to an AIR extension context
 * as a DEVICE_LOCK_STATUS event.
 */
package com.miberix.mobilesdk.functions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREContext;

public class DeviceLockStateListner extends BroadcastReceiver {
	 
	/**
	 * Context used to dispatch the event when the device was unlocked.
	 */
	private static FREContext deviceUnlockedcontext;

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			if (intent.getAction().equals(Intent.ACTION_USER_PRESENT)) {
				deviceUnlockedcontext.dispatchStatusEventAsync("DEVICE_LOCK_STATUS", "DEVICE_UNLOCKED");					
			} else if (intent.getAction().equals(Intent.ACTION_SHUTDOWN)) {

			}
		} catch (Exception e) {

		}
	}

	/**
	 * The field is static, so all instances dispatch to the last context given; call this before
	 * any unlock arrives.
	 */
	public void init(FREContext context) {
		deviceUnlockedcontext = context;
	}


}
