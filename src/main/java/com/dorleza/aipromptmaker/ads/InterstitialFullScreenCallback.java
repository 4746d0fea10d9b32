/*
 * Handles a shown Google interstitial: showing it clears AdManager2.interstitialAd and counts a
 * display, and dismissing it opens AfterAdScreen, as the AppLovin listener does on hide.
 */
package com.dorleza.aipromptmaker.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
	public final Context context;
	
	public InterstitialFullScreenCallback(@NonNull Context context) { this.context = context; }
	
	@Override
	public final void onAdDismissedFullScreenContent() { AfterAdScreen.open(); }
	
	@Override
	public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {}
	
	@Override
	public final void onAdShowedFullScreenContent() {
		// The shown ad cannot be reused, so drop the reference.
		AdManager2.interstitialAd = null;
		AdStats.incrementCounter("goCountInterstitialDisplayed", context);
		AdStats.recordLastTime("lastGoCountInterstitialDisplayed", context);
	}
}
