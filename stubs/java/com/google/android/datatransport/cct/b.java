// Stand-in for Google datatransport internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.datatransport.cct;

public class b {
    public int g_3;
    public com.google.firebase.encoders.a a_4;

    public static class a {
        public java.net.URL a;
        public Object b;
        public String c;
    }

    public static class b_2 {
        public b_2(int s, java.net.URL u, long w) {
        }
    }
}
