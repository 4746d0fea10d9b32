// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): session registry (all sessions, started sessions).
package com.a.a.a.a.c;

import com.a.a.a.a.b.l;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class a {
    public static final a c = new a();
    public final ArrayList<l> a = new ArrayList<>();
    public final ArrayList<l> b = new ArrayList<>();

    public Collection<l> a() {
        return Collections.unmodifiableCollection(a);
    }

    /** Whether any session is started. */
    public boolean c() {
        return !b.isEmpty();
    }
}
