/*
 * Reacts to events from a shown interstitial. Click and show each bump an AdStats counter and
 * record a last-time entry, using the context held by the load listener that created this object.
 * All three events clear the shared PangleAdManager.interstitialAd slot, and dismissal also opens
 * AfterAdScreen.
 */
package com.dorleza.aipromptmaker.ads;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

public final class InterstitialInteractionListener implements PAGInterstitialAdInteractionListener {
    /**
     * Kept only for its context, which every AdStats call here uses.
     */
    public final InterstitialLoadListener loadListener;

    public InterstitialInteractionListener(InterstitialLoadListener interstitialLoadListener) {
        this.loadListener = interstitialLoadListener;
    }

    @Override
    public final void onAdClicked() {
        AdStats.incrementCounter("pnCountInterstitialClick", this.loadListener.context);
        AdStats.recordLastTime("lastPnCountInterstitialClick", this.loadListener.context);
        PangleAdManager.interstitialAd = null;
    }

    @Override
    public final void onAdDismissed() {
        // The slot is cleared before AfterAdScreen.open() runs, so code reached from there already
        // sees it as null.
        PangleAdManager.interstitialAd = null;
        AfterAdScreen.open();
    }

    @Override
    public final void onAdShowed() {
        AdStats.incrementCounter("pnCountInterstitialDisplayed", this.loadListener.context);
        AdStats.recordLastTime("lastPnCountInterstitialDisplayed", this.loadListener.context);
        PangleAdManager.interstitialAd = null;
    }
}
