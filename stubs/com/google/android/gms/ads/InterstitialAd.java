// Stand-in for the Google Mobile Ads SDK, which no registry here serves: with no ad network, no
// interstitial ever loads, so isLoaded() stays false and show() does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * Drops the listener; the SDK calls it on ad events.
     */
    public void setAdListener(AdListener listener) {
    }
}
