// Stand-in for Firebase Cloud Messaging (not rebuilt): plain stand-in that lets the app run.
package com.google.firebase.messaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static String token;

    public Context d;
    public Metadata k;
    public AutoInit g;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** This install's push token, made once per process. */
    public static synchronized String token() {
        if (token == null) {
            token = UUID.randomUUID().toString();
        }
        return token;
    }

    /**
     * Completes at once with a random UUID made per process, unlike Firebase, which fetches a
     * registration token that lasts across launches.
     */
    public Task<String> getToken() {
        return Tasks.forResult(token());
    }

    public static b0 c(Context context) {
        return null;
    }

    public String d() {
        return null;
    }

    public void g(String token) {
    }

    public static class Metadata {
        public String a() {
            return null;
        }
    }

    public static class AutoInit {
        public boolean b() {
            return false;
        }
    }
}
