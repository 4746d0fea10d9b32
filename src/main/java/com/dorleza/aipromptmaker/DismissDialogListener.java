/*
 * Cancels the given AlertDialog when clicked. Both kind branches do the same cancel, so kind does
 * not change behavior.
 */
package com.dorleza.aipromptmaker;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int kind;

    public DismissDialogListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {

            case 0: {
                dialog.cancel();
                break;
            }

            default: {
                dialog.cancel();
                break;
            }
        }
    }
}
