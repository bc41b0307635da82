// Stand-in for Google Play games services (not served; a sign-in service): a failed connection whose
// resolution is the sign-in screen, started for result.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class ConnectionResult {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.games.SIGN_IN";

    public boolean hasResolution() {
        return true;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(ACTION_SIGN_IN), requestCode);
    }
}
