/*
 * On each call, creates a new PhoneStateListner and runs its onReceive directly with the
 * application context and a null Intent, then returns null to the AIR caller.
 */
package com.miberix.mobilesdk.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CheckPhoneState implements FREFunction{

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		
		PhoneStateListner ps = new PhoneStateListner();
		
		ps.onReceive(context.getActivity().getApplicationContext(), null);
		
		return null;
	}

}
