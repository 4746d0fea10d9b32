/*
 * Reloads the AppLovin interstitial once a delayed retry fires after a failed load.
 */
package com.dorleza.aipromptmaker.ads;

public final class AdLoadRetryTask implements Runnable {
	public static final AdLoadRetryTask INSTANCE = new AdLoadRetryTask();
	
	@Override
	public final void run() {
		AppLovinAds.interstitialAd.loadAd();
	}
}
