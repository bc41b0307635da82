package com.miberix.mobilesdk.functions;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneStateListner extends BroadcastReceiver {
    private Context context;
    /**
     * The listener that the last broadcast registered; static because each broadcast may reach a
     * new receiver.
     */
    private static PhoneStateListener phoneListener;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Kept so the inner listener can start an activity after onReceive returns.
        this.context = context;

        try {
            TelephonyManager tmgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Each broadcast registers a listener in place of the earlier one.
            if (phoneListener != null) {
                tmgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            }
            phoneListener = new MyPhoneStateListener();
            tmgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception e) {}
    }

    private class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state,String incomingNumber) {
            try {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    Intent i = new Intent(Intent.ACTION_MAIN);
                    i.addCategory(Intent.CATEGORY_HOME);
                    // Required when starting an activity from a non-activity context.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                }
            } catch (Exception e) {}
        }
    }
}
