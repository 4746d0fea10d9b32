// Stand-in for Firebase Auth's user class zzx (not rebuilt): plain stand-in that lets the app run.
package com.google.firebase.auth.internal;

import android.net.Uri;

import com.google.firebase.auth.FirebaseUser;

public class zzx extends FirebaseUser {
    /** The user's profile; `j` is the verified-email flag. */
    public static class Info {
        public String uid;
        public String email;
        public String displayName;
        public Uri photoUrl;
        public boolean j;
    }

    public final Info d = new Info();

    public zzx(String email, String displayName, String uid, boolean verified) {
        d.email = email;
        d.displayName = displayName;
        d.uid = uid;
        d.j = verified;
    }

    @Override
    public boolean isAnonymous() {
        return d.email == null;
    }

    @Override
    public String getUid() {
        return d.uid;
    }

    @Override
    public String getDisplayName() {
        return d.displayName;
    }

    @Override
    public String getEmail() {
        return d.email;
    }

    @Override
    public Uri getPhotoUrl() {
        return d.photoUrl;
    }
}
