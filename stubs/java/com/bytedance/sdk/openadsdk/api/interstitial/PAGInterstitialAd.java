// Stand-in for Pangle PAGInterstitialAd (ad service, not rebuilt): plain stand-in that lets the app run.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Unlike Pangle, nothing is fetched or shown: show just reports showed then dismissed.
 */
public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;

    public static void loadAd(String unitId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener loadListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(unitId)) loadListener.onError(40000, "unit id is empty");
            else loadListener.onAdLoaded(new PAGInterstitialAd());
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onAdShowed();
            listener.onAdDismissed();
        });
    }
}
