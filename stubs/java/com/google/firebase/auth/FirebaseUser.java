// Stand-in for Firebase Auth's FirebaseUser (not rebuilt): plain stand-in that lets the app run.
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {
    /** How many verification mails were sent for this user. */
    public int verificationMailsSent;

    /** Whether the user is anonymous. */
    public abstract boolean isAnonymous();

    /** The user id. */
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract Uri getPhotoUrl();

    /** The app the user belongs to. */
    public com.google.firebase.FirebaseApp y() {
        return com.google.firebase.FirebaseApp.getInstance();
    }
}
