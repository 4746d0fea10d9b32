package com.bytedance.sdk.openadsdk.core.omid;

import android.content.Context;

/**
 * Activates open measurement and holds the partner and the OM SDK script used for sessions.
 */
public class OmSdkManager {

    private static final String OM_SDK_JS = "/* OM SDK script */";

    private static com.a.a.a.a.b.j partner;

    /** Activates measurement; until then getPartner() is null and session events are dropped. */
    public static void init(Context context) {
        com.a.a.a.a.c.g.a().d = new com.a.a.a.a.a.b(context.getApplicationContext());
        partner = new com.a.a.a.a.b.j("Pangle", "1.0");
    }

    public static com.a.a.a.a.b.j getPartner() {
        return partner;
    }

    public static String getOmSdkJs() {
        return OM_SDK_JS;
    }

    public static boolean isInitialized() {
        return partner != null;
    }
}
