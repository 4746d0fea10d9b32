package com.dorleza.aipromptmaker.ads;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import com.dorleza.aipromptmaker.utils.RemoteConfigStore;

/** The "loading ad" dialog shown for the ad delay before an interstitial. */
public final class LoadingAdDialog {

    /** The "loading ad" dialog on screen, or null. */
    public static Dialog dialog;

    /** Shows the "loading ad" dialog with the config's dialog text. */
    public static void show(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(RemoteConfigStore.get(context).getData().getDialogText())
                .setCancelable(false)
                .create();
        dialog.show();
    }

    /** Dismisses the "loading ad" dialog when it is showing. */
    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
