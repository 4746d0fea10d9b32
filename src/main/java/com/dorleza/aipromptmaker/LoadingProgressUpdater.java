/*
 * Runnable carrying one progress value, posted to the UI thread to update the loading screen. Only
 * values 10, 20, 30, 40 and 50 change anything, and other values do nothing when run.
 */
package com.dorleza.aipromptmaker;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class LoadingProgressUpdater implements Runnable {
    public final int progress;
    public final TextView statusText;
    public final LottieAnimationView animationView;
    public final View rootView;

    public LoadingProgressUpdater(int progress, TextView statusText, LottieAnimationView animationView, View rootView) {
        this.progress = progress;
        this.statusText = statusText;
        this.animationView = animationView;
        this.rootView = rootView;
    }

    @Override
    public void run() {
        int i = progress;
        if (i == 10) statusText.setText("Loading Profile");
        if (i == 20) statusText.setText("loading ....");
        if (i == 30) statusText.setText("Check Credit");
        if (i == 40) statusText.setText("loading.....");
        // At 50 the screen switches to the no-credit state, with a red message, a hidden animation
        // and a visible Confirm_button. findViewById returns null if rootView lacks that id, and
        // the call would then throw here.
        if (i == 50) {
            statusText.setText("No Credit To Generate Ai Art: You are entitled to 3 credits every day, plus an additional 2 for rewards Ads One Time.");
            statusText.setTextColor(Color.RED);
            animationView.setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.Confirm_button).setVisibility(View.VISIBLE);
        }
    }
}
