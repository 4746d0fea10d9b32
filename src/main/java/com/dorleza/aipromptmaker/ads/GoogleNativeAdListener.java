/*
 * Counts Google native ad events in AdStats under goCountLocalNative keys, each with a matching
 * last-time entry. Loads are counted as filled and impressions as displayed, alongside failures
 * and clicks.
 */
package com.dorleza.aipromptmaker.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class GoogleNativeAdListener extends AdListener {
	/**
	 * Passed through to each AdStats call.
	 */
	public final Context context;
	
	public GoogleNativeAdListener(@NonNull Context context) { this.context = context; }
	
	@Override
	public final void onAdImpression() {
		// A display is counted on impression, not when the ad loads.
		AdStats.incrementCounter("goCountLocalNativeDisplayed", context);
		AdStats.recordLastTime("lastGoCountLocalNativeDisplayed", context);
	}
	
	@Override
	public final void onAdFailedToLoad(LoadAdError adError) {
		AdStats.incrementCounter("goCountLocalNativeFailed", context);
		AdStats.recordLastTime("lastGoCountLocalNativeFailed", context);
	}
	
	@Override
	public final void onAdClicked() {
		AdStats.incrementCounter("goCountLocalNativeClick", context);
		AdStats.recordLastTime("lastGoCountLocalNativeClick", context);
	}
	
	@Override
	public final void onAdLoaded() {
		AdStats.incrementCounter("goCountLocalNativeFilled", context);
		AdStats.recordLastTime("lastGoCountLocalNativeFilled", context);
	}
}
