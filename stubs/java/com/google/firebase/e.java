// Stand-in for FirebaseApp (not rebuilt): plain stand-in that lets the app run.
package com.google.firebase;

import android.content.Context;

public class e {
    private static final e INSTANCE = new e();

    /** The application context, refreshed from the running application on each d(). */
    public Context a;

    public static e d() {
        Context app = currentApplication();
        if (app != null) {
            INSTANCE.a = app;
        }
        return INSTANCE;
    }

    /** Check call: a default app always exists here. */
    public void a() {
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
