// Stand-in for Firebase Instance ID (not rebuilt): plain stand-in that lets the app run.
package com.google.firebase.iid;

import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance(com.google.firebase.FirebaseApp app) {
        return INSTANCE;
    }

    /** This install's push token, the same one FirebaseMessaging hands out. */
    public String getToken() {
        return FirebaseMessaging.token();
    }
}
