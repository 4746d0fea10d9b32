// Stand-in for Crashlytics' logger (library internal reached by a merged callback body): writes to the Android log.
package com.google.firebase.crashlytics.internal;

import android.util.Log;

public class Logger {
    private static final Logger DEFAULT_LOGGER = new Logger();

    public static Logger getLogger() {
        return DEFAULT_LOGGER;
    }

    public void d(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void w(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
