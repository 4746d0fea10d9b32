// Stand-in for ExoPlayer internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.exoplayer2.text.cea;

public class c {
    public java.util.List b_4;

    public static class c_2 extends com.google.android.exoplayer2.decoder.h {
        public long c;
        public Object e;
    }
}
