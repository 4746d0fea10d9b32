/*
 * Runnable for a background thread that posts 100 LoadingProgressUpdater tasks to the activity's
 * handler, with values 1 to 100. The 30 ms sleeps block the calling thread for about 3 s, so it
 * must not run on the main thread.
 */
package com.dorleza.aipromptmaker;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ProgressLoopRunnable implements Runnable {
    public final GeneratorActivity activity;
    public final TextView statusText;
    public final LottieAnimationView animationView;
    public final View rootView;

    public ProgressLoopRunnable(GeneratorActivity activity, TextView statusText, LottieAnimationView animationView, View rootView) {
        this.activity = activity;
        this.statusText = statusText;
        this.animationView = animationView;
        this.rootView = rootView;
    }

    @Override
    public void run() {
        // Posts progress steps 1..100 to the UI thread, one every 30 ms.
        for (int i = 0; i < 100; i++) {
            activity.handler.post(new LoadingProgressUpdater(i + 1, statusText, animationView, rootView));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
