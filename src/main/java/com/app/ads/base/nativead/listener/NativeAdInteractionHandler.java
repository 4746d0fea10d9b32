/*
 * Records two of the three Pangle native-ad callbacks in AdStats. Each recorded event first
 * increments a counter and then stamps a last-time key, which is the counter key with a last
 * prefix. Dismissal records nothing, and the context given at construction is passed to every
 * AdStats call.
 */
package com.app.ads.base.nativead.listener;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.dorleza.aipromptmaker.ads.AdStats;

/** Counts clicks and shows of a Pangle native ad under the "pn" LocalNative keys. */
public final class NativeAdInteractionHandler implements PAGNativeAdInteractionListener {
    public final Context context;

    public NativeAdInteractionHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onAdClicked() {
        AdStats.incrementCounter("pnCountLocalNativeClick", context);
        AdStats.recordLastTime("lastPnCountLocalNativeClick", context);
    }

    @Override
    public void onAdShowed() {
        AdStats.incrementCounter("pnCountLocalNativeDisplayed", context);
        AdStats.recordLastTime("lastPnCountLocalNativeDisplayed", context);
    }

    @Override
    public void onAdDismissed() {
    }
}
