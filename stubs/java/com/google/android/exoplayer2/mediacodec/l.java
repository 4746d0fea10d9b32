// Stand-in for ExoPlayer internals (compile-only): reached only by merged library code, not a job of this app.
package com.google.android.exoplayer2.mediacodec;

public class l {
    public String a;

    public boolean e(com.google.android.exoplayer2.Format f) {
        return false;
    }
}
