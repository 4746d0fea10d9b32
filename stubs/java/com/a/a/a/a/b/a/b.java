// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): media events of a session.
package com.a.a.a.a.b.a;

import java.util.Locale;

import org.json.JSONObject;

public class b {
    public final com.a.a.a.a.b.l a_4;

    public b(com.a.a.a.a.b.l session) {
        this.a_4 = session;
    }

    /** Publishes a player state change. */
    public void a(c playerState) {
        JSONObject object = new JSONObject();
        com.a.a.a.a.e.a.c(object, "state", playerState.name().toLowerCase(Locale.ROOT));
        a_4.e_3.f("playerStateChange", object);
    }
}
