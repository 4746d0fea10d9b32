// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): session bridge; records what is published to it.
package com.a.a.a.a.g;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class a {
    /** Published call names, in order. */
    public final List<String> a = new ArrayList<>();
    /** Params of each published call (null when none), parallel to a. */
    public final List<JSONObject> b = new ArrayList<>();
    public com.a.a.a.a.b.a.b c; // media events
    public int d_3;
    public long e;

    /** Publishes a media event. */
    public void e(String event) {
        com.a.a.a.a.c.f.a.b(this, event);
    }

    /** Publishes a media event with params. */
    public void f(String event, JSONObject params) {
        com.a.a.a.a.c.f.a.b(this, event, params);
    }

    /** Tears the bridge down. */
    public void g() {
        c = null;
    }

    /** The target of published calls. */
    public a h() {
        return this;
    }
}
