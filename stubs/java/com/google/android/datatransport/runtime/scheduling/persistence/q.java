// Stand-in for Google datatransport internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class q {
    public static com.google.android.datatransport.b h;
    public com.google.android.datatransport.runtime.time.a d_3;
    public java.util.function.Supplier g;

    public android.database.sqlite.SQLiteDatabase n() {
        return null;
    }

    public void m(int i, com.google.android.datatransport.runtime.firebase.transport.c.a r, String s) {
    }

    public static Object s(android.database.Cursor c, Object h) {
        return null;
    }

    public interface a {
        default Object apply_2(Object o) {
            return null;
        }
    }

    public static class b {
        public b(String s, String t) {
        }
    }
}
