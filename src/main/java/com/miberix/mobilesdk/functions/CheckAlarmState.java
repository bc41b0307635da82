package com.miberix.mobilesdk.functions;

import android.content.IntentFilter;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Each call registers a receiver for every action in AlarmStateListener.ALERT_STRINGS, in place of
 * the one an earlier call registered.
 */
public class CheckAlarmState implements FREFunction{

	/**
	 * Static because each getFunctions call creates new instances.
	 */
	private static AlarmStateListener alarmStateListener;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		if (alarmStateListener != null) {
			context.getActivity().getApplicationContext().unregisterReceiver(alarmStateListener);
		}
		alarmStateListener = new AlarmStateListener();

		IntentFilter intentFilter = new IntentFilter();
		
	//Set up all the actions the listner should look for
	for (int count = 0; count < AlarmStateListener.ALERT_STRINGS.length; count++){
	    intentFilter.addAction(AlarmStateListener.ALERT_STRINGS[count]);
	}
	
	// Registers on the application context, not the activity, so the receiver is tied to the
	// application context.
	context.getActivity().getApplicationContext().registerReceiver(alarmStateListener, intentFilter);	
		return null;
	}

}
