// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): publisher of calls to a session's bridge.
package com.a.a.a.a.c.f;

import org.json.JSONObject;

public class a {

    /** Records the call on the bridge. */
    public static void b(com.a.a.a.a.g.a bridge, String name, JSONObject... params) {
        bridge.a.add(name);
        bridge.b.add(params.length > 0 ? params[0] : null);
    }
}
