// Stand-in for Google's mobile ads SDK (an ad service, not on the registry): a banner view. A request with an
// ad unit id and a size loads a blank ad; an empty id fails as an invalid request. A paused
// banner does not refresh.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class PublisherAdView extends View {

    private String adUnitId;
    private AdSize[] adSizes;
    private AdListener listener = new AdListener() {
    };
    private boolean refreshing;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(PublisherAdRequest request) {
        if (adUnitId == null || adSizes == null || adSizes.length == 0) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            } else {
                refreshing = true;
                listener.onAdLoaded();
            }
        });
    }

    public void pause() {
        refreshing = false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void destroy() {
        refreshing = false;
    }
}
