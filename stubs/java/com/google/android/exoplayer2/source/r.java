// Stand-in for ExoPlayer internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.exoplayer2.source;

public interface r {
    void x(int a, Object b, i c, l d);

    class a {
        public int a;
        public Object b;
    }
}
