// Stand-in for Google Mobile Ads FullScreenContentCallback (ad service, not rebuilt): plain stand-in that lets the app run.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}
