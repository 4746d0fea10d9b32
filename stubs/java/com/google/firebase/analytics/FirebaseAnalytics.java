// Stand-in for Firebase Analytics (not rebuilt): plain stand-in that lets the app run.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    /** The started instance, or null before getInstance. */
    public static FirebaseAnalytics instance;

    public final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(context.getApplicationContext());
        }
        return instance;
    }
}
