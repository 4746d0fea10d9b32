/*
 * Closes LoginActivity when any button of the dialog is pressed, whichever button it was.
 */
package com.dorleza.aipromptmaker;

import android.content.DialogInterface;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {
    public LoginDialogClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    public final LoginActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
