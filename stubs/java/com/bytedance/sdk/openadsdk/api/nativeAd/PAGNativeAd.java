// Stand-in for Pangle PAGNativeAd (ad service, not rebuilt): plain stand-in that lets the app run.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.List;

/**
 * Unlike Pangle, nothing is fetched: loads need only a prior PAGSdk.init call and a non-empty unit
 * id, and registering reports a show at once.
 */
public class PAGNativeAd {
    private final PAGNativeAdData data;

    PAGNativeAd(PAGNativeAdData data) {
        this.data = data;
    }

    public static void loadAd(String unitId, PAGNativeRequest request, PAGNativeAdLoadListener loadListener) {
        Context context = PAGSdk.getContext();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context == null) loadListener.onError(40001, "sdk not initialized");
            else if (TextUtils.isEmpty(unitId)) loadListener.onError(40000, "unit id is empty");
            else loadListener.onAdLoaded(new PAGNativeAd(new PAGNativeAdData(unitId, context)));
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            View dislikeView, PAGNativeAdInteractionListener listener) {
        if (listener == null) return;
        for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked());
        new Handler(Looper.getMainLooper()).post(listener::onAdShowed);
    }
}
