// Stand-in for Amazon's mobile ads SDK (an ad service, not on the registry): a loaded ad's properties.
package com.amazon.device.ads;

public class AdProperties {

    public enum AdType { INTERSTITIAL }

    private final AdType adType;

    AdProperties(AdType adType) {
        this.adType = adType;
    }

    public AdType getAdType() {
        return adType;
    }
}
