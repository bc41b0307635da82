// Stand-in for Amazon's Mobile Analytics SDK (not served): pausing and resuming the session
// record session events.
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

public class SessionClient {

    private final EventClient eventClient;

    SessionClient(EventClient eventClient) {
        this.eventClient = eventClient;
    }

    public void pauseSession() {
        eventClient.recordEvent(eventClient.createEvent("_session.pause"));
    }

    public void resumeSession() {
        eventClient.recordEvent(eventClient.createEvent("_session.resume"));
    }
}
