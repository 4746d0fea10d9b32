// Stand-in for Google Mobile Ads InterstitialAdLoadCallback (ad service, not rebuilt): plain stand-in that lets the app run.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
