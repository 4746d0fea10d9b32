// Stand-in for Cloud Firestore (default callback executor): small in-memory replacement.
package com.google.firebase.firestore.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class h {
    /** Runs callbacks on the main looper. */
    public static final Executor a = runnable -> new Handler(Looper.getMainLooper()).post(runnable);
}
