// Stand-in for Firebase Messaging's RemoteMessage (not rebuilt): plain stand-in that lets the app run.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    public static final String KEY_BODY = "gcm.notification.body";

    /** The message's data, with "from" and the notification keys. */
    public final Bundle c;

    public RemoteMessage(Bundle bundle) {
        this.c = bundle;
    }

    /** The notification part, or null when the bundle has no body. */
    public Notification s() {
        String body = c.getString(KEY_BODY);
        return body == null ? null : new Notification(body);
    }

    public static class Notification {
        public final String a;

        public Notification(String body) {
            this.a = body;
        }
    }
}
