/*
 * Starts the AppLovin SDK and keeps one AppLovin interstitial in a static field, reloading it with
 * a growing delay after failures. initAppLovin writes the remotely configured SDK key into the
 * package metadata bundle, then calls AppLovinSdk.initializeSdk even if that write threw.
 * loadMaxInterstitial builds a new interstitial for the configured unit id, wires a listener that
 * records each event in AdStats, and starts the first load. After a failure, AdLoadRetryTask
 * reloads whatever interstitialAd holds when the delay runs out. ShowAdTask later shows the ad,
 * and hiding it opens AfterAdScreen.
 */
package com.dorleza.aipromptmaker.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdk;
import com.dorleza.aipromptmaker.AppConfig;
import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

import java.util.concurrent.TimeUnit;

public final class AppLovinAds {
	/**
	 * Replaced on every loadMaxInterstitial call; AdLoadRetryTask and ShowAdTask both act on the
	 * instance held here at the moment they run.
	 */
	public static MaxInterstitialAd interstitialAd;
	/**
	 * LocalNativeAdListener destroys the previous native ad through this loader whenever
	 * maxNativeAd is already set.
	 */
	public static MaxNativeAdLoader nativeAdLoader;
	/**
	 * The AppLovin native ad currently shown, kept so the next load can destroy it.
	 */
	public static MaxAd maxNativeAd;
	/**
	 * Counts failures since the last successful load and drives the retry delay. It is shared by
	 * every interstitial built here.
	 */
	public static int retryCount;
	
	public static void initAppLovin(@NonNull Context context) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			BaseBundle b = ai.metaData;
			
			String key = b.getString("applovin.sdk.key");
			// An exception thrown here is swallowed and does not stop the SDK start below.
			ai.metaData.putString("applovin.sdk.key", RemoteConfigStore.get(context).getData().getAppLovin().getAppId());
			key = b.getString("applovin.sdk.key");
		} catch(PackageManager.NameNotFoundException | NullPointerException ignored) {}
		
		AppLovinSdk.initializeSdk(context, AppConfig.SDK_INIT_LISTENER);
	}
	
	public static void loadMaxInterstitial(@NonNull Activity activity, @NonNull final Context context) {
		interstitialAd = new MaxInterstitialAd(RemoteConfigStore.get(context).getData().getAppLovin().getInterstitial().getUnitId(), activity);
		interstitialAd.setListener(new MaxAdListener() {
			@Override
			public final void onAdLoaded(final MaxAd ad) {
				// A load restarts the backoff below.
				retryCount = 0;
				AdStats.incrementCounter("lvCountInterstitialFilled", context);
				AdStats.recordLastTime("lastLvCountInterstitialFilled", context);
			}
			
			@Override
			public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
				AdStats.incrementCounter("lvCountInterstitialFailed", context);
				AdStats.recordLastTime("lastLvCountInterstitialFailed", context);
				
				// Retry with exponentially higher delays, up to a maximum delay of 64 seconds.
				retryCount++;
				// With retryCount 1 the delay is 2^1 = 2 s = 2000 ms, and with 3 it is 8 s. From 6
				// on, Math.min caps the exponent, so the delay stays at 64 s = 64000 ms.
				final long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
				
				// The shared AdLoadRetryTask reloads the current interstitialAd, so a newer
				// instance created in the meantime is the one retried. The no-argument Handler is
				// bound to the calling thread's looper.
				new Handler().postDelayed(AdLoadRetryTask.INSTANCE, delayMillis);
			}
			
			@Override
			public final void onAdDisplayed(final MaxAd ad) {
				AdStats.incrementCounter("lvCountInterstitialDisplayed", context);
				AdStats.recordLastTime("lastLvCountInterstitialDisplayed", context);
			}
			
			@Override
			public final void onAdHidden(final MaxAd ad) {
				// Closing the ad is what leads to AfterAdScreen.
				AfterAdScreen.open();
			}
			
			@Override
			public final void onAdClicked(final MaxAd ad) {
				AdStats.incrementCounter("lvCountInterstitialClick", context);
				AdStats.recordLastTime("lastLvCountInterstitialClick", context);
			}
			
			@Override
			public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
				// Display failures use the same counter keys as load failures but schedule no
				// reload.
				AdStats.incrementCounter("lvCountInterstitialFailed", context);
				AdStats.recordLastTime("lastLvCountInterstitialFailed", context);
			}
		});
		
		// Load the first interstitial
		interstitialAd.loadAd();
	}
}
