// Stand-in for the Adobe AIR runtime's FREContext, which no registry serves. setActivity and
// statusEventListener are the runtime's side: the host hands the context its activity and hears
// the status events.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {

    public interface StatusEventListener {
        void onStatusEvent(FREContext context, String code, String level);
    }

    public static volatile StatusEventListener statusEventListener;

    private Activity activity;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void dispatchStatusEventAsync(String code, String level) {
        StatusEventListener listener = statusEventListener;
        if (listener != null) {
            listener.onStatusEvent(this, code, level);
        }
    }
}
