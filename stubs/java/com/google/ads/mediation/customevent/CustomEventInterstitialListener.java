// Stand-in for the Google ads mediation adapter API (not on the registry): how a custom event answers.
package com.google.ads.mediation.customevent;

public interface CustomEventInterstitialListener {
    void onReceivedAd();

    void onFailedToReceiveAd();
}
