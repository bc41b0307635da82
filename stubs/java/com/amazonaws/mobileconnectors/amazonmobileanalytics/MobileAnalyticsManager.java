// Stand-in for Amazon's Mobile Analytics SDK (not served): one manager per app id, holding a
// session client and an event client.
package com.amazonaws.mobileconnectors.amazonmobileanalytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MobileAnalyticsManager {

    private static final Map<String, MobileAnalyticsManager> managers = new HashMap<String, MobileAnalyticsManager>();

    private final EventClient eventClient;
    private final SessionClient sessionClient;

    private MobileAnalyticsManager(String appId) {
        eventClient = new EventClient(appId);
        sessionClient = new SessionClient(eventClient);
    }

    /**
     * The context is ignored and the identity pool id is only checked for emptiness here, while
     * Amazon's SDK uses that pool to get Cognito credentials.
     */
    public static synchronized MobileAnalyticsManager getOrCreateInstance(Context context, String appId, String identityPoolId) {
        if (appId == null || appId.isEmpty() || identityPoolId == null || identityPoolId.isEmpty()) {
            throw new IllegalArgumentException("An app id and an identity pool id are required");
        }
        MobileAnalyticsManager manager = managers.get(appId);
        if (manager == null) {
            manager = new MobileAnalyticsManager(appId);
            managers.put(appId, manager);
        }
        return manager;
    }

    public SessionClient getSessionClient() {
        return sessionClient;
    }

    public EventClient getEventClient() {
        return eventClient;
    }
}
