// Stand-in for the OM SDK (Open Measurement, ad-measurement service, not rebuilt): observing state while sessions are active.
package com.a.a.a.a.c;

public class b {
    public static final b f_3 = new b();
    public boolean c;
    public boolean d;
    public Object e;
}
