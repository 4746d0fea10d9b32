// Stand-in for OneSignal (not rebuilt): plain stand-in that lets the app run.
package com.onesignal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OneSignal {
    /** Log levels. */
    public static int logCatLevel;
    public static int visualLogLevel;

    /** Recorded by initWithContext, setAppId and sendTag. */
    public static Context context;
    public static String appId;
    public static final Map<String, String> tags = new HashMap<>();

    private static OSDeviceState state;

    public static void initWithContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    /** The device state, with this install's push id. */
    public static synchronized OSDeviceState getDeviceState() {
        if (state == null) {
            state = new OSDeviceState(UUID.randomUUID().toString());
        }
        return state;
    }
}
