/*
 * Dispatches clicks on an integer action id, casting the stored target to the type that id
 * expects. Ids 0 and 3 open GeneratorActivity and MainActivity through safeStartActivity. Id 1
 * signs out via FirebaseUI, id 2 closes the task and exits the process, and id 4 shows an
 * interstitial and copies the built prompt to the clipboard. Any other id toggles the password
 * mask on the target's f text view.
 */
package com.dorleza.aipromptmaker;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorleza.aipromptmaker.ads.AdManager;
import com.firebase.ui.auth.AuthUI;
import com.safedk.android.utils.Logger;


public final class ActionClickListener implements View.OnClickListener {
    /**
     * The object the chosen action works on; its runtime type must match what actionId expects, or
     * the cast in onClick throws ClassCastException.
     */
    public final Object target;
    public final int actionId;

    public ActionClickListener(Object target, int actionId) {
        this.target = target;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                ClaimActivity claimActivity = (ClaimActivity) target;
                safeStartActivity(claimActivity, new Intent(claimActivity, GeneratorActivity.class));
                break;

            case 1:
                EmailVerificationActivity emailActivity = (EmailVerificationActivity) target;
                // Sign-out runs asynchronously, so returning to login is left to
                // ReturnToLoginListener once the task completes.
                AuthUI.getInstance()
                        .signOut(emailActivity)
                        .addOnCompleteListener(new ReturnToLoginListener(emailActivity));
                break;

            case 2:
                GeneratorActivity generatorActivity = (GeneratorActivity) target;
                generatorActivity.finishAffinity();
                // finishAffinity closes this task's activities first, then the whole process is
                // ended.
                System.exit(0);
                break;

            case 3:
                OfflineActivity offlineActivity = (OfflineActivity) target;
                safeStartActivity(offlineActivity, new Intent(offlineActivity, MainActivity.class));
                break;

            case 4:
                PromptDetailsActivity promptDetailsActivity = (PromptDetailsActivity) target;
                // The ad call does not gate the copy: the prompt is built from the activity's
                // current base prompt and lists and put on the clipboard straight after.
                AdManager.showInterstitialAd(promptDetailsActivity, 3, promptDetailsActivity);
                ClipboardManager clipboard = (ClipboardManager) promptDetailsActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text",
                        promptDetailsActivity.buildPromptText(promptDetailsActivity.basePrompt, promptDetailsActivity.tagsList,
                                promptDetailsActivity.artistsList, promptDetailsActivity.stylesList,
                                promptDetailsActivity.magicWordsList, promptDetailsActivity.mediaList, promptDetailsActivity.genreList)));
                Toast.makeText(promptDetailsActivity.getApplicationContext(), "Copied to clipboard!", Toast.LENGTH_SHORT).show();
                break;

            default:
                com.google.android.material.textfield.v passwordToggleMgr =
                        (com.google.android.material.textfield.v) target;
                TextView editText = passwordToggleMgr.f;
                if (editText != null) {
                    // The cursor end is saved before swapping the transformation so it can be put
                    // back afterwards; getSelectionEnd gives -1 with no selection, hence the check
                    // below.
                    int selection = editText.getSelectionEnd();
                    // True while the text is masked, in which case the mask is removed; otherwise
                    // the password mask is applied.
                    boolean showing = passwordToggleMgr.f != null && passwordToggleMgr.f.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (showing) {
                        passwordToggleMgr.f.setTransformationMethod(null);
                    } else {
                        passwordToggleMgr.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        passwordToggleMgr.f.setSelection(selection);
                    }
                    passwordToggleMgr.q();
                }
                break;
        }
    }

    // Logs the call through SafeDK and starts the activity unless the intent is null
    public static void safeStartActivity(Context context, Intent intent) {
        // Logging comes before the null check, so a null intent is still logged even though
        // nothing is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
