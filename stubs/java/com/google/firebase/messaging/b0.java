// Stand-in for a Firebase Messaging internal (not rebuilt): compile-only.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

public class b0 {
    public SharedPreferences a_4;

    public String a(String subtype, String entity) {
        return null;
    }

    public static class a {
        public String a;

        public static String a(String token, String appVersion, long time) {
            return null;
        }
    }
}
