/*
 * Runnable with two uses chosen by kind. Kind 0 drives a loading dialog's progress from a
 * background thread, and any other kind delivers a media load event to a listener. The four Object
 * fields are cast differently per branch, so the constructor arguments must match what the chosen
 * branch expects.
 */
package com.dorleza.aipromptmaker;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class ProgressLoop implements Runnable {

    public final Object animation;
    public final Object label;
    public final Object container;
    public final Object activity;
    public final int kind;

    public ProgressLoop(Object activity, Object label, Object animation, Object container, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.label = label;
        this.animation = animation;
        this.container = container;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                com.google.android.exoplayer2.source.r.a eventDispatcher = (com.google.android.exoplayer2.source.r.a) activity;
                com.google.android.exoplayer2.source.r listener = (com.google.android.exoplayer2.source.r) label;
                com.google.android.exoplayer2.source.i loadEventInfo = (com.google.android.exoplayer2.source.i) animation;
                com.google.android.exoplayer2.source.l mediaLoadData = (com.google.android.exoplayer2.source.l) container;
                // Passes the dispatcher's a and b fields, with the load info and load data, to the
                // listener's x().
                listener.x(eventDispatcher.a, eventDispatcher.b, loadEventInfo, mediaLoadData);
                return;
            }

            case 0:
                final GeneratorActivity this_ = (GeneratorActivity) activity;
                TextView textView = (TextView) label;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) animation;
                View dialogView = (View) container;
                int progress = 0;
                // Counts 1 to 100 with a 30 ms sleep after each step, about 3 s in all. Each step
                // is posted to the activity's handler, so the views change on that handler's
                // thread rather than on this one.
                while (progress < 100) {
                    progress++;
                    this_.handler.post(new ProgressUpdater(progress, textView, lottieAnimationView, dialogView));
                    try {
                        Thread.sleep(30L);
                    } catch (InterruptedException t) {
                        t.printStackTrace();
                    }
                }
        }
    }

}
