/*
 * One click-listener type serves two GeneratorActivity buttons, and the kind passed at
 * construction picks the branch; both branches launch through
 * ActionClickListener.safeStartActivity.
 */
package com.dorleza.aipromptmaker;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** GeneratorActivity's kind 0 opens the profile; kind 1 (rate dialog submit) opens the app's store page. */
public final class ButtonClickListener2 implements View.OnClickListener {
    public final GeneratorActivity activity;
    public final int kind;

    public ButtonClickListener2(GeneratorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ActionClickListener.safeStartActivity(activity, new Intent(activity, ProfileActivity.class));
                break;
            default:
                ActionClickListener.safeStartActivity(activity, new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
                break;
        }
    }
}
