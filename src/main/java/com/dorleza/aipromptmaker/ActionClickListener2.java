/*
 * Handles a click by the kind fixed at construction, casting the stored target to the type that
 * kind expects. Kind 0 copies a built prompt from DetailsActivity, 1 opens the confirm or credit
 * dialog in GeneratorActivity, 2 opens LoginActivity from MainActivity, and any other kind calls
 * w() on the target. The generator path starts a background progress thread for its dialog and
 * wires the dialog buttons to other listeners in this package.
 */
package com.dorleza.aipromptmaker;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.dorleza.aipromptmaker.ads.AdManager;
import com.dorleza.aipromptmaker.ads.AfterAdScreen;
import com.safedk.android.utils.Logger;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Every case casts this without a check, so a target that does not match kind throws
     * ClassCastException when the click arrives.
     */
    public final Object target;
    public final int kind;

    public ActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                final DetailsActivity this_ = (DetailsActivity) target;
                // The interstitial call comes first, with the activity passed both as context and
                // as the third argument. The clip is the full text from buildPrompt over the base
                // prompt and the six selection fields.
                AdManager.showInterstitialAd(this_, 3, this_);
                ((ClipboardManager) this_.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("Copied Text",
                                this_.buildPrompt(this_.basePrompt, this_.tags, this_.artists,
                                        this_.styles, this_.magic, this_.media, this_.genres)));
                Toast.makeText(this_.getApplicationContext(), "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                final GeneratorActivity this_ = (GeneratorActivity) target;
                // With an image-based module and an empty sizeSuffix, the click ends at this toast
                // and no dialog opens. A non-empty sizeSuffix, or a module outside
                // supportedModules, goes on to the credit checks.
                if (this_.supportedModules.contains(this_.currentModule) && this_.sizeSuffix.equals("")) {
                    Toast.makeText(this_, "upload image First! Module need Image Base \n", Toast.LENGTH_SHORT).show();
                } else {
                    // credits above zero opens the confirm dialog, and zero or below opens
                    // the credit dialog. The two tests exclude each other, so each click opens
                    // exactly one dialog.
                    if (this_.credits > 0) {
                        View dialogView = LayoutInflater.from(this_).inflate(R.layout.dialog_confirme, null);
                        AlertDialog dialog = new AlertDialog.Builder(this_).create();

                        dialog.setView(dialogView);
                        // Back press and outside touches do not close the dialog, so it closes
                        // through the cancel button.
                        dialog.setCancelable(false);
                        dialog.show();
                        LottieAnimationView lottieAnimationView;
                        lottieAnimationView = dialogView.findViewById(R.id.animation_view_dialog);
                        View cancel = dialogView.findViewById(R.id.cancel_btn);
                        cancel.setOnClickListener(new DismissDialogListener(dialog, 0));
                        TextView textView = dialogView.findViewById(R.id.txtTitle);
                        // Started after show(), so the steps it posts update views in a dialog
                        // that is already on screen.
                        new Thread(new ProgressLoop(this_, textView, lottieAnimationView, dialogView, 0)).start();

                        // ProgressUpdater sets this button visible when the step reaches 60.
                        dialogView.findViewById(R.id.Confirm_button).setOnClickListener(new ActionClickListener3(this_, 1));
                    }
                    if (this_.credits <= 0) {
                        View dialogView = LayoutInflater.from(this_).inflate(R.layout.dialog_credit, null);
                        AlertDialog dialog = new AlertDialog.Builder(this_).create();

                        AdManager.preloadAds(this_, 1, this_);

                        AdManager.loadNativeAd(dialogView.getContext(), dialogView, this_, R.id.local_native_ad_view_details, R.id.local_native_ad_view_details, false, 7);

                        // Configure the notification target that opens ClaimActivity
                        Context context = dialogView.getContext();
                        String userId = this_.userId;
                        // These are shared static fields and are overwritten each time the credit
                        // dialog opens, so the most recent click's userId is the one kept.
                        AfterAdScreen.pending = true;
                        AfterAdScreen.context = context;
                        AfterAdScreen.screen = ClaimActivity.class;
                        AfterAdScreen.claim = true;
                        AfterAdScreen.id = userId;
                        AfterAdScreen.extra = "";
                        LottieAnimationView lottieAnimationView;
                        lottieAnimationView = dialogView.findViewById(R.id.animation_view_dialog);
                        dialog.setView(dialogView);
                        dialog.setCancelable(false);
                        dialog.show();

                        TextView textView = dialogView.findViewById(R.id.txtTitle);
                        new Thread(new ProgressLoopRunnable(this_, textView, lottieAnimationView, dialogView)).start();
                        View cancel = dialogView.findViewById(R.id.cancel_btn);

                        // Kind 1 here and kind 0 in the confirm dialog behave the same, as
                        // DismissDialogListener cancels the dialog for every kind.
                        cancel.setOnClickListener(new DismissDialogListener(dialog, 1));

                        // Until the user is rewarded, the confirm button shows an interstitial
                        // through ButtonClickListener kind 1. After that the button is hidden
                        // instead.
                        if (!this_.rewarded) {
                            dialogView.findViewById(R.id.Confirm_button).setOnClickListener(new ButtonClickListener(dialogView, 1));
                        }
                        if (this_.rewarded) {
                            dialogView.findViewById(R.id.Confirm_button).setVisibility(View.INVISIBLE);
                        }
                    }
                }
                break;
            }
            case 2: {
                final MainActivity this_ = (MainActivity) target;
                startActivityLogged(this_, new Intent(this_, LoginActivity.class));
                break;
            }
            default: {
                ((com.google.android.material.textfield.m) target).w();
                break;
            }
        }
    }

    /**
     * Logs through Logger.d, then starts the activity. A null intent is logged but not started.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }

}
