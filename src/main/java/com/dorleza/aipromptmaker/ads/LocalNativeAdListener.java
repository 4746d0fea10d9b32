/*
 * Shows an AppLovin native ad in a given LinearLayout and records its events in AdStats under
 * lvCountLocalNative keys. On load, the ad kept in AppLovinAds.maxNativeAd is destroyed through
 * AppLovinAds.nativeAdLoader and the new ad takes its place. The container is then resized and
 * given the new view. A load counts as both filled and displayed, since the view is added in the
 * same callback.
 */
package com.dorleza.aipromptmaker.ads;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class LocalNativeAdListener extends MaxNativeAdListener {
	public final Context context;
	
	/**
	 * Receives the ad view. Its existing layout params are resized, so it must already have them,
	 * or setting the height throws NullPointerException.
	 */
	public final LinearLayout container;
	
	public LocalNativeAdListener(@NonNull Context context, LinearLayout container) {
		this.context = context;
		this.container = container;
	}
	
	@Override
	public final void onNativeAdLoaded(final MaxNativeAdView adView, final MaxAd ad) {
		AdStats.incrementCounter("lvCountLocalNativeFilled", context);
		AdStats.recordLastTime("lastLvCountLocalNativeFilled", context);
		
		// Clean up any pre-existing native ad to prevent memory leaks.
		if(AppLovinAds.maxNativeAd != null) {
			Log.d("loadLocalNativeMax", "onNativeAdLoaded:null");
			// Needs AppLovinAds.nativeAdLoader to be set whenever an earlier ad is held.
			AppLovinAds.nativeAdLoader.destroy(AppLovinAds.maxNativeAd);
		}
		
		// Save ad for cleanup.
		Log.d("loadLocalNativeMax", "onNativeAdLoaded:true");
		AppLovinAds.maxNativeAd = ad;
		
		// Add ad view to view.
		final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
		// Fixes the height at 300 dp converted to pixels: density 2.0 gives 600 px, and density
		// 2.625 gives 787.5, rounded to 788.
		layoutParams.height = Math.round(300 * context.getResources().getDisplayMetrics().density);
		container.setLayoutParams(layoutParams);
		// Clearing first leaves the new ad view as the container's only child.
		container.removeAllViews();
		container.addView(adView);
		
		AdStats.incrementCounter("lvCountLocalNativeDisplayed", context);
		AdStats.recordLastTime("lastLvCountLocalNativeDisplayed", context);
	}
	
	@Override
	public final void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
		AdStats.incrementCounter("lvCountLocalNativeFailed", context);
		AdStats.recordLastTime("lastLvCountLocalNativeFailed", context);
	}
	
	@Override
	public final void onNativeAdClicked(final MaxAd ad) {
		AdStats.incrementCounter("lvCountLocalNativeClick", context);
		AdStats.recordLastTime("lastLvCountLocalNativeClick", context);
	}
}
