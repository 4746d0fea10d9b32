// Stand-in for Pangle PAGInterstitialAdInteractionListener (ad service, not rebuilt): plain stand-in that lets the app run.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
