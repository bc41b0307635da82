package com.miberix.mobilesdk.functions;

import android.content.IntentFilter;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * Each call registers another receiver for every action in AlarmStateListener.ALERT_STRINGS.
 */
public class CheckAlarmState implements FREFunction{

	
	@Override
	public FREObject call(FREContext arg0, FREObject[] arg1) {
		AlarmStateListener alarmStateListener = new AlarmStateListener();

		IntentFilter intentFilter = new IntentFilter();
		
	//Set up all the actions the listner should look for
	for (int count = 0; count < AlarmStateListener.ALERT_STRINGS.length; count++){
	    intentFilter.addAction(AlarmStateListener.ALERT_STRINGS[count]);
	}
	
	// Registers on the application context, not the activity, so the receiver is tied to the
	// application context.
	arg0.getActivity().getApplicationContext().registerReceiver(alarmStateListener, intentFilter);	
		return null;
	}

}
