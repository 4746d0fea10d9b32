// Stand-in for Google datatransport internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.datatransport.runtime.logging;

public class a {
    public static void a(String t, String m, Object o) {
    }

    public static void c(String t, String m, Throwable e) {
    }

    public static void e(String m, Object o) {
    }
}
