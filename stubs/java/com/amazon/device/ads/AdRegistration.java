// Stand-in for Amazon's mobile ads SDK (an ad service, not on the registry): the app's registration.
package com.amazon.device.ads;

public final class AdRegistration {

    static volatile String appKey;

    private AdRegistration() {
    }

    public static void enableLogging(boolean enable) {
    }

    public static void enableTesting(boolean enable) {
    }

    public static void setAppKey(String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Application key must not be null or empty");
        }
        appKey = key;
    }
}
