// Stand-in for Amazon's Mobile Analytics SDK (not served). Recorded events wait here until
// submitEvents delivers them; no analytics server is reachable, so delivery is to the log.
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class EventClient {

    private final String appId;
    private final List<AnalyticsEvent> queue = new ArrayList<AnalyticsEvent>();

    EventClient(String appId) {
        this.appId = appId;
    }

    public AnalyticsEvent createEvent(String eventType) {
        return new AnalyticsEvent(eventType);
    }

    public synchronized void recordEvent(AnalyticsEvent event) {
        queue.add(event);
    }

    public synchronized void submitEvents() {
        for (AnalyticsEvent event : queue) {
            Log.i("MobileAnalytics", appId + " " + event);
        }
        queue.clear();
    }
}
