// Stand-in for AppLovin MAX MaxNativeAdLoader (ad service, not rebuilt): plain stand-in that lets the app run.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * No ad is fetched, unlike AppLovin MAX: a non-empty unit id yields an empty view, and destroy
 * does nothing.
 */
public class MaxNativeAdLoader {
    private final String unitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String unitId, Context context) {
        this.unitId = unitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (TextUtils.isEmpty(unitId)) listener.onNativeAdLoadFailed(unitId, new MaxError());
            else listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd());
        });
    }

    public void destroy(MaxAd ad) {
    }
}
