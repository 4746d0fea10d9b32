/*
 * Receives the result of an interstitial load request. On success it records fill stats, stores
 * the ad in the static PangleAdManager.interstitialAd slot and attaches an
 * InterstitialInteractionListener that reuses this listener's context. On error it records failure
 * stats and empties the slot. Every AdStats write uses the context given at construction.
 */
package com.dorleza.aipromptmaker.ads;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;

public final class InterstitialLoadListener implements PAGInterstitialAdLoadListener {
    public final Context context;

    public InterstitialLoadListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onAdLoaded(PAGInterstitialAd pAGInterstitialAd) {
        AdStats.incrementCounter("pnCountInterstitialFilled", this.context);
        AdStats.recordLastTime("lastPnCountInterstitialFilled", this.context);
        PangleAdManager.interstitialAd = pAGInterstitialAd;
        // Attaches the interaction listener only when the SDK handed over a non-null ad, so
        // showing it later reports click, show and dismiss back through that listener.
        if (PangleAdManager.interstitialAd != null) {
            PangleAdManager.interstitialAd.setAdInteractionListener(new InterstitialInteractionListener(this));
        }
    }

    @Override
    public final void onError(int i, String str) {
        AdStats.incrementCounter("pnCountInterstitialFailed", this.context);
        AdStats.recordLastTime("lastPnCountInterstitialFailed", this.context);
        PangleAdManager.interstitialAd = null;
    }
}
