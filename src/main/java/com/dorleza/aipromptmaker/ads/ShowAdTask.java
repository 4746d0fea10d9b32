/*
 * Runnable holding an action code: 0 dismisses the loading dialog and shows the AppLovin
 * interstitial, and 1 does nothing.
 */
package com.dorleza.aipromptmaker.ads;

public final class ShowAdTask implements Runnable {
	public static final ShowAdTask SHOW_AD = new ShowAdTask(0);
	public static final ShowAdTask NO_OP = new ShowAdTask(1);
	
	public final int action;
	
	public ShowAdTask(final int action) { this.action = action; }
	
	@Override
	public final void run() {
		switch(action) {
			case 0:
				// The dialog is dismissed before the ad is shown.
				LoadingAdDialog.dismiss();
				// Shows whatever instance AppLovinAds.interstitialAd holds, and throws
				// NullPointerException if loadMaxInterstitial was never called.
				AppLovinAds.interstitialAd.showAd();
				break;
			case 1:
		}
	}
}
