// Stand-in for OneSignal (not rebuilt): plain stand-in that lets the app run.
package com.onesignal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class d3 {
    /** Log levels. */
    public static int g_3;
    public static int f_3;

    /** Recorded by D, V and T. */
    public static Context context;
    public static String appId;
    public static final Map<String, String> tags = new HashMap<>();

    private static n0 state;

    public static void D(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void V(String id) {
        appId = id;
    }

    public static void T(String key, String value) {
        tags.put(key, value);
    }

    /** The device state, with this install's push id. */
    public static synchronized n0 o() {
        if (state == null) {
            state = new n0(UUID.randomUUID().toString());
        }
        return state;
    }
}
