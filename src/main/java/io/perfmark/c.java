package io.perfmark;

import android.util.Log;

/**
 * Whether the install came from an approved store (set by MainActivity, read by AdStats), and the
 * log helper that the merged Crashlytics body calls.
 */
public final class c {
    public static boolean d_3;
    public static final c g = new c();

    public void t(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void F(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
