// Stand-in for the ad service's full-screen ad (not served here): it serves no ad, so isLoaded() stays false.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Always false, unlike the real ad once loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
