package com.amazon.aps.shared.util;

import android.app.Activity;
import android.content.Context;

import com.dorleza.aipromptmaker.ads.AdManager2;
import com.dorleza.aipromptmaker.ads.InterstitialFullScreenCallback;

/**
 * Posted by AdManager after the ad delay. Kind 1 closes the "loading ad" dialog and shows the held
 * AdMob interstitial; other kinds do nothing.
 */
public final class a implements Runnable {
    public final Activity activity;
    public final Context context;
    public final int kind;

    public a(Activity activity, Context context, int kind) {
        this.activity = activity;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            com.google.android.material.shape.e.w();
            AdManager2.interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(context));
            AdManager2.interstitialAd.show(activity);
        }
    }
}
