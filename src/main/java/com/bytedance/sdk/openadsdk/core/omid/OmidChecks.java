package com.bytedance.sdk.openadsdk.core.omid;

import android.text.TextUtils;
import android.util.Log;

import com.a.a.a.a.b.l;

/** The checks that the OM session wrappers make before they publish to a session. */
public final class OmidChecks {

    /** Throws IllegalArgumentException(message) when the value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalArgumentException(message) when the text is null or empty. */
    public static void checkNotEmpty(String text, String message) {
        if (TextUtils.isEmpty(text)) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Throws IllegalStateException when the session has finished. */
    public static void checkNotFinished(l session) {
        if (session.g_3) {
            throw new IllegalStateException("AdSession is finished");
        }
    }

    /** Throws IllegalStateException when the session has not started or has finished. */
    public static void checkStarted(l session) {
        if (!session.f_3) {
            throw new IllegalStateException("AdSession is not started");
        }
        checkNotFinished(session);
    }

    /** Throws IllegalStateException when the session has no bridge to publish to. */
    public static void checkBridge(l session) {
        if (session.e_3 == null) {
            throw new IllegalStateException("AdSession has no bridge");
        }
    }

    /** Logs a measurement error. */
    public static void logError(String message, Exception error) {
        Log.e("OMIDLIB", message, error);
    }
}
