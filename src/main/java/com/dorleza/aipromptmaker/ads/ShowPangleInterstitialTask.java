package com.dorleza.aipromptmaker.ads;

import android.app.Activity;

/** Posted by AdManager after the ad delay: closes the "loading ad" dialog and shows the held Pangle interstitial. */
public final class ShowPangleInterstitialTask implements Runnable {
    public final Activity activity;

    public ShowPangleInterstitialTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        LoadingAdDialog.dismiss();
        PangleAdManager.interstitialAd.setAdInteractionListener(new InterstitialInteractionListener(new InterstitialLoadListener(activity)));
        PangleAdManager.interstitialAd.show(activity);
    }
}
