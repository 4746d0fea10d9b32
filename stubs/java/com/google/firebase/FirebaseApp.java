// Stand-in for FirebaseApp (not rebuilt): plain stand-in that lets the app run.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    /** The application context, refreshed from the running application on each getInstance(). */
    public Context applicationContext;

    public static FirebaseApp getInstance() {
        Context app = currentApplication();
        if (app != null) {
            INSTANCE.applicationContext = app;
        }
        return INSTANCE;
    }

    /** Check call: a default app always exists here. */
    public void checkNotDeleted() {
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
