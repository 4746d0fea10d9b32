package com.google.android.material.shape;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

/** App helpers under a library name: the "loading ad" dialog (b0, w). */
public final class e {

    /** The "loading ad" dialog on screen, or null. */
    public static Dialog loadingDialog;

    /** Shows the "loading ad" dialog with the config's dialog text. */
    public static void b0(Context context) {
        loadingDialog = new AlertDialog.Builder(context)
                .setMessage(io.perfmark.c.w(context).getData().getDialogText())
                .setCancelable(false)
                .create();
        loadingDialog.show();
    }

    /** Dismisses the "loading ad" dialog when it is showing. */
    public static void w() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // OMID checks used by the omid session wrappers (i, k, n, s, D, j).

    /** Throws IllegalArgumentException(message) when the value is null. */
    public static void i(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalArgumentException(message) when the text is null or empty. */
    public static void k(String text, String message) {
        if (android.text.TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalStateException when the session has finished. */
    public static void n(com.a.a.a.a.b.l session) {
        if (session.g_3) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    /** Throws IllegalStateException when the session has not started or has finished. */
    public static void s(com.a.a.a.a.b.l session) {
        if (!session.f_3) {
            throw new IllegalStateException("AdSession is not started");
        }
        n(session);
    }

    /** Throws IllegalStateException when the session has no bridge to publish to. */
    public static void D(com.a.a.a.a.b.l session) {
        if (session.e_3 == null) {
            throw new IllegalStateException("AdSession has no bridge");
        }
    }

    /** Logs a measurement error. */
    public static void j(String message, Exception error) {
        android.util.Log.e("OMIDLIB", message, error);
    }
}
