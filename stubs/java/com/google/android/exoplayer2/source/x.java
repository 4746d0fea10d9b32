// Stand-in for ExoPlayer internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.exoplayer2.source;

public class x {
    public void release() {
    }

    public static class b {
        public x b;
    }
}
