// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): ad session state (configuration, view, obstructions, flags, bridge).
package com.a.a.a.a.b;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class l extends b {
    public final d a;
    public final c b_4;
    /** Friendly obstructions. */
    public final List<com.a.a.a.a.c.c> c = new ArrayList<>();
    /** The ad view. */
    public com.a.a.a.a.f.a d = new com.a.a.a.a.f.a(null);
    /** The bridge events are published to; null once finished. */
    public com.a.a.a.a.g.a e_3 = new com.a.a.a.a.g.a();
    public boolean f_3; // started
    public boolean g_3; // finished
    public final String h = UUID.randomUUID().toString();
    public boolean i; // impression sent
    public boolean j; // loaded sent

    public l(c configuration, d context) {
        this.b_4 = configuration;
        this.a = context;
    }

    public View c() {
        return d.get();
    }

    /** Started and not finished. */
    public boolean d() {
        return f_3 && !g_3;
    }

    @Override
    public void b() {
        if (f_3 || g_3) {
            return;
        }
        f_3 = true;
        com.a.a.a.a.c.a registry = com.a.a.a.a.c.a.c;
        boolean wasActive = registry.c();
        registry.b.add(this);
        if (!wasActive) {
            com.a.a.a.a.c.b.f_3.c = true;
            com.a.a.a.a.c.g.a().b();
        }
        com.a.a.a.a.c.f.a.b(e_3.h(), "startSession");
    }
}
