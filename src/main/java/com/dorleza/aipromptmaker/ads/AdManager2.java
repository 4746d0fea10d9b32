/*
 * Sets up Google Mobile Ads and loads Google interstitials. The loaded interstitial and native ad
 * are kept in static fields that the rest of the ads package reads and replaces. initMobileAds
 * writes the app id from RemoteConfigStore into the package metadata bundle, then starts the SDK
 * with AdsInitListener, which later sets initialized. loadInterstitialAd stores a loaded ad in
 * interstitialAd and clears it on failure, and InterstitialFullScreenCallback clears it once it is
 * shown. Each outcome is counted through AdStats.
 */
package com.dorleza.aipromptmaker.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

public final class AdManager2 {
	/**
	 * Set only by AdsInitListener when the SDK reports completion, so calls made before that point
	 * still reach MobileAds.initialize.
	 */
	public static boolean initialized;
	public static InterstitialAd interstitialAd;
	/**
	 * Both LargeNativeAdBinder and MiniNativeAdBinder write this field, so whichever loads next
	 * destroys the ad held here.
	 */
	public static NativeAd nativeAd;
	
	public static void initMobileAds(Context context) {
		if(!initialized) {
			try {
				ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				BaseBundle b = ai.metaData;
				
				String key = b.getString("com.google.android.gms.ads.APPLICATION_ID");
				// Replaces the application id in the fetched metadata bundle with the remotely
				// configured one. A null metaData or a null anywhere in the remote config chain
				// throws NullPointerException; the catch below swallows it, and SDK initialization
				// is then skipped.
				ai.metaData.putString("com.google.android.gms.ads.APPLICATION_ID", RemoteConfigStore.get(context).getData().getAdmob().getAppId());
				key = b.getString("com.google.android.gms.ads.APPLICATION_ID");
				
				// Applies a configuration with nothing set on the builder before the SDK starts.
				MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
				MobileAds.initialize(context, AdsInitListener.INSTANCE);
			} catch(PackageManager.NameNotFoundException | NullPointerException ignored) {}
		}
	}
	
	public static void loadInterstitialAd(final Context context) {
		final AdRequest adRequest = new AdRequest.Builder().build();
		// The unit id is read from remote config on every call, and the callback captures context
		// so the stats can be written whenever the load finishes.
		InterstitialAd.load(context, RemoteConfigStore.get(context).getData().getAdmob().getInterstitial().getUnitId(), adRequest, new InterstitialAdLoadCallback() {
			@Override
			public final void onAdLoaded(@NonNull InterstitialAd ad) {
				// Held for a later show; a later successful load replaces it.
				interstitialAd = ad;
				AdStats.incrementCounter("goCountInterstitialFilled", context);
				AdStats.recordLastTime("lastGoCountInterstitialFilled", context);
			}
			
			@Override
			public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
				// After a failed load no interstitial is held, even if an earlier one was still
				// unshown.
				interstitialAd = null;
				AdStats.incrementCounter("goCountInterstitialFailed", context);
				AdStats.recordLastTime("lastGoCountInterstitialFailed", context);
			}
		});
	}
}
