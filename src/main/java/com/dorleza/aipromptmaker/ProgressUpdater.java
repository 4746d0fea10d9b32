/*
 * Runnable whose constructor fixes kind. The view constructor gives kind 0, which applies one
 * progress step to a loading dialog. The local-store constructor gives kind 1, which decodes a
 * stored batch into a shared map. ProgressLoop posts one kind 0 instance per step on the
 * activity's handler.
 */
package com.dorleza.aipromptmaker;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.firestore.local.k0;

import java.util.Map;

public final class ProgressUpdater implements Runnable {

    public final Object animation;
    public final Object container;
    public final Object label;
    public final int kind;
    /**
     * For kind 0 this is the step number, and for kind 1 the batch id.
     */
    public final int progress;

    public ProgressUpdater(k0 localStore, byte[] hex, int batchId, Map map) {
        kind = 1;
        this.label = localStore;
        this.animation = hex;
        this.progress = batchId;
        this.container = map;
    }

    public ProgressUpdater(int progress, TextView label, LottieAnimationView animation, View container) {
        kind = 0;
        this.progress = progress;
        this.label = label;
        this.animation = animation;
        this.container = container;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                int currentStep = progress;
                TextView loadingTextView = (TextView) label;
                LottieAnimationView animationView = (LottieAnimationView) animation;
                View dialogView = (View) container;
                String message = "";

                // Only steps 10, 20, 30, 40, 50 and 60 change the dialog. At 30 ms per step, step
                // 60 arrives about 1.8 s in, and steps 61 to 100 leave that final state as it is.
                if (currentStep == 10) {
                    message = "Loading Profile...";
                    loadingTextView.setText(message);
                }
                if (currentStep == 20) {
                    message = "Loading Credit...";
                    loadingTextView.setText(message);
                }
                if (currentStep == 30) {
                    message = "Check Credit...";
                    loadingTextView.setText(message);
                }
                if (currentStep == 40) {
                    message = "Loading Ai Module...";
                    loadingTextView.setText(message);
                }
                if (currentStep == 50) {
                    message = "Loading Ai Styles...";
                    loadingTextView.setText(message);
                }
                if (currentStep == 60) {
                    message = "Prompt successfully generated! Click 'Create' to begin AI processing.";
                    loadingTextView.setText(message);
                    // Step 60 darkens the text, hides the animation and shows the Confirm button.
                    // container must be the dialog root that holds that id.
                    loadingTextView.setTextColor(Color.parseColor("#344B47"));
                    animationView.setVisibility(View.INVISIBLE);
                    dialogView.findViewById(R.id.Confirm_button).setVisibility(View.VISIBLE);
                }

                break;
            default: {
                k0 localStore = (k0) label;
                byte[] bytes = (byte[]) animation;
                int batchId = progress;
                Map batches = (Map) container;
                // Stores the decoded batch under its a() value. Locking on the map lets several of
                // these runnables fill the same map.
                com.google.firebase.firestore.model.mutation.k batch = localStore.g(bytes, batchId);
                synchronized (batches) {
                    batches.put(batch.a(), batch);
                }
                break;
            }

        }
    }

}
