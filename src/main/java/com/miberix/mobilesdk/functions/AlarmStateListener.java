package com.miberix.mobilesdk.functions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.miberix.mobilesdk.ElectronMobileSDKExtension;

import java.util.Arrays;

/**
 * Relays an alarm going off in a common clock app as the status event ALARM_STATUS with level
 * ALARM_RINGING.
 */
public class AlarmStateListener extends BroadcastReceiver {

	/**
	 * The alarm-alert broadcast actions of the common clock apps.
	 */
	public static final String[] ALERT_STRINGS = {
			"com.android.deskclock.ALARM_ALERT",
			"com.android.alarmclock.ALARM_ALERT",
			"com.google.android.deskclock.ALARM_ALERT",
			"com.samsung.sec.android.clockpackage.alarm.ALARM_ALERT",
			"com.htc.android.worldclock.ALARM_ALERT",
			"com.sonyericsson.alarm.ALARM_ALERT",
			"com.motorola.blur.alarmclock.ALARM_ALERT",
			"com.lge.clock.alarmclock.ALARM_ALERT",
			"zte.com.cn.alarmclock.ALARM_ALERT"
	};

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Arrays.asList(ALERT_STRINGS).contains(intent.getAction()) && ElectronMobileSDKExtension.context != null) {
			ElectronMobileSDKExtension.context.dispatchStatusEventAsync("ALARM_STATUS", "ALARM_RINGING");
		}
	}
}
