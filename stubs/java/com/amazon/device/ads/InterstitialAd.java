// Stand-in for Amazon's mobile ads SDK (an ad service, not on the registry): an interstitial. With an app key
// registered a blank ad loads; showing a loaded ad ends with its dismissal.
package com.amazon.device.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    private DefaultAdListener listener = new DefaultAdListener();
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setListener(DefaultAdListener listener) {
        this.listener = listener;
    }

    public boolean loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdRegistration.appKey == null) {
                listener.onAdFailedToLoad(this, new AdError(1, "No application key has been registered"));
            } else {
                loaded = true;
                listener.onAdLoaded(this, new AdProperties(AdProperties.AdType.INTERSTITIAL));
            }
        });
        return true;
    }

    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        listener.onAdDismissed(this);
        return true;
    }
}
