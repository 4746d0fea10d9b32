/*
 * Handles a button click by kind, with a target of the matching type: resending email
 * verification, showing an interstitial from a dialog view, signing out, opening
 * GeneratorActivity, or clearing a text field. Results of the asynchronous calls come back through
 * MultiCallback, whose kind picks the handler.
 */
package com.dorleza.aipromptmaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.dorleza.aipromptmaker.ads.AdManager;
import com.firebase.ui.auth.AuthUI;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.k0;
import com.safedk.android.utils.Logger;

public final class ButtonClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final EmailVerificationActivity this_ = (EmailVerificationActivity) target;
                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                // user is dereferenced without a check, so a signed-in user is required.
                // Completion goes to MultiCallback kind 0, which disables sendButton on success.
                FirebaseAuth.getInstance(user.y()).n(user, false).continueWithTask(new k0(user))
                        .addOnCompleteListener(new MultiCallback(this_, 0));
                break;
            }
            case 1: {
                final View this_ = (View) target;
                // The view's context is cast to Activity, so the view must be inflated from an
                // activity, as the credit dialog view is.
                AdManager.showInterstitialAd(this_.getContext(), 1, (Activity) this_.getContext());
                break;
            }

            case 2: {
                final ProfileActivity this_ = (ProfileActivity) target;

                AuthUI.getInstance()
                        .signOut(this_)
                        .addOnCompleteListener(new MultiCallback(this_, 2));

                break;
            }

            case 3: {
                final PromptDetailsActivity this_ = (PromptDetailsActivity) target;
                startActivityLogged(this_, new Intent(this_, GeneratorActivity.class));
                break;
            }

            default: {
                final com.google.android.material.textfield.e this_ = (com.google.android.material.textfield.e) target;
                // When the field is null, both the clear and the q() call are skipped.
                EditText editText = this_.e;
                if (editText != null) {
                    Editable text = editText.getText();

                    if (text != null) {
                        text.clear();
                    }

                    this_.q();
                }

                break;
            }

        }
    }

    /**
     * Logs through Logger.d, then starts the activity unless the intent is null.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }

}
