package com.dorleza.aipromptmaker.ads;

import android.app.Activity;
import android.content.Context;

/** Posted by AdManager after the ad delay: closes the "loading ad" dialog and shows the held AdMob interstitial. */
public final class ShowAdMobInterstitialTask implements Runnable {
    public final Activity activity;
    public final Context context;

    public ShowAdMobInterstitialTask(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void run() {
        LoadingAdDialog.dismiss();
        AdManager2.interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(context));
        AdManager2.interstitialAd.show(activity);
    }
}
